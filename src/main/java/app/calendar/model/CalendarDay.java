/*
 * Holds one date for a calendar view: a GregorianCalendar set to that date, a Vector of events
 * added through addEvent, and a marked flag. Getters read year, zero-based month and day from that
 * calendar, and getKey and getLabel pass it to DateStrings.
 */
package app.calendar.model;

import calendar.picker.DateStrings;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

public class CalendarDay {
	private	boolean marked = false;
	
	private Vector events = new Vector();	
	private GregorianCalendar calendar = new GregorianCalendar();
	
	/**
	 * Starts from the current time, then sets the date and zeroes the time, so getDate gives
	 * midnight of that day; pMonth is zero-based as in Calendar.
	 */
	public CalendarDay(int pYear, int pMonth, int pDay) {
		events = new Vector();
		calendar = new GregorianCalendar();
		calendar.set(GregorianCalendar.DAY_OF_MONTH, pDay);
		calendar.set(GregorianCalendar.MONTH, pMonth);
		calendar.set(GregorianCalendar.YEAR, pYear);
		calendar.set(GregorianCalendar.HOUR_OF_DAY, 0);
		calendar.set(GregorianCalendar.MINUTE, 0);
		calendar.set(GregorianCalendar.SECOND, 0);
		calendar.set(GregorianCalendar.MILLISECOND, 0);
	}
	
	/**
	 * Keeps the time of day of pDate, unlike the other constructor; the events vector comes from
	 * the field initializer.
	 */
	public CalendarDay(java.util.Date pDate) {
		this.calendar.setTime(pDate);
	}
		
	public String getKey() {
		return DateStrings.formatIsoDate(calendar);
	}
	
	public String getDayText() {
		String dayValue = String.valueOf(this.calendar.get(Calendar.DAY_OF_MONTH));
		return dayValue;
	}
	
	public void addEvent(ISITCalendarEvent pEvent) {
		this.events.add(pEvent);
	}
	
	/**
	 * Returns the field itself, so changes by callers show up in this day.
	 */
	public Vector getEvents() {
		return this.events;
	}
	
	public int getYear() {
		return this.calendar.get(Calendar.YEAR);
	}
	
	public int getMonth() {
		return this.calendar.get(Calendar.MONTH);
	}
	
	public int getDayOfMonth() {
		return this.calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	public java.util.Date getDate() {
		return this.calendar.getTime();
	}
	
	public String getLabel() {
		return DateStrings.formatGermanDate(calendar);
	}	
	
	public void setMarked(boolean pMarked) {
		this.marked = pMarked;
	}
	
	public boolean isMarked() {
		return this.marked;
	}
}
