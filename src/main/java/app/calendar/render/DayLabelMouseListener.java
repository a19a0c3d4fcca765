package app.calendar.render;

import app.calendar.model.CalendarDay;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Mouse handling for the filler label under the events, which covers the empty part of the day. It
 * behaves like DayPanelMouseListener, except that only the left button selects the date.
 */
final class DayLabelMouseListener extends MouseAdapter 
{
	final JPanel panel;
	final Vector dayPanels;
	final String calendarId;
	final Color eventColor,dateColor;
	final JLabel label;
	final CalendarDay dayCell;
	final CalendarDayView owner;
	
	DayLabelMouseListener(CalendarDayView inowner, JPanel panelParam,Vector dayPanelsParam,String calendarIdParam, 
						   Color eventColorParam, Color dateColorParam,
						   JLabel labelParam,CalendarDay dayCellParam)
	{
		owner        = inowner;
		panel        = panelParam;
		dayPanels    = dayPanelsParam;
		calendarId   = calendarIdParam;
		eventColor   = eventColorParam;
		dateColor    = dateColorParam;		
		label        = labelParam;
		dayCell      = dayCellParam;
	}
	
	@Override
	public void mouseEntered(MouseEvent e)
	{
		owner.applyMouseOverColors(panel,dayPanels,calendarId);
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
		owner.restoreColors(panel,dayPanels,eventColor,dateColor,calendarId);
	}
    
	@Override
	public void mouseClicked(MouseEvent e)
	{
		if(e.getClickCount()>=2)
		{
			//Neuen Termin fuer diesen Tag anlegen
			owner.showEventView(null,label,dayCell);
		}
	}
	
	/**
	 * Fires on the first release of a left click sequence, so a double click selects the date and
	 * then creates an event. A right click leaves the date alone for the context menu.
	 */
	@Override
	public void mouseReleased(MouseEvent e)
	{
		if(e.getClickCount()==1 && e.getButton()==MouseEvent.BUTTON1)
		{
			//Datum auswählen
			owner.callback.newDateSelected(calendarId,dayCell.getDate());
		}
	}
}
