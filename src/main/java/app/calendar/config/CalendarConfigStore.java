package app.calendar.config;

import iSit.iCalendar.iConfig.ISITCalendarConfigRead;
import iSit.iCalendar.iConfig.ISITCalendarConfigWrite;
import iSit.iCalendar.iCore.ISITCalendarEventType;

import java.awt.Font;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Vector;

/**
 * Stores all configuration properties
 *
 */
public class CalendarConfigStore implements ISITCalendarConfigRead, ISITCalendarConfigWrite {

    /**
     * Stores and manage event types objects. Key is identifier of the event type
     */
    private HashMap eventTypes = new HashMap();

    /**
     * Not used.
     */
    private HashMap reserved = new HashMap();

    /**
     * Stores the visibility of event types. Key is id of event type, value
     * is a Boolean.
     */
    private HashMap eventVisible = new HashMap();

    /**
     * indicates if a eventtype is editable;
     */
    private HashMap eventTypeEditable = new HashMap();

    /**
     * indicates if the go button should be shown for an eventtype
     */
    private HashMap eventTypeShowGoButton = new HashMap();

    /**
     * Indicates if the option "only on workdays" of event repeat ui is visible
     */
    private boolean repeatOnlyOnWorkdaysVisible = true;

    /**
     * Displays the eventFrame icon
     */
    private java.awt.Image eventFrameIcon = null;

    /**
     * Indicates if an event repeat is allowed to edit
     */
    private boolean repeatAllowedToEdit = true;

    /**
     * Holds ID objects for selected and visible filters.Key is id of
     * configuration
     */
    private HashMap calendarFilters = new HashMap();

    /**
     * Stores configuration property for calendar week. Key is id of
     * configuration
     */
    private HashMap showWeekOfYear = new HashMap();

    /**
     * Stores event background colors. Key is id of event type, value is a
     * map keyed by identifier
     */
    private HashMap eventColorBackground = new HashMap();

    /**
     * Stores event mouseover colors. Key is id of event type, value is a
     * map keyed by identifier
     */
    private HashMap eventColorMouseover = new HashMap();

    /**
     * Stores standard color property
     */
    private HashMap eventColorBackgroundStandard = new HashMap();

    /**
     * Stores standard color property
     */
    private HashMap eventColorMouseoverStandard = new HashMap();

    /**
     * Stores GregorianCalendar date value for calendar. key is id of
     * configuration
     */
    private HashMap calendarDate = new HashMap();

    /**
     * Stores the start date value for calendar.
     */
    private HashMap calendarDateStart = new HashMap();

    /**
     * Stores whether the begin date of the calendar is selected at startup
     */
    private HashMap calendarDateIsSelected = new HashMap();

    /**
     * Stores int value of week days which should be at the beginning of calendar.
     */
    private HashMap calendarStartDay = new HashMap();

    /**
     * Stores int vaule for count of rows of month view of calendar.
     */
    private HashMap calendarCountRows = new HashMap();

    /**
     * Stores int vaule for count of columns of month view of calendar.
     */
    private HashMap calendarCountColumns = new HashMap();

    /**
     * Indicates if the previous month is always shown
     */
    private HashMap calendarAlwaysShowPreviousMonth = new HashMap();

    /**
     * Stores the font obejct for the top of the calendar. Key is id of
     * configuration
     */
    private HashMap calendarTopFont = new HashMap();

    /**
     * Stores the align constant for calendar top
     */
    private HashMap calendarTopAlignment = new HashMap();

    /**
     * Stores the border of calendar top
     */
    private HashMap calendarTopBorder = new HashMap();

    /**
     * Stores the color for calendar top
     */
    private HashMap calendarTopColor = new HashMap();

    /**
     * Stores the icon of previous navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonIconPrevious = new HashMap();

    /**
     * Stores the text of previous navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonTextPrevious = new HashMap();

    /**
     * Stores the tool tip of previous navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonToolTipPrevious = new HashMap();

    /**
     * Stores the icon of current navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonIconCurrent = new HashMap();

    /**
     * Stores the tool tip of current navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonToolTipCurrent = new HashMap();

    /**
     * Stores the text of current navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonTextCurrent = new HashMap();

    /**
     * Stores the icon of next navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonIconNext = new HashMap();

    /**
     * Stores the text of next navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonTextNext = new HashMap();

    /**
     * Stores the tool tip of next navigation button on calendar top
     */
    private HashMap calendarTopNavigateButtonToolTipNext = new HashMap();

    /**
     * Stores the style of calender top
     */
    private HashMap calendarTopStyle = new HashMap();

    /**
     * Stores if the previous and next button for month navigation should be
     * visible
     */
    private HashMap calendarTopButtonNavigationVisible = new HashMap();

    /**
     * Stores the border if a day is selected
     */
    private HashMap dayPanelBorderDaySelected = new HashMap();

    /**
     * Stores the border if a day is today
     */
    private HashMap dayPanelBorderDayCurrent = new HashMap();

    /**
     * Stores the normal border of a day
     */
    private HashMap dayPanelBorder = new HashMap();

    /**
     * Stores the font obejct for the top of the day panel. Key is id of
     * configuration
     */
    private HashMap dayPanelTopFont = new HashMap();

    /**
     * Stores the align constant for day panel top
     */
    private HashMap dayPanelTopAlignment = new HashMap();

    /**
     * Stores the border of day panel top
     */
    private HashMap dayPanelTopBorder = new HashMap();

    /**
     * Stores the color for day panel top
     */
    private HashMap dayPanelTopColor = new HashMap();

    /**
     * Stores the style of day panel top
     */
    private HashMap dayPanelTopStyle = new HashMap();

    /**
     * Stores the style of day date
     */
    private HashMap dayPanelDateStyle = new HashMap();

    /**
     * Stores the font for day's date while a date has events
     */
    private HashMap dayPanelDateFontOnEvents = new HashMap();

    /**
     * Stores the font for day's date
     */
    private HashMap dayPanelDateFont = new HashMap();

    /**
     * Stores the align constant for day's date
     */
    private HashMap dayPanelDateAlignment = new HashMap();

    /**
     * Stores the color for day if selected
     */
    private HashMap dayPanelDateColorDaySelected = new HashMap();

    /**
     * Stores the color for day if today
     */
    private HashMap dayPanelDateColorDayCurrent = new HashMap();

    /**
     * Stores the color for days of current month
     */
    private HashMap dayPanelDateColorMonthCurrent = new HashMap();

    /**
     * Stores the color for days of other months
     */
    private HashMap dayPanelDateColorMonthOther = new HashMap();

