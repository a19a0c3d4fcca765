package iSit.iCalendar.iEventPanelGenerator;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import javax.swing.JPanel;

public interface ISITCalendarEventPanelGenerator
{
	/**
	 * Builds the form that shows or edits the event.
	 */
	public JPanel createEventPanel(ISITCalendarEvent event);
}
