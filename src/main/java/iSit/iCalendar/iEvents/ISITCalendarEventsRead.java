package iSit.iCalendar.iEvents;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.util.HashMap;

public interface ISITCalendarEventsRead
{
	/**
	 * The events as year -> month -> day of month -> Vector of events, keyed by Integer.
	 */
	public HashMap getEventList();
	public ISITCalendarEvent getEvent(String eventID);
}
