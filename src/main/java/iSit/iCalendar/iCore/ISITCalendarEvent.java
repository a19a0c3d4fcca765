/*
 * Declares a mutable calendar event. Its start and stop dates each also come split into day,
 * month, year, time-string and Calendar getters, and its alarm date comes with a time string. It
 * also holds a title, a text, an event type id, repeat settings, a parent id, an original date,
 * and finished and priority values. createChildEvent builds a new event for one given date.
 */
package iSit.iCalendar.iCore;

import java.util.Calendar;
import java.util.Date;

/**
 * One calendar event. An event with a repeat value above 0 is a series, placed by the event store
 * once per occurrence.
 */
public interface ISITCalendarEvent
{
	public void setStartDate(Date pStartDate);
	public void setStopDate(Date pStopDate);
	/**
	 * EventFormRulesTest fixes the arithmetic: for an event from 10:00 to 11:00, fifteen minutes
	 * before the start gives 9:45, and one day after the end gives 11:00 the next day.
	 */
	public void setAlarmDate(Date pAlarmDate);
	public Date getStartDate();
	public Date getStopDate();
	public Date getAlarmDate();
	public boolean getIsAllDayEvent();
	public void setAllDayEvent(boolean pIsAllDayEvent);
	public String getTitle();
	public void setTitle(String pTitle);
	public String getStopTime();
	public String getStartTime();
	public String getAlarmTime();
	public int getStartDay();
	public int getStopDay();
	public int getStartMonth();
	public int getStopMonth();
	public int getStartYear();
	public int getStopYear();
	public String getID();
	public void setID(String pId);
	public void setEventType(String pEventTypeID);
	public String getEventTypeID();
	public void setText(String pText);
	public String getText();
	public void setRepeatValue(int pRepeatValue);
	public int getRepeatValue();
	public void setRepeatType(int pRepeatType);
	public int getRepeatType();
	public void setRepeatDateStop(Date pRepeatDateStop);
	public Date getRepeatDateStop();
	public void setRepeatOnlyWorkdaysBehaviour(String pRepeatOnlyWorkdaysBehaviour);
	public String getRepeatOnlyWorkdaysBehaviour();
	public void setParentID(String pParentId);
	public String getParentID();
	public Calendar getStartCalendar();
	public Calendar getStopCalendar();
	public void setOriginalDate(Date pOriginalDate);
	public Date getOriginalDate();
	public void setStartDateVisible(Date pStartDateVisible);
	public Date getStopDateVisible();
	public void setStopDateVisible(Date pStopDateVisible);
	public Long getDurationMinutes();
	/**
	 * Returns Object, so callers cast the copy back to ISITCalendarEvent.
	 */
	public Object clone();
	public void containingAllChildren(boolean pContainingAllChildren);
	public boolean isContainingAllChildren();
	/**
	 * Boxed Boolean, as is the isFinished argument of calendar_createEvent in the host callback.
	 */
	public Boolean getIsFinished();
	public void setIsFinished(Boolean pIsFinished);
	public String getPriorityId();
	public void setPriorityId(String pPriorityId);
	public ISITCalendarEvent createChildEvent(Date pDate);
}
