/*
 * Carries one calendar appointment for the ISITCalendarEvent interface: start, stop and optional
 * alarm times held in Calendar objects, plus title, text, type, priority, a finished flag and the
 * repeat settings that EventStore reads to expand a series. The setters for the three times drop
 * seconds and milliseconds, so durations from getDurationMinutes come out in whole minutes.
 * createChildAt, also reached through createChildEvent, derives a single occurrence that points
 * back here through its parent ID, and clone copies most fields into fresh calendars.
 */
package app.calendar.model;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.util.Calendar;
import java.util.Date;

public class CalendarEvent implements ISITCalendarEvent {
	/**
	 * When set and earlier than repeatDateStop, EventStore's buildRepeatDates ends the repeat
	 * expansion at this date.
	 */
	private Date stopDateVisible = null; // nur fürs sichtbare Monat
	private Date startDateVisible = null; // nur fürs sichtbare Monat
	/**
	 * Marks which occurrence of a series this entry stands for; EventStore skips a generated
	 * repeat date when a child's original date equals it to the millisecond.
	 */
	private Date originalDate;
	/**
	 * Empty for stand-alone events; EventStore treats empty the same as null.
	 */
	private String parentId = "";

	private Date repeatDateStop;
	private String repeatOnlyWorkdaysBehaviour;
	
	/**
	 * Calendar field constant handed to Calendar.add when EventStore steps through repeats, e.g.
	 * Calendar.DAY_OF_MONTH, used with repeatValue as the amount.
	 */
	private int repeatType = -1;
	/**
	 * 0 marks a non-repeating event in EventStore, and any value below 1 yields no repeat dates.
	 */
	private int repeatValue = 0;
	
	/**
	 * Returned as-is by getStartCalendar, so changes made to that object move this event's start.
	 */
	private Calendar startCalendar = Calendar.getInstance();
	private Calendar stopCalendar = Calendar.getInstance();
	/**
	 * Null means no alarm; getAlarmDate then returns null.
	 */
	private Calendar alarmCalendar = null;
	
	private boolean allDayEvent = false;
	private String eventTypeId = "";
	
	private String title = "";
	private String text = "";
	private String id = "";
	
	/**
	 * Copies the time into the existing calendar and clears seconds and milliseconds, e.g.
	 * 09:15:42.500 becomes 09:15:00.000; setStopDate does the same.
	 */
	@Override
	public void setStartDate(Date pStartDate) {
		this.startCalendar.setTime(pStartDate);
		this.startCalendar.set(Calendar.SECOND, 0);
		this.startCalendar.set(Calendar.MILLISECOND, 0);
	}
	@Override
	public void setStopDate(Date pStopDate) {
		this.stopCalendar.setTime(pStopDate);
		this.stopCalendar.set(Calendar.SECOND, 0);
		this.stopCalendar.set(Calendar.MILLISECOND, 0);
	}
	/**
	 * A null date removes the alarm; otherwise the calendar is created on first use and reused,
	 * with seconds cleared like start and stop.
	 */
	@Override
	public void setAlarmDate(Date pAlarmDate) {
		if(pAlarmDate == null) {
			this.alarmCalendar = null;
			return;
		}
		if(this.alarmCalendar == null) {
			this.alarmCalendar = Calendar.getInstance();
		}
		
		this.alarmCalendar.setTime(pAlarmDate);

		this.alarmCalendar.set(Calendar.SECOND, 0);
		this.alarmCalendar.set(Calendar.MILLISECOND, 0);
	}
	
	@Override
	public Date getStartDate() {
		return this.startCalendar.getTime();
	}
	@Override
	public Date getStopDate() {
		return this.stopCalendar.getTime();
	}
	@Override
	public Date getAlarmDate() {
		if(this.alarmCalendar == null) {
			return null;
		}
		
		return this.alarmCalendar.getTime();
	}
	
	@Override
	public boolean getIsAllDayEvent() {
		return this.allDayEvent;
	}
	@Override
	public void setAllDayEvent(boolean pIsAllDayEvent) {
		this.allDayEvent = pIsAllDayEvent;
	}
	
	@Override
	public String getTitle() {
		return this.title;
	}
	@Override
	public void setTitle(String pTitle) {
		this.title = pTitle;
	}
	
