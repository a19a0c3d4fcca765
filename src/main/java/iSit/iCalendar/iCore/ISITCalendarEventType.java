package iSit.iCalendar.iCore;

import java.util.HashMap;

public interface ISITCalendarEventType
{
	public String getId();
	public String getName();

	/**
	 * Maps a priority id to the name shown as "! name", or null.
	 */
	public HashMap getPriorities();
}
