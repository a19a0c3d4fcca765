/*
 * Builds the Swing panel for one calendar day cell and opens the windows and menus reached from
 * it. createDayPanel picks colors and a border from the config according to the day's state. It
 * then lays out a date header and a scrollable column with one row per shown event plus a filler
 * label. It also attaches mouse listeners that keep a reference back to this view. Those listeners
 * call applyMouseOverColors and restoreColors for rollover, showEventView, showImportView and
 * showEventContextMenu for editing, and the callback field for date selection and deletion.
 */
package app.calendar.render;

import IxtaLio.IxtaLio_2;

import app.calendar.model.CalendarDay;
import app.calendar.model.CalendarEvent;

import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackDayPanels;
import iSit.iCalendar.iConfig.ISITCalendarConfigRead;
import iSit.iCalendar.iCore.ISITCalendarEvent;
import iSit.iCalendar.iCore.ISITCalendarEventType;
import iSit.iCalendar.iEventPanelGenerator.ISITCalendarEventPanelGenerator;
import iSit.iCalendar.iImportPanelGenerator.ISITCalendarImportPanelGenerator;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class CalendarDayView extends IxtaLio_2 implements DayPanelProvider
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * These collaborators start as null and are used without null checks. config is used by most
	 * methods, importPanelGenerator by showImportView, eventPanelGenerator by showEventView, and
	 * callback by the listeners. Each must be set before the code that uses it runs.
	 */
	public ISITCalendarImportPanelGenerator  importPanelGenerator      = null;
	public ISITCalendarConfigRead            config                    = null;
	public ISITCalendarCallbackDayPanels     callback                  = null;
	public ISITCalendarEventPanelGenerator   eventPanelGenerator       = null;

    @Override
	public JPanel createDayPanel(CalendarDay dayCell,String calendarId)
	{
		// Null event types mean no filtering: every allowed event type is shown with its text, and
		// the date header is included.
		return createDayPanel(dayCell,calendarId,null);
	}
    
	@Override
	public JPanel createDayPanel(CalendarDay dayCell,String calendarId,Vector eventTypes)
	{		
		//Tagespanel initialisieren
		Color dayPanelEventColor  = config.getDayPanelEventColorMonthOther(calendarId); 
		Color dayPanelDateColor   = config.getDayPanelDateColorMonthOther(calendarId);
		Border b                  = config.getDayPanelBorder(calendarId);
		
		//Initialisieren...
		if(dayCell.isMarked()==true)
		{
			// Marked cells switch to the current-month colors; unmarked cells keep the other-month
			// colors read above. The selection and today checks below can override these again.
			dayPanelEventColor = config.getDayPanelEventColorMonthCurrent(calendarId);
			dayPanelDateColor  = config.getDayPanelDateColorMonthCurrent(calendarId);
		}
		
		boolean boolSelected = false;
		
		//Tag ausgewählt?
		GregorianCalendar selDate = config.getCalendarDate(calendarId);
		
		// Selection needs both the config's selected flag and an exact day, month and year match
		// against the config's calendar date.
		if((config.getCalendarDateIsSelected(calendarId)==true) && (dayCell.getDayOfMonth()==selDate.get(Calendar.DAY_OF_MONTH)) &&
		   (dayCell.getMonth()==selDate.get(Calendar.MONTH)) && (dayCell.getYear()==selDate.get(Calendar.YEAR))
		   )
		{
			boolSelected = true;
			dayPanelEventColor  = config.getDayPanelEventColorDaySelected(calendarId);
			dayPanelDateColor   = config.getDayPanelDateColorDaySelected(calendarId);
			b                   = config.getDayPanelBorderDaySelected(calendarId);
		}
		
		
		//Tag entspricht dem aktuellen Tag
		GregorianCalendar currentDate = new GregorianCalendar();
		// Today comes from a fresh GregorianCalendar in the default time zone; the colors are
		// fixed when the panel is built and only change when it is rebuilt.
		if((dayCell.getDayOfMonth()==currentDate.get(Calendar.DAY_OF_MONTH)) &&
		   (dayCell.getMonth()==currentDate.get(Calendar.MONTH)) && (dayCell.getYear()==currentDate.get(Calendar.YEAR))
		   )
		{
			// Precedence example: a day that is both selected and today keeps the selected event
			// color and border, because this branch skips them when selected, but it still takes
			// today's date color.
			if(boolSelected==false)
			{
				dayPanelEventColor  = config.getDayPanelEventColorDayCurrent(calendarId);						
				b                   = config.getDayPanelBorderDayCurrent(calendarId);
			}
			dayPanelDateColor = config.getDayPanelDateColorDayCurrent(calendarId);
		}
		
		//Layout des Tages
		final Color  eventColor = dayPanelEventColor;
		final Color  dateColor  = dayPanelDateColor;
		// Holds the components that take the header rollover colors. The filler label's listener
		// receives this same Vector before the header is added, and it sees the header later
		// because both share the one object. In filtered views the Vector stays empty.
		Vector       dayPanels  = new Vector();
		
		JPanel dayPanel  = new JPanel();
		GridBagLayout lm = new GridBagLayout();
		dayPanel.setLayout(lm);
		
		//Rändern setzen		
		dayPanel.setBorder(b);
		
		JPanel eventPanel          = new JPanel();
		eventPanel.setBackground(eventColor);
		GridBagLayout lm2 = new GridBagLayout();
		eventPanel.setLayout(lm2);
		
		// Next free grid row in eventPanel. Each shown event takes one row and the filler label
		// takes the row after the last; for example, three shown events use rows 0 to 2 and the
		// filler uses row 3.
		int  iy                = 0;
		boolean bEventsInPanel = false;
		
		//Termine zu diesem Tag hinzufügen
		Iterator iterator = dayCell.getEvents().iterator();
		while(iterator.hasNext())
		{
			ISITCalendarEvent event = (ISITCalendarEvent)iterator.next();
			
			if(event.isContainingAllChildren())
			{
				//Kindelement, nicht anzeigen...
				continue;
			}
			
			boolean bVisible = true;
			
			//Event nicht erwünscht?
			String eventTypeID = event.getEventTypeID();
		
			// With a non-null list, an event shows only if its type ID equals one of the entries.
			// An empty list therefore hides every event, yet the layout below still treats it as
			// the full view and adds the date header.
			if(eventTypes!=null)
			{
				//Diesen Eventtyp prüfen
				bVisible = false;
				
				java.util.Iterator iEventType = eventTypes.iterator();
				while(iEventType.hasNext())
				{
					Object tID = iEventType.next();
					
					if(eventTypeID.equals(tID))
					{
						bVisible = true;
						break;
					}
				}
			}

			//Event nicht erlaubt?
			if(bVisible==true && config.getEventTypeVisible(eventTypeID)==false)
			{
				bVisible = false;
			}


			if(bVisible==true)
			{
				// The flag is set before the display check so that, with event display turned off,
				// the header still gets the font for days with entries. In that case the loop
				// stops at the first visible event.
				bEventsInPanel = true;
				
				//Panel für das Ereignis
				if(config.getDayPanelEventIsVisible(calendarId)==false)
				{
					//Ereignisanzeige deaktiviert, daher Abbruch
					break;
				}
			
				JPanel panelEvent = new JPanel();
				GridBagLayout lme = new GridBagLayout();
				panelEvent.setLayout(lme);
				// Each event row gets its event type's color; EventLabelMouseListener swaps it for
				// the mouseover variant and back.
				panelEvent.setBackground(config.getEventColorByEventTypeID(calendarId,event.getEventTypeID()));
				
				//Ereignissname zeichnen
				JLabel eventLabel = new JLabel();
				// A preferred width of 0 with horizontal fill lets the label take the cell width
				// instead of widening the column to fit a long title; the full title remains in
				// the tooltip.
				eventLabel.setPreferredSize(new Dimension(0,18));

				String eventText = null;
				JLabel labelPriority = null;
				
				//Click Listener erzeugen.
				EventLabelMouseListener eventMouseListener = new EventLabelMouseListener(this,panelEvent,calendarId,
                                                                                          event,dayCell);
				// The same listener instance is also attached to the priority label, so both rows
				// react alike to hover, right click and double click.
				eventLabel.addMouseListener(eventMouseListener);

				//Tooltipp für das Event
				eventLabel.setToolTipText(event.getTitle());
				
				//Erledigte Ereignisse anders darstellen, hier grau, kursiv
				if(event.getIsFinished()==true)
				{
					// Finished events get an italic copy of the current label font and light gray
					// text.
					Font f = eventLabel.getFont();
					eventLabel.setFont(new Font(f.getName(),Font.ITALIC,f.getSize()));
					eventLabel.setForeground(Color.lightGray);
				}
				
				
				//Gesamte Tagesansicht?
				if((eventTypes==null) || (eventTypes.size()==0))
				{
					//Kompakte Darstellung des Termins
					//Tag ist beteiligt an dem Termin
					if((event.getStartDay()==event.getStopDay())&&
					   (event.getStartMonth()==event.getStopMonth())&&
					   (event.getStartYear()==event.getStopYear()))
					{
						//Eintägig
						if(event.getIsAllDayEvent()==true)
						{
							// Text depends on where this day falls within the event. Single-day
							// events are tested first; then the stop day gets a leading '<', the
							// start day a trailing '>', and days in between get both. For example,
							// an all-day event over three days reads 'Title >', '< Title >' and '<
							// Title'. Timed events also put the start time before the title, even
							// on the stop day.
							eventText = event.getTitle();
						}
						else
						{
							eventText = event.getStartTime()+" "+event.getTitle();
						}
					}
					else if((event.getStopDay()==dayCell.getDayOfMonth())&&
							(event.getStopMonth()==dayCell.getMonth())&&
							(event.getStopYear()==dayCell.getYear()))
					{
						//Endtag
						if(event.getIsAllDayEvent()==true)
						{
							eventText = "< "+event.getTitle();
						}
						else
						{
							eventText = "< "+event.getStartTime()+" "+event.getTitle();
						}
					}
					else if((event.getStartDay()==dayCell.getDayOfMonth())&&
							(event.getStartMonth()==dayCell.getMonth())&&
						    (event.getStartYear()==dayCell.getYear()))
					{
						//Anfangstag
						if(event.getIsAllDayEvent()==true)
						{
							eventText = event.getTitle()+" >";
						}
						else
						{				
							eventText = event.getStartTime()+" "+event.getTitle()+" >";
						}
					}
					else
					{
						//Kompletter Zeitraum beteiligt an dem Termin
						eventText = "< "+event.getTitle()+" >";
					}
										
										
					// A priority row is added only when the priority ID is not empty and not '-',
					// the event's type exists in the config's event types, and that type's
					// priorities map contains the ID. The map value is shown as the name.
					if((event.getPriorityId()!=null)&&(!event.getPriorityId().isEmpty())&&(!event.getPriorityId().equals("-")))
					{
						//Priorität angegeben....
					    HashMap allEventTypes = config.getEventTypes();

					    if(allEventTypes.containsKey(event.getEventTypeID()))
					    {
					    	ISITCalendarEventType eventType = (ISITCalendarEventType)allEventTypes.get(event.getEventTypeID());
					    
					    	HashMap priorities = eventType.getPriorities();
	
					    	if(priorities!=null)
					        {
					    		if(priorities.containsKey(event.getPriorityId()))
					    		{
					    			//gefunden
  									String priorityName = (String)priorities.get(event.getPriorityId());
  									
  									labelPriority = new JLabel();
  									labelPriority.setPreferredSize(new Dimension(0,18));

  	                                labelPriority.addMouseListener(eventMouseListener);

  	                                //Tooltipp für das Event
  	                                eventLabel.setToolTipText(event.getTitle());
  	                                
  	                                //Erledigte Ereignisse anders darstellen, hier grau, kursiv
  	                                if(event.getIsFinished()==true)
  	                                {
  	                                	Font f = eventLabel.getFont();
  	                                	eventLabel.setFont(new Font(f.getName(),Font.ITALIC,f.getSize()));
  	                                	eventLabel.setForeground(Color.lightGray);
  	                                }
  									

  									// The priority name is prefixed with '! ' and later placed as
  									// row 1 inside the event's own panel, under the title.
  									labelPriority.setText("! "+priorityName);
					    		}
					    		
					    	}
					    }					    
					}
					
					// Text is only set in the full view; with a non-empty type filter the label
					// stays blank, and the event appears only as a colored row with a tooltip.
					eventLabel.setText(eventText);					
				}

				//Panel hinzufügen
				GridBagConstraints gbc1 = new GridBagConstraints();
				gbc1.gridx   = 0;
				gbc1.gridy   = 0;
				gbc1.weightx = 1.0; //Horizontal wachsen mit den Fenster...
				gbc1.weighty = 0.0;
				gbc1.anchor  = GridBagConstraints.NORTHWEST;
				gbc1.fill    = GridBagConstraints.HORIZONTAL;
				gbc1.insets  = new Insets(0,2,0,2);
				panelEvent.add(eventLabel,gbc1);
				
				if(labelPriority!=null)
				{			
					//Priorität als zweite Zeile einfügen
					GridBagConstraints gbc1p = new GridBagConstraints();
					gbc1p.gridx   = 0;
					gbc1p.gridy   = 1;
					gbc1p.weightx = 1.0; //Horizontal wachsen mit den Fenster...
					gbc1p.weighty = 0.0;
					gbc1p.anchor  = GridBagConstraints.NORTHWEST;
					gbc1p.fill    = GridBagConstraints.HORIZONTAL;
					gbc1p.insets  = new Insets(0,2,0,2);
					panelEvent.add(labelPriority,gbc1p);
				}
				
				//Add elemement
				GridBagConstraints gbc2 = new GridBagConstraints();
				gbc2.gridx   = 0;
				// Event panels are stacked one per row in the order dayCell.getEvents() yields
				// them.
				gbc2.gridy   = iy;
				gbc2.weightx = 1.0; //Horizontal wachsen mit den Fenster...
				gbc2.weighty = 0.0;
				gbc2.anchor  = GridBagConstraints.NORTHWEST;
				gbc2.fill    = GridBagConstraints.HORIZONTAL;
				gbc2.insets = new Insets(0,2,0,2); //2 Pixel links/rechts
				eventPanel.add(panelEvent,gbc2);
				
				iy++;
			}
		}
		

		//Leeres Label hinzufügen
		JLabel label = new JLabel();
		// The filler has zero preferred size, but weighty 1 and BOTH fill make it take all space
		// left below the events. This pushes the events to the top and gives the empty area its
		// own click, hover and context-menu handling.
		label.setPreferredSize(new Dimension(0,0));
		label.addMouseListener(new DayLabelMouseListener(this,eventPanel,dayPanels,calendarId,eventColor,dateColor,label,dayCell));
		label.setComponentPopupMenu(createContextMenu(label,dayCell));		
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx   = 0;
		gbc.gridy   = iy;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor  = GridBagConstraints.NORTHWEST;
		gbc.fill    = GridBagConstraints.BOTH;
		eventPanel.add(label,gbc);
		
		// Only vertical scrolling is allowed; the zero preferred widths of the labels keep the
		// column from needing a horizontal bar.
		JScrollPane jscrlp = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		jscrlp.setBorder(null);					
		jscrlp.setPreferredSize(null);
		jscrlp.setViewportView(eventPanel);
		
		//Datumskopf nur, wenn keine Eventtypen angegeben
		if((eventTypes==null) || (eventTypes.size()==0))
		{
			//Datum hinzufügen
			JPanel datePanel = createDateHeader(bEventsInPanel,dayCell,calendarId);
			// The header gets the date color and is added to dayPanels so that rollover recolors
			// it. Its listener selects the date on a single release and opens a new event on a
			// double click.
			datePanel.setBackground(dateColor);			
			dayPanels.add(datePanel);
			datePanel.addMouseListener(new DayPanelMouseListener(this,eventPanel,dayPanels,calendarId,eventColor,dateColor,datePanel,dayCell));

			GridBagConstraints gbc2 = new GridBagConstraints();
			gbc2.gridx   = 0;
			// The header uses row 1 and the scroll pane row 2 of dayPanel. Row 0 stays empty, and
			// GridBagLayout gives it no height.
			gbc2.gridy   = 1;
			gbc2.weightx = 1.0;
			// With events shown, the header keeps its fixed height and the scroll pane takes the
			// extra space; with events hidden, the header absorbs that space and fills the cell.
			if(config.getDayPanelEventIsVisible(calendarId)==true)
			{
				gbc2.weighty = 0.0;
			}
			else
			{
				gbc2.weighty = 1.0;
			}
			gbc2.anchor  = GridBagConstraints.NORTHWEST;
			gbc2.fill    = GridBagConstraints.BOTH;
			dayPanel.add(datePanel,gbc2);
		}
				
		// With event display off, the scroll pane and filler label are never added. In a filtered
		// view this leaves the day panel with only its border.
		if(config.getDayPanelEventIsVisible(calendarId)==true)
		{
			//Senkrechte Scrollbar gesetzt
			GridBagConstraints gbc2 = new GridBagConstraints();
			gbc2.gridx   = 0;
			gbc2.gridy   = 2;
			gbc2.weightx = 1.0;
			gbc2.weighty = 1.0;			
			gbc2.anchor  = GridBagConstraints.NORTHWEST;
			gbc2.fill    = GridBagConstraints.BOTH;
			dayPanel.add(jscrlp,gbc2);
		}
		
		return dayPanel;
	}
	
	/**
	 * Both menu items capture the given component, which is the filler label; create opens
	 * showEventView with no event for this day, and import opens showImportView anchored there.
	 */
	private JPopupMenu createContextMenu(JComponent eventPanel,CalendarDay dayCell) 
	{
		JMenuItem menuItemCreateEvent = new JMenuItem("Termin erstellen");
		menuItemCreateEvent.addActionListener(new CreateEventListener(this,eventPanel,dayCell));
		
		//Importieren
		JMenuItem menuItemImport = new JMenuItem("Termine importieren");		
		menuItemImport.addActionListener(new ImportListener(this,eventPanel));
		
		JPopupMenu cmenu = new JPopupMenu();
		cmenu.setSize(new Dimension(100,300));
		cmenu.add(menuItemCreateEvent);
		cmenu.add(menuItemImport);
		
		return cmenu;
	}
	
    /**
     * A null mouseover color turns rollover off completely, headers included. Otherwise the event
     * panel and each component in dayPanels get the mouseover colors.
     */
    void applyMouseOverColors(JPanel panel,Vector dayPanels,String calendarId)
	{		
		Color  dayPanelEventColorMouseOver = config.getDayPanelEventColorMouseOver(calendarId);
		
		if(dayPanelEventColorMouseOver==null)
		{
			//Kein Rollover-Highlighting
			return;
		}
		
		panel.setBackground(dayPanelEventColorMouseOver);
		
		//Alle Rollover Panels
		java.util.Iterator iterator = dayPanels.iterator();
		while(iterator.hasNext())
		{
			JComponent comp = (JComponent)iterator.next();
			comp.setBackground(config.getDayPanelDateColorMouseOver(calendarId));
		}
	}

	/**
	 * Undoes applyMouseOverColors using the colors captured at build time, so config changes made
	 * after building are not picked up here.
	 */
	final void restoreColors(JPanel panel,Vector dayPanels,Color eventColor,Color dateColor,String calendarId)
	{
		panel.setBackground(eventColor);
		
		java.util.Iterator iterator = dayPanels.iterator();
		
		//Alle Rollover Panels
		while(iterator.hasNext())
		{
			JComponent comp = (JComponent)iterator.next();
			comp.setBackground(dateColor);
		}
	}
	
	public void showImportView(JComponent eventPanel)
	{
		// With no configured event types, no import window opens.
		if(config.getEventTypes().size()==0)
		{
			return;
		}
		
		//Anzeigepanel
		JPanel   eventImportPanel     = importPanelGenerator.createPanel();
		
		JFrame jfr = new JFrame();
		jfr.setTitle("Importansicht");
		jfr.setSize(new Dimension(250,300));
		jfr.add(eventImportPanel);	
		
		// getLocationOnScreen needs the anchor component to be showing; AWT throws an exception
		// otherwise.
		Point compLoc             = eventPanel.getLocationOnScreen();
		Container outerContainer  = getRootContainer(eventPanel.getParent()); 
		
		// The 250 by 300 frame opens at the anchor's x unless its right edge would pass the root
		// container's right edge; in that case it is shifted to end 10 pixels inside. Example:
		// root at x 0 with width 800 and anchor at x 700 gives 700 + 250 = 950 > 800, so px = 800
		// - 250 - 10 = 540.
		int px = 0;
		
		//Parentwindow hat noch genug Platz??
		if((compLoc.x+jfr.getWidth())>outerContainer.getLocationOnScreen().x+outerContainer.getWidth())
		{
			//Neuen Punkt ad hoc waehlen
			px = outerContainer.getLocationOnScreen().x + outerContainer.getWidth()-jfr.getWidth()-10;
		}
		else
		{
			//Einfach die aktuelle Position
			px = compLoc.x;
		}
		
		// Vertically the same rule applies, except that the normal position is 17 pixels below the
		// anchor's top.
		int py = 0;
		
		//Parentwindow hat noch genug Platz??
		if((compLoc.y+jfr.getHeight())>outerContainer.getLocationOnScreen().y+outerContainer.getHeight())
		{
			//Neuen Punkt ad hoc waehlen
			py = outerContainer.getLocationOnScreen().y + outerContainer.getHeight()-jfr.getHeight()-10;
		}
		else
		{
			//Einfach die aktuelle Position
			py = compLoc.y+17;
		}
		
		jfr.setLocation(px,py);		
		jfr.setVisible(true);
	}
	
	/**
	 * Zum Anzeigen eines Termins in einem Fenster
	 * 
	 * @param event	Event, das bearbeitet werden soll. Wenn null, wird ein neues Event erzeugt.
	 * @param eventPanel Das Panel, das sich darauf bezieht
	 * @param dayCell Der Tag
	 */	
	void showEventView(ISITCalendarEvent event,JComponent eventPanel,CalendarDay dayCell)
	{
		//Wenn kein Event angegeben, neues Ereignis fuer diesen Tag erzeugen
		if(event==null)
		{
			//Neues Event erzeugen
			event = new CalendarEvent();
			
			//Beginn / Ende mit den jeweilig aktuellen und korrekten Datumsangeben aus der Tagesklasse entnehmen.
			event.setStartDate(dayCell.getDate());
			event.setStopDate(dayCell.getDate());
			
			event.setIsFinished(false);
		}

		Dimension dim = new Dimension(350,450);
	
		// For repeating events the user picks between series and single entry. Series swaps in the
		// event looked up by its parent ID when one is set; otherwise the event itself is kept as
		// the series. Entry on an event without a parent ID creates a child instance for this day.
		if(event.getRepeatValue()>0)
		{
			Object[] options = { "Serie öffnen", "Eintrag öffnen" };
			  int tid = JOptionPane.showOptionDialog(
			          null,
			          "Dieser Eintrag ist Teil eines Serientermins.\nWollen Sie die Serie oder den Einzeltermin bearbeiten?", 
			          "Serientermin",
			          JOptionPane.DEFAULT_OPTION,
			          JOptionPane.QUESTION_MESSAGE,
			          null,     //do not use a custom Icon
			          options,  //the titles of buttons
			          options[0]); //default button title
			  
			  // Closing the dialog returns -1, which matches neither choice, so nothing opens.
			  if(tid == 0)
			  {
				  //Serie öffnen
		          //Wenn Master bekannt ist, Master anzeigen. Sonst Slave...
		          if((event.getParentID()!=null)&&
		        	 (!event.getParentID().equals("")))
		          {
		        	  //Master-Event oeffnen
		        	  event = eventsRead.getEvent(event.getParentID());
		          }
			  }
			  else if(tid == 1)
			  {
				  //Eintrag öffnen
				  if((event.getParentID()==null)||(event.getParentID().equals("")))
				  {
					  //Master-Event: Instanz fuer diesen Tag erzeugen
					  event = event.createChildEvent(dayCell.getDate());          
				  }
			  }
			  else
			  {
				//Keine Änderung 
				return;
			  }
		}
		
		Point compLoc = eventPanel.getLocationOnScreen();
		
		//Oeffnen eines neuen Fensters...
		JPanel eventView = eventPanelGenerator.createEventPanel(event);
		
		JFrame jfr = new JFrame();
		jfr.setTitle("Terminansicht");
		jfr.setSize(dim);
		jfr.add(eventView);
		jfr.setIconImage(config.getEventFrameIcon());	
		
		// Placement follows the same edge rule as showImportView, using the 350 by 450 frame.
		Container outerContainer  = getRootContainer(eventPanel.getParent());
		
		int px = 0;
		
		//Parentwindow hat noch genug Platz??
		if((compLoc.x+jfr.getWidth())>outerContainer.getLocationOnScreen().x+outerContainer.getWidth())
		{
			//Neuen Punkt ad hoc waehlen
			px = outerContainer.getLocationOnScreen().x + outerContainer.getWidth()-jfr.getWidth()-10;
		}
		else
		{
			//Einfach die aktuelle Position
			px = compLoc.x;
		}
		
		int py = 0;
		
		//Parentwindow hat noch genug Platz??
		if((compLoc.y+jfr.getHeight())>outerContainer.getLocationOnScreen().y+outerContainer.getHeight())
		{
			//Neuen Punkt ad hoc waehlen
			py = outerContainer.getLocationOnScreen().y + outerContainer.getHeight()-jfr.getHeight()-10;
		}
		else
		{
			//Einfach die aktuelle Position
			py = compLoc.y+17;
		}
		
		jfr.setLocation(px,py);		
		jfr.setVisible(true);
	}
	
	
	/**
	 * Walks getParent recursively up to the topmost container, whose screen bounds limit where the
	 * popup frames are placed.
	 */
	private Container getRootContainer(Container c) 
	{
		Container parentcont = c.getParent();
		
		if(parentcont == null)
		{
			return c;
		}
		else
		{
			return getRootContainer(parentcont);
		}
	}

	/**
	 * hasEntries selects the font for days with visible events. The header height is that font's
	 * size plus 5, so size 12 gives 17 pixels; it is set as both preferred and minimum size so the
	 * layout cannot shrink it.
	 */
	private JPanel createDateHeader(boolean hasEntries,CalendarDay day,String calendarId)
	{
		//Layout des Headers des Tages
		JPanel result = new JPanel();
		result.setLayout(new GridBagLayout());
		
		JLabel lbContent = new JLabel();
		
		lbContent.setHorizontalAlignment(config.getDayPanelDateAlignment(calendarId));
		
		//Schriftart fuer Tage mit Eintraegen verwenden, wenn Eintraege vorhanden sind...
		Font f = config.getDayPanelDateFont(calendarId);
		
		if(hasEntries == true)
		{
			f = config.getDayPanelDateFontOnEvents(calendarId);
		}
		
		lbContent.setFont(f);
					
		Dimension d = new Dimension(0,f.getSize()+5); //+5 Pixel als Füller für das Gap in der Anzeige
		result.setPreferredSize(d);
		result.setMinimumSize(d);
		
		
		// Style 2 shows day.getKey(); any other value shows the day text.
		if(config.getDayPanelDateStyle(calendarId)==2)
		{
			//Kurzer Stil
			lbContent.setText(day.getKey());	
		}
		else
		{
			//Langer Stil
			lbContent.setText(day.getDayText());
		}
					
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx   = 0;
		gbc.gridy   = 0;
		gbc.weightx = 1.0;
		gbc.fill    = GridBagConstraints.BOTH;
		gbc.insets  = new Insets(0,4,0,4); //4 Pixel am Rand
		gbc.anchor  = GridBagConstraints.NORTHWEST;
		
		result.add(lbContent,gbc);
		
		return result;
	}

	/**
	 * The menu opens at x, y relative to the event panel. Öffnen is always present, while Löschen
	 * is added only for editable event types.
	 */
	final void showEventContextMenu(ISITCalendarEvent calendarEvent,JComponent eventPanel,int x,int y)
	{
		JMenuItem menuItemOpenEvent = new JMenuItem("Öffnen");		
		menuItemOpenEvent.addActionListener(new OpenEventListener(this,calendarEvent,eventPanel));
		

		//Löschen nur erlaubt, wenn der Eventtyp dies erlaubt...
		JMenuItem menuItemDeleteEvent = new JMenuItem("Löschen");
		menuItemDeleteEvent.addActionListener(new DeleteEventListener(this,calendarEvent));
	
		JPopupMenu cmenu = new JPopupMenu();
		cmenu.setSize(new Dimension(100,300));		
		
		if(config.getEventTypeEditable(calendarEvent.getEventTypeID())==true)
		{
			cmenu.add(menuItemDeleteEvent);
		}
		cmenu.add(menuItemOpenEvent);
		
		cmenu.show(eventPanel, x, y);
		cmenu.setVisible(true);
	}
}
