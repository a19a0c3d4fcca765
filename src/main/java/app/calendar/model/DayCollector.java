/*
 * Builds a list of CalendarDay objects for every date from a start calendar to an end calendar,
 * both ends included.
 */
package app.calendar.model;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

public class DayCollector {
	protected Vector days = new Vector();
	public GregorianCalendar calendar;
	
	public DayCollector(GregorianCalendar pCalendar) {
		this.calendar = pCalendar;
	}
	
	/**
	 * Appends to the days field and returns it, so repeated calls on one collector accumulate
	 * days.
	 */
	public Vector collectDays(GregorianCalendar pVon, GregorianCalendar pBis) {
		// KOPIERE STARTTAG
		GregorianCalendar tmpCalendar = (GregorianCalendar) pVon.clone();
		// With pBis's time of day the loop stops on pBis's date, whatever the two times are.
		tmpCalendar.set(GregorianCalendar.HOUR_OF_DAY, pBis.get(GregorianCalendar.HOUR_OF_DAY));
		tmpCalendar.set(GregorianCalendar.MINUTE, pBis.get(GregorianCalendar.MINUTE));
		tmpCalendar.set(GregorianCalendar.SECOND, pBis.get(GregorianCalendar.SECOND));
		tmpCalendar.set(GregorianCalendar.MILLISECOND, pBis.get(GregorianCalendar.MILLISECOND));

			
		// ITERIERE
		while (pBis.after(tmpCalendar)) {
			// ERZEUGE CALENDAR DAY
			CalendarDay objDay = new CalendarDay(tmpCalendar.get(GregorianCalendar.YEAR),
							tmpCalendar.get(GregorianCalendar.MONTH),
							tmpCalendar.get(GregorianCalendar.DAY_OF_MONTH));
			this.days.add(objDay);
			
			// ADDIERE EINEN TAG
			tmpCalendar.add(GregorianCalendar.DAY_OF_MONTH, 1);
		}

		// Adds the final date, which is the end date; e.g. 3rd 15:00 to 5th 08:00 runs the loop
		// for the 3rd and 4th, then adds the 5th. A start date after the end date yields only the
		// start date.
		CalendarDay locDay = new CalendarDay(tmpCalendar.get(Calendar.YEAR),
				tmpCalendar.get(Calendar.MONTH),
				tmpCalendar.get(Calendar.DAY_OF_MONTH));
		this.days.add(locDay);
		
		return this.days;
	}
}