    /**
     * Stores the color for mouse over
     */
    private HashMap dayPanelDateColorMouseOver = new HashMap();

    /**
     * Stores the color for days of current month
     */
    private HashMap dayPanelEventlistColorMonthCurrent = new HashMap();

    /**
     * Stores the color for days of other months
     */
    private HashMap dayPanelEventlistColorMonthOther = new HashMap();

    /**
     * Stores the color for mouse over
     */
    private HashMap dayPanelEventlistColorMouseOver = new HashMap();

    /**
     * Stores the color for day if selected
     */
    private HashMap dayPanelEventlistColorDaySelected = new HashMap();

    /**
     * Stores the color for day if today
     */
    private HashMap dayPanelEventlistColorDayCurrent = new HashMap();

    /**
     * Stores whether the event list is visible
     */
    private HashMap dayPanelEventlistVisible = new HashMap();

    /**
     * Stores the color for filter panel
     */
    private HashMap filterPanelColor = new HashMap();

    /**
     * Stores the font for filter panel
     */
    private HashMap filterPanelFont = new HashMap();

    /**
     * Stores the color for week of year panel top
     */
    private HashMap weekOfYearPanelTopColor = new HashMap();

    /**
     * Stores the border for week of year panel top
     */
    private HashMap weekOfYearPanelTopBorder = new HashMap();

    /**
     * Stores the font for week of year panel top
     */
    private HashMap weekOfYearPanelTopFont = new HashMap();

    /**
     * Stores the color for week of year panel
     */
    private HashMap weekOfYearPanelColor = new HashMap();

    /**
     * Stores the border for week of year panel
     */
    private HashMap weekOfYearPanelBorder = new HashMap();

    /**
     * Stores the font for week of year panel
     */
    private HashMap weekOfYearPanelFont = new HashMap();

    /**
     * Returns a HashMap with all event types saved including the identifier.
     *
     * @return HashMap containing ISITCalendarEventType objects
     */
    @Override
    public HashMap getEventTypes() {
        // Returns the internal map itself, not a copy. Puts or removals made by a caller change
        // the store. clearDataEventTypes empties this same object, so any caller still holding it
        // sees it empty.
        return eventTypes;
    }

    /**
     * Returns filters for filter panel which are selected and visible.
     *
     * @param id Id of calendar configuration
     * @return HashMap keyed by filter type, or null if none available
     */
    @Override
    public HashMap getConfigCalendarFilters(String id) {
        // The result is the live per-configuration map built by setConfigCalendarFilter. Its keys
        // are boxed int filter types, and each value maps a boxed visible key to a one-entry map
        // of name to Vector. It is null when no filter was set for this id, or after
        // clearConfigCalendarFilters.
        return (HashMap) calendarFilters.get(id);
    }

    /**
     * Returns whether week of year panel should be visible, or null if not set.
     * @param id Id of calendar configuration
     * @return Boolean visible or not
     */
    @Override
    public Boolean getConfigCalendarShowWeekOfYear(String id) {
        // Returns null when nothing was stored for this id. A caller that unboxes the result to
        // boolean would then get NullPointerException.
        return (Boolean) showWeekOfYear.get(id);
    }

    /**
     * Returns editable status of event type with id.
     *
     * @param id ID of the event type
     * @return Default: boolean '<code>true</code>'
     */
    @Override
    public boolean getEventTypeEditable(String id) {
        // containsKey, not a null check, decides the default. An event type id that was never
        // configured reads as editable. The setter only stores boxed primitives, so a present key
        // never maps to null.
        if (eventTypeEditable.containsKey(id)) {
            return (Boolean) eventTypeEditable.get(id);
        } else {
            return true;
        }
    }

    /**
     * Returns whether the go button is shown for event type with id.
     *
     * @param id ID of the event type
     * @return Default: boolean '<code>false</code>'
     */
    @Override
    public boolean getEventTypeShowGoButton(String id) {
        // Same pattern as the editable flag, but with the opposite default: an event type that was
        // never configured shows no go button.
        if (eventTypeShowGoButton.containsKey(id)) {
            return (Boolean) eventTypeShowGoButton.get(id);
        } else {
            return false;
        }
    }

    /**
     * Returns configuration for option "only on workdays" of event repeat ui.
     *
     * @return boolean with visibility of event repeat option, true by standard
     */
    @Override
    public boolean getConfigEventRepeatOnlyOnWorkdaysOptionVisible() {
        // Not keyed by configuration id. One value applies to every calendar configuration kept in
        // this store.
        return repeatOnlyOnWorkdaysVisible;
    }

    /**
     * Returns icon of event frame dialog. Icon will be shown on upper left
     * corner.
     *
     * @return java.awt.Image/Bufferedimage
     */
    @Override
    public java.awt.Image getEventFrameIcon() {
        // Null until setConfigEventFrameIcon is called. The icon is shared by all configurations.
        return eventFrameIcon;
    }

    /**
     * Returns boolean value whether an event repeat is allowed to edit.
     *
     * @return boolean, true by standard
     */
    @Override
    public boolean isEventRepeatAllowedToEdit() {
        // Global, like the workday option, and true until changed.
        return repeatAllowedToEdit;
    }

    /**
     * Returns visible status of event type with id.
     *
     * @param id ID of the event type
     * @return Default: boolean '<code>true</code>'
     */
    @Override
    public boolean getEventTypeVisible(String id) {
        // Filled by setConfigDayPanelEventVisible, which is keyed by event type id despite its
        // name. Unknown types count as visible.
        if (eventVisible.containsKey(id)) {
            return (Boolean) eventVisible.get(id);
        } else {
            return true;
        }
    }

    /**
     * Returns background color of an event by the event type id and identifer.
     *
     * @param id ID of the event type
     * @param identifier Identifier of the event
     * @return Color color of event
     */
    @Override
    public java.awt.Color getEventColorByEventTypeID(String id, String identifier) {
        // This is a two-level lookup. It first tries the colour for this identifier within the
        // event type, then falls back to the event type's standard colour. Example: with
        // background {"T1": {"u1": red}} and standard {"T1": grey}, ("T1","u1") gives red,
        // ("T1","u2") gives grey, and ("T2","u1") gives null because no standard colour was set
        // for T2.
        if (eventColorBackground.containsKey(id)) {
            if (((HashMap) eventColorBackground.get(id)).containsKey(identifier)) {
                return (java.awt.Color) ((HashMap) eventColorBackground.get(id)).get(identifier);
            }
        }
        // This line is reached in two cases: when the type has no per-identifier map at all, and
        // when that map lacks this identifier.
        return (java.awt.Color) eventColorBackgroundStandard.get(id);
    }

