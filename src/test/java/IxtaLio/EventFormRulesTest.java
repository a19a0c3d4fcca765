/*
 * Checks that Speichern refuses a start after the end and a repeat end before the end, keeping the
 * form open and saving nothing. It also checks that alarm amount, unit, direction and reference
 * combine into the expected alarm date.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.awt.Window;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import calendar.picker.AutoCompleteComboBox;
import calendar.picker.DateStrings;

/**
 * The rules the event form's "Speichern" rests on: its input checks and its alarm arithmetic.
 */
public class EventFormRulesTest
{
	private final TestHost host = new TestHost();
	private final Date day = dayOfMonth(9);

	@After
	public void tearDown()
	{
		closeAll();
	}

	/**
	 * Opens a new event form for day 9 with a title already set, so only the date rules can refuse
	 * the save.
	 */
	private Window newEventForm()
	{
		doubleClick(emptyPart(host.showCalendar(), day));
		Window form = window("Terminansicht");
		setTitle(form, "Termin");
		return form;
	}

	/** The form's boxes: 0 start date, 1 start time, 2 end date, 3 end time, 6 repeat end, 7-10 alarm. */
	static void select(Window form, final int box, final String label) throws Exception
	{
		final List<AutoCompleteComboBox> boxes = all(form, AutoCompleteComboBox.class);
		// Runs the selection on the event dispatch thread and waits, so the next step sees it.
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				boxes.get(box).selectByLabel(label);
			}
		});
	}

	@Test
	public void saveRejectsAStartAfterTheEndAndARepeatEndBeforeTheEnd() throws Exception
	{
		Window form = newEventForm();
		// Start 10:00 and end 9:00 on the same day, so the start lies after the end.
		select(form, 1, "10:00");
		select(form, 3, "9:00");
		press(form, "Speichern");
		assertEquals("Das Startdatum liegt hinter dem Enddatum", answer("Start und Ende", "OK"));

		select(form, 3, "11:00");
		press(form, "Wiederholen");
		// Day 8 is one day before the end on day 9.
		select(form, 6, DateStrings.formatGermanDate(cal(addDays(day, -1))));
		press(form, "Speichern");
		assertEquals("'Wiederhole bis' liegt vor dem Enddatum", answer("Start und Ende", "OK"));
		assertTrue(form.isShowing());
		assertFalse(String.valueOf(cellTexts(host.panel, day)).contains("Termin"));
	}

	@Test
	public void alarmIsSetBeforeTheStartOrAfterTheEnd() throws Exception
	{
		Calendar start = cal(day);
		start.set(Calendar.HOUR_OF_DAY, 10);
		// A one-hour event from 10:00 to 11:00 on day 9; 3600000 ms is one hour.
		host.event("e1", "Termin", start.getTime(), new Date(start.getTimeInMillis() + 3600000L), false, "T1");
		host.showCalendar();

		setAlarm("15", "Minuten", "Bevor", "Start");
		// 15 * 60000 ms is fifteen minutes, so the alarm is at 9:45.
		assertEquals(new Date(start.getTimeInMillis() - 15 * 60000L), host.calendar.eventsRead.getEvent("e1").getAlarmDate());

		setAlarm("1", "Tage", "Nach", "Ende");
		// One day after the 11:00 end: the start moved on by a day and an hour gives 11:00 on day
		// 10.
		start.add(Calendar.DATE, 1);
		start.add(Calendar.HOUR_OF_DAY, 1);
		assertEquals(start.getTime(), host.calendar.eventsRead.getEvent("e1").getAlarmDate());
	}

	private void setAlarm(String amount, String unit, String type, String reference) throws Exception
	{
		// The label of a timed event starts with its start time.
		Window form = host.openEvent("10:00 Termin");
		press(form, "Ändern");
		select(form, 7, amount);
		select(form, 8, unit);
		select(form, 9, type);
		select(form, 10, reference);
		press(form, "Speichern");
		assertFalse(form.isShowing());
	}
}
