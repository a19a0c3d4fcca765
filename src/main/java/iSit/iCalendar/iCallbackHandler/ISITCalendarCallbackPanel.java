/*
 * Receives a newly chosen date together with the calendar id it belongs to.
 */
package iSit.iCalendar.iCallbackHandler;

import java.util.Date;

public interface ISITCalendarCallbackPanel
{
	public void newDateSelected(String calID, Date newDate);
}
