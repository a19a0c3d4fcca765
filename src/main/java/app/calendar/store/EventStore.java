/*
 * Stores calendar events in nested HashMaps keyed by year, zero-based month and day of month,
 * whose leaves are Vectors of every event touching that date. A second map, idIndex, records for
 * each event ID the day Vectors it was put into, so re-adding or removing an ID reaches its old
 * entries without walking the tree. addDataEvent is the only method that fills the tree: it clears
 * the ID's old entries, then indexes the event over its own span or expands a repeating event into
 * per-date copies, with weekend rules applied in indexEvent. Lookups by ID, parent or child scan
 * the whole tree.
 */
package app.calendar.store;

import IxtaLio.IxtaLio_2;

import iSit.iCalendar.iCore.ISITCalendarEvent;
import iSit.iCalendar.iEvents.ISITCalendarEventsRead;
import iSit.iCalendar.iEvents.ISITCalendarEventsWrite;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

public class EventStore extends IxtaLio_2 implements ISITCalendarEventsRead, ISITCalendarEventsWrite {
	private HashMap eventTree = new HashMap();
	/**
	 * Entries are appended on every indexing and never removed, so one day Vector can be listed
	 * several times.
	 */
	private HashMap idIndex = new HashMap();
	
	public EventStore() {
	}
	
	@Override
	public HashMap getEventList() {
		return this.eventTree;
	}
	
