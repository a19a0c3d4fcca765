/*
 * Builds the import form as a JPanel for the caller to place.
 */
package iSit.iCalendar.iImportPanelGenerator;

import javax.swing.JPanel;

public interface ISITCalendarImportPanelGenerator
{
	public JPanel createPanel();
}