    /**
     * Returns mouseOver color of an event by the event type id and identifer.
     *
     * @param id ID of the event type
     * @param identifier Identifier of the event
     * @return Color color of mouse over event
     */
    @Override
    public java.awt.Color getEventColorMouseoverByEventTypeID(String id, String identifier) {
        // Same fallback order as the background colour. Per-identifier entries here are also
        // written by setLayoutEventColorBackground. After that call, this returns the background
        // colour unless the mouseover setter ran later.
        if (eventColorMouseover.containsKey(id)) {
            if (((HashMap) eventColorMouseover.get(id)).containsKey(identifier)) {
                return (java.awt.Color) ((HashMap) eventColorMouseover.get(id)).get(identifier);
            }
        }
        // The standard mouseover colour is only set by its own setter. Setting the standard
        // background does not fill it, so this can be null while a standard background exists.
        return (java.awt.Color) eventColorMouseoverStandard.get(id);
    }

    /**
     * Returns the standard background color of an event.
     *
     * @param id ID of the event type
     * @return Color color of event
     */
    public java.awt.Color getEventColorStandard(String id) {
        // Ignores per-identifier colours and reads only the event type's standard entry. Returns
        // null if none was set.
        return (java.awt.Color) eventColorBackgroundStandard.get(id);
    }

    /**
     * Returns the standard mouseover color of an event.
     *
     * @param id ID of the event type
     * @return Color color of mouse over event
     */
    public java.awt.Color getEventColorMouseoverStandard(String id) {
        return (java.awt.Color) eventColorMouseoverStandard.get(id);
    }

    /**
     * Returns GregorianCalendar object for application.
     *
     * @param id ID of calendar configuration
     * @return GregorianCalendar specialized value, current date if not set
     */
    @Override
    public java.util.GregorianCalendar getCalendarDate(String id) {
        // When an entry exists, the stored object itself is returned. Changing its fields through
        // the result moves the stored date as well.
        if (calendarDate.containsKey(id)) {
            return (GregorianCalendar) calendarDate.get(id);
        } else {
            // The result is not stored. Every call for an unconfigured id builds a new calendar at
            // the current time, so two calls can differ, and edits to the result are lost.
            return new java.util.GregorianCalendar();
        }
    }

    /**
     * Returns the start GregorianCalendar object for application.
     *
     * @param id ID of calendar configuration
     * @return GregorianCalendar specialized value
     */
    @Override
    public java.util.GregorianCalendar getCalendarDateStart(String id) {
        //null if not specified
        return (GregorianCalendar) calendarDateStart.get(id);
    }

    /**
     * Returns if the begin date is selected at startup. Default is false.
     *
     * @param id ID of calendar configuration
     * @return Boolean true/false
     *
     */
    @Override
    public boolean getCalendarDateIsSelected(String id) {
        // Returns false for unknown ids, matching the documented default.
        if (calendarDateIsSelected.containsKey(id)) {
            return (Boolean) calendarDateIsSelected.get(id);
        } else {
            return false;
        }
    }

    /**
     * Returns count of columns for month view.
     *
     * @param id ID of calendar configuration
     * @return int specialized value
     */
    @Override
    public int getCalendarCountColumns(String id) {
        // There is no default here. This id must have been set through
        // setConfigCalendarCountColumns first; otherwise unboxing the null lookup throws
        // NullPointerException.
        return (Integer) calendarCountColumns.get(id);
    }

    /**
     * Returns count of row for month view.
     *
     * @param id ID of calendar configuration
     * @return int specialized value
     */
    @Override
    public int getCalendarCountRows(String id) {
        // Requires a prior setConfigCalendarCountRows for this id. A missing entry throws
        // NullPointerException on unboxing.
        return (Integer) calendarCountRows.get(id);
    }

    /**
     * Returns int value of calendar for month views. Value describes which day
     * of week should be at the beginning.
     *
     * @param id ID of calendar configuration
     * @return int specialized value
     */
    @Override
    public int getCalendarStartDay(String id) {
        // Requires setConfigCalendarStartDay for this id first. Otherwise unboxing the null lookup
        // throws NullPointerException.
        return (Integer) calendarStartDay.get(id);
    }

    /**
     * Returns whether the previous month is always shown.
     * @param id ID of calendar configuration
     * @return Boolean true/false
     */
    @Override
    public boolean getCalendarAlwaysShowPreviousMonth(String id) {
        // Filled by setConfigCalendarShowPreviousMonth. It must be set for this id before it is
        // read, or unboxing throws NullPointerException.
        return (Boolean) calendarAlwaysShowPreviousMonth.get(id);
    }

    /**
     * Returns boolean to show buttons for previous and next month.
     *
     * @param id ID of calendar configuration
     * @return Boolean button for previous and next month visible
     */
    @Override
    public boolean getCalendarTopNavigationButtonsVisible(String id) {
        // Filled by setConfigCalendarTopButtonNavigationVisible. An id that was never set throws
        // NullPointerException when unboxed.
        return (Boolean) calendarTopButtonNavigationVisible.get(id);
    }

    /**
     * Returns font object for top of calendar.
     *
     * @param id ID of calendar configuration
     * @return Font specialized object
     */
    @Override
    public Font getCalendarTopFont(String id) {
        // Object-valued getters like this one return null for an unset id instead of throwing. Any
        // fallback has to come from the caller.
        return (Font) calendarTopFont.get(id);
    }

    /**
     * Returns color object for calendar top.
     *
     * @param id ID of calendar configuration
     * @return Color specialized object
     */
    @Override
    public java.awt.Color getCalendarTopColor(String id) {
        // Written by setLayoutCalendarTopColorBackground.
        return (java.awt.Color) calendarTopColor.get(id);
    }

    /**
     * Returns align constant for calendar top.
     *
     * @param id ID of calendar configuration
     * @return int specialized constant value
     */
    @Override
    public int getCalendarTopAlignment(String id) {
        // Requires setLayoutCalendarTopAlignment for this id. Unboxing a missing entry throws
        // NullPointerException.
        return (Integer) calendarTopAlignment.get(id);
    }

    /**
     * Returns Border object for calendar top.
     *
     * @param id ID of calendar configuration
     * @return Border specialized value
     */
    @Override
    public javax.swing.border.Border getCalendarTopBorder(String id) {
        return (javax.swing.border.Border) calendarTopBorder.get(id);
    }

    /**
     * Returns icon object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return ImageIcon specialized object
     */
    @Override
    public javax.swing.ImageIcon getCalendarTopNavigateButtonIconPrevious(String id) {
        return (javax.swing.ImageIcon) calendarTopNavigateButtonIconPrevious.get(id);
    }

