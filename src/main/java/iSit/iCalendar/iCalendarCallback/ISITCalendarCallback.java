package iSit.iCalendar.iCalendarCallback;

import java.util.Date;

/**
 * Implemented by the host program and registered with addDataSITCalendarCallback. A change is
 * stored locally only when the host accepts it.
 */
public interface ISITCalendarCallback
{
	public void calendar_newDateSelected(String calendarId, Date newDate);

	/**
	 * Returns the host's id for the new event, or null to refuse it.
	 */
	public String calendar_createEvent(String title, String text, Date startDate, Date stopDate,
			Date alarmDate, boolean isAllDayEvent, String eventTypeId, int repeatType, int repeatValue,
			String repeatOnlyWorkdaysBehaviour, Date repeatDateStop, String parentId, Date originalDate,
			Boolean isFinished);

	/**
	 * Returns true when the host accepts the change.
	 */
	public boolean calendar_updateEvent(String id, String title, String text, Date startDate, Date stopDate,
			Date alarmDate, boolean isAllDayEvent, String eventTypeId, int repeatType, int repeatValue,
			String repeatOnlyWorkdaysBehaviour, Date repeatDateStop, String parentId, Boolean isFinished);

	/**
	 * Returns true when the host accepts the deletion.
	 */
	public boolean calendar_deleteEvent(String id);

	/**
	 * Asks the host to show the source of the event.
	 */
	public void calendar_goEvent(String id);
}
