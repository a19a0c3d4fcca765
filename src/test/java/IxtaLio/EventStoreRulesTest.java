/*
 * Checks rules the event store applies before anything reaches the grid. Adding an id again
 * replaces the earlier event, and removing a series also removes an entry whose parent it is. An
 * entry with a parent and an original date takes the place of that one occurrence, and the workday
 * behaviour moves weekend events. Each test feeds events in through TestHost or the store, then
 * builds this month's grid and reads the labels of single day cells.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import app.calendar.model.CalendarEvent;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * The event store's rules under the grid: moves, removals and the workday rules.
 */
public class EventStoreRulesTest
{
	private final TestHost host = new TestHost();

	/**
	 * Called again after the store changes, as in the removal test, so the labels read come from a
	 * panel asked for after that change.
	 */
	private JPanel grid()
	{
		return host.calendar.getCalendarPanel("main", dayOfMonth(1), false);
	}

	@Test
	public void anEventAddedAgainLeavesItsOldDays()
	{
		host.event("e1", "Termin", dayOfMonth(3), addDays(dayOfMonth(3), 1), true, "T1");
		// Same id e1 as the line above. The second add must move the event from the 3rd and 4th to
		// the 20th and leave neither old day showing it.
		host.event("e1", "Termin", dayOfMonth(20), dayOfMonth(20), true, "T1");

		JPanel panel = grid();
		assertTrue(cellTexts(panel, dayOfMonth(20)).contains("Termin"));
		// String.valueOf turns the list into one string, so contains also matches the title inside
		// longer labels, such as a span marker around it.
		assertFalse(String.valueOf(cellTexts(panel, dayOfMonth(3))).contains("Termin"));
		assertFalse(String.valueOf(cellTexts(panel, dayOfMonth(4))).contains("Termin"));
	}

	@Test
	public void removingAParentTakesItsChildrenAlong()
	{
		Date start = dayOfMonth(2);
		// Child c of series w, added before its parent exists. Its original date start+7 and its
		// own date start+8 mean it stands in for the week-two occurrence.
		host.calendar.addDataEvent("c", "Verschoben", "", addDays(start, 8), addDays(start, 8), null, true, "T1",
				Calendar.DATE, 7, "nothing", addDays(start, 21), "w", null, null, addDays(start, 7), false, false, null);
		host.series("w", "Serie", start, start, true, "T1", Calendar.DATE, 7, "nothing", addDays(start, 21));
		JPanel panel = grid();
		assertTrue(cellTexts(panel, addDays(start, 8)).contains("Verschoben"));
		assertFalse(cellTexts(panel, addDays(start, 7)).contains("Serie"));
		assertTrue(cellTexts(panel, addDays(start, 14)).contains("Serie"));

		// Removing the parent w must also drop child c, so neither title is left anywhere in a
		// newly requested grid.
		host.calendar.eventsWrite.removeEvent(host.calendar.eventsRead.getEvent("w"));
		String shown = String.valueOf(texts(grid()));
		assertFalse(shown.contains("Serie"));
		assertFalse(shown.contains("Verschoben"));
	}

	@Test
	public void aSingleEntryReplacesTheSeriesOnItsDay()
	{
		Date start = dayOfMonth(2);
		host.series("w", "Serie", start, start, true, "T1", Calendar.DATE, 7, "nothing", addDays(start, 21));
		CalendarEvent entry = new CalendarEvent();
		entry.setTitle("Einzeln");
		entry.setStartDate(addDays(start, 8));
		entry.setStopDate(addDays(start, 8));
		entry.setAllDayEvent(true);
		entry.setEventType("T1");
		entry.setRepeatOnlyWorkdaysBehaviour("nothing");
		entry.setIsFinished(false);
		// Parent w and original date start+7 mark this entry as the replacement for that
		// occurrence, so start+7 loses "Serie" while start+14 keeps it.
		entry.setParentID("w");
		entry.setOriginalDate(addDays(start, 7));
		host.calendar.eventsWrite.addDataEvent(entry, true);

		JPanel panel = grid();
		assertTrue(cellTexts(panel, addDays(start, 8)).contains("Einzeln"));
		assertFalse(cellTexts(panel, addDays(start, 7)).contains("Serie"));
		assertTrue(cellTexts(panel, addDays(start, 14)).contains("Serie"));
	}

	@Test
	public void weekendEventsMoveToTheWorkdayBeforeOrAfter()
	{
		Date saturday = dayOfMonth(8);
		// Steps from the 8th to the first Saturday, which falls between the 8th and the 14th, so
		// the checked days from Saturday-1 to Saturday+2 stay inside this month.
		while (cal(saturday).get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)
		{
			saturday = addDays(saturday, 1);
		}
		// Two one-off events on the same Saturday that differ only in workday behaviour: date_down
		// should land on the Friday before and date_up on the Monday after.
		host.series("d", "Vorher", saturday, saturday, true, "T1", -1, 0, "date_down", null);
		host.series("u", "Nachher", saturday, saturday, true, "T1", -1, 0, "date_up", null);

		JPanel panel = grid();
		for (int day = -1; day < 3; day++)
		{
			String shown = String.valueOf(cellTexts(panel, addDays(saturday, day)));
			// Over Friday to Monday, "Vorher" may show only at day -1 and "Nachher" only at day 2,
			// so neither stays on the weekend.
			assertEquals(day == -1, shown.contains("Vorher"));
			assertEquals(day == 2, shown.contains("Nachher"));
		}
	}
}