    /**
     * Returns name object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return String button text
     */
    @Override
    public String getCalendarTopNavigateButtonTextPrevious(String id) {
        return (String) calendarTopNavigateButtonTextPrevious.get(id);
    }

    /**
     * Returns tool tip text object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return String tool tip text
     */
    @Override
    public String getCalendarTopNavigateButtonToolTipPrevious(String id) {
        return (String) calendarTopNavigateButtonToolTipPrevious.get(id);
    }

    /**
     * Returns icon object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return ImageIcon specialized object
     */
    @Override
    public javax.swing.ImageIcon getCalendarTopNavigateButtonIconCurrent(String id) {
        return (javax.swing.ImageIcon) calendarTopNavigateButtonIconCurrent.get(id);
    }

    /**
     * Returns name object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return String button text
     */
    @Override
    public String getCalendarTopNavigateButtonTextCurrent(String id) {
        return (String) calendarTopNavigateButtonTextCurrent.get(id);
    }

    /**
     * Returns tool tip text object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return String tool tip text
     */
    @Override
    public String getCalendarTopNavigateButtonToolTipCurrent(String id) {
        return (String) calendarTopNavigateButtonToolTipCurrent.get(id);
    }

    /**
     * Returns icon object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return ImageIcon specialized object
     */
    @Override
    public javax.swing.ImageIcon getCalendarTopNavigateButtonIconNext(String id) {
        return (javax.swing.ImageIcon) calendarTopNavigateButtonIconNext.get(id);
    }

    /**
     * Returns name object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return String button text
     */
    @Override
    public String getCalendarTopNavigateButtonTextNext(String id) {
        return (String) calendarTopNavigateButtonTextNext.get(id);
    }

    /**
     * Returns tool tip text object for calendar top button.
     *
     * @param id ID of calendar configuration
     * @return String tool tip text
     */
    @Override
    public String getCalendarTopNavigateButtonToolTipNext(String id) {
        return (String) calendarTopNavigateButtonToolTipNext.get(id);
    }

    /**
     * Returns style object for calendar top.
     *
     * @param id ID of calendar configuration
     * @return int specialized style value
     */
    @Override
    public int getCalendarTopStyle(String id) {
        // Requires setLayoutCalendarTopStyle for this id first. A missing entry throws
        // NullPointerException on unboxing.
        return (Integer) calendarTopStyle.get(id);
    }

    /**
     * Returns Border object for day panel.
     *
     * @param id ID of calendar configuration
     * @return Border specialized value
     */
    @Override
    public javax.swing.border.Border getDayPanelBorder(String id) {
        // Written by setLayoutDayPanelEventlistBorder, which despite its name stores the normal
        // day panel border.
        return (javax.swing.border.Border) dayPanelBorder.get(id);
    }

    /**
     * Returns Border object for daySelected day panel.
     *
     * @param id ID of calendar configuration
     * @return Border specialized value
     */
    @Override
    public javax.swing.border.Border getDayPanelBorderDaySelected(String id) {
        // Written by setLayoutDayPanelEventlistBorderDaySelected.
        return (javax.swing.border.Border) dayPanelBorderDaySelected.get(id);
    }

    /**
     * Returns Border object for dayCurrent day panel.
     *
     * @param id ID of calendar configuration
     * @return Border specialized value
     */
    @Override
    public javax.swing.border.Border getDayPanelBorderDayCurrent(String id) {
        // Written by setLayoutDayPanelEventlistBorderDayCurrent.
        return (javax.swing.border.Border) dayPanelBorderDayCurrent.get(id);
    }

    /**
     * Returns font object for top of day panel.
     *
     * @param id ID of calendar configuration
     * @return Font specialized object
     */
    @Override
    public Font getDayPanelTopFont(String id) {
        return (Font) dayPanelTopFont.get(id);
    }

    /**
     * Returns color object for daypanel top.
     *
     * @param id ID of calendar configuration
     * @return Color specialized object
     */
    @Override
    public java.awt.Color getDayPanelTopColor(String id) {
        return (java.awt.Color) dayPanelTopColor.get(id);
    }

    /**
     * Returns align constant for day panel top.
     *
     * @param id ID of calendar configuration
     * @return int specialized constant value
     */
    @Override
    public int getDayPanelTopAlignment(String id) {
        // Requires setLayoutDayPanelTopAlignment for this id. A missing entry throws
        // NullPointerException on unboxing.
        return (Integer) dayPanelTopAlignment.get(id);
    }

    /**
     * Returns Border object for top of day panel.
     *
     * @param id ID of calendar configuration
     * @return Border specialized value
     */
    @Override
    public javax.swing.border.Border getDayPanelTopBorder(String id) {
        return (javax.swing.border.Border) dayPanelTopBorder.get(id);
    }

    /**
     * Returns style object for top of day panel.
     *
     * @param id ID of calendar configuration
     * @return int specialized style value
     */
    @Override
    public int getDayPanelTopStyle(String id) {
        // Requires setLayoutDayPanelTopStyle for this id. A missing entry throws
        // NullPointerException on unboxing.
        return (Integer) dayPanelTopStyle.get(id);
    }

    /**
     * Returns color for background of day's date
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelDateColorMonthCurrent(String id) {
        return (java.awt.Color) dayPanelDateColorMonthCurrent.get(id);
    }

    /**
     * Returns color for background of day's date
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelDateColorMonthOther(String id) {
        return (java.awt.Color) dayPanelDateColorMonthOther.get(id);
    }

    /**
     * Returns color for background of day's date
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelDateColorDayCurrent(String id) {
        return (java.awt.Color) dayPanelDateColorDayCurrent.get(id);
    }

    /**
     * Returns color for background of day's date
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelDateColorDaySelected(String id) {
        return (java.awt.Color) dayPanelDateColorDaySelected.get(id);
    }

    /**
     * Returns color for background of day's date
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelDateColorMouseOver(String id) {
        return (java.awt.Color) dayPanelDateColorMouseOver.get(id);
    }

    /**
     * Returns font for day's date and system is writing into event panel
     *
     * @param id ID of calendar configuration
     * @return Font font object
     */
    @Override
    public Font getDayPanelDateFontOnEvents(String id) {
        return (Font) dayPanelDateFontOnEvents.get(id);
    }

    /**
     * Returns font for day's date .
     *
     * @param id ID of calendar configuration
     * @return Font font object
     */
    @Override
    public Font getDayPanelDateFont(String id) {
        return (Font) dayPanelDateFont.get(id);
    }

