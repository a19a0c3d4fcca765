/*
 * Holds the two dates and two texts that ICalFileImporter reads from one VEVENT. The constructor
 * sets every field, and each getter returns it unchanged; there are no setters.
 */
package app.ical;

import iSit.iCalendar.ISITCalendarImporter.ISITCalendarICalImportResult;

import java.util.Date;

/**
 * One VEVENT as read by ICalFileImporter.
 */
public class ICalImportResult implements ISITCalendarICalImportResult {
	private Date startDate;
	private Date endDate;
	private String summary;
	private String description;

	/**
	 * ICalFileImporter passes an empty string here for a missing SUMMARY or DESCRIPTION, and the
	 * dates are stored as given.
	 */
	public ICalImportResult(Date pStartDate, Date pEndDate, String pSummary, String pDescription) {
		this.startDate = pStartDate;
		this.endDate = pEndDate;
		this.summary = pSummary;
		this.description = pDescription;
	}

	@Override
	public Date getStartDate() {
		return this.startDate;
	}

	@Override
	public Date getEndDate() {
		return this.endDate;
	}

	@Override
	public String getSummary() {
		return this.summary;
	}

	@Override
	public String getDescription() {
		return this.description;
	}
}
