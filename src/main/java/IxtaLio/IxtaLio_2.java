/*
 * Assembles a calendar component from providers, stores, panel generators and a callback handler,
 * and gives callers one facade over them. The constructor builds the parts, links them to one
 * another by interface simple name, fills this object's public interface fields by reflection in
 * bindImplementation, and then starts an AlarmThread that reads events through eventsRead. Most
 * public methods forward to one of those fields; the layout setters first load the calendar's
 * standard layout once (tracked in loadedCalendars), then write the setting, then redraw that
 * calendar's panel. Panels returned by getCalendarPanel are cached in panels by calendar name, and
 * checkRefreshPanel redraws only those cached panels.
 */
package IxtaLio;

import calendar.picker.CalendarPanelProvider;
import app.calendar.callback.CalendarCallbackHandler;
import app.calendar.config.CalendarConfigStore;
import app.calendar.eventpanel.EventPanelGenerator;
import app.calendar.ical.ui.ICalImportPanel;
import calendar.layout.CalendarLayoutPresets;
import app.calendar.model.CalendarEvent;
import app.calendar.render.CalendarDayView;
import app.calendar.render.DayPanelProvider;
import app.calendar.store.EventStore;
import app.calendar.view.CalendarGridView;
import app.calendar.view.PanelFactory;

import iSit.iCalendar.ISITCalendar;
import iSit.iCalendar.iCalendarCallback.ISITCalendarCallback;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackDayPanels;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackEventPanel;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackImporter;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackPanel;
import iSit.iCalendar.iComponent.ISITCalendarComponent;
import iSit.iCalendar.iComponent.ISITCalendarComponentInternal;
import iSit.iCalendar.iConfig.ISITCalendarConfigRead;
import iSit.iCalendar.iConfig.ISITCalendarConfigWrite;
import iSit.iCalendar.iCore.ISITCalendarEvent;
import iSit.iCalendar.iCore.ISITCalendarEventType;
import iSit.iCalendar.iEventPanelGenerator.ISITCalendarEventPanelGenerator;
import iSit.iCalendar.iEvents.ISITCalendarEventsRead;
import iSit.iCalendar.iEvents.ISITCalendarEventsWrite;
import iSit.iCalendar.iImportPanelGenerator.ISITCalendarImportPanelGenerator;
import iSit.iCalendar.iLayoutManager.ISITCalendarLayoutManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.border.Border;


/**
 * Every public field whose type is an interface is a slot that bindImplementation may fill by
 * reflection, so adding such a field makes it bindable and changing its type changes which
 * implementation lands there.
 */
public class IxtaLio_2 implements ISITCalendarComponent, ISITCalendarComponentInternal
{
	// Internal objects for all IxtaLioInternal
	public ISITCalendar calendar 				= null;
	/**
	 * These fields must stay public: bindImplementation finds them through getFields, which
	 * returns public fields only, and they stay null until initialize binds them.
	 */
	public ISITCalendarEventsWrite eventsWrite 	= null;
	public ISITCalendarEventsRead eventsRead 	= null;
	public ISITCalendarLayoutManager layoutManager 		= null;
	public ISITCalendarConfigWrite configWrite 	= null;
	/**
	 * Private, so the reflective binding never sees it; initialize assigns it directly and
	 * addDataSITCalendarCallback relies on that assignment.
	 */
	private CalendarCallbackHandler callbackRegistry 			= null;



	// Alarm thread
	private Thread refreshThread;
	// All calendars that already loaded the Layout Properties
	Vector loadedCalendars = new Vector();
	// Dynamic data
	HashMap panels		= new HashMap();



	/**
	 * The simple-name test makes a subclass skip initialize, so in a subclass every bound field
	 * stays null and no alarm thread is started unless the subclass does this work itself.
	 */
	public IxtaLio_2()
	{
		// Initialise only if this is the correct IxtaLio (is not extended).
		if ( this.getClass().getSimpleName().equals( IxtaLio_2.class.getSimpleName() ) )
		{
			// Runs the whole wiring and starts the alarm thread, so constructing the object
			// already starts a background thread.
			initialize();
		}
	}



