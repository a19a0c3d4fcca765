/*
 * Mouse handling for a day's date header. Entering and leaving toggle the rollover colors through
 * the owning view, a double click opens a new-event window anchored at the header, and a single
 * release reports the day to the callback as the newly selected date.
 */
package app.calendar.render;

import app.calendar.model.CalendarDay;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;

final class DayPanelMouseListener extends MouseAdapter 
{
	final JPanel         panel,dateLabel;
	final Vector         dayPanels;
	final String         calendarId;
	final Color          eventColor,dateColor;
	final CalendarDay    dayCell;
	final CalendarDayView owner;
	
	/**
	 * dayPanels holds the panels that take the header colors.
	 */
	DayPanelMouseListener(CalendarDayView inowner,JPanel panelParam,Vector dayPanelsParam,String calendarIdParam,
						  Color eventColorParam,Color dateColorParam,JPanel dateLabelParam,CalendarDay dayCellParam)
	{
		owner        = inowner;
		panel        = panelParam;
		dayPanels    = dayPanelsParam;
		calendarId   = calendarIdParam;
		eventColor   = eventColorParam;
		dateColor    = dateColorParam;
		dateLabel    = dateLabelParam;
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
			owner.showEventView(null,dateLabel,dayCell);
		}
	}
	
	@Override
	public void mouseReleased(MouseEvent e)
	{
		// Click count is 1 on the first release of a sequence, so a double click first selects the
		// date here and then opens the window in mouseClicked. Unlike the filler label's handler,
		// any button selects.
		if(e.getClickCount()==1)
		{
			//Datum auswählen
			owner.callback.newDateSelected(calendarId,dayCell.getDate());
		}
	}
}
