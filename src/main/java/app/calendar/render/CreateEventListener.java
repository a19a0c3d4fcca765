/*
 * Context-menu action for an empty day area that asks the owning view to open the window for a new
 * event on its day, anchored at the stored component.
 */
package app.calendar.render;

import app.calendar.model.CalendarDay;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

final class CreateEventListener implements ActionListener
{
	final JComponent component;
	final CalendarDay dayCell;
	final CalendarDayView owner;
	
	CreateEventListener(CalendarDayView inowner,JComponent icomponent,CalendarDay idayCell)
	{
		owner = inowner;
		component = icomponent;
		dayCell = idayCell;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.showEventView(null,component,dayCell);
	}
}