	/**
	 * Each call starts another AlarmThread; refreshThread keeps a reference to the latest one
	 * only. The thread reads eventsRead, so it must start after that field is bound.
	 */
	public void startAlarmThread()
	{
		// The thread keeps this component and reads its eventsRead field once per minute.
		refreshThread = new AlarmThread( this );
		refreshThread.start();
	}



	/**
	 * Builds all parts, cross-binds them, binds this component's own fields, and only then starts
	 * the alarm thread, because that thread dereferences eventsRead immediately.
	 */
	private void initialize()
	{
		// Panel Provider
		CalendarPanelProvider panelProvider = new CalendarPanelProvider();

		// Panel providers
		CalendarGridView calendarGrid	= new CalendarGridView();
		// One day view instance serves the grid, so day panels share the same event store and
		// config store bound to it below.
		CalendarDayView dayPanelProvider	= new CalendarDayView();

		// Data providers
		CalendarConfigStore configStore	= new CalendarConfigStore();
		// This local shadows the layoutManager field; the field receives this object only through
		// the binding near the end of this method.
		CalendarLayoutPresets layoutManager	= new CalendarLayoutPresets();
		// A single store is later bound as both reader and writer, so events written through
		// eventsWrite are the ones the alarm thread and the panels read.
		EventStore eventStorage	= new EventStore();

		// Callback
		callbackRegistry			= new CalendarCallbackHandler();

		// Panel Generators
		EventPanelGenerator eventPanelGenerator = new EventPanelGenerator();
		// The import panel generator is shared by the panel provider and the day view, which both
		// receive this same instance.
		ICalImportPanel importPanelGenerator		= new ICalImportPanel();

		// Bind the implementations used by the import panel generator
		importPanelGenerator.bindImplementation( ISITCalendarConfigRead.class.getSimpleName(), configStore );
		// The callback handler is handed to the importer under its importer interface name, so
		// imported data flows back through the same handler as panel callbacks.
		importPanelGenerator.bindImplementation( ISITCalendarCallbackImporter.class.getSimpleName(), callbackRegistry );


		// The grid is bound under PanelFactory, the same instance that is then given its own day
		// panel provider, config and callbacks.
		panelProvider.bindImplementation( PanelFactory.class.getSimpleName(), calendarGrid );
		panelProvider.bindImplementation( ISITCalendarEventsRead.class.getSimpleName(), eventStorage );
		panelProvider.bindImplementation( ISITCalendarConfigRead.class.getSimpleName(), configStore );
		// One config store serves both the read and the write interface, so a value written by a
		// setter is visible to every reader bound to it.
		panelProvider.bindImplementation( ISITCalendarConfigWrite.class.getSimpleName(), configStore );
		panelProvider.bindImplementation( ISITCalendarImportPanelGenerator.class.getSimpleName(), importPanelGenerator );

		// The day view becomes the grid's source of day panels; it gets its own event, config,
		// callback and generator bindings next.
		calendarGrid.bindImplementation( DayPanelProvider.class.getSimpleName(), dayPanelProvider );
		calendarGrid.bindImplementation( ISITCalendarConfigRead.class.getSimpleName(), configStore );
		calendarGrid.bindImplementation( ISITCalendarConfigWrite.class.getSimpleName(), configStore );
		// The grid, the day view and the event panel generator all report to the same callback
		// handler instance.
		calendarGrid.bindImplementation( ISITCalendarCallbackPanel.class.getSimpleName(), callbackRegistry );

		dayPanelProvider.bindImplementation( ISITCalendarEventsRead.class.getSimpleName(), eventStorage );
		dayPanelProvider.bindImplementation( ISITCalendarConfigRead.class.getSimpleName(), configStore );
		dayPanelProvider.bindImplementation( ISITCalendarCallbackDayPanels.class.getSimpleName(), callbackRegistry );
		dayPanelProvider.bindImplementation( ISITCalendarEventPanelGenerator.class.getSimpleName(), eventPanelGenerator );
		dayPanelProvider.bindImplementation( ISITCalendarImportPanelGenerator.class.getSimpleName(), importPanelGenerator );

		// The layout presets write into the shared config store, so loading a standard layout
		// changes the values the panels read.
		layoutManager.bindImplementation( ISITCalendarConfigWrite.class.getSimpleName(), configStore );

		eventPanelGenerator.bindImplementation( ISITCalendarCallbackEventPanel.class.getSimpleName(), callbackRegistry );
		eventPanelGenerator.bindImplementation( ISITCalendarConfigRead.class.getSimpleName(), configStore );

		// The callback handler can write events and config, and receives this component so
		// callbacks can reach back into it, for example to trigger checkRefreshPanel.
		callbackRegistry.bindImplementation( ISITCalendarEventsWrite.class.getSimpleName(), eventStorage );
		callbackRegistry.bindImplementation( ISITCalendarConfigWrite.class.getSimpleName(), configStore );
		// Passing this before the constructor finishes means the handler holds a component whose
		// fields are still being bound.
		callbackRegistry.bindImplementation( ISITCalendarComponentInternal.class.getSimpleName(), this );



		// Initialise this component
		this.bindImplementation( ISITCalendar.class.getSimpleName(), panelProvider );
		// eventStorage is bound twice, once to the write field and once to the read field, so both
		// fields refer to the same store.
		this.bindImplementation( ISITCalendarEventsWrite.class.getSimpleName(), eventStorage );
		this.bindImplementation( ISITCalendarEventsRead.class.getSimpleName(), eventStorage );
		this.bindImplementation( ISITCalendarLayoutManager.class.getSimpleName(), layoutManager );
		// All five public interface fields are filled at this point, which startAlarmThread below
		// depends on.
		this.bindImplementation( ISITCalendarConfigWrite.class.getSimpleName(), configStore );

		
		
		// Start the alarm thread for data events
		startAlarmThread();

	}



