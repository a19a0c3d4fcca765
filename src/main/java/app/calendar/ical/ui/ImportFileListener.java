/*
 * Forwards each click on the file button to the panel's openFileChooser, which fills the path
 * field when a file is approved.
 */
package app.calendar.ical.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportFileListener implements ActionListener {

	final ICalImportPanel panel;

	ImportFileListener(ICalImportPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		panel.openFileChooser();
	}
}
