/*
 * Declares read access to the calendar settings, with no way to change them. Almost every getter
 * takes a string id. Four are global and take none: getEventTypes,
 * getConfigEventRepeatOnlyOnWorkdaysOptionVisible, getEventFrameIcon and
 * isEventRepeatAllowedToEdit. Values come back as AWT and Swing types such as Color, Font, Border
 * and ImageIcon, or as ints, booleans, strings and maps. Nothing here ties a getter to its setter
 * in ISITCalendarConfigWrite, and their names often differ.
 */
package iSit.iCalendar.iConfig;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.border.Border;

/**
 * Reads the stored settings. Calendar settings are keyed by calendar name, event type settings by
 * event type id.
 */
public interface ISITCalendarConfigRead
{
	/**
	 * Raw HashMap, so callers cast what they read out of it. The writer adds types one
	 * ISITCalendarEventType at a time and can only clear them all together.
	 */
	public HashMap getEventTypes();
	public HashMap getConfigCalendarFilters(String id);
	/**
	 * Boxed Boolean, unlike the primitive flags around it, so a caller that unboxes it throws
	 * NullPointerException if null comes back.
	 */
	public Boolean getConfigCalendarShowWeekOfYear(String id);
	/**
	 * EventFormTest makes type T2 non-editable and expects the right-click menu of its events to
	 * offer Öffnen but no Löschen.
	 */
	public boolean getEventTypeEditable(String id);
	/**
	 * EventFormTest turns this on for a type and expects a Terminherkunft button that reports
	 * go:e1 to the host and closes the form.
	 */
	public boolean getEventTypeShowGoButton(String id);
	public boolean getConfigEventRepeatOnlyOnWorkdaysOptionVisible();
	public Image getEventFrameIcon();
	public boolean isEventRepeatAllowedToEdit();
	public boolean getEventTypeVisible(String id);
	/**
	 * Takes a second string beside the event type id. The writer's color setters come in a
	 * per-user form and in a Standard form without a user.
	 */
	public Color getEventColorByEventTypeID(String id, String identifier);
	public Color getEventColorMouseoverByEventTypeID(String id, String identifier);
	public GregorianCalendar getCalendarDate(String id);
	public GregorianCalendar getCalendarDateStart(String id);
	public boolean getCalendarDateIsSelected(String id);
	public int getCalendarCountColumns(String id);
	public int getCalendarCountRows(String id);
	public int getCalendarStartDay(String id);
	public boolean getCalendarAlwaysShowPreviousMonth(String id);
	public boolean getCalendarTopNavigationButtonsVisible(String id);
	public Font getCalendarTopFont(String id);
	public Color getCalendarTopColor(String id);
	public int getCalendarTopAlignment(String id);
	public Border getCalendarTopBorder(String id);
	public ImageIcon getCalendarTopNavigateButtonIconPrevious(String id);
	public String getCalendarTopNavigateButtonTextPrevious(String id);
	public String getCalendarTopNavigateButtonToolTipPrevious(String id);
	public ImageIcon getCalendarTopNavigateButtonIconCurrent(String id);
	public String getCalendarTopNavigateButtonTextCurrent(String id);
	public String getCalendarTopNavigateButtonToolTipCurrent(String id);
	public ImageIcon getCalendarTopNavigateButtonIconNext(String id);
	public String getCalendarTopNavigateButtonTextNext(String id);
	public String getCalendarTopNavigateButtonToolTipNext(String id);
	public int getCalendarTopStyle(String id);
	public Border getDayPanelBorder(String id);
	public Border getDayPanelBorderDaySelected(String id);
	public Border getDayPanelBorderDayCurrent(String id);
	public Font getDayPanelTopFont(String id);
	public Color getDayPanelTopColor(String id);
	public int getDayPanelTopAlignment(String id);
	public Border getDayPanelTopBorder(String id);
	public int getDayPanelTopStyle(String id);
	public Color getDayPanelDateColorMonthCurrent(String id);
	public Color getDayPanelDateColorMonthOther(String id);
	public Color getDayPanelDateColorDayCurrent(String id);
	public Color getDayPanelDateColorDaySelected(String id);
	public Color getDayPanelDateColorMouseOver(String id);
	public Font getDayPanelDateFontOnEvents(String id);
	public Font getDayPanelDateFont(String id);
	public int getDayPanelDateAlignment(String id);
	public int getDayPanelDateStyle(String id);
	public Color getDayPanelEventColorDayCurrent(String id);
	public Color getDayPanelEventColorDaySelected(String id);
	public Color getDayPanelEventColorMonthCurrent(String id);
	public Color getDayPanelEventColorMonthOther(String id);
	public Color getDayPanelEventColorMouseOver(String id);
	public boolean getDayPanelEventIsVisible(String id);
	public Color getFilterPanelColor(String id);
	public Font getFilterPanelFont(String id);
	public Border getWeekOfYearPanelBorder(String id);
	public Color getWeekOfYearPanelColor(String id);
	public Font getWeekOfYearPanelFont(String id);
	public Border getWeekOfYearPanelTopBorder(String id);
	public Color getWeekOfYearPanelTopColor(String id);
	public Font getWeekOfYearPanelTopFont(String id);
}
