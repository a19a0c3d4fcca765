package iSit.iCalendar.iComponent;

public interface ISITCalendarComponentInternal
{
	/**
	 * Refills the panel handed out for this calendar, or every panel when the name is null.
	 */
	public void checkRefreshPanel(String calendarName);
}
