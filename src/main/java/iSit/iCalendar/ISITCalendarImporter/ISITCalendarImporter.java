package iSit.iCalendar.ISITCalendarImporter;

import java.io.File;
import java.util.List;

public interface ISITCalendarImporter
{
	public void parseFile(File file);

	/**
	 * One result per entry of the last parsed file.
	 */
	public List<ISITCalendarICalImportResult> getResult();
}