    /**
     * Returns align constant for day panel date.
     *
     * @param id ID of calendar configuration
     * @return int specialized constant value
     */
    @Override
    public int getDayPanelDateAlignment(String id) {
        // Filled by setLayoutDayPanelDateFontAlignment. It must be set for this id before reading,
        // or unboxing throws NullPointerException.
        return (Integer) dayPanelDateAlignment.get(id);
    }

    /**
     * Returns style value for day's date
     *
     * @param id ID of calendar configuration
     * @return int constant value of style
     */
    @Override
    public int getDayPanelDateStyle(String id) {
        // Requires setLayoutDayPanelDateStyle for this id. A missing entry throws
        // NullPointerException on unboxing.
        return (Integer) dayPanelDateStyle.get(id);
    }

    /**
     * Returns color for background of day's event list
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelEventColorDayCurrent(String id) {
        // Reads the event list colour map filled by
        // setLayoutDayPanelEventlistColorBackgroundDayCurrent. The getter names leave out "list".
        return (java.awt.Color) dayPanelEventlistColorDayCurrent.get(id);
    }

    /**
     * Returns color for background of day's event list
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelEventColorDaySelected(String id) {
        // Filled by setLayoutDayPanelEventlistColorBackgroundDaySelected.
        return (java.awt.Color) dayPanelEventlistColorDaySelected.get(id);
    }

    /**
     * Returns color for background of day's event list
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelEventColorMonthCurrent(String id) {
        // Filled by setLayoutDayPanelEventlistColorBackgroundMonthCurrent.
        return (java.awt.Color) dayPanelEventlistColorMonthCurrent.get(id);
    }

    /**
     * Returns color for background of day's event list
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelEventColorMonthOther(String id) {
        // Filled by setLayoutDayPanelEventlistColorBackgroundMonthOther.
        return (java.awt.Color) dayPanelEventlistColorMonthOther.get(id);
    }

    /**
     * Returns color for background of day's event list
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getDayPanelEventColorMouseOver(String id) {
        // Filled by setLayoutDayPanelEventlistColorBackgroundMouseOver.
        return (java.awt.Color) dayPanelEventlistColorMouseOver.get(id);
    }

    /**
     * Returns visible status of day's event list
     *
     * @param id ID of calendar configuration
     * @return Boolean event list visible or not
     */
    @Override
    public boolean getDayPanelEventIsVisible(String id) {
        // Filled by setConfigDayPanelEventlistVisible. An id that was never set throws
        // NullPointerException on unboxing, because there is no default.
        return (Boolean) dayPanelEventlistVisible.get(id);
    }

    /**
     * Returns color for filterpanel.
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getFilterPanelColor(String id) {
        return (java.awt.Color) filterPanelColor.get(id);
    }

    /**
     * Returns font for filterpanel.
     *
     * @param id ID of calendar configuration
     * @return Font specialized value
     */
    @Override
    public Font getFilterPanelFont(String id) {
        return (Font) filterPanelFont.get(id);
    }

    /**
     * Returns Border for weekofyear panel.
     *
     * @param id ID of calendar configuration
     * @return Border specialized value
     */
    @Override
    public javax.swing.border.Border getWeekOfYearPanelBorder(String id) {
        return (javax.swing.border.Border) weekOfYearPanelBorder.get(id);
    }

    /**
     * Returns color for weekofyear panel.
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getWeekOfYearPanelColor(String id) {
        return (java.awt.Color) weekOfYearPanelColor.get(id);
    }

    /**
     * Returns font for weekofyear panel.
     *
     * @param id ID of calendar configuration
     * @return Font specialized value
     */
    @Override
    public Font getWeekOfYearPanelFont(String id) {
        return (Font) weekOfYearPanelFont.get(id);
    }

    /**
     * Returns Border for weekofyear panel top.
     *
     * @param id ID of calendar configuration
     * @return Border specialized value
     */
    @Override
    public javax.swing.border.Border getWeekOfYearPanelTopBorder(String id) {
        return (javax.swing.border.Border) weekOfYearPanelTopBorder.get(id);
    }

    /**
     * Returns color for weekofyear panel top.
     *
     * @param id ID of calendar configuration
     * @return Color specialized value
     */
    @Override
    public java.awt.Color getWeekOfYearPanelTopColor(String id) {
        return (java.awt.Color) weekOfYearPanelTopColor.get(id);
    }

    /**
     * Returns font for weekofyear panel top.
     *
     * @param id ID of calendar configuration
     * @return Font specialized value
     */
    @Override
    public Font getWeekOfYearPanelTopFont(String id) {
        return (Font) weekOfYearPanelTopFont.get(id);
    }

    /**
     * Add an event type object to eventtypes
     *
     * @param data ISITCalendarEventType event type data
     */
    @Override
    public void addDataEventType(ISITCalendarEventType data) {
        // The entry is keyed by the id the event type reports at insertion time. Adding another
        // type with the same id replaces the earlier one. If the object's id changes later, the
        // entry stays under the old key. A null argument fails with NullPointerException on the
        // getId() call.
        eventTypes.put(data.getId(), data);
    }

    /**
     * @param id Id of calendar configuration
     * @param type Type of filter
     * @param visible Visibility key of filter
     * @param name Name of filter
     * @param filters Vector of IDs
     */
    @Override
    public void setConfigCalendarFilter(String id, int type, int visible, String name, Vector filters) {
        // Builds the nesting calendarFilters[id][type][visible] = {name: filters}. The two outer
        // levels are created on first use and reused afterwards. Only the innermost level is
        // replaced.
        HashMap filtersByType = null;
        HashMap filtersByVisible = null;
        HashMap filtersByName = null;
        //if fragement not exists
        if (!calendarFilters.containsKey(id)) {
            filtersByType = new HashMap();
            calendarFilters.put(id, filtersByType);
        } else {
            //or get it
            filtersByType = (HashMap) calendarFilters.get(id);
        }
        //if type not exists
        if (!filtersByType.containsKey(type)) {
            //create
            filtersByVisible = new HashMap();
            // The int type is boxed to an Integer key. Lookups must use an Integer; a Long or
            // String of the same number will not match.
            filtersByType.put(type, filtersByVisible);
        } else {
            //or get it
            filtersByVisible = (HashMap) filtersByType.get(type);
        }
        // A fresh map is made on every call. A second call with the same id, type and visible
        // replaces the earlier name and its Vector instead of adding to them. Example:
        // ("c",1,0,"A",v1) then ("c",1,0,"B",v2) leaves calendarFilters["c"][1][0] = {"B": v2}.
        filtersByName = new HashMap();
        // The Vector is stored as passed, not copied. Later changes the caller makes to it appear
        // in the store.
        filtersByName.put(name, filters);
        // The visible key is boxed to Integer as well, so readers must use Integer keys at this
        // level too.
        filtersByVisible.put(visible, filtersByName);
    }