	/**
	 * Returns the first event with a matching ID, or null; HashMap iteration order is unspecified,
	 * so when several copies share an ID, as expanded occurrences do, any one may come back.
	 */
	@Override
	public ISITCalendarEvent getEvent(String eventID) {
		Iterator yearsIterator = this.eventTree.keySet().iterator();
		
		while(yearsIterator.hasNext()) {
			Integer year = (Integer) yearsIterator.next();
	
			Iterator monthsIterator = ((HashMap) this.eventTree.get(year)).keySet().iterator();
			
			while(monthsIterator.hasNext()) {
				Integer month = (Integer) monthsIterator.next();
				
				Iterator daysIterator = ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).keySet().iterator();
				while(daysIterator.hasNext()) {
					Integer day = (Integer) daysIterator.next();
					
					Vector eventList = (Vector) ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).get(day);
					Iterator eventsIterator = eventList.iterator();
					while (eventsIterator.hasNext()) {
						ISITCalendarEvent nextElement = (ISITCalendarEvent) eventsIterator.next();
						
						if(nextElement.getID() != null && nextElement.getID().equals(eventID)) {
							return nextElement;
						}
					}
					
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Any exception, e.g. from a null ID or null workday behaviour, is caught and printed, which
	 * can leave the ID registered in idIndex with no day entries.
	 */
	@Override
	public void addDataEvent(ISITCalendarEvent event, boolean loadIntoParent) {
		try {
			// The new ID is the string form of a random double below 1E7, written into the
			// caller's event object.
			if(event.getID().equals("")) {
				event.setID(String.valueOf(Math.random() * 1E07));
			}
			
			// WENN STARTDATUM NACH ENDDATUM
			if(event.getStartDate().after(event.getStopDate())) {
				// DANN NICHTS ZU TUN
				return ;
			}
		
			// Each day Vector already holding this ID loses its first matching entry, so an update
			// replaces the old placement; the same list then collects the new placements.
			Vector indexList;
			// EXISTIERT IM INDEX
			if(this.idIndex.containsKey(event.getID())) {
				// DANN HOLE INDEX
				indexList = (Vector) this.idIndex.get(event.getID());
				
				// FÜR JEDEN TAG
				ListIterator indexIterator = indexList.listIterator();
				while(indexIterator.hasNext()) {
					Vector indexElement = (Vector) indexIterator.next();
					
					// LOESCHE DIESES EVENT
					ListIterator deleteIterator = indexElement.listIterator();
					while(deleteIterator.hasNext()) {
						ISITCalendarEvent deleteElement = (ISITCalendarEvent) deleteIterator.next();
						if (deleteElement.getID().equals(event.getID())) {
							indexElement.remove(deleteElement);
							break;
						}
					}
				}
			} else {
				// ANLEGEN
				indexList = new Vector();
				this.idIndex.put(event.getID(), indexList);
			}
	
			// WIEDERHOLT ES SICH NICHT (an event with a parent is handled below)
			if(event.getRepeatValue() == 0 && (event.getParentID() == null || event.getParentID().isEmpty())) {
				// EINFACH SETZEN
				this.indexEvent(event, event.getStartCalendar(), event.getStopCalendar(), indexList);
				
				return ;
			}
			// A child of a series is indexed over its own span; with loadIntoParent the parent is
			// re-added with false, which takes out its old entries and expands it again, now
			// skipping the date the child replaces. The false flag ends the recursion.
			if (event.getRepeatValue() >= 0 && event.getParentID() != null && !event.getParentID().isEmpty()) {
				this.indexEvent(event, event.getStartCalendar(), event.getStopCalendar(), indexList);
				
				if (loadIntoParent) {
					ISITCalendarEvent parentEvent = this.findParentEvent(event);
					if (parentEvent == null) {
						return;
					}

					// UND WIEDER SPEICHERN -> BEHAELT IDS
					this.addDataEvent(parentEvent, false);
				}
				
				return ;
			}
				
			// SONST PRÜFEN MAN OB DIE WIEDERHOLUNG
			// SICH DURCH EINE KIND VORGANG WIEDERHOLT
			if(event.isContainingAllChildren()) {
				// Series whose occurrences all exist as separate entries are placed once over the
				// parent's start and stop.
				this.indexEvent(event, event.getStartCalendar(), event.getStopCalendar(), indexList);
			} else {
				// HOLE KIND VORGAENGE
				Vector childEvents = this.findChildEvents(event);
		
				// HOLE WIEDERHOLUNGSLISTE
				Vector repeatDateList = this.buildRepeatDates(event);
				
				// Each occurrence lasts as long as the parent, e.g. a 60-minute parent at 09:00
				// gives copies from 09:00 to 10:00 on each repeat date.
				Long minutesToAdd = event.getDurationMinutes();
				
				// ITERIERE
				for(int i = 0; i < repeatDateList.size(); ++i) {
					Calendar nextEvent = (Calendar) repeatDateList.get(i);
					
					// Stays true unless a child's original date equals this repeat date exactly;
					// that child entry then stands in for the occurrence.
					boolean isAdding = true;
					
					// PRUEFE OB DIESER VORHANDEN (ANHAND DER URSPRUENGLICHEN ZEIT)
					ListIterator childIterator = childEvents.listIterator();
					while (childIterator.hasNext()) {
						ISITCalendarEvent nextChildEvent = (ISITCalendarEvent) childIterator.next();
						
						// PRÜFE AUF GLEICHES DATUM
						if(nextEvent.getTime().compareTo(nextChildEvent.getOriginalDate()) == 0) {
							isAdding = false;
							break;
						}
					}
					
					// WENN HINZUFÜGEN
					if(isAdding == true) {
						Calendar stopDateEvent = (Calendar) nextEvent.clone();
						stopDateEvent.add(Calendar.MINUTE, minutesToAdd.intValue());
						
						// ERZEUGE LOKALE KOPIE
						ISITCalendarEvent occurrenceEvent = (ISITCalendarEvent) event.clone();
						
						// Each copy keeps the parent's ID, start and stop; only the original date
						// tells occurrences apart, and day placement comes from nextEvent and
						// stopDateEvent.
						occurrenceEvent.setOriginalDate(nextEvent.getTime());
						
						this.indexEvent(occurrenceEvent, nextEvent, stopDateEvent, indexList);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Lists start times from the parent's start, stepping repeatValue units of the Calendar field
	 * repeatType while not after the end; the end is repeatDateStop, which must be set, or
	 * stopDateVisible when set and earlier. E.g. start 1st 09:00, DAY_OF_MONTH steps of 7, end
	 * 22nd 23:59 give the 1st, 8th, 15th and 22nd.
	 */
	private Vector buildRepeatDates(ISITCalendarEvent parentEvent) {
		Vector repeatDateList = new Vector();

		// A step below 1 would never pass the end, so such events yield no dates.
		if(parentEvent.getRepeatValue() < 1) {
			return repeatDateList;
		}
		Calendar repeatDateStopObject = Calendar.getInstance();
		Calendar startEvent = (Calendar) parentEvent.getStartCalendar().clone();
		if(parentEvent.getStopDateVisible() != null && parentEvent.getRepeatDateStop().after(parentEvent.getStopDateVisible())) {
			repeatDateStopObject.setTime(parentEvent.getStopDateVisible());
		} else {
			repeatDateStopObject.setTime(parentEvent.getRepeatDateStop());
		}
		
		while(startEvent.compareTo(repeatDateStopObject) <= 0) {
			repeatDateList.add(startEvent.clone());

			startEvent.add(parentEvent.getRepeatType(), parentEvent.getRepeatValue());
		}
		return repeatDateList;
	}
	
	/**
	 * Returns the first stored event whose ID equals the parent ID, or null; the match may be any
	 * expanded occurrence of the parent, since those share its ID.
	 */
	private ISITCalendarEvent findParentEvent(ISITCalendarEvent event) {
		Iterator yearsIterator = this.eventTree.keySet().iterator();
		
		while(yearsIterator.hasNext()) {
			Integer year = (Integer) yearsIterator.next();
	
			Iterator monthsIterator = ((HashMap) this.eventTree.get(year)).keySet().iterator();
	
			while(monthsIterator.hasNext()) {
				Integer month = (Integer) monthsIterator.next();
	
				Iterator daysIterator = ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).keySet().iterator();
	
				while(daysIterator.hasNext()) {
					Integer day = (Integer) daysIterator.next();
	
					Vector eventList = (Vector) ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).get(day);
					Iterator eventsIterator = eventList.iterator();
					
					while (eventsIterator.hasNext()) {
						ISITCalendarEvent nextEvent = (ISITCalendarEvent) eventsIterator.next();
	
						if(event.getParentID().equals(nextEvent.getID())) {
							return nextEvent;
						}
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * A child spanning several days sits in several day Vectors and is collected once for each.
	 */
	private Vector findChildEvents(ISITCalendarEvent parentEvent) {
		Vector childVector = new Vector();

		Iterator yearsIterator = this.eventTree.keySet().iterator();
		
		while(yearsIterator.hasNext()) {
			Integer year = (Integer) yearsIterator.next();
	
			Iterator monthsIterator = ((HashMap) this.eventTree.get(year)).keySet().iterator();
	
			while(monthsIterator.hasNext()) {
				Integer month = (Integer) monthsIterator.next();
	
				Iterator daysIterator = ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).keySet().iterator();
	
				while(daysIterator.hasNext()) {
					Integer day = (Integer) daysIterator.next();
	
					Vector eventList = (Vector) ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).get(day);
					Iterator eventsIterator = eventList.iterator();
	
					while (eventsIterator.hasNext()) {
						ISITCalendarEvent nextEvent = (ISITCalendarEvent) eventsIterator.next();
						if (nextEvent.getParentID() != null && nextEvent.getParentID().equals(parentEvent.getID())) {
							childVector.add(nextEvent);
						}
					}
				}
			}
		}

		return childVector;
	}
	
	/**
	 * Puts the event into the day Vector of each date from the start's midnight to stop inclusive,
	 * creating nodes as needed and recording each in indexList. The behaviour string must not be
	 * null; any non-empty value except nothing skips Saturdays and Sundays, e.g. Friday 10:00 to
	 * Monday 09:00 with omit lands on Friday and Monday. Values other than nothing and omit first
	 * shift the passed calendars in place through applyWorkdayRule.
	 */
	private void indexEvent(ISITCalendarEvent event, Calendar startDateEvent, Calendar stopDateEvent, Vector indexList) {
		// PRUEFE OB NUR ARBEITSTAGE 
		String workdayBehaviour = event.getRepeatOnlyWorkdaysBehaviour();
		
		if(!workdayBehaviour.isEmpty() && !workdayBehaviour.equals("nothing") && !workdayBehaviour.equals("omit")) {
			this.applyWorkdayRule(startDateEvent, stopDateEvent, event, 0);
		}
		
		// AB TAGESBEGINN DES STARTDATUMS JEDEN TAG INDIZIEREN
		Calendar cal = Calendar.getInstance(); 
		// Starting at midnight makes the stop date count even when its time is earlier than the
		// start's, e.g. 22:00 to 02:00 next day covers both days.
		cal.set(
			startDateEvent.get(Calendar.YEAR),
			startDateEvent.get(Calendar.MONTH),
			startDateEvent.get(Calendar.DAY_OF_MONTH),
			0,
			0,
			0
		);
		
		cal.set(Calendar.MILLISECOND, 0);
		
		while(cal.compareTo(stopDateEvent) <= 0) {	
			if(!workdayBehaviour.isEmpty() && !workdayBehaviour.equals("nothing")) {
				int day = cal.get(Calendar.DAY_OF_WEEK);
				if(day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
					
					// AUF NÄCHSTEN TAG
					cal.add(Calendar.DATE, 1);
					continue;
				}
			}
	
			// PRÜFEN OB VORHANDEN
			int day = cal.get(Calendar.DAY_OF_MONTH);
			int month = cal.get(Calendar.MONTH);
			int year = cal.get(Calendar.YEAR);

			Vector dayNode = findDayList(day, month, year);
			
			// WENN NICHT VORHANDEN
			if(dayNode == null) {
				
				// ANLEGEN
				dayNode = this.createDayList(day, month, year);
			}
			
			// ENTHALTEN?
			if(!dayNode.contains(event)) {
				// WENN BISHER NICHT ENTHALTEN HINZUFÜGEN
				dayNode.add(event);
			}
			
			// INDEX HINZUFÜGEN
			indexList.add(dayNode);
			
			// AUF NÄCHSTEN TAG
			cal.add(Calendar.DATE, 1);
		}
	}
	
	/**
	 * Counts weekend days met when stepping one day at a time from start to stop, moves start
	 * earlier (date_down) or stop later (date_up) by the count not yet covered, and recurses with
	 * the total until no new weekend day appears. E.g. date_up, Friday 09:00 to Saturday 17:00:
	 * one weekend day moves stop to Sunday; the next pass finds one more, moving it to Monday; the
	 * third finds none.
	 */
	private void applyWorkdayRule(Calendar startDateEvent, Calendar stopDateEvent,ISITCalendarEvent event, int removeDates) {
		// DETEKTIERE WEEKENDS
		int weekendsCount = 0;

		Calendar cal = (Calendar) startDateEvent.clone();
		
		while (cal.compareTo(stopDateEvent) <= 0) {
			// WENN WOCHENENDE
			int day = cal.get(Calendar.DAY_OF_WEEK);
			if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
				// ZÄHLE DIESEN HOCH
				weekendsCount++;
			}

			// NÄCHSTER TAG
			cal.add(Calendar.DATE, 1);
		}
		
		// SIND NOCH WOCHENENDE VORHANDEN
		int weekendsOpen = weekendsCount - removeDates;
		if (weekendsOpen > 0) {
			// PRUEFE OB RÜCKWÄRTS
			if (event.getRepeatOnlyWorkdaysBehaviour().equals("date_down")) {
				startDateEvent.add(Calendar.DAY_OF_YEAR, weekendsOpen * -1);
			} else if (event.getRepeatOnlyWorkdaysBehaviour().equals("date_up")) {
				stopDateEvent.add(Calendar.DAY_OF_YEAR, weekendsOpen);
			}

			// ES SIND WOCHENENDE VORHANDEN
			// RECURSIV AUFRUFEN
			this.applyWorkdayRule(startDateEvent, stopDateEvent, event, weekendsCount);
		}
	}
	
	private Vector findDayList(int day, int month, int year) {
		if(this.eventTree.containsKey(year) && ((HashMap) this.eventTree.get(year)).containsKey(month) && ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).containsKey(day)) {
			return (Vector) ((HashMap) ((HashMap) this.eventTree.get(year)).get(month)).get(day);
		}
		
		return null;
	}
	
	/**
	 * Adds an empty day Vector under the date, reusing or creating year and month nodes; it
	 * replaces any day Vector already stored there, so it is called only after findDayList returns
	 * null.
	 */
	private Vector createDayList(int day, int month, int year) {
		Vector dayList = new Vector();
		
		// HOLE MONATS NODE
		HashMap monthNode;
		if(this.eventTree.containsKey(year) && ((HashMap) this.eventTree.get(year)).containsKey(month)) {
			monthNode = (HashMap) ((HashMap) this.eventTree.get(year)).get(month);
		} else {
			monthNode = new HashMap();
		}
		monthNode.put(day,dayList);

		// HOLE JAHR NODE
		HashMap yearNode;
		if(this.eventTree.containsKey(year)) {
			yearNode = (HashMap) this.eventTree.get(year);
		} else {
			yearNode = new HashMap();
		}
		yearNode.put(month,monthNode);

		// RE-SPEICHERT NODE
		this.eventTree.put(year, yearNode);
	
		return dayList;
	}
	
	/**
	 * Takes one entry with this ID out of each day Vector recorded for it, then does the same for
	 * each child found by parent ID; idIndex keeps its entries, and an empty ID removes nothing.
	 */
	@Override
	public void removeEvent(ISITCalendarEvent event) {
		try {
			if(event.getID().equals("")) {
				return ;
			}
					
			Vector indexList = null;
			
			// EXISTIERT IM INDEX
			if(this.idIndex.containsKey(event.getID())) {
				// DANN HOLE INDEX
				indexList = (Vector) this.idIndex.get(event.getID());

				// FÜR JEDEN TAG
				ListIterator indexIterator = indexList.listIterator();
				while(indexIterator.hasNext()) {
					Vector indexElement = (Vector) indexIterator.next();
					
					// LOESCHE DIESES EVENT
					ListIterator deleteIterator = indexElement.listIterator();
					while(deleteIterator.hasNext()) {
						ISITCalendarEvent deleteElement = (ISITCalendarEvent) deleteIterator.next();
						if (deleteElement.getID().equals(event.getID())) {
							indexElement.remove(deleteElement);
							break;
						}
					}
				}
			}

			// FINDE KIND EVENTS
			Vector childElements = this.findChildEvents(event);
		
			// ITERIERE
			ListIterator childElementsIterator = childElements.listIterator();
			while (childElementsIterator.hasNext()) {
				ISITCalendarEvent nextChildElement = (ISITCalendarEvent) childElementsIterator.next();
				
				// EXISTIERT IM INDEX
				if(this.idIndex.containsKey(nextChildElement.getID())) {
					// DANN HOLE INDEX
					indexList = (Vector) this.idIndex.get(nextChildElement.getID());
					
					// FÜR JEDEN TAG
					ListIterator indexIterator = indexList.listIterator();
					while(indexIterator.hasNext()) {
						Vector indexElement = (Vector) indexIterator.next();
							
						// LOESCHE DIESES EVENT
						ListIterator deleteIterator = indexElement.listIterator();
						while(deleteIterator.hasNext()) {
							ISITCalendarEvent deleteElement = (ISITCalendarEvent) deleteIterator.next();
							if (deleteElement.getID().equals(nextChildElement.getID())) {
								indexElement.remove(nextChildElement);
								break;
							}
						}
					}
				}
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Empties the tree only; idIndex still lists the detached day Vectors, so later removals
	 * through it no longer touch the tree.
	 */
	@Override
	public void clearEvents() {
		this.eventTree.clear();
	}
}
