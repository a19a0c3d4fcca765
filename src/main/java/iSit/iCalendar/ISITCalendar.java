package iSit.iCalendar;

import java.awt.Component;
import java.util.Date;

import javax.swing.JPanel;

/**
 * Builds the calendar panels. The panel passed in is filled and returned, so a panel already
 * placed in a window can be refreshed in place.
 */
public interface ISITCalendar
{
	public void showImportFrame(Component parameterAsker);

	/**
	 * Uses the date and selection stored for this calendar.
	 */
	public JPanel getCalendarPanel(String parameterCalendarId, JPanel parameterSaveTargetPanel);

	public JPanel getCalendarPanel(String parameterCalendarId, Date parameterDisplayDate, boolean parameterIsSelected, JPanel parameterSaveTargetPanel);
}