    /**
     * Set for with id, Boolean showWeekOfYear whether week of year panel should
     * be visible or not.
     *
     * @param id Id of calender configuration
     * @param showWeekOfYear Boolean visible or not
     */
    @Override
    public void setConfigCalendarShowWeekOfYear(String id, Boolean showWeekOfYear) {
        // A null Boolean is stored as given. The getter then returns null, just as it does for an
        // id that was never set.
        this.showWeekOfYear.put(id, showWeekOfYear);
    }

    /**
     * Set editable for event type with id.
     *
     * @param id ID of the event type
     * @param editable boolean Editable or not
     */
    @Override
    public void setConfigEventTypeEditable(String id, boolean editable) {
        // The primitive is boxed on the way in, so getEventTypeEditable can unbox it without a
        // null check.
        this.eventTypeEditable.put(id, editable);
    }

    /**
     * Set whether the go button is shown for event type with id.
     *
     * @param id ID of the event type
     * @param showGoButton boolean shown or not
     */
    @Override
    public void setConfigEventTypeShowGoButton(String id, boolean showGoButton) {
        this.eventTypeShowGoButton.put(id, showGoButton);
    }

    /**
     * Set icon of event frame dialog. Icon will be shown on upper left corner.
     *
     * @param icon java.awt.Image/Bufferedimage
     */
    @Override
    public void setConfigEventFrameIcon(java.awt.Image icon) {
        this.eventFrameIcon = icon;
    }

    /**
     * Set configuration for option "only on workdays" of event repeat ui.
     *
     * @param visible boolean with visibility of event repeat option
     */
    @Override
    public void setConfigEventRepeatOnlyOnWorkdaysOptionVisible(boolean visible) {
        this.repeatOnlyOnWorkdaysVisible = visible;
    }

    /**
     * Set a boolean for whether the event repeat panel for this event should
     * allowed to edit.
     *
     * @param allowedToEdit boolean
     */
    @Override
    public void setConfigEventRepeatAllowedToEdit(boolean allowedToEdit) {
        this.repeatAllowedToEdit = allowedToEdit;
    }

    /**
     * Set visible for event type with id.
     *
     * @param id ID of the event type
     * @param visible boolean Visible or not
     */
    @Override
    public void setConfigDayPanelEventVisible(String id, boolean visible) {
        // Keyed by event type id, not configuration id. Read back by getEventTypeVisible, which
        // treats a missing entry as visible.
        this.eventVisible.put(id, visible);
    }

    /**
     * Set background color for an event type and identifier. Also sets the
     * mouseover color.
     *
     * @param id ID of the event type
     * @param user identifier
     * @param color Color of event
     */
    @Override
    public void setLayoutEventColorBackground(String id, String user, java.awt.Color color) {
        HashMap map = null;
        // Reuses the type's existing identifier map, so colours already stored for other
        // identifiers of this type stay in place.
        if (this.eventColorBackground.containsKey(id)) {
            map = (HashMap) this.eventColorBackground.get(id);
        } else {
            map = new HashMap();
        }
        // A repeated identifier overwrites its earlier colour. A null identifier is a valid
        // HashMap key and is stored like any other.
        map.put(user, color);

        // This put is needed when the map was just created. For an existing map it stores the same
        // object again.
        this.eventColorBackground.put(id, map);
        // Order matters here. This call overwrites the mouseover colour for the same event type
        // and identifier with the background colour. A different mouseover colour must therefore
        // be set after this call, never before it.
        setLayoutEventColorBackgroundMouseover(id, user, color);
    }

    /**
     * Set MouseOver color for an event type and identifier.
     *
     * @param id ID of the event type
     * @param user identifier
     * @param color Color of mouse over event
     */
    @SuppressWarnings("rawtypes")
	@Override
    public void setLayoutEventColorBackgroundMouseover(String id, String user, java.awt.Color color) {
        HashMap map = null;
        // Same reuse of the existing identifier map as the background setter. This method does not
        // write the background map back.
        if (this.eventColorMouseover.containsKey(id)) {
            map = (HashMap) this.eventColorMouseover.get(id);
        } else {
            map = new HashMap();
        }
        map.put(user, color);

        this.eventColorMouseover.put(id, map);
    }

    /**
     * Set standard color of this event specified background, if id of event type
     *
     * @param id ID of the event type
     * @param color Color of event
     */
    @Override
    public void setLayoutEventColorBackgroundStandard(String id, java.awt.Color color) {
        // Unlike the per-identifier background setter, this does not also set the matching
        // standard mouseover colour.
        this.eventColorBackgroundStandard.put(id, color);
    }

    /**
     * Set standard MouseOver color of an event type.
     *
     * @param id ID of the event type
     * @param color Color of mouse over event
     */
    @Override
    public void setLayoutEventColorBackgroundMouseoverStandard(String id, java.awt.Color color) {
        this.eventColorMouseoverStandard.put(id, color);
    }

    /**
     * Set GregorianCalendar date value for calendar with param id
     *
     * @param id Id of calendar configuration
     * @param data GregorianCalendar date value
     */
    @Override
    public void setCalendarDate(String id, java.util.GregorianCalendar data) {
        // The calendar is stored by reference. Later edits the caller makes to it change the
        // stored date.
        this.calendarDate.put(id, data);
    }

    /**
     * Set the GregorianCalendar date start value for calendar with param id.
     *
     * @param id Id of calendar configuration
     * @param data GregorianCalendar date value - starting date of calendar
     */
    @Override
    public void setCalendarDateStart(String id, java.util.GregorianCalendar data) {
        // Null is accepted and read back by getCalendarDateStart as "not specified".
        calendarDateStart.put(id, data);
    }

    /**
     * Set if the begin date is selected at startup. Default is false.
     *
     * @param id Config id
     * @param data Boolean true/false
     *
     */
    @Override
    public void setCalendarDateIsSelected(String id, boolean data) {
        this.calendarDateIsSelected.put(id, data);
    }

    /**
     * Sets whether the previous month should always be shown.
     * @param id ID of calendar configuration
     * @param data Boolean true/false
     */
    @Override
    public void setConfigCalendarShowPreviousMonth(String id, boolean data) {
        // Read back by getCalendarAlwaysShowPreviousMonth.
        this.calendarAlwaysShowPreviousMonth.put(id, data);
    }

