/*
 * Drives the calendar through real mouse clicks and button presses. It checks which event types
 * the form offers, how the host callback's answers steer the grid, and how the alarm dialogs look.
 * With a refusing callback, create, update and delete all reach the host but leave the grid as it
 * was. With an accepting one, the id the host returns becomes the stored event's id. After each
 * test every window is closed, so dialogs left open cannot disturb the next test.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Window;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

import calendar.picker.AutoCompleteComboBox;

/**
 * Event types in the form, the host callback's decisions and the alarm.
 */
public class HostCallbackTest
{
	private final TestHost host = new TestHost();
	private final Date day = dayOfMonth(9);

	@After
	public void tearDown()
	{
		closeAll();
	}

	/**
	 * Uses host.panel, so showCalendar must have run first. A double click on a day's empty part
	 * opens the new-event form, which is then titled and saved.
	 */
	private Window createOn(Date date, String title)
	{
		doubleClick(emptyPart(host.panel, date));
		Window form = window("Terminansicht");
		setTitle(form, title);
		press(form, "Speichern");
		return form;
	}

	@Test
	public void aRefusingHostKeepsTheGridAndAnAcceptingOneGivesTheId()
	{
		host.event("e1", "Bleibt", day, day, true, "T1");
		// The refusing callback is registered before the grid is shown. The label snapshot taken
		// next is compared after the create, update and delete attempts.
		host.callback(false);
		JPanel panel = host.showCalendar();
		List<String> before = texts(panel);

		createOn(day, "Neu");
		Window form = host.openEvent("Bleibt");
		setTitle(form, "Anders");
		press(form, "Speichern");
		rightClick(label(panel, "Bleibt"));
		leftClick(menuItem("Löschen"));
		assertEquals(before, texts(panel));
		// The regex strips the date-selection entries the clicks produce, leaving the three edit
		// calls in order. Update and delete carry the existing id e1.
		assertEquals("[create:Neu, update:e1, delete:e1]", host.calls.toString().replaceAll("date:[0-9-]*, ", ""));

		host.calls.clear();
		host.callback(true);
		// The accepting callback returns "host-" plus the title, and the store must keep the new
		// event under exactly that id.
		createOn(day, "Angenommen");
		assertEquals("Angenommen", host.calendar.eventsRead.getEvent("host-Angenommen").getTitle());
		assertTrue(cellTexts(panel, day).contains("0:00 Angenommen"));
	}

	@Test
	public void theFormOffersEditableTypesAndTheEventsOwn()
	{
		host.addType("T3", "Extern");
		// T3 is made not editable. The new-event form must leave it out, while the form of an
		// event that already has type T3 still lists it.
		host.calendar.setConfigEventTypeEditable("T3", false);
		host.event("e1", "Fremd", day, day, true, "T3");
		JPanel panel = host.showCalendar();

		doubleClick(emptyPart(panel, day));
		assertEquals("[Arbeit, Privat]", offered(window("Terminansicht")));
		assertEquals("[Arbeit, Extern, Privat]", offered(host.openEvent("Fremd")));
		// With all types cleared, the new-event form offers no names at all.
		host.calendar.clearDataEventTypes();
		doubleClick(emptyPart(panel, day));
		assertEquals("[]", offered(window("Terminansicht")));
	}

	/** The names in the form's "Kalender:" box, sorted. */
	static String offered(Window form)
	{
		// TreeSet sorts the names and drops duplicates, so the result does not depend on the order
		// of boxes or items.
		TreeSet<String> names = new TreeSet<String>();
		for (JComboBox box : all(form, JComboBox.class))
		{
			// AutoCompleteComboBox instances are skipped, so only the other combo boxes of the
			// form are read.
			if (!(box instanceof AutoCompleteComboBox))
			{
				for (int i = 0; i < box.getItemCount(); i++)
				{
					names.add(String.valueOf(box.getItemAt(i)));
				}
			}
		}
		// Disposed after reading, so a later window("Terminansicht") call cannot return this form.
		form.dispose();
		return names.toString();
	}

	@Test
	public void alarmShowsTitleAndTimes() throws Exception
	{
		// If fewer than ten seconds of the minute remain, sleeps into the next minute, so the
		// setup below does not straddle a minute change.
		if (Calendar.getInstance().get(Calendar.SECOND) > 50)
		{
			Thread.sleep(11000);
		}
		Calendar now = Calendar.getInstance();
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);
		for (String title : new String[] { "Rückruf", "Termin" })
		{
			// Each event's alarm equals its start, the current minute at second 0, and it stops
			// 1800000 ms (30 minutes) later. The title doubles as the id.
			host.calendar.addDataEvent(title, title, "", now.getTime(), new Date(now.getTimeInMillis() + 1800000L),
					now.getTime(), false, "T1", -1, 0, "nothing", null, "", null, null, null, false, false, null);
		}
		host.calendar.startAlarmThread();

		// An open alarm holds back neither the alarm thread nor the next alarm.
		final TreeSet<String> messages = new TreeSet<String>();
		// Polls every 50 ms, for at most 10 seconds, until two distinct "Alarm" dialog messages
		// are collected. The set keeps one copy of a message raised twice.
		waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				for (Window w : Window.getWindows())
				{
					if (w.isShowing() && w instanceof Dialog && "Alarm".equals(((Dialog) w).getTitle()))
					{
						messages.add(String.valueOf(all(w, JOptionPane.class).get(0).getMessage()));
					}
				}
				return messages.size() == 2;
			}
		});
		// Sorted order puts "Rückruf" before "Termin", so first and last each belong to one event.
		// Each message starts with its title and a line break.
		assertTrue(messages.first().startsWith("Rückruf\n"));
		assertTrue(messages.last().startsWith("Termin\n"));
		assertTrue(messages.first().endsWith(" Uhr"));
		// The facade's own alarm thread may raise the same alarms a moment later. They come up
		// before the test ends, so closing the windows leaves none to block the next test.
		Thread.sleep(1500);
		// Lets the event queue settle after the extra wait, before tearDown closes the windows.
		sync();
	}
}
