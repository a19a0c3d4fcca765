/*
 * Contract for building one day's panel; the three-argument form also takes event type IDs that
 * filter which events are shown.
 */
package app.calendar.render;

import app.calendar.model.CalendarDay;

import java.util.Vector;

import javax.swing.JPanel;

public interface DayPanelProvider 
{	
	public JPanel createDayPanel(CalendarDay dayCell,String calendarId);
    public JPanel createDayPanel(CalendarDay dayCell,String calendarId,Vector eventTypes);    
}