    /**
     * Set count columns for month view
     *
     * @param id Id of calendar configuration
     * @param data int count of columns
     */
    @Override
    public void setConfigCalendarCountColumns(String id, int data) {
        // No range check is done. Zero or negative counts are stored as given and returned
        // unchanged.
        this.calendarCountColumns.put(id, data);
    }

    /**
     * Set count of row for month view
     *
     * @param id Id of calendar configuration
     * @param data Int count of rows
     */
    @Override
    public void setConfigCalendarCountRows(String id, int data) {
        this.calendarCountRows.put(id, data);
    }

    /**
     * Set int value of calendar for month view. With this, it is possible to
     * set a day of week, which should be at the beginning.
     *
     * @param id Id of calendar configuration
     * @param data int day of week
     */
    @Override
    public void setConfigCalendarStartDay(String id, int data) {
        // The value is stored without checking that it is a valid day-of-week constant.
        this.calendarStartDay.put(id, data);
    }

    /**
     * Sets visibility of buttons for previous and next month.
     *
     * @param id ID of calendar configuration
     * @param data Boolean
     */
    @Override
    public void setConfigCalendarTopButtonNavigationVisible(String id, boolean data) {
        // Read back by getCalendarTopNavigationButtonsVisible.
        this.calendarTopButtonNavigationVisible.put(id, data);
    }

    /**
     * Sets font for top of calendar.
     *
     * @param id Id of calendar configuration
     * @param data Font specialized object
     */
    @Override
    public void setLayoutCalendarTopFont(String id, Font data) {
        this.calendarTopFont.put(id, data);
    }

    /**
     * Sets color for top of calendar.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutCalendarTopColorBackground(String id, java.awt.Color data) {
        // Read back by getCalendarTopColor.
        this.calendarTopColor.put(id, data);
    }

    /**
     * Sets align constant for top of calendar. Available values see class
     * JLabel.
     *
     * @param id Id of calendar configuration
     * @param data Align constant
     */
    @Override
    public void setLayoutCalendarTopAlignment(String id, int data) {
        // Not checked against the JLabel constants. Any int is stored.
        this.calendarTopAlignment.put(id, data);
    }

    /**
     * Sets Border for top of calendar. Available values see class Border.
     * @param id Id of calendar configuration
     * @param data Border object
     */
    @Override
    public void setLayoutCalendarTopBorder(String id, javax.swing.border.Border data) {
        this.calendarTopBorder.put(id, data);
    }

    /**
     * Sets icon object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data ImageIcon specialized object
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonIconPrevious(String id, javax.swing.ImageIcon data) {
        this.calendarTopNavigateButtonIconPrevious.put(id, data);
    }

    /**
     * Sets name object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data String button text
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonTextPrevious(String id, String data) {
        this.calendarTopNavigateButtonTextPrevious.put(id, data);
    }

    /**
     * Sets tool tip text object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data String tool tip text
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonToolTipPrevious(String id, String data) {
        this.calendarTopNavigateButtonToolTipPrevious.put(id, data);
    }

    /**
     * Sets icon object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data ImageIcon specialized object
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonIconCurrent(String id, javax.swing.ImageIcon data) {
        this.calendarTopNavigateButtonIconCurrent.put(id, data);
    }

    /**
     * Sets name object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data String button text
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonTextCurrent(String id, String data) {
        this.calendarTopNavigateButtonTextCurrent.put(id, data);
    }

    /**
     * Sets tool tip text object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data String tool tip text
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonToolTipCurrent(String id, String data) {
        this.calendarTopNavigateButtonToolTipCurrent.put(id, data);
    }

    /**
     * Sets icon object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data ImageIcon specialized object
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonIconNext(String id, javax.swing.ImageIcon data) {
        this.calendarTopNavigateButtonIconNext.put(id, data);
    }

    /**
     * Sets name object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data String button text
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonTextNext(String id, String data) {
        this.calendarTopNavigateButtonTextNext.put(id, data);
    }

    /**
     * Sets tool tip text object for calendar top button.
     *
     * @param id Id of calendar configuration
     * @param data String tool tip text
     */
    @Override
    public void setLayoutCalendarTopNavigateButtonToolTipNext(String id, String data) {
        this.calendarTopNavigateButtonToolTipNext.put(id, data);
    }

    /**
     * Sets style for calendar top, such as if name of month and year should be
     * shown in one or multiple rows.
     *
     * @param id Id of calendar configuration
     * @param data int style value
     */
    @Override
    public void setLayoutCalendarTopStyle(String id, int data) {
        this.calendarTopStyle.put(id, data);
    }

    /**
     * Sets Border for day panel.
     *
     * @param id Id of calendar configuration
     * @param data Border specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistBorder(String id, javax.swing.border.Border data) {
        // Stores the normal day panel border that getDayPanelBorder returns.
        this.dayPanelBorder.put(id, data);
    }

    /**
     * Sets Border for day panel if date is today.
     *
     * @param id Id of calendar configuration
     * @param data Border specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistBorderDayCurrent(String id, javax.swing.border.Border data) {
        this.dayPanelBorderDayCurrent.put(id, data);
    }

    /**
     * Sets Border for day panel if date is selected.
     *
     * @param id Id of calendar configuration
     * @param data Border specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistBorderDaySelected(String id, javax.swing.border.Border data) {
        this.dayPanelBorderDaySelected.put(id, data);
    }

    /**
     * Sets font for top of day panel.
     *
     * @param id Id of calendar configuration
     * @param data Font specialized object
     */
    @Override
    public void setLayoutDayPanelTopFont(String id, Font data) {
        this.dayPanelTopFont.put(id, data);
    }

    /**
     * Sets color for top of daypanel.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelTopColorBackground(String id, java.awt.Color data) {
        this.dayPanelTopColor.put(id, data);
    }

    /**
     * Sets align constant for top of day panel. Available values see class
     * JLabel.
     *
     * @param id Id of calendar configuration
     * @param data Align constant
     */
    @Override
    public void setLayoutDayPanelTopAlignment(String id, int data) {
        this.dayPanelTopAlignment.put(id, data);
    }

    /**
     * Sets Border for top of day panel. Available values see class Border.
     *
     * @param id Id of calendar configuration
     * @param data Border specialized object
     */
    @Override
    public void setLayoutDayPanelTopBorder(String id, javax.swing.border.Border data) {
        this.dayPanelTopBorder.put(id, data);
    }

    /**
     * Sets style for day top.
     *
     * @param id Id of calendar configuration
     * @param data int style value
     */
    @Override
    public void setLayoutDayPanelTopStyle(String id, int data) {
        this.dayPanelTopStyle.put(id, data);
    }

