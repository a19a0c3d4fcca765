/*
 * Forwards each click on the import button to the panel's runImport, which does the whole import.
 */
package app.calendar.ical.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportButtonListener implements ActionListener {

	final ICalImportPanel panel;

	ImportButtonListener(ICalImportPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		panel.runImport();
	}
}