	/**
	 * Formats as hour:minute with minutes padded to two digits but hours not padded, e.g. 9:05 or
	 * 14:30; getStartTime and getAlarmTime follow the same scheme.
	 */
	@Override
	public String getStopTime() {
		String stopHours = Integer.toString(this.stopCalendar.get(Calendar.HOUR_OF_DAY));
		String stopMinutes = Integer.toString(this.stopCalendar.get(Calendar.MINUTE));

		if (stopMinutes.length() == 1) {
			stopMinutes = "0" + stopMinutes;
		}

		return stopHours + ":" + stopMinutes;
	}
	@Override
	public String getStartTime() {
		String startHours = Integer.toString(this.startCalendar.get(Calendar.HOUR_OF_DAY));
		String startMinutes = Integer.toString(this.startCalendar.get(Calendar.MINUTE));

		if (startMinutes.length() == 1) {
			startMinutes = "0" + startMinutes;
		}

		return startHours + ":" + startMinutes;
	}
	/**
	 * Reads alarmCalendar directly, so an alarm must have been set before calling.
	 */
	@Override
	public String getAlarmTime() {
		String alarmHours = Integer.toString(this.alarmCalendar.get(Calendar.HOUR_OF_DAY));
		String alarmMinutes = Integer.toString(this.alarmCalendar.get(Calendar.MINUTE));

		if (alarmMinutes.length() == 1) {
			alarmMinutes = "0" + alarmMinutes;
		}

		return alarmHours + ":" + alarmMinutes;
	}
	
	@Override
	public int getStartDay() {
		return this.startCalendar.get(Calendar.DAY_OF_MONTH);
	}
	
	@Override
	public int getStopDay() {
		return this.stopCalendar.get(Calendar.DAY_OF_MONTH);
	}
	
	@Override
	public int getStartMonth() {
		return this.startCalendar.get(Calendar.MONTH);
	}

	@Override
	public int getStopMonth() {
		return this.stopCalendar.get(Calendar.MONTH);
	}

	@Override
	public int getStartYear() {
		return this.startCalendar.get(Calendar.YEAR);
	}

	@Override
	public int getStopYear() {
		return this.stopCalendar.get(Calendar.YEAR);
	}
	
	@Override
	public String getID() {
		return this.id;
	}
	@Override
	public void setID(String pId) {
		this.id = pId;
	}

	@Override
	public void setEventType(String pEventTypeID) {
		this.eventTypeId = pEventTypeID;
	}
	@Override
	public String getEventTypeID() {
		return this.eventTypeId;
	}
	
	@Override
	public void setText(String pText) {
		this.text = pText;
	}
	@Override
	public String getText() {
		return this.text;
	}
	
	@Override
	public void setRepeatValue(int pRepeatValue) {
		this.repeatValue = pRepeatValue;
	}
	@Override
	public int getRepeatValue() {
		return this.repeatValue;
	}
	
	@Override
	public void setRepeatType(int pRepeatType) {
		this.repeatType = pRepeatType;
	}
	@Override
	public int getRepeatType()  {
		return this.repeatType;
	}
	
	@Override
	public void setRepeatDateStop(Date pRepeatDateStop) {
		this.repeatDateStop = pRepeatDateStop;
	}
	@Override
	public Date getRepeatDateStop() {
		return this.repeatDateStop;
	}
	
	@Override
	public void setRepeatOnlyWorkdaysBehaviour(String pRepeatOnlyWorkdaysBehaviour) {
		this.repeatOnlyWorkdaysBehaviour = pRepeatOnlyWorkdaysBehaviour;
	}
	@Override
	public String getRepeatOnlyWorkdaysBehaviour() {
		return this.repeatOnlyWorkdaysBehaviour;
	}
	
	@Override
	public void setParentID(String pParentId) {
		this.parentId = pParentId;
	}
	@Override
	public String getParentID() {
		return this.parentId;
	}
	
	/**
	 * Hands out the internal calendar; EventStore passes it to its workday rule, which may shift
	 * it in place.
	 */
	@Override
	public Calendar getStartCalendar() {
		return this.startCalendar;
	}
	@Override
	public Calendar getStopCalendar() {
		return this.stopCalendar;
	}
	
	@Override
	public void setOriginalDate(Date pOriginalDate) {
		this.originalDate = pOriginalDate;
	}
	@Override
	public Date getOriginalDate() {
		return this.originalDate;
	}
	
	public Date getStartDateVisible() {
		return this.startDateVisible;
	}
	@Override
	public void setStartDateVisible(Date pStartDateVisible) {
		this.startDateVisible = pStartDateVisible;
	}
	@Override
	public Date getStopDateVisible() {
		return this.stopDateVisible;
	}
	@Override
	public void setStopDateVisible(Date pStopDateVisible) {
		this.stopDateVisible = pStopDateVisible;
	}
	
