/*
 * Keeps the local event and config stores in step with an optional external callback when the
 * calendar reports a date selection or an event being created, updated, deleted or opened. With
 * calendarCallback null, each action changes only the local stores. When it is set, the callback
 * is asked first and its answer decides whether the local store changes. Every action except
 * goEvent ends with a panel refresh through componentInternal, so that field must be set before
 * any of them runs.
 */
package app.calendar.callback;

import IxtaLio.IxtaLio_2;

import iSit.iCalendar.iCalendarCallback.ISITCalendarCallback;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackDayPanels;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackEventPanel;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackImporter;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackPanel;
import iSit.iCalendar.iComponent.ISITCalendarComponentInternal;
import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarCallbackHandler extends IxtaLio_2 implements ISITCalendarCallbackDayPanels, ISITCalendarCallbackEventPanel, ISITCalendarCallbackImporter, ISITCalendarCallbackPanel{

	public ISITCalendarCallback calendarCallback = null; // external callback; if null, events are handled locally only
	public ISITCalendarComponentInternal componentInternal = null;
	// eventsWrite and configWrite are the fields inherited from IxtaLio_2, bound the same way.
	
	@Override
	public void newDateSelected(String calID, Date newDate){
		// SAVE DATE:
		GregorianCalendar selectedDate = new GregorianCalendar();
		// The config store takes a GregorianCalendar, so the Date is wrapped here; the callback
		// below still receives the original Date.
		selectedDate.setTime(newDate);
		configWrite.setCalendarDate(calID, selectedDate);
		configWrite.setCalendarDateIsSelected(calID, true);
		// Only this calendar's panel is refreshed, and the new date is already stored and marked
		// selected before the external callback runs.
		componentInternal.checkRefreshPanel(calID);
		if(this.calendarCallback != null)
			calendarCallback.calendar_newDateSelected(calID, newDate); // calls callback if set
	}

	@Override
	public void deleteEvent(ISITCalendarEvent eventObject) {
		String eventID = eventObject.getID();
		// Without a callback the event is removed locally at once. With one, it is removed only if
		// the callback returns true and otherwise stays. Panels are refreshed either way.
		if(calendarCallback == null){
			eventsWrite.removeEvent(eventObject);
		}else{
			boolean deleted = calendarCallback.calendar_deleteEvent(eventID);
			if(deleted == true){	// event could be deleted, event will be deleted from local event-collection
				eventsWrite.removeEvent(eventObject);
			}
		}
		// refresh calendar panels
		componentInternal.checkRefreshPanel(null);
	}

	@Override
	public void createEvent(ISITCalendarEvent eventObject) {
		if(calendarCallback == null){
			eventsWrite.addDataEvent(eventObject, true);
		}else{
			// The callback gets the event's fields, not the object. The ID it returns replaces the
			// event's own before the event is stored locally. A null ID leaves the local store
			// unchanged, though panels are still refreshed.
			String newEventID = calendarCallback.calendar_createEvent(
					eventObject.getTitle(),
					eventObject.getText(),
					eventObject.getStartDate(),
					eventObject.getStopDate(),
					eventObject.getAlarmDate(),
					eventObject.getIsAllDayEvent(),
					eventObject.getEventTypeID(),
					eventObject.getRepeatType(),
					eventObject.getRepeatValue(),
					eventObject.getRepeatOnlyWorkdaysBehaviour(),
					eventObject.getRepeatDateStop(),
					eventObject.getParentID(),
					eventObject.getOriginalDate(),
					eventObject.getIsFinished()
					);
			// should return new eventid if new event was created
			if(newEventID != null){
				eventObject.setID(newEventID);
				eventsWrite.addDataEvent(eventObject, true);
			}
		}
		componentInternal.checkRefreshPanel(null);
	}

	
	/**
	 * Only forwards the event ID: nothing local changes and no refresh follows. Unlike the other
	 * handlers it has no local fallback, so calendarCallback must be set.
	 */
	@Override
	public void goEvent(ISITCalendarEvent eventObject) {
		String eventID = eventObject.getID();		
		calendarCallback.calendar_goEvent(eventID);	
	}

	@Override
	public void updateEvent(ISITCalendarEvent eventObject) {
		if(calendarCallback == null){
			eventsWrite.addDataEvent(eventObject, true);
		}else{
			String eventID = eventObject.getID();
			// Sends the existing ID and the same fields as createEvent except the original date.
			// The local copy is rewritten with the same addDataEvent call used for creation, and
			// only when the callback returns true.
			boolean changeObject = calendarCallback.calendar_updateEvent(
					eventID,
					eventObject.getTitle(),
					eventObject.getText(),
					eventObject.getStartDate(),
					eventObject.getStopDate(),
					eventObject.getAlarmDate(),
					eventObject.getIsAllDayEvent(),
					eventObject.getEventTypeID(),
					eventObject.getRepeatType(),
					eventObject.getRepeatValue(),
					eventObject.getRepeatOnlyWorkdaysBehaviour(),
					eventObject.getRepeatDateStop(),
					eventObject.getParentID(),
					eventObject.getIsFinished()
					);
			if(changeObject){
				eventsWrite.addDataEvent(eventObject, true);
			}
		}
		// refresh calendar panels
		componentInternal.checkRefreshPanel(null);		
	}
}
