/*
 * Checks how layout presets, per-calendar settings and filter rows change the grids the facade
 * builds, reading them through label texts and cellCount. The last test checks the grid's first
 * day against fixed dates. One of its cases asks for the same calendar id twice, with different
 * months and times of day.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.awt.Container;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

import calendar.picker.DateStrings;

/**
 * Layout presets, settings and filter rows, and the grid's first day.
 */
public class SettingsTest
{
	private final TestHost host = new TestHost();

	@Test
	public void presetsSetTheGrid()
	{
		// Each preset goes to its own calendar id. The week id must give seven cells, with the
		// weekday names in order after the header label.
		host.calendar.setLayoutCalendar("week", 1002);
		JPanel week = host.calendar.getCalendarPanel("week");
		assertEquals(7, cellCount(week));
		assertEquals(Arrays.asList("Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"),
				texts(week).subList(1, 8));

		host.calendar.setLayoutCalendar("day", 1003);
		assertEquals(1, cellCount(host.calendar.getCalendarPanel("day")));

		host.calendar.setLayoutCalendar("compact", 2001);
		assertEquals(42, cellCount(host.calendar.getCalendarPanel("compact")));
	}

	@Test
	public void settingsShowInThePanel()
	{
		host.event("e1", "Arbeit1", day(0), day(0), true, "T1");
		host.event("e2", "Privat1", day(0), day(0), true, "T2");
		JPanel panel = host.calendar.getCalendarPanel("main");
		// Six rows of seven cells by default.
		assertEquals(42, cellCount(panel));

		// The same panel object is read after each setting, so it must reflect the change without
		// being requested again.
		host.calendar.setConfigDayPanelEventVisible("T2", false);
		assertTrue(texts(panel).contains("Arbeit1"));
		assertFalse(texts(panel).contains("Privat1"));

		host.calendar.setConfigCalendarCountRows("main", 2);
		// Two rows of 7 columns give 14 cells, then 2 rows of 5 columns give 10.
		assertEquals(14, cellCount(panel));
		host.calendar.setConfigCalendarCountColumns("main", 5);
		assertEquals(10, cellCount(panel));

		assertFalse(texts(panel).contains("KW"));
		host.calendar.setConfigCalendarShowWeekOfYear("main", true);
		assertTrue(texts(host.calendar.getCalendarPanel("main")).contains("KW"));
	}

	@Test
	public void filterRowShowsOnlyTheListedTypes() throws Exception
	{
		// The events are placed on the first date this grid shows, read from its first ISO label.
		Date first = date(firstDay(host.calendar.getCalendarPanel("main")));
		host.event("e1", "Arbeit1", first, first, true, "T1");
		host.event("e2", "Privat1", first, first, true, "T2");
		Vector types = new Vector();
		types.add("T1");
		// A filter row for calendar main, named "Nur Arbeit", listing only type T1. The values 0
		// and 1 are passed as they stand.
		host.calendar.setConfigCalendarFilter("main", 0, 1, "Nur Arbeit", types);

		JPanel panel = host.calendar.getCalendarPanel("main");
		JLabel name = label(panel, "Nur Arbeit");
		// The filter's name label sits in a panel inside body. The row of events is the next
		// component after that panel, and its labels carry event titles as tool tips.
		Container body = name.getParent().getParent();
		Container row = (Container) body.getComponent(Arrays.asList(body.getComponents()).indexOf(name.getParent()) + 1);
		List<String> tips = new Vector<String>();
		for (JLabel label : all(row, JLabel.class))
		{
			tips.add(label.getToolTipText());
		}
		assertTrue(tips.contains("Arbeit1"));
		assertFalse(tips.contains("Privat1"));

		host.calendar.clearConfigCalendarFilters();
		assertNull(label(host.calendar.getCalendarPanel("main"), "Nur Arbeit"));
	}

	@Test
	public void gridStartsOnTheMondayBeforeTheMonthOrTheWeek()
	{
		// The grid starts on the Monday on or before the month's first day. The December asked for
		// begins on a Tuesday, so its grid opens on the last Monday of November.
		assertEquals("2026-11-30", firstDay(host.calendar.getCalendarPanel("a", date("2026-12-17"), false)));
		// A month that begins on a Monday shows the whole week before it.
		assertEquals("2026-05-25", firstDay(host.calendar.getCalendarPanel("b", date("2026-06-10"), false)));

		// A grid start kept from a morning, then a day of the next month shown in the afternoon.
		host.calendar.getCalendarPanel("d", date("2026-05-20"), false);
		// 15 * 3600000 ms puts the time at 15:00. Id d was first shown with a day of the previous
		// month, yet the expected start equals that of a fresh grid for this month.
		Date afternoon = new Date(date("2026-06-03").getTime() + 15 * 3600000L);
		assertEquals("2026-05-25", firstDay(host.calendar.getCalendarPanel("d", afternoon, false)));

		host.calendar.setConfigCalendarShowPreviousMonth("c", false);
		// With the previous month hidden, the grid starts at the Monday of the given day's own
		// week instead.
		assertEquals("2026-06-08", firstDay(host.calendar.getCalendarPanel("c", date("2026-06-10"), false)));
	}

	static Date date(String iso)
	{
		Calendar c = new GregorianCalendar();
		DateStrings.setCalendarFromString(c, iso);
		return c.getTime();
	}
}