	/**
	 * Builds an occurrence at pDate with an empty ID, which EventStore replaces on add, and a
	 * parent ID pointing here. Its end is pDate plus this event's duration, e.g. a 90-minute event
	 * and pDate 14:00 give 14:00 to 15:30. Alarm, type, repeat settings, text and title are
	 * copied; the finished flag and priority are not.
	 */
	public CalendarEvent createChildAt(Date pDate) {
		CalendarEvent childEvent = new CalendarEvent();
		
		childEvent.setID("");
		childEvent.setParentID(this.getID());
		
		childEvent.setStartDate(pDate);
		
		Calendar stopDate = Calendar.getInstance();
		stopDate.setTime(pDate);
		stopDate.add(Calendar.MINUTE, this.getDurationMinutes().intValue());
		
		childEvent.setStopDate(stopDate.getTime());
		childEvent.setAlarmDate(this.getAlarmDate());
		childEvent.setAllDayEvent(this.getIsAllDayEvent());
		childEvent.setEventType(this.getEventTypeID());
		childEvent.setRepeatDateStop(this.getRepeatDateStop());
		childEvent.setRepeatOnlyWorkdaysBehaviour(this.getRepeatOnlyWorkdaysBehaviour());
		childEvent.setRepeatType(this.getRepeatType());
		childEvent.setRepeatValue(this.getRepeatValue());
		childEvent.setText(this.getText());
		childEvent.setTitle(this.getTitle());
		
		// Takes this event's original date, not pDate.
		childEvent.setOriginalDate(this.getOriginalDate());
		
		return childEvent;
		
	}
	
	/**
	 * Millisecond difference divided down with integer division, e.g. 09:00 to 10:30 gives
	 * 5,400,000 ms, 5400 s, 90 minutes; the result is negative if stop precedes start.
	 */
	@Override
	public Long getDurationMinutes() {
		return ((this.getStopCalendar().getTimeInMillis() - this.getStartCalendar().getTimeInMillis()) / 1000) / 60;

	}
	
	/**
	 * Builds a new instance through the setters, so start, stop and alarm live in new Calendar
	 * objects while Date fields such as repeatDateStop and originalDate are shared. The
	 * visible-range dates and containingAllChildren stay at their defaults in the copy.
	 */
	@Override
	public Object clone() {
		CalendarEvent clone =  new CalendarEvent();
		
		clone.setID(this.getID());
		clone.setParentID(this.getParentID());
		clone.setAlarmDate(this.getAlarmDate());
		clone.setAllDayEvent(this.getIsAllDayEvent());
		clone.setEventType(this.getEventTypeID());
		clone.setRepeatDateStop(this.getRepeatDateStop());
		clone.setRepeatOnlyWorkdaysBehaviour(this.getRepeatOnlyWorkdaysBehaviour());
		clone.setRepeatType(this.getRepeatType());
		clone.setRepeatValue(this.getRepeatValue());
		clone.setStartDate(this.getStartDate());
		clone.setStopDate(this.getStopDate());
		clone.setText(this.getText());
		clone.setTitle(this.getTitle());
		clone.setOriginalDate(this.getOriginalDate());
		clone.setIsFinished(this.getIsFinished());
		clone.setPriorityId(this.getPriorityId());
		
		return clone;
	}
	
	/**
	 * When true, EventStore indexes the event once over its own span instead of expanding its
	 * repeats.
	 */
	private boolean containingAllChildren;
	
	@Override
	public void containingAllChildren(boolean pContainingAllChildren) {
		this.containingAllChildren = pContainingAllChildren;
	}
	@Override
	public boolean isContainingAllChildren() {
		return this.containingAllChildren;
	}
	

	/**
	 * Boxed so it stays null until set.
	 */
	private Boolean isFinished;
	
	@Override
	public Boolean getIsFinished() {
		return this.isFinished;
	}
	
	@Override
	public void setIsFinished(Boolean pIsFinished) {
		this.isFinished = pIsFinished;
	}
	
	private String priorityId;
	
	@Override
	public String getPriorityId() {
		return this.priorityId;
	}
	
	@Override
	public void setPriorityId(String pPriorityId) {
		this.priorityId = pPriorityId;
	}
	
	@Override
	public ISITCalendarEvent createChildEvent(Date pDate) {
		return this.createChildAt(pDate);
	}
	
}
