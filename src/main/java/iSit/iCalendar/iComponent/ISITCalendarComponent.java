package iSit.iCalendar.iComponent;

/**
 * Marks the calendar component as a host sees it.
 */
public interface ISITCalendarComponent
{
}