	/**
	 * Assigns the implementation to every public interface field of this component
	 * whose type has the given simple name and is implemented by the object.
	 */
	protected void bindImplementation( String interfaceName, Object implementation )
	{
		// getInterfaces lists only interfaces declared directly on the implementation's own class;
		// an interface inherited from a superclass or a superinterface is not listed, and such an
		// implementation is not bound.
		Class[] interfaces = implementation.getClass().getInterfaces();
		// getFields returns public fields including inherited ones, so a subclass instance also
		// has its own public interface fields considered.
		for ( Field f : this.getClass().getFields() )
		{
			// Fields of class type are never bound, only fields whose declared type is an
			// interface.
			if ( f.getType().isInterface() )
			{
				// Stays empty if the split fails, and an empty name matches no interface name
				// passed in.
				String simpleName = "";
				try
				{
					// For example, iSit.iCalendar.iEvents.ISITCalendarEventsRead splits into
					// dotted parts whose last element, ISITCalendarEventsRead, is compared with
					// the given name; a nested interface would keep its Outer$Inner form and not
					// match getSimpleName.
					String[] splitClassName = f.getType().getName().split( "\\." );
					simpleName = splitClassName[ splitClassName.length - 1 ];
				}
				catch ( Exception ex )
				{
					ex.printStackTrace();
				}
				// Both tests must pass: the field's type has the requested simple name, and the
				// implementation's class declares exactly that interface.
				if ( simpleName.equals( interfaceName ) )
				{
					for ( int i=0; i<interfaces.length; i++ )
					{
						if ( f.getType().equals( interfaces[ i ] ) )
						{
							try
							{
								// Overwrites any earlier value, so binding the same name twice
								// leaves the last implementation in the field.
								f.set( this, implementation );
								System.out.println( "Implementation bound - Interface: " + interfaceName + " Impl: "+implementation.getClass().getName());
								// The break only leaves the interface loop for this field;
								// scanning goes on, so every public field of the matching type is
								// set.
								break;
							}
							catch ( Exception ex )
							{
								// On failure the stack trace is printed and the field keeps its
								// previous value, so a later call on it may meet null.
								ex.printStackTrace();
								break;
							}
						}
					}
				}
			}
		}
	}





