/*
 * Writes a small iCalendar file with one timed and one all-day event, runs it through the import
 * window, and checks the grid before and after. A path that does not exist must leave the label
 * count unchanged. The real file must put both events on their days.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/**
 * An iCal file imported through the import window shows in the grid.
 */
public class ImportTest
{
	private final TestHost host = new TestHost();

	@After
	public void tearDown()
	{
		closeAll();
	}

	@Test
	public void importsEachEventOfTheFileIntoTheGrid() throws Exception
	{
		host.calendar.setConfigEventTypeEditable("T1", false);
		JPanel panel = host.showCalendar();
		// Label count before any import, the baseline for both checks below.
		int shown = texts(panel).size();

		Date day = dayOfMonth(12);
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
		File ics = File.createTempFile("import", ".ics");
		ics.deleteOnExit();
		FileOutputStream out = new FileOutputStream(ics);
		// The first event runs from 9:00 to 10:00 on the 12th. The second uses date values, all
		// day on the 14th, with DTEND the next day as iCalendar's end that is not included.
		out.write(("BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//Test//DE\r\n"
				+ "BEGIN:VEVENT\r\nUID:1\r\nDTSTAMP:20260101T000000Z\r\nDTSTART:" + f.format(day)
				+ "T090000\r\nDTEND:" + f.format(day) + "T100000\r\nSUMMARY:Zahnarzt\r\nEND:VEVENT\r\n"
				+ "BEGIN:VEVENT\r\nUID:2\r\nDTSTAMP:20260101T000000Z\r\nDTSTART;VALUE=DATE:"
				+ f.format(addDays(day, 2)) + "\r\nDTEND;VALUE=DATE:" + f.format(addDays(day, 3))
				+ "\r\nSUMMARY:Feiertag\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n").getBytes("UTF-8"));
		out.close();

		runImport(panel, "/no/such/file.ics");
		assertEquals(shown, texts(panel).size());

		runImport(panel, ics.getAbsolutePath());
		assertTrue(cellTexts(panel, day).contains("9:00 Zahnarzt"));
		// String.valueOf lets the all-day label match even when it carries extra text around the
		// title.
		assertTrue(String.valueOf(cellTexts(panel, addDays(day, 2))).contains("Feiertag"));
		assertEquals(shown + 3, texts(panel).size());
	}

	private void runImport(JPanel panel, String path)
	{
		// Opens the import window for this panel, fills in the path and starts the import. Each
		// run disposes the window, so the next run finds a fresh one.
		host.calendar.showImportFrame(panel);
		Window window = window("Importansicht");
		// The first text field of the window takes the file path.
		all(window, JTextField.class).get(0).setText(path);
		press(window, "Import Starten");
		window.dispose();
	}
}
