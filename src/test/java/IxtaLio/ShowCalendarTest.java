package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.util.Date;
import java.util.List;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * Job 1: the standard layout shows the month with German names and each event on its days.
 */
public class ShowCalendarTest
{
	@Test
	public void showsMonthWeekdaysAndEventsOnTheirDays()
	{
		TestHost host = new TestHost();
		host.event("e1", "Besprechung", at(0, 9, 0), at(0, 10, 30), false, "T1");
		Date first = dayOfMonth(10);
		host.event("e2", "Urlaub", first, addDays(first, 2), true, "T2");

		JPanel panel = host.calendar.getCalendarPanel("main", new Date(), true);
		List<String> texts = texts(panel);

		assertTrue(texts.contains(NavigationTest.month(0)));
		String[] weekdays = { "Mo", "Di", "Mi", "Do", "Fr", "Sa", "So" };
		for (int i = 0; i < 7; i++)
		{
			assertTrue(texts.get(i + 1).startsWith(weekdays[i]));
		}
		assertTrue(cellTexts(panel, new Date()).contains("9:00 Besprechung"));
		assertTrue(cellTexts(panel, first).contains("Urlaub >"));
		assertTrue(cellTexts(panel, addDays(first, 1)).contains("< Urlaub >"));
		assertTrue(cellTexts(panel, addDays(first, 2)).contains("< Urlaub"));
	}
}
