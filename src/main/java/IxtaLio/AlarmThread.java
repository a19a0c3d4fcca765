package IxtaLio;

import calendar.picker.DateStrings;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Checks once per minute whether an event alarm is due and shows it.
 */
class AlarmThread extends Thread
{
	final IxtaLio_2 component;



	AlarmThread( IxtaLio_2 c )
	{
		super();
		this.component = c;
	}



	@Override
	public void run()
	{
		// -1 is never a valid minute, so the first pass always checks.
		int currentMinute = -1;
		while ( !this.isInterrupted() )
		{
			Calendar cal = Calendar.getInstance();
			int min = cal.get( Calendar.MINUTE );
			if ( min != currentMinute )
			{
				currentMinute = min;
				// Alarms match by Date.equals, so an alarm fires only if its date has zero seconds
				// and milliseconds.
				cal.set( Calendar.SECOND, 0 );
				cal.set( Calendar.MILLISECOND, 0 );
				this.checkAlarms( cal.getTime() );
			}
			try
			{
				this.sleep( 1000 );
			}
			catch ( InterruptedException ex )
			{
				// Catching the exception clears the interrupt flag. Setting it again ends the
				// loop.
				this.interrupt();
			}
		}
	}



	private void checkAlarms( Date alarmDate )
	{
		// Stops an entry with the same ID from alarming twice in one check, e.g. when it sits in
		// several day lists.
		Vector checkedAlarms = new Vector();
		// Three levels of HashMaps keyed by Integer lead to Vectors of events.
		HashMap events = this.component.eventsRead.getEventList();
		for ( Iterator eventsIterator = events.keySet().iterator(); eventsIterator.hasNext(); )
		{
			int year = ( (Integer) eventsIterator.next() ).intValue();
			HashMap yearData = (HashMap) events.get( year );
			for ( Iterator yearDataIterator = yearData.keySet().iterator(); yearDataIterator.hasNext(); )
			{
				int month = ( (Integer) yearDataIterator.next() ).intValue();
				HashMap monthData = (HashMap) yearData.get( month );
				for ( Iterator monthDataIterator = monthData.keySet().iterator(); monthDataIterator.hasNext(); )
				{
					int day = ( (Integer) monthDataIterator.next() ).intValue();
					Vector dayEvents = (Vector) monthData.get( day );
					for ( Iterator entriesIterator = dayEvents.iterator(); entriesIterator.hasNext(); )
					{
						ISITCalendarEvent calendarEntry = (ISITCalendarEvent) entriesIterator.next();
						if ( calendarEntry.getAlarmDate() == null )
						{
							continue;
						}
						if ( checkedAlarms.contains( calendarEntry.getID() ) )
						{
							continue;
						}
						Date alarm = calendarEntry.getAlarmDate();
						if ( alarm.equals( alarmDate ) )
						{
							Calendar startDate = Calendar.getInstance();
							startDate.setTime( calendarEntry.getStartDate() );
							Calendar endDate = Calendar.getInstance();
							endDate.setTime( calendarEntry.getStopDate() );
							String text = DateStrings.formatGermanDate( startDate ) + " "
									+ calendarEntry.getStartTime();
							// A stop date on a later day, also in a later year, is shown with its
							// date.
							if ( endDate.get( Calendar.YEAR ) > startDate.get( Calendar.YEAR )
									|| endDate.get( Calendar.DAY_OF_YEAR ) > startDate.get(
									Calendar.DAY_OF_YEAR ) )
							{
								text += " Uhr - " + DateStrings.formatGermanDate( endDate ) + " "
										+ calendarEntry.getStopTime() + " Uhr";
							}
							else
							{
								text += " - " + calendarEntry.getStopTime() + " Uhr";
							}
							// The modal dialog is shown on the event thread, so this thread goes
							// on checking the minutes that pass while it is open.
							final String message = calendarEntry.getTitle() + "\n" + text;
							SwingUtilities.invokeLater( new Runnable()
							{
								public void run()
								{
									JOptionPane.showConfirmDialog( null,
											message,
											"Alarm", JOptionPane.YES_NO_OPTION,
											JOptionPane.INFORMATION_MESSAGE );
								}
							} );
							checkedAlarms.add( calendarEntry.getID() );
						}
					}
				}
			}
		}
	}



}
