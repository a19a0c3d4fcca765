/*
 * Adds a weekly all-day series and a daily series that omits weekends, then checks on which days
 * of the grid each title appears.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * Events from the host, repeating ones included.
 */
public class HostEventsTest
{
	@Test
	public void repeatingSeriesShowOnTheirDaysOnly()
	{
		TestHost host = new TestHost();
		Date weekly = dayOfMonth(1);
		host.series("w", "Training", weekly, weekly, true, "T1", Calendar.DATE, 7, "nothing",
				addDays(weekly, 21));
		Date friday = dayOfMonth(5);
		while (cal(friday).get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY)
		{
			friday = addDays(friday, 1);
		}
		// Daily from a Friday to four days later with "omit". Friday+1 and +2, the weekend, drop
		// out, while Monday and Tuesday (+3, +4) show the event.
		host.series("d", "Dienst", friday, friday, true, "T2", Calendar.DATE, 1, "omit", addDays(friday, 4));

		JPanel panel = host.calendar.getCalendarPanel("main", weekly, true);

		int weeklyDays = 0;
		for (int i = -7; i < 35; i++)
		{
			boolean shown = cellTexts(panel, addDays(weekly, i)).contains("Training");
			// The weekly series stops at start+21, so it shows only for i = 0, 7, 14 and 21, four
			// days out of the scanned range from -7 to 34.
			assertEquals(i >= 0 && i <= 21 && i % 7 == 0, shown);
			weeklyDays += shown ? 1 : 0;
		}
		assertEquals(4, weeklyDays);
		assertTrue(cellTexts(panel, friday).contains("Dienst"));
		assertFalse(cellTexts(panel, addDays(friday, 1)).contains("Dienst"));
		assertFalse(cellTexts(panel, addDays(friday, 2)).contains("Dienst"));
		assertTrue(cellTexts(panel, addDays(friday, 3)).contains("Dienst"));
		assertTrue(cellTexts(panel, addDays(friday, 4)).contains("Dienst"));
	}
}
