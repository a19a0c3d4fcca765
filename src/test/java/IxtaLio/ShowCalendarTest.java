/*
 * Checks the month grid's texts for a timed event and a three-day event. It also checks that
 * DayCollector counts days by date rather than by elapsed time, and that resizing lays the grid
 * out on the Swing event thread. Panels come from the facade for the current month.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import app.calendar.model.DayCollector;

/**
 * The standard layout shows the month with German names and each event on its days, and
 * the grid's days and layout under it.
 */
public class ShowCalendarTest
{
	@After
	public void tearDown()
	{
		closeAll();
	}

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
			// Labels 1 to 7 follow the month header and must begin with the German weekday
			// abbreviations, Monday first.
			assertTrue(texts.get(i + 1).startsWith(weekdays[i]));
		}
		assertTrue(cellTexts(panel, new Date()).contains("9:00 Besprechung"));
		// A three-day all-day event shows "Urlaub >" on its first day, "< Urlaub >" in the middle
		// and "< Urlaub" on its last.
		assertTrue(cellTexts(panel, first).contains("Urlaub >"));
		assertTrue(cellTexts(panel, addDays(first, 1)).contains("< Urlaub >"));
		assertTrue(cellTexts(panel, addDays(first, 2)).contains("< Urlaub"));
	}

	@Test
	public void daysRunFromTheFirstDateThroughTheLastWhateverTheTimes()
	{
		GregorianCalendar from = new GregorianCalendar(2026, 11, 14, 9, 0);
		GregorianCalendar to = new GregorianCalendar(2026, 11, 16, 10, 0);
		// From 9:00 on the 14th to 10:00 on the 16th is just over two days of time but touches
		// three dates, and all three are counted.
		assertEquals(3, new DayCollector(from).collectDays(from, to).size());
	}

	@Test
	public void aResizedGridIsLaidOutOnTheEventThread()
	{
		TestHost host = new TestHost();
		JPanel panel = host.calendar.getCalendarPanel("main", new Date(), true);
		final Vector<Boolean> onEventThread = new Vector<Boolean>();
		for (JPanel row : all(panel, JPanel.class))
		{
			// Finds rows whose first component listener is a class named ResizeAdjuster, then
			// watches the container two levels above each such row for added children.
			if (row.getComponentListeners().length > 0
					&& row.getComponentListeners()[0].getClass().getSimpleName().equals("ResizeAdjuster"))
			{
				row.getParent().getParent().addContainerListener(new ContainerAdapter()
				{
					public void componentAdded(ContainerEvent e)
					{
						// Records, for each added child, whether it arrived on the event dispatch
						// thread.
						onEventThread.add(SwingUtilities.isEventDispatchThread());
					}
				});
			}
		}
		host.show(panel);
		// Showing the frame sets the size. Waits until at least one addition is recorded, then
		// syncs so that later ones are recorded too.
		waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				return !onEventThread.isEmpty();
			}
		});
		sync();
		// Fails if any addition happened off the event thread.
		assertFalse(onEventThread.contains(false));
	}
}