	/**
	 * Loads the standard layout at most once per calendar name; loadedCalendars records the names
	 * so later setters write onto the loaded layout instead of loading it again after their
	 * change.
	 */
	private void loadCalendarLayout( String calendarName )
	{
		// A name added by setLayoutCalendar counts as loaded, so its standard layout is never
		// loaded here.
		if( !this.loadedCalendars.contains( calendarName ) )
		{
			layoutManager.loadStandardCalendarLayout( calendarName );
			loadedCalendars.add( calendarName );
		}
	}



	/**
	 * Refreshes the panel of the given calendar, or all panels if the name is null.
	 */
	@Override
	public void checkRefreshPanel( String calendarName )
	{
		// A null name redraws every cached panel; a non-null name redraws only its own panel, if
		// one is cached.
		if( calendarName == null )
		{
			for ( Object s : this.panels.keySet() )
			{
				JPanel p = (JPanel) this.panels.get( s );
				// Refills the existing cached panel in place instead of creating a new one, so the
				// component a caller placed in its window is the one that changes.
				calendar.getCalendarPanel( (String)s, p );

				// validate lays out the refilled children before repaint asks for the panel to be
				// drawn again.
				p.validate();
				p.repaint();
			}
		}
		else if( this.panels.containsKey( calendarName ) )
		{
			// Names never passed to getCalendarPanel have no entry here, so setters for them write
			// config but redraw nothing.
			JPanel p = (JPanel) this.panels.get( calendarName );
			calendar.getCalendarPanel( calendarName, p );
			p.validate();
			p.repaint();

			// Stores the same panel under the same key, so the map's contents are unchanged.
			this.panels.put( calendarName, p );
		}
	}

	/**
	 * Each call builds a new panel and replaces the cached one for this name, so later refreshes
	 * redraw only the most recently returned panel.
	 */
	public JPanel getCalendarPanel( String calendarName, Date date, boolean showEvents )
	{
		// Loading the layout before filling the panel makes the first panel already use the
		// standard layout.
		this.loadCalendarLayout( calendarName );

		JPanel p = new JPanel();
		calendar.getCalendarPanel( calendarName, date, showEvents, p );

		this.panels.put( calendarName, p );

		return p;
	}



	/**
	 * Same flow as the dated variant, but the provider fills the panel without a date or the
	 * showEvents flag.
	 */
	public JPanel getCalendarPanel( String uniqueCalendarId )
	{
		this.loadCalendarLayout( uniqueCalendarId );

		JPanel p = new JPanel(); 
		calendar.getCalendarPanel( uniqueCalendarId, p );

		this.panels.put( uniqueCalendarId, p );

		return p;
	}



	/**
	 * Forwards directly; no layout is loaded and no panel is refreshed here.
	 */
	public void showImportFrame( Component component )
	{
		calendar.showImportFrame( component );
	}



	/**
	 * For all events created in a static way by creating the entire set of data for each of the single fields in this entry.
	 */
	public void addDataEvent( String idOfEvent, String titleOfEvent, String descriptionOfEvent,
			Date eventStartDate, Date eventStopDate, Date alarmDate, boolean eventIsOnAllDay,
			String eventTypeID, int eventRepeatTypeID, int eventRepeatValue,
			String eventRepeatShowOnWorkdays, Date repeatStopAtDate,
			String idParentClassEntry, Date showOnCalendarFrom,
			Date showOnCalendarTo, Date originalPlanningEventStartDate,
			boolean eventIsContainingFollowingEntries, boolean eventIsFinished, String priorityID )
	{
		// Builds a new event from the arguments; no checkRefreshPanel call follows, so cached
		// panels are not redrawn by this method.
		ISITCalendarEvent event = new CalendarEvent();
		// AlarmThread skips an ID it has already alarmed in the same minute's check, so two events
		// sharing an ID raise one dialog per minute.
		event.setID( idOfEvent );
		event.setTitle( titleOfEvent );
		event.setText( descriptionOfEvent );
		
		event.setStartDate( eventStartDate );
		event.setStopDate( eventStopDate );

		// AlarmThread compares this date with the start of the current minute using Date.equals,
		// so it fires only for an exact minute such as 10:30:00.000; a date of 10:30:15 never
		// matches, and a null date never alarms.
		event.setAlarmDate( alarmDate );
		event.setAllDayEvent( eventIsOnAllDay );

		event.setEventType( eventTypeID );

		event.setRepeatType( eventRepeatTypeID );
		event.setRepeatValue( eventRepeatValue );
		event.setRepeatOnlyWorkdaysBehaviour( eventRepeatShowOnWorkdays );
		event.setRepeatDateStop( repeatStopAtDate );

		event.setParentID( idParentClassEntry );
		event.setStartDateVisible( showOnCalendarFrom );
		event.setStopDateVisible( showOnCalendarTo );

		event.containingAllChildren( eventIsContainingFollowingEntries );

		event.setOriginalDate( originalPlanningEventStartDate );

		event.setIsFinished( eventIsFinished );

		event.setPriorityId( priorityID );

		// The event goes into the shared store that eventsRead also reads, so the alarm thread
		// sees it from its next minute check on.
		this.eventsWrite.addDataEvent( event, false );
	}

