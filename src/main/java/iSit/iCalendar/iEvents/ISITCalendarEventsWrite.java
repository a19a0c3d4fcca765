package iSit.iCalendar.iEvents;

import iSit.iCalendar.iCore.ISITCalendarEvent;

public interface ISITCalendarEventsWrite
{
	/**
	 * Adds the event, or moves it when its id is known. With loadIntoParent a child occurrence
	 * also rebuilds its parent series.
	 */
	public void addDataEvent(ISITCalendarEvent event, boolean loadIntoParent);
	public void removeEvent(ISITCalendarEvent event);
	public void clearEvents();
}