    /**
     * Sets color for background of day's date if date is selected.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelDateColorBackgroundDaySelected(String id, java.awt.Color data) {
        this.dayPanelDateColorDaySelected.put(id, data);
    }

    /**
     * Sets color for background of day's date if date is today.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelDateColorBackgroundDayCurrent(String id, java.awt.Color data) {
        this.dayPanelDateColorDayCurrent.put(id, data);
    }

    /**
     * Sets color for background of day's date if date is from current month.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelDateColorBackgroundMonthCurrent(String id, java.awt.Color data) {
        this.dayPanelDateColorMonthCurrent.put(id, data);
    }

    /**
     * Sets color for background of day's date if date is not from current
     * month.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelDateColorBackgroundMonthOther(String id, java.awt.Color data) {
        this.dayPanelDateColorMonthOther.put(id, data);
    }

    /**
     * Sets color for background of day's date if data is moused over.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelDateColorBackgroundMouseOver(String id, java.awt.Color data) {
        this.dayPanelDateColorMouseOver.put(id, data);
    }

    /**
     * Set font for days date, while there are events in it.
     *
     * @param id Id of calendar configuration
     * @param data Font specialized object with font style
     */
    @Override
    public void setLayoutDayPanelDateFontOnEvents(String id, Font data) {
        this.dayPanelDateFontOnEvents.put(id, data);
    }

    /**
     * Set font for days date.
     *
     * @param id Id of calendar configuration
     * @param data Font specialized object with font style
     */
    @Override
    public void setLayoutDayPanelDateFont(String id, Font data) {
        this.dayPanelDateFont.put(id, data);
    }

    /**
     * Sets align constant for day panel date. Available values see class
     * JLabel.
     *
     * @param id Id of calendar configuration
     * @param data Align constant
     */
    @Override
    public void setLayoutDayPanelDateFontAlignment(String id, int data) {
        // Read back by getDayPanelDateAlignment.
        this.dayPanelDateAlignment.put(id, data);
    }

    /**
     * Sets style for day's date.
     *
     * @param id Id of calendar configuration
     * @param data int value to set as style
     */
    @Override
    public void setLayoutDayPanelDateStyle(String id, int data) {
        this.dayPanelDateStyle.put(id, data);
    }

    /**
     * Sets color for background of day's event if date is today.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistColorBackgroundDayCurrent(String id, java.awt.Color data) {
        this.dayPanelEventlistColorDayCurrent.put(id, data);
    }

    /**
     * Sets color for background of day's event if date is selected.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistColorBackgroundDaySelected(String id, java.awt.Color data) {
        this.dayPanelEventlistColorDaySelected.put(id, data);
    }

    /**
     * Sets color for background of day's event if date is from current month.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistColorBackgroundMonthCurrent(String id, java.awt.Color data) {
        this.dayPanelEventlistColorMonthCurrent.put(id, data);
    }

    /**
     * Sets color for background of day's event if date is not from current
     * month.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistColorBackgroundMonthOther(String id, java.awt.Color data) {
        this.dayPanelEventlistColorMonthOther.put(id, data);
    }

    /**
     * Sets color for background of day's event if data is moused over.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setLayoutDayPanelEventlistColorBackgroundMouseOver(String id, java.awt.Color data) {
        this.dayPanelEventlistColorMouseOver.put(id, data);
    }

    /**
     * Set whole event panel visible true/false.
     * @param id Id of calendar configuration
     * @param data Boolean true or false
     */
    @Override
    public void setConfigDayPanelEventlistVisible(String id, boolean data) {
        // Read back by getDayPanelEventIsVisible. That getter has no default, so each
        // configuration that is read needs this call.
        this.dayPanelEventlistVisible.put(id, data);
    }

    /**
     * Deletes all data in hashmap calendarFilters.
     */
    @Override
    public void clearConfigCalendarFilters() {
        // Only the outer map is emptied. Maps returned earlier by getConfigCalendarFilters keep
        // their contents, but they are no longer reachable from the store.
        calendarFilters.clear();
    }

    /**
     * Deletes all data in hashmap eventTypes.
     */
    @Override
    public void clearDataEventTypes() {
        // Empties the same map that getEventTypes returns, so callers holding it see it empty.
        // Per-type settings kept in other maps, such as editable, visibility and colours, are left
        // in place.
        eventTypes.clear();
    }

    /**
     * Sets color for filterpanel.
     *
     * @param id Id of calendar configuration
     * @param data Color specialized object
     */
    @Override
    public void setFilterPanelColor(String id, java.awt.Color data) {
        this.filterPanelColor.put(id, data);
    }

    /**
     * Sets font for filterpanel.
     *
     * @param id Id of calendar configuration
     * @param data Font specialized object
     */
    @Override
    public void setFilterPanelFont(String id, Font data) {
        this.filterPanelFont.put(id, data);
    }

    /**
     * Sets Border for weekofyear panel.
     *
     * @param id Id of calendar configuration
     * @param data Border specialized object
     */
    @Override
    public void setWeekOfYearPanelBorder(String id, javax.swing.border.Border data) {
        this.weekOfYearPanelBorder.put(id, data);
    }

    /**
     * Set color for weekofyear panel with id.
     *
     * @param id Id of calendar configuration
     * @param data Color
     */
    @Override
    public void setWeekOfYearPanelColor(String id, java.awt.Color data) {
        this.weekOfYearPanelColor.put(id, data);
    }

    /**
     * Set font weekofyear panel with id.
     *
     * @param id Id of calendar configuration
     * @param data Font specialized object
     */
    @Override
    public void setWeekOfYearPanelFont(String id, Font data) {
        this.weekOfYearPanelFont.put(id, data);
    }

    /**
     * Sets Border for weekofyear panel top.
     *
     * @param id Id of calendar configuration
     * @param data Border specialized object
     */
    @Override
    public void setWeekOfYearPanelTopBorder(String id, javax.swing.border.Border data) {
        this.weekOfYearPanelTopBorder.put(id, data);
    }

    /**
     * Set color for weekofyear panel top with id.
     *
     * @param id Id of calendar configuration
     * @param data Color
     */
    @Override
    public void setWeekOfYearPanelTopColor(String id, java.awt.Color data) {
        this.weekOfYearPanelTopColor.put(id, data);
    }

    /**
     * Set font weekofyear panel top with id.
     *
     * @param id Id of calendar configuration
     * @param data Font specialized object
     */
    @Override
    public void setWeekOfYearPanelTopFont(String id, Font data) {
        this.weekOfYearPanelTopFont.put(id, data);
    }

}
