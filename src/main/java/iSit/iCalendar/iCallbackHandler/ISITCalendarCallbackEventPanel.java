/*
 * Receives the event object for each of the event form's three actions: create, update and go.
 */
package iSit.iCalendar.iCallbackHandler;

import iSit.iCalendar.iCore.ISITCalendarEvent;

public interface ISITCalendarCallbackEventPanel
{
	public void createEvent(ISITCalendarEvent eventObject);
	public void updateEvent(ISITCalendarEvent eventObject);
	public void goEvent(ISITCalendarEvent eventObject);
}
