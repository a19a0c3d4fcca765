/*
 * Mouse handling for one event's row, attached to both its title and priority labels. Hovering
 * swaps the row panel between the event type's mouseover and normal colors from the owner's
 * config, and clicks open the context menu or the event window.
 */
package app.calendar.render;

import app.calendar.model.CalendarDay;
import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

final class EventLabelMouseListener extends MouseAdapter
{
	final JPanel panel;
	final String calendarId;
	final ISITCalendarEvent event;
	final CalendarDay dayCell;
	final CalendarDayView owner;
	
	EventLabelMouseListener(CalendarDayView inowner,JPanel ipanel,String icalendarId,ISITCalendarEvent ievent,CalendarDay idayCell)
	{
		owner = inowner;
		panel = ipanel;
		calendarId = icalendarId;
		event = ievent;
		dayCell = idayCell;
	}
	
	@Override 
	public void mouseEntered(MouseEvent e)
	{
		//Farbe ändern
		panel.setBackground(owner.config.getEventColorMouseoverByEventTypeID(calendarId,event.getEventTypeID()));
	}
	
	@Override 
	public void mouseExited(MouseEvent e)
	{
		//Farbe zurückändern
		panel.setBackground(owner.config.getEventColorByEventTypeID(calendarId,event.getEventTypeID()));
	}
	
	@Override 
	public void mouseClicked(MouseEvent e)
	{
		// Button 3 opens the context menu on any click; other buttons act only on the second and
		// later clicks, opening the event window.
		if(e.getButton()==MouseEvent.BUTTON3)
		{
			owner.showEventContextMenu(event,panel,e.getX(),e.getY());
		}
		else
		{			
			if(e.getClickCount()>=2)
			{					
				owner.showEventView(event,panel,dayCell);
			}
		}		
	}
}
