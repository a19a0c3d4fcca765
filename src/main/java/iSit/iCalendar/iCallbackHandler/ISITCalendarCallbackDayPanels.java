/*
 * Receives a day panel's chosen date with its calendar id, and events to delete.
 */
package iSit.iCalendar.iCallbackHandler;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.util.Date;

public interface ISITCalendarCallbackDayPanels
{
	public void newDateSelected(String calID, Date newDate);
	public void deleteEvent(ISITCalendarEvent eventObject);
}
