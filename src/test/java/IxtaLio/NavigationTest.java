/*
 * Checks the month header buttons and a single click on a day, through a visible host frame and an
 * accepting callback that logs each date the calendar reports. Expected header texts are built
 * from German month names and the current month, so the tests follow the clock.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Robot;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

import calendar.picker.DateStrings;

/**
 * The header's navigation buttons and the selection of a day.
 */
public class NavigationTest
{
	private static final String[] MONTHS = { "Januar", "Februar", "März", "April", "Mai", "Juni", "Juli",
			"August", "September", "Oktober", "November", "Dezember" };

	private final TestHost host = new TestHost();

	@After
	public void tearDown()
	{
		closeAll();
	}

	/**
	 * Starts from the 1st of this month before adding months, so Calendar.add cannot roll over.
	 * For example, adding one month to the 31st of January would land in March.
	 */
	static String month(int offset)
	{
		Calendar c = cal(dayOfMonth(1));
		c.add(Calendar.MONTH, offset);
		return MONTHS[c.get(Calendar.MONTH)] + " " + c.get(Calendar.YEAR);
	}

	/** The month and year in the header. */
	static String header(JPanel panel)
	{
		for (String text : texts(panel))
		{
			for (String month : MONTHS)
			{
				if (text.startsWith(month + " "))
				{
					return text;
				}
			}
		}
		return null;
	}

	static String iso(int monthOffset)
	{
		Calendar c = cal(dayOfMonth(1));
		c.add(Calendar.MONTH, monthOffset);
		// Same form as the callback's log entries: "date:" followed by the ISO date.
		return "date:" + DateStrings.formatIsoDate(c);
	}

	@Test
	public void headerButtonsMoveTheMonthAndTellTheHost()
	{
		host.callback(true);
		JPanel panel = host.calendar.getCalendarPanel("main");
		host.show(panel);

		press(panel, ">");
		assertEquals(month(1), header(panel));
		press(panel, "<");
		assertEquals(month(0), header(panel));
		press(panel, ">");
		press(panel, ">");
		assertEquals(month(2), header(panel));
		press(panel, "O");
		assertEquals(month(0), header(panel));

		// The log holds the entries for >, <, >, > and O in that order. Index 2 (+1 again) is not
		// checked, and index 4 holds today's date rather than the 1st.
		assertEquals(iso(1), host.calls.get(0));
		assertEquals(iso(0), host.calls.get(1));
		assertEquals(iso(2), host.calls.get(3));
		assertEquals("date:" + DateStrings.formatIsoDate(cal(new Date())), host.calls.get(4));
	}

	@Test
	public void singleClickSelectsTheDay() throws Exception
	{
		host.callback(true);
		JPanel panel = host.calendar.getCalendarPanel("main", dayOfMonth(1), false);
		host.show(panel);
		// Chooses a day other than today, and reads that cell's background before the click for
		// comparison.
		Date day = cal(new Date()).get(Calendar.DAY_OF_MONTH) == 9 ? dayOfMonth(10) : dayOfMonth(9);
		Color other = emptyPart(panel, day).getParent().getBackground();

		leftClick(emptyPart(panel, day));
		new Robot().mouseMove(1200, 900);
		sync();

		// Exactly one callback: the click reports the chosen date and nothing else.
		assertEquals(Arrays.asList("date:" + DateStrings.formatIsoDate(cal(day))), host.calls);
		assertEquals(new Color(255, 255, 255), emptyPart(panel, day).getParent().getBackground());
		assertFalse(other.equals(new Color(255, 255, 255)));
	}
}
