/*
 * Builds a calendar component, registers two event types and four sample events whose times are
 * computed from the current moment by at(), and attaches a callback that prints every date
 * selection, create, update, delete and go request. It then builds the window on the Swing event
 * thread. All data and the callback are registered on the main thread before invokeLater is
 * called, so they are in place before the panel is requested.
 */
package example;

import IxtaLio.IxtaLio_2;

import app.calendar.model.EventType;

import iSit.iCalendar.iCalendarCallback.ISITCalendarCallback;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Example host program: feeds the calendar component two event types and a few events from this
 * week on, accepts every change through a callback that prints it, and shows the calendar in a
 * window.
 */
public class CalendarExample
{
	public static void main(String[] args)
	{
		final IxtaLio_2 calendar = new IxtaLio_2();

		EventType work = new EventType();
		work.setId("work");
		work.setName("Arbeit");
		calendar.addDataEventType(work);
		EventType external = new EventType();
		external.setId("external");
		external.setName("Extern");
		calendar.addDataEventType(external);
		// The id strings given here and to addDataEvent must match the ids set on the types above.
		calendar.setConfigEventTypeEditable("external", false);
		calendar.setConfigEventTypeShowGoButton("external", true);

		calendar.addDataEvent("1", "Teambesprechung", "Raum 2", at(0, 9, 0), at(0, 10, 30), null, false, "work",
				-1, 0, "nothing", null, "", null, null, null, false, false, null);
		// at(1, 0, 0) and at(2, 0, 0) are midnight tomorrow and midnight the day after, so this
		// all-day event covers one full day.
		calendar.addDataEvent("2", "Messe", "", at(1, 0, 0), at(2, 0, 0), null, true, "external",
				-1, 0, "nothing", null, "", null, null, null, false, false, null);
		// Passes Calendar.DATE with 7 and a stop date 56 days out at 08:00, eight weeks after the
		// first occurrence; the other events pass -1 and 0 instead.
		calendar.addDataEvent("3", "Wochenplanung", "", at(0, 8, 0), at(0, 8, 30), null, false, "work",
				Calendar.DATE, 7, "nothing", at(56, 8, 0), "", null, null, null, false, false, null);
		// The alarm goes off one minute after the start of the example.
		Date alarm = at(0, -1, 1);
		// The same alarm Date is passed as start and alarm, and at(0, -1, 31) ends the event 30
		// minutes later.
		calendar.addDataEvent("4", "Rückruf", "", alarm, at(0, -1, 31), alarm, false, "work",
				-1, 0, "nothing", null, "", null, null, null, false, false, null);

		calendar.addDataSITCalendarCallback(new ISITCalendarCallback()
		{
			private int lastId = 100;

			public void calendar_newDateSelected(String calendarId, Date newDate)
			{
				System.out.println("newDateSelected " + calendarId + " " + newDate);
			}

			public String calendar_createEvent(String title, String text, Date startDate, Date stopDate,
					Date alarmDate, boolean isAllDayEvent, String eventTypeId, int repeatType, int repeatValue,
					String repeatOnlyWorkdaysBehaviour, Date repeatDateStop, String parentId, Date originalDate,
					Boolean isFinished)
			{
				System.out.println("createEvent " + title + " " + startDate + " - " + stopDate);
				// Pre-increment makes the first created event get "101", the next "102".
				return String.valueOf(++lastId);
			}

			public boolean calendar_updateEvent(String id, String title, String text, Date startDate,
					Date stopDate, Date alarmDate, boolean isAllDayEvent, String eventTypeId, int repeatType,
					int repeatValue, String repeatOnlyWorkdaysBehaviour, Date repeatDateStop, String parentId,
					Boolean isFinished)
			{
				System.out.println("updateEvent " + id + " " + title);
				return true;
			}

			public boolean calendar_deleteEvent(String id)
			{
				System.out.println("deleteEvent " + id);
				return true;
			}

			public void calendar_goEvent(String id)
			{
				System.out.println("goEvent " + id);
			}
		});

		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				JFrame frame = new JFrame("Kalender");
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				// The panel is created on the event dispatch thread and opened on today's date.
				frame.add(calendar.getCalendarPanel("main", new Date(), true));
				frame.setSize(900, 700);
				frame.setVisible(true);
			}
		});
	}

	/**
	 * Days from today at the given time; an hour of -1 means the current hour and minutes added to
	 * the current minute.
	 */
	private static Date at(int days, int hour, int minute)
	{
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, days);
		if (hour < 0)
		{
			// Adding minutes carries into hour and day, so at 14:07:42, at(0, -1, 31) gives 14:38,
			// then 14:38:00 once seconds are cleared.
			c.add(Calendar.MINUTE, minute);
		}
		else
		{
			c.set(Calendar.HOUR_OF_DAY, hour);
			c.set(Calendar.MINUTE, minute);
		}
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}
}
