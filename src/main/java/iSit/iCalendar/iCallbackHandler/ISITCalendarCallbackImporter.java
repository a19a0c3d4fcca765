/*
 * Offers importing code one step: create an event from a whole event object.
 */
package iSit.iCalendar.iCallbackHandler;

import iSit.iCalendar.iCore.ISITCalendarEvent;

public interface ISITCalendarCallbackImporter
{
	public void createEvent(ISITCalendarEvent eventObject);
}