	public void addDataSITCalendarCallback( ISITCalendarCallback callback )
	{
		// Binds the caller's callback inside the callback handler under the ISITCalendarCallback
		// name; a later call with another callback replaces the earlier one if the handler keeps
		// one field per name.
		callbackRegistry.bindImplementation( ISITCalendarCallback.class.getSimpleName(), callback );
	}


	/**
	 * Marks the name as loaded without loading the standard layout, so the chosen configuration is
	 * not replaced by it; the name is added again even if already present, which contains still
	 * handles.
	 */
	public void setLayoutCalendar( String calendarName, int configID )
	{
		this.loadedCalendars.add( calendarName );
		// Uses the layoutManager field bound in initialize, then redraws the cached panel for this
		// calendar.
		this.layoutManager.setLayoutCalendar( calendarName, configID );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * 
	 * Calls method to add a new Event Type.
	 * 
	 */
	public void addDataEventType ( ISITCalendarEventType eventType )
	{
		// These event type and event-frame settings go straight to the config store, with no
		// layout load and no checkRefreshPanel call after them.
		this.configWrite.addDataEventType( eventType );
	}



	public void setConfigEventTypeEditable( String eventTypeId, boolean eventTypeIsEditable )
	{
		this.configWrite.setConfigEventTypeEditable( eventTypeId, eventTypeIsEditable );
	}


	public void setConfigEventTypeShowGoButton( String eventTypeId, boolean eventTypeCanShow )
	{
		this.configWrite.setConfigEventTypeShowGoButton( eventTypeId, eventTypeCanShow );
	}

	public void setConfigEventFrameIcon(Image eventFrameIcon)
	{
		this.configWrite.setConfigEventFrameIcon(eventFrameIcon);
	}



	/**
	 * 
	 * Make (not) visible OnWorkdays.
	 * 
	 */
	public void setConfigEventRepeatOnlyOnWorkdaysOptionVisible( boolean visible )
	{
		// Global settings without a calendar name, so there is no layout to load and no single
		// panel to refresh.
		this.configWrite.setConfigEventRepeatOnlyOnWorkdaysOptionVisible( visible );
	}

	/**
	 * 
	 * Allow editing of event repeats.
	 * 
	 */

	public void setConfigEventRepeatAllowedToEdit( boolean eventRepeatAllowedToEdit )
	{
		this.configWrite.setConfigEventRepeatAllowedToEdit( eventRepeatAllowedToEdit );
	}

	/**
	 * Unlike the layout setters, the filter setting loads no layout and triggers no refresh.
	 */
	public void setConfigCalendarFilter( String calendarName, int id, int filterType,
			String filterName, Vector objectsVisibleToAdd )
	{
		this.configWrite.setConfigCalendarFilter( calendarName, id, filterType, filterName, objectsVisibleToAdd );
	}

	/**
	 * Written directly, without loading the standard layout first and without refreshing the
	 * panel.
	 */
	public void setConfigCalendarShowWeekOfYear( String calendarName, Boolean showWeekOfYear )
	{
		this.configWrite.setConfigCalendarShowWeekOfYear( calendarName, showWeekOfYear );
	}

	/**
	 * Show previous Month.
	 * 
	 */
	public void setConfigCalendarShowPreviousMonth( String calendarName, boolean showPreviousMonth )
	{
		// The pattern used by the layout setters from here on: load the standard layout if needed,
		// write the setting, then redraw this calendar's cached panel.
		this.loadCalendarLayout( calendarName );
		this.configWrite.setConfigCalendarShowPreviousMonth( calendarName, showPreviousMonth );

		this.checkRefreshPanel( calendarName );
	}

	public void setConfigCalendarCountColumns( String calendarName, int countColums )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setConfigCalendarCountColumns( calendarName, countColums );

		this.checkRefreshPanel( calendarName );
	}

