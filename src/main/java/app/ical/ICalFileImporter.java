package app.ical;

import iSit.iCalendar.ISITCalendarImporter.ISITCalendarICalImportResult;
import iSit.iCalendar.ISITCalendarImporter.ISITCalendarImporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.fortuna.ical4j.data.CalendarBuilder;
import net.fortuna.ical4j.model.Calendar;
import net.fortuna.ical4j.model.Component;
import net.fortuna.ical4j.model.Property;
import net.fortuna.ical4j.model.component.VEvent;

/**
 * Reads an iCal file with ical4j into one result per VEVENT. A file that cannot be read or parsed
 * is printed and gives no results.
 */
public class ICalFileImporter implements ISITCalendarImporter {
	private ArrayList<ISITCalendarICalImportResult> result = new ArrayList<ISITCalendarICalImportResult>();

	@Override
	public void parseFile(File file) {
		this.result = new ArrayList<ISITCalendarICalImportResult>();
		try {
			InputStream in = new FileInputStream(file);
			Calendar calendar;
			try {
				calendar = new CalendarBuilder().build(in);
			} finally {
				in.close();
			}
			for (Object component : calendar.getComponents(Component.VEVENT)) {
				VEvent event = (VEvent) component;
				// Without DTEND, ical4j derives the end from DURATION or from DTSTART.
				this.result.add(new ICalImportResult(event.getStartDate().getDate(),
						event.getEndDate().getDate(), text(event.getSummary()), text(event.getDescription())));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String text(Property property) {
		return property == null ? "" : property.getValue();
	}

	@Override
	public List<ISITCalendarICalImportResult> getResult() {
		return this.result;
	}
}
