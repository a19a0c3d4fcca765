/*
 * Context-menu action that asks the owning view to open the import window, positioned relative to
 * the stored component.
 */
package app.calendar.render;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

final class ImportListener implements ActionListener
{
	final JComponent component;
	final CalendarDayView owner;
	
	ImportListener(CalendarDayView inowner,JComponent icomponent)
	{
		owner = inowner;
		component = icomponent;
	}

	@Override
	public void actionPerformed(ActionEvent e) {	
		owner.showImportView(component);
	}

}
