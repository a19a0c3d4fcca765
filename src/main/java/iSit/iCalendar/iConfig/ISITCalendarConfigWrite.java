/*
 * Declares setters for the calendar settings, plus two clear methods that take no id and empty all
 * event types or all calendar filters. Names carry a Config or Layout prefix or neither, and they
 * often differ from the reader's. For example, setConfigCalendarShowPreviousMonth stands beside
 * getCalendarAlwaysShowPreviousMonth, and setLayoutDayPanelEventlistBorder beside
 * getDayPanelBorder. Nothing links the two interfaces, so a new setting needs a method added on
 * each side.
 */
package iSit.iCalendar.iConfig;

import iSit.iCalendar.iCore.ISITCalendarEventType;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.border.Border;

/**
 * Writes the settings that ISITCalendarConfigRead reads back.
 */
public interface ISITCalendarConfigWrite
{
	/**
	 * Takes a whole ISITCalendarEventType (id, name, priorities) rather than loose values. The
	 * interface has no removal of a single type, only clearDataEventTypes.
	 */
	public void addDataEventType(ISITCalendarEventType data);
	/**
	 * Visibility comes as an int, not a boolean, and the filters as a raw Vector. The reader hands
	 * them back per id as a raw HashMap.
	 */
	public void setConfigCalendarFilter(String id, int type, int visible, String name, Vector filters);
	/**
	 * Boxed Boolean, matching the reader's getConfigCalendarShowWeekOfYear.
	 */
	public void setConfigCalendarShowWeekOfYear(String id, Boolean showWeekOfYear);
	/**
	 * EventFormTest sets T2 to false and then expects right-click delete to be gone for T2 events,
	 * while T1 events can still be deleted.
	 */
	public void setConfigEventTypeEditable(String id, boolean editable);
	/**
	 * EventFormTest turns this on for T2 and then presses Terminherkunft on the form of a T2
	 * event.
	 */
	public void setConfigEventTypeShowGoButton(String id, boolean showGoButton);
	public void setConfigEventFrameIcon(Image icon);
	public void setConfigEventRepeatOnlyOnWorkdaysOptionVisible(boolean visible);
	public void setConfigEventRepeatAllowedToEdit(boolean allowedToEdit);
	public void setConfigDayPanelEventVisible(String id, boolean visible);
	/**
	 * This per-user pair takes a user string beside the id; the Standard pair below takes none.
	 */
	public void setLayoutEventColorBackground(String id, String user, Color color);
	public void setLayoutEventColorBackgroundMouseover(String id, String user, Color color);
	public void setLayoutEventColorBackgroundStandard(String id, Color color);
	public void setLayoutEventColorBackgroundMouseoverStandard(String id, Color color);
	public void setCalendarDate(String id, GregorianCalendar data);
	public void setCalendarDateStart(String id, GregorianCalendar data);
	public void setCalendarDateIsSelected(String id, boolean data);
	public void setConfigCalendarShowPreviousMonth(String id, boolean data);
	/**
	 * Column count, row count and start day are plain ints, with no range stated here.
	 */
	public void setConfigCalendarCountColumns(String id, int data);
	public void setConfigCalendarCountRows(String id, int data);
	public void setConfigCalendarStartDay(String id, int data);
	public void setConfigCalendarTopButtonNavigationVisible(String id, boolean data);
	public void setLayoutCalendarTopFont(String id, Font data);
	public void setLayoutCalendarTopColorBackground(String id, Color data);
	public void setLayoutCalendarTopAlignment(String id, int data);
	public void setLayoutCalendarTopBorder(String id, Border data);
	/**
	 * Nine setters follow: an icon, a text and a tooltip for each of the previous, current and
	 * next buttons.
	 */
	public void setLayoutCalendarTopNavigateButtonIconPrevious(String id, ImageIcon data);
	public void setLayoutCalendarTopNavigateButtonTextPrevious(String id, String data);
	public void setLayoutCalendarTopNavigateButtonToolTipPrevious(String id, String data);
	public void setLayoutCalendarTopNavigateButtonIconCurrent(String id, ImageIcon data);
	public void setLayoutCalendarTopNavigateButtonTextCurrent(String id, String data);
	public void setLayoutCalendarTopNavigateButtonToolTipCurrent(String id, String data);
	public void setLayoutCalendarTopNavigateButtonIconNext(String id, ImageIcon data);
	public void setLayoutCalendarTopNavigateButtonTextNext(String id, String data);
	public void setLayoutCalendarTopNavigateButtonToolTipNext(String id, String data);
	public void setLayoutCalendarTopStyle(String id, int data);
	/**
	 * These Eventlist setters stand beside reader getters without that word, such as
	 * getDayPanelBorderDayCurrent.
	 */
	public void setLayoutDayPanelEventlistBorder(String id, Border data);
	public void setLayoutDayPanelEventlistBorderDayCurrent(String id, Border data);
	public void setLayoutDayPanelEventlistBorderDaySelected(String id, Border data);
	public void setLayoutDayPanelTopFont(String id, Font data);
	public void setLayoutDayPanelTopColorBackground(String id, Color data);
	public void setLayoutDayPanelTopAlignment(String id, int data);
	public void setLayoutDayPanelTopBorder(String id, Border data);
	public void setLayoutDayPanelTopStyle(String id, int data);
	/**
	 * These ColorBackground setters stand beside reader getters named getDayPanelDateColor,
	 * without Background.
	 */
	public void setLayoutDayPanelDateColorBackgroundDaySelected(String id, Color data);
	public void setLayoutDayPanelDateColorBackgroundDayCurrent(String id, Color data);
	public void setLayoutDayPanelDateColorBackgroundMonthCurrent(String id, Color data);
	public void setLayoutDayPanelDateColorBackgroundMonthOther(String id, Color data);
	public void setLayoutDayPanelDateColorBackgroundMouseOver(String id, Color data);
	public void setLayoutDayPanelDateFontOnEvents(String id, Font data);
	public void setLayoutDayPanelDateFont(String id, Font data);
	public void setLayoutDayPanelDateFontAlignment(String id, int data);
	public void setLayoutDayPanelDateStyle(String id, int data);
	public void setLayoutDayPanelEventlistColorBackgroundDayCurrent(String id, Color data);
	public void setLayoutDayPanelEventlistColorBackgroundDaySelected(String id, Color data);
	public void setLayoutDayPanelEventlistColorBackgroundMonthCurrent(String id, Color data);
	public void setLayoutDayPanelEventlistColorBackgroundMonthOther(String id, Color data);
	public void setLayoutDayPanelEventlistColorBackgroundMouseOver(String id, Color data);
	public void setConfigDayPanelEventlistVisible(String id, boolean data);
	/**
	 * Neither clear takes an id, unlike the setters around them.
	 */
	public void clearConfigCalendarFilters();
	public void clearDataEventTypes();
	public void setFilterPanelColor(String id, Color data);
	public void setFilterPanelFont(String id, Font data);
	public void setWeekOfYearPanelBorder(String id, Border data);
	public void setWeekOfYearPanelColor(String id, Color data);
	public void setWeekOfYearPanelFont(String id, Font data);
	public void setWeekOfYearPanelTopBorder(String id, Border data);
	public void setWeekOfYearPanelTopColor(String id, Color data);
	public void setWeekOfYearPanelTopFont(String id, Font data);
}
