/*
 * Read-only view of one imported entry: its start and end dates and two texts.
 */
package iSit.iCalendar.ISITCalendarImporter;

import java.util.Date;

public interface ISITCalendarICalImportResult
{
	public Date getStartDate();
	public Date getEndDate();
	public String getSummary();
	public String getDescription();
}
