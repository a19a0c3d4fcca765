/*
 * Context-menu action that opens an existing event's window through the owning view, anchored at
 * the stored component; it passes null as the day.
 */
package app.calendar.render;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

final class OpenEventListener implements ActionListener
{
	final ISITCalendarEvent event;
	final JComponent component;
	final CalendarDayView owner;
	
	OpenEventListener(CalendarDayView inowner,ISITCalendarEvent ievent,JComponent icomponent)
	{
		owner = inowner;
		event = ievent;
		component = icomponent;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		owner.showEventView(event,component,null);
	}

}