	public void setConfigCalendarCountRows( String calendarName, int countRows )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setConfigCalendarCountRows( calendarName, countRows );

		this.checkRefreshPanel( calendarName );
	}

	public void setConfigCalendarStartDay( String calendarName, int startOnDay )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setConfigCalendarStartDay( calendarName, startOnDay );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutCalendarTopAlignment( String calendarName, int topAlignment )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopAlignment( calendarName, topAlignment );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * The border is passed through as given; the refresh that follows rebuilds the cached panel
	 * with it.
	 */
	public void setLayoutCalendarTopBorder( String calendarName, Border topBorder )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopBorder( calendarName, topBorder );
		this.checkRefreshPanel( calendarName );


	}


	public void setLayoutCalendarTopColorBackground( String calendarName, Color topColorBackground )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopColorBackground( calendarName, topColorBackground );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopFont( String calendarName, Font topFont )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopFont( calendarName, topFont );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopStyle( String calendarName, int topStyle )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopStyle( calendarName, topStyle );

		this.checkRefreshPanel( calendarName );
	}


	public void setConfigCalendarTopButtonNavigationVisible( String calendarName, boolean buttonNavigationVisible )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setConfigCalendarTopButtonNavigationVisible( calendarName, buttonNavigationVisible );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * The previous, current and next navigation buttons each have separate icon, text and tool tip
	 * settings, each following the load, write and refresh order.
	 */
	public void setLayoutCalendarTopNavigateButtonIconPrevious( String calendarName, ImageIcon iconPreviousButton )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonIconPrevious( calendarName, iconPreviousButton );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopNavigateButtonTextPrevious( String calendarName, String textButtonPrevious )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonTextPrevious( calendarName, textButtonPrevious );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopNavigateButtonToolTipPrevious( String calendarName, String toolTipButtonPrevious )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonToolTipPrevious( calendarName, toolTipButtonPrevious );

		this.checkRefreshPanel( calendarName );
	}



	public void setLayoutCalendarTopNavigateButtonIconCurrent( String calendarName, ImageIcon iconCurrentButton )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonIconCurrent( calendarName, iconCurrentButton );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopNavigateButtonTextCurrent( String calendarName, String textButtonCurrent )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonTextCurrent( calendarName, textButtonCurrent );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopNavigateButtonToolTipCurrent( String calendarName, String toolTipButtonCurrent )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonToolTipCurrent( calendarName, toolTipButtonCurrent );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopNavigateButtonIconNext( String calendarName, ImageIcon iconNextButton )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonIconNext( calendarName, iconNextButton );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopNavigateButtonTextNext( String calendarName, String textButtonNext )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonTextNext( calendarName, textButtonNext );

		this.checkRefreshPanel( calendarName );
	}


	public void setLayoutCalendarTopNavigateButtonToolTipNext( String calendarName, String toolTipButtonNext )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutCalendarTopNavigateButtonToolTipNext( calendarName, toolTipButtonNext );

		this.checkRefreshPanel( calendarName );
	}


	/**
	 * The day panel border has separate settings for ordinary, current and selected days.
	 */
	public void setLayoutDayPanelEventlistBorder( String calendarName, Border eventlistPanelBorder )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistBorder( calendarName, eventlistPanelBorder );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelEventlistBorderDayCurrent( String calendarName, Border eventlistPanelBorderCurrentDay )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistBorderDayCurrent( calendarName, eventlistPanelBorderCurrentDay );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelEventlistBorderDaySelected( String calendarName, Border eventlistPanelBorderSelectedDay )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistBorderDaySelected( calendarName, eventlistPanelBorderSelectedDay );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelTopAlignment( String calendarName, int eventlistPanelTopAlignment )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelTopAlignment( calendarName, eventlistPanelTopAlignment );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelTopBorder( String calendarName, Border eventlistPanelTopBorder )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelTopBorder( calendarName, eventlistPanelTopBorder );

		this.checkRefreshPanel( calendarName );
	}



	public void setLayoutDayPanelTopColorBackground( String calendarName, Color eventlistPanelTopColorBackground )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelTopColorBackground( calendarName, eventlistPanelTopColorBackground );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelTopFont( String calendarName, Font eventlistPanelTopFont )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelTopFont( calendarName, eventlistPanelTopFont );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelTopStyle( String calendarName, int eventlistPanelTopStyle )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelTopStyle( calendarName, eventlistPanelTopStyle );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * The date area backgrounds are set separately for the current day, the selected day, days of
	 * the current month, days of other months and mouse-over.
	 */
	public void setLayoutDayPanelDateColorBackgroundDayCurrent( String calendarName, Color colorDateBackgroundCurrentDay )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateColorBackgroundDayCurrent( calendarName, colorDateBackgroundCurrentDay );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelDateColorBackgroundDaySelected( String calendarName, Color colorDateBackgroundSelectedDay )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateColorBackgroundDaySelected( calendarName, colorDateBackgroundSelectedDay );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelDateColorBackgroundMonthCurrent( String calendarName, Color colorDateBackgroundMonthCurrent )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateColorBackgroundMonthCurrent( calendarName, colorDateBackgroundMonthCurrent );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelDateColorBackgroundMonthOther( String calendarName, Color colorDateBackgroundMonthOther )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateColorBackgroundMonthOther( calendarName, colorDateBackgroundMonthOther );

		this.checkRefreshPanel( calendarName );

	}

	public void setLayoutDayPanelDateColorBackgroundMouseOver ( String calendarName, Color colorDateBackgroundMouseOver )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateColorBackgroundMouseOver( calendarName, colorDateBackgroundMouseOver );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelDateStyle( String calendarName, int dateLayoutStyle )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateStyle( calendarName, dateLayoutStyle );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelDateFont( String calendarName, Font dateFont )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateFont( calendarName, dateFont );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelDateFontAlignment( String calendarName, int dateFontAlignment )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateFontAlignment( calendarName, dateFontAlignment );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelDateFontOnEvents( String calendarName, Font dateFontDayPanels )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelDateFontOnEvents( calendarName, dateFontDayPanels );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * The event list backgrounds use the same five cases as the date area backgrounds above.
	 */
	public void setLayoutDayPanelEventlistColorBackgroundDayCurrent( String calendarName, Color colorEventlistBackgroundDayCurrent )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistColorBackgroundDayCurrent( calendarName, colorEventlistBackgroundDayCurrent );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelEventlistColorBackgroundDaySelected( String calendarName, Color colorEventlistBackgroundDaySelected )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistColorBackgroundDaySelected( calendarName, colorEventlistBackgroundDaySelected );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelEventlistColorBackgroundMonthCurrent( String calendarName, Color colorEventlistBackgroundMonthCurrent )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistColorBackgroundMonthCurrent( calendarName, colorEventlistBackgroundMonthCurrent );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutDayPanelEventlistColorBackgroundMonthOther( String calendarName, Color colorEventlistBackgroundMonthOther )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistColorBackgroundMonthOther( calendarName, colorEventlistBackgroundMonthOther );

		this.checkRefreshPanel( calendarName );

	}

	public void setLayoutDayPanelEventlistColorBackgroundMouseOver( String calendarName, Color colorEventlistBackgroundMouseOver )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutDayPanelEventlistColorBackgroundMouseOver( calendarName, colorEventlistBackgroundMouseOver );

		this.checkRefreshPanel( calendarName );
	}


	public void setConfigDayPanelEventlistVisible( String calendarName, boolean showDayPanelEventListVisible )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setConfigDayPanelEventlistVisible( calendarName, showDayPanelEventListVisible );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * The colour applies to one event type within one calendar, and only that calendar's panel is
	 * redrawn.
	 */
	public void setLayoutEventColorBackground( String calendarName, String eventType, Color color )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutEventColorBackground( calendarName, eventType, color );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutEventColorBackgroundMouseover( String calendarName, String eventType,	Color color )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutEventColorBackgroundMouseover( calendarName, eventType, color );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * The standard colours apply to events of a calendar without an own colour setting for their
	 * type.
	 */
	public void setLayoutEventColorBackgroundMouseoverStandard( String calendarName,	Color colorEventBackgroundMouseoverStandard )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutEventColorBackgroundMouseoverStandard( calendarName, colorEventBackgroundMouseoverStandard );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutEventColorBackgroundStandard( String calendarName,	Color colorEventBackgroundStandard )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setLayoutEventColorBackgroundStandard( calendarName, colorEventBackgroundStandard );

		this.checkRefreshPanel( calendarName );
	}



	/**
	 * The setting is keyed by event type, not by calendar, so checkRefreshPanel is called with
	 * null to redraw every cached panel.
	 */
	public void setConfigDayPanelEventVisible( String eventType, boolean showDayPanelEventVisible )
	{
		this.configWrite.setConfigDayPanelEventVisible( eventType, showDayPanelEventVisible );

		this.checkRefreshPanel( null );
	}

	/**
	 * Clears every calendar filter in the config store; no panel is refreshed afterwards.
	 */
	public void clearConfigCalendarFilters()
	{
		this.configWrite.clearConfigCalendarFilters();
	}



	/**
	 * Removes all event types from the config store without refreshing panels.
	 */
	public void clearDataEventTypes()
	{
		this.configWrite.clearDataEventTypes();
	}



	public void clearEvents()
	{
		// Empties the shared event store, so the alarm thread finds no events from its next check
		// on; panels are not redrawn here.
		this.eventsWrite.clearEvents();
	}



	public void setLayoutFilterPanelColor( String calendarName, Color color )
	{
		this.loadCalendarLayout( calendarName );
		// The config method is named setFilterPanelColor, without the Layout prefix this facade
		// uses.
		this.configWrite.setFilterPanelColor( calendarName, color );

		this.checkRefreshPanel( calendarName );
	}



	public void setLayoutFilterPanelFont( String calendarName, Font font )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setFilterPanelFont( calendarName, font );

		this.checkRefreshPanel( calendarName );
	}



	/**
	 * The week-of-year panel setters map onto config methods without the Layout prefix, following
	 * the same load, write and refresh order.
	 */
	public void setLayoutWeekOfYearPanelBorder( String calendarName, Border border )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setWeekOfYearPanelBorder( calendarName, border );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutWeekOfYearPanelColor( String calendarName, Color color )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setWeekOfYearPanelColor(  calendarName, color );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutWeekOfYearPanelFont( String calendarName, Font font )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setWeekOfYearPanelFont( calendarName, font );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutWeekOfYearPanelTopBorder( String calendarName,	Border border )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setWeekOfYearPanelTopBorder( calendarName, border );

		this.checkRefreshPanel( calendarName );
	}

	public void setLayoutWeekOfYearPanelTopColor( String calendarName, Color color )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setWeekOfYearPanelTopColor( calendarName, color );

		this.checkRefreshPanel( calendarName );
	}

	/**
	 * Last of the week-of-year settings; like the others it affects only the cached panel of this
	 * calendar name.
	 */
	public void setLayoutWeekOfYearPanelTopFont( String calendarName, Font font )
	{
		this.loadCalendarLayout( calendarName );
		this.configWrite.setWeekOfYearPanelTopFont( calendarName, font );

		this.checkRefreshPanel( calendarName );
	}
}
