/*
 * Applies one of twelve fixed look-and-feel presets to a calendar configuration, chosen by a
 * numeric layout code and written under a caller-chosen layout id. setLayoutCalendar records the
 * code for the id in layoutIds, then runs the one private apply method matching that code, if
 * there is one. Each apply method makes a fixed series of setter calls on the shared config field,
 * passing the id as the first argument. loadStandardCalendarLayout is a shortcut for code 1000
 * that prints and swallows any exception. Because config starts as null, it must be assigned
 * before any preset runs, and a preset leaves alone every setting it does not call.
 */
package calendar.layout;

import IxtaLio.IxtaLio_2;

import iSit.iCalendar.iConfig.ISITCalendarConfigWrite;
import iSit.iCalendar.iLayoutManager.ISITCalendarLayoutManager;

import java.awt.Color;
import java.awt.Font;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * Acts as the layout manager callers use: the two public methods are the ISITCalendarLayoutManager
 * operations, and each of the twelve private apply methods holds one preset. No preset reads
 * anything back from config; each is a straight list of setter calls, so the result depends only
 * on the code, the id and the config object in place at call time.
 */
public class CalendarLayoutPresets extends IxtaLio_2 implements ISITCalendarLayoutManager{

	/**
	 * Every setter call in the presets goes to this field. It is public and starts as null, so an
	 * apply method run before it is assigned throws NullPointerException on its first call.
	 * loadStandardCalendarLayout catches and prints that exception, but setLayoutCalendar passes
	 * it on to its caller. If the field is replaced between calls, later presets go to the new
	 * object.
	 */
	public ISITCalendarConfigWrite config = null;

	/**
	 * Maps each layout id to the last code passed to setLayoutCalendar for it, stored as an
	 * autoboxed Integer in a raw HashMap. Setting a second code for the same id replaces the first
	 * entry rather than adding another.
	 */
	HashMap layoutIds = new HashMap();

	/**
	 * Preset for code 1003. It is the single-cell variant of applyWeekLayout (1002); apart from
	 * the grid size, it differs only in day panel top style (short here, long there) and date style (2
	 * here, 1 there).
	 */
	private void applyDayLayout(String layoutId){

		// One row by one column gives a single cell, against the one-by-seven strip of code 1002
		// and the six-by-seven grid of the month presets.
		config.setConfigCalendarCountRows(layoutId, 1);
		config.setConfigCalendarCountColumns(layoutId, 1);
		// Every preset here passes Calendar.MONDAY, the java.util.Calendar constant for Monday, as
		// the start day.
		config.setConfigCalendarStartDay(layoutId, Calendar.MONDAY );
		// Previous-month display is off only for the single-row presets 1002, 1003 and 2003. It is
		// on for every six-row preset and for the 38-column preset 2002.
		config.setConfigCalendarShowPreviousMonth(layoutId, false );

		// Navigation is visible here, so the three button captions that follow are set too. The
		// presets that hide navigation (1001, 2001, 3001, 4000 and 4001) skip the caption setters
		// entirely.
		config.setConfigCalendarTopButtonNavigationVisible(layoutId, true );
		config.setLayoutCalendarTopNavigateButtonTextPrevious(layoutId, "<" );
		config.setLayoutCalendarTopNavigateButtonTextCurrent(layoutId, "O" );
		config.setLayoutCalendarTopNavigateButtonTextNext(layoutId, ">" );

		config.setLayoutCalendarTopFont(layoutId, new Font( "Dialog", Font.BOLD, 11 ));
		config.setLayoutCalendarTopColorBackground(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layoutId, SwingConstants.CENTER );
		// A 1-pixel 198,195,198 line frames the calendar top. Presets 1000 and 1002 use the same
		// border, and 2001 passes the same colour to CalendarTopBorder instead.
		config.setLayoutCalendarTopBorder(layoutId, BorderFactory.createLineBorder(new Color(198,195,198), 1) );
		// Calendar.LONG is the java.util.Calendar display-name style constant, as opposed to the
		// Calendar.SHORT passed for the day panel top further down. Every preset passes LONG for
		// the calendar top style.
		config.setLayoutCalendarTopStyle(layoutId, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layoutId, new Font( "Dialog", Font.BOLD, 11 ));
		config.setLayoutDayPanelTopColorBackground(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layoutId, SwingConstants.CENTER );
		// The border colour is the same white as the day panel top background set two lines up.
		// The 1-pixel line therefore takes up its inset without showing a visible edge.
		config.setLayoutDayPanelTopBorder(layoutId, BorderFactory.createLineBorder(new Color( 255, 255, 255 ), 1) );
		config.setLayoutDayPanelTopStyle(layoutId, Calendar.SHORT );

		config.setLayoutDayPanelDateFontAlignment(layoutId, SwingConstants.LEFT );
		// On days with events the date switches from plain to bold at the same 11 points. Presets
		// 2002, 3000, 4000 and 4001 instead use one font for both cases.
		config.setLayoutDayPanelDateFont(layoutId, new Font("Dialog", Font.PLAIN, 11));
		config.setLayoutDayPanelDateFontOnEvents(layoutId, new Font("Dialog", Font.BOLD, 11));
		// The date style is a plain int passed straight to config. Only this preset and 1000 use
		// 2; all the others use 1.
		config.setLayoutDayPanelDateStyle(layoutId, 2);

		// The event list is shown, but this method sets no date background colours and no
		// selected-day or current-day event list borders, just like 1000 and 1002. It therefore
		// does not overwrite those settings if another preset was applied to the same id earlier.
		config.setConfigDayPanelEventlistVisible(layoutId, true);
		// Event list cells get a 1-pixel 102,102,102 line border. Backgrounds then run 204,204,204
		// for the current month, 153,153,153 for other months, white for selected and mouse-over,
		// and 180,180,180 for the current day.
		config.setLayoutDayPanelEventlistBorder(layoutId, BorderFactory.createLineBorder(new Color( 102, 102, 102 ), 1) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layoutId, new Color( 204, 204, 204 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layoutId, new Color( 153, 153, 153 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layoutId, new Color( 180, 180, 180 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layoutId, new Color( 255, 255, 255 ) );

		config.setLayoutEventColorBackgroundMouseoverStandard(layoutId, new Color( 255, 255, 255 ) );
		// Both event backgrounds are white here. Preset 1000 differs from this one in its standard
		// event colour, which is blue there.
		config.setLayoutEventColorBackgroundStandard(layoutId, new Color( 255, 255, 255 ) );

		// filter panel
		config.setFilterPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layoutId, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layoutId, new Color( 220, 220, 220 ) );
		// These week-of-year settings, like the filter panel pair above them, take the same values
		// in every preset. Their matte borders have all four insets at 0, so they paint nothing
		// and the colour argument has no visible effect.
		config.setWeekOfYearPanelBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layoutId, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Preset for code 1002: a single row of seven cells starting on Monday, with visible
	 * navigation, the event list shown and white event backgrounds. Both headers use 11-point bold
	 * Dialog on white, as in 1000 and 1003.
	 */
	private void applyWeekLayout(String layoutId){

		config.setConfigCalendarCountRows(layoutId, 1);
		// Seven columns with a Monday start day leave room for one Monday-to-Sunday run of days in
		// the single row.
		config.setConfigCalendarCountColumns(layoutId, 7);
		config.setConfigCalendarStartDay(layoutId, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layoutId, false );

		config.setConfigCalendarTopButtonNavigationVisible(layoutId, true );
		config.setLayoutCalendarTopNavigateButtonTextPrevious(layoutId, "<" );
		config.setLayoutCalendarTopNavigateButtonTextCurrent(layoutId, "O" );
		config.setLayoutCalendarTopNavigateButtonTextNext(layoutId, ">" );

		config.setLayoutCalendarTopFont(layoutId, new Font( "Dialog", Font.BOLD, 11 ));
		config.setLayoutCalendarTopColorBackground(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layoutId, SwingConstants.CENTER );
		config.setLayoutCalendarTopBorder(layoutId, BorderFactory.createLineBorder(new Color(198,195,198), 1) );
		config.setLayoutCalendarTopStyle(layoutId, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layoutId,new Font( "Dialog", Font.BOLD, 11 ));
		config.setLayoutDayPanelTopColorBackground(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layoutId, SwingConstants.CENTER );
		config.setLayoutDayPanelTopBorder(layoutId, BorderFactory.createLineBorder(new Color( 255, 255, 255 ), 1) );
		config.setLayoutDayPanelTopStyle(layoutId, Calendar.LONG );

		config.setLayoutDayPanelDateFontAlignment(layoutId, SwingConstants.LEFT );
		config.setLayoutDayPanelDateFont(layoutId, new Font("Dialog", Font.PLAIN, 11));
		config.setLayoutDayPanelDateFontOnEvents(layoutId, new Font("Dialog", Font.BOLD, 11));
		config.setLayoutDayPanelDateStyle(layoutId, 1);

		// The event list settings match 1003 and 1000 value for value. The event colours match
		// 1003, while 1000 makes standard events blue.
		config.setConfigDayPanelEventlistVisible(layoutId, true);
		config.setLayoutDayPanelEventlistBorder(layoutId, BorderFactory.createLineBorder(new Color( 102, 102, 102 ), 1) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layoutId, new Color( 204, 204, 204 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layoutId, new Color( 153, 153, 153 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layoutId, new Color( 180, 180, 180 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layoutId, new Color( 255, 255, 255 ) );

		config.setLayoutEventColorBackgroundMouseoverStandard(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutEventColorBackgroundStandard(layoutId, new Color( 255, 255, 255 ) );

		// filter panel
		config.setFilterPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layoutId, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layoutId, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Preset for code 1001: a six-by-seven month grid with navigation hidden, a 189,219,255 header
	 * in 12-point bold Arial, centred 10-point dates, and the event list hidden.
	 * applyMonthLayoutGold (3001) makes the same calls with the same values, so the two codes
	 * produce identical settings.
	 */
	private void applyMonthLayout(String layoutId){

		// Six rows of seven give 42 cells. For example, a 31-day month starting on a Sunday, laid
		// out from Monday, spans 6 + 31 = 37 cells. That is more than five rows hold (35) but fits
		// within 42.
		config.setConfigCalendarCountRows(layoutId, 6);
		config.setConfigCalendarCountColumns(layoutId, 7);
		config.setConfigCalendarStartDay(layoutId, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layoutId, true );

		// Navigation is hidden and no caption setters are called. Captions set for this id by an
		// earlier preset are therefore not replaced by this method.
		config.setConfigCalendarTopButtonNavigationVisible(layoutId, false );

		// The header uses 12-point bold Arial on 189,219,255, a different font family from the
		// Dialog used by 1000, 1002 and 1003.
		config.setLayoutCalendarTopFont(layoutId, new Font( "Arial", Font.BOLD, 12 ));
		config.setLayoutCalendarTopColorBackground(layoutId, new Color( 189, 219, 255 ));
		config.setLayoutCalendarTopAlignment(layoutId, SwingConstants.CENTER );
		// With zero insets this border is invisible. The 99,146,206 colour shows up instead as the
		// 1-pixel bottom line of the day panel top two blocks down.
		config.setLayoutCalendarTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 99, 146, 206 ) ) );
		config.setLayoutCalendarTopStyle(layoutId, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layoutId,new Font( "Arial", Font.PLAIN, 11 ));
		config.setLayoutDayPanelTopColorBackground(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layoutId, SwingConstants.CENTER );
		// createMatteBorder takes top, left, bottom and right in that order, so (0,0,1,0) draws
		// only a 1-pixel line under each day panel top.
		config.setLayoutDayPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,1,0, new Color( 99, 146, 206 ) ));
		config.setLayoutDayPanelTopStyle(layoutId, Calendar.SHORT );

		config.setLayoutDayPanelDateFontAlignment(layoutId, SwingConstants.CENTER );
		config.setLayoutDayPanelDateFont(layoutId, new Font("Arial", Font.PLAIN, 10));
		config.setLayoutDayPanelDateFontOnEvents(layoutId, new Font("Arial", Font.BOLD, 10));
		// Current-day, selected-day and current-month dates all get the same 255,203,74
		// background, so date colour does not tell them apart in this preset. Other-month dates
		// are white, and mouse-over uses 206,215,247.
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layoutId, new Color( 255, 203, 74 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layoutId, new Color( 255, 203, 74 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layoutId, new Color( 255, 203, 74 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layoutId, new Color( 206, 215, 247 ));
		config.setLayoutDayPanelDateStyle(layoutId, 1);

		// The plain event list border has zero insets. The selected day gets a 1-pixel black frame
		// on all four sides and the current day a 1-pixel 189,85,0 frame, so only those two days
		// are marked by a border.
		config.setLayoutDayPanelEventlistBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 90, 142, 206 ) ));
		config.setLayoutDayPanelEventlistBorderDaySelected(layoutId, BorderFactory.createMatteBorder(1,1,1,1,new Color( 0, 0, 0 ) ));
		config.setLayoutDayPanelEventlistBorderDayCurrent(layoutId, BorderFactory.createMatteBorder(1,1,1,1, new Color( 189, 85, 0 ) ));
		// The event list is hidden, yet its borders above and its five background colours below
		// are still passed to config for this id.
		config.setConfigDayPanelEventlistVisible(layoutId, false);
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layoutId, new Color( 140, 174, 222 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layoutId, new Color( 231, 239, 247 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layoutId, new Color( 255, 255, 255 ) );
		// The event list mouse-over colour is passed as null here, where 1000, 1002 and 1003 pass
		// white.
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layoutId, null);

		config.setLayoutEventColorBackgroundMouseoverStandard(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutEventColorBackgroundStandard(layoutId, new Color( 255, 255, 255 ) );

		// filter panel
		config.setFilterPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layoutId, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layoutId, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));

	};

	/**
	 * Preset for code 1000, the one loadStandardCalendarLayout applies: a six-by-seven month grid
	 * with navigation buttons, 11-point bold Dialog headers on white, and the event list shown.
	 * Its settings match applyDayLayout (1003) except for grid size, the previous-month flag and
	 * the blue standard event background. The parameter is named layout but receives the layout
	 * id, just as in the other presets.
	 */
	private void applyMonthLayoutWithNavigation(String layout){

		config.setConfigCalendarCountRows(layout, 6);
		config.setConfigCalendarCountColumns(layout, 7);
		config.setConfigCalendarStartDay(layout, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layout, true );

		config.setConfigCalendarTopButtonNavigationVisible(layout, true );
		config.setLayoutCalendarTopNavigateButtonTextPrevious(layout, "<" );
		config.setLayoutCalendarTopNavigateButtonTextCurrent(layout, "O" );
		config.setLayoutCalendarTopNavigateButtonTextNext(layout, ">" );


		config.setLayoutCalendarTopFont(layout, new Font( "Dialog", Font.BOLD, 11 ));
		config.setLayoutCalendarTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layout, SwingConstants.CENTER );
		config.setLayoutCalendarTopBorder(layout, BorderFactory.createLineBorder(new Color(198,195,198), 1) );
		config.setLayoutCalendarTopStyle(layout, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layout, new Font( "Dialog", Font.BOLD, 11 ));
		config.setLayoutDayPanelTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layout, SwingConstants.CENTER );
		config.setLayoutDayPanelTopBorder(layout, BorderFactory.createLineBorder(new Color( 255, 255, 255 ), 1) );
		config.setLayoutDayPanelTopStyle(layout, Calendar.SHORT );

		config.setLayoutDayPanelDateFontAlignment(layout, SwingConstants.LEFT );
		config.setLayoutDayPanelDateFont(layout, new Font("Dialog", Font.PLAIN, 11));
		config.setLayoutDayPanelDateFontOnEvents(layout, new Font("Dialog", Font.BOLD, 11));
		config.setLayoutDayPanelDateStyle(layout, 2);

		config.setConfigDayPanelEventlistVisible(layout, true);
		config.setLayoutDayPanelEventlistBorder(layout, BorderFactory.createLineBorder(new Color( 102, 102, 102 ), 1) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layout, new Color( 204, 204, 204 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layout, new Color( 153, 153, 153 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layout, new Color( 180, 180, 180 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layout, new Color( 255, 255, 255 ) );

		config.setLayoutEventColorBackgroundMouseoverStandard(layout, new Color( 255, 255, 255 ) );
		// Color.BLUE is the same constant as the Color.blue used by 2000, 2002 and 2003, RGB
		// 0,0,255. The mouse-over colour above stays white.
		config.setLayoutEventColorBackgroundStandard(layout, Color.BLUE );

		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));

	};

	/**
	 * Preset for code 2001: a six-by-seven month grid with navigation hidden, a 247,247,247 header
	 * drawn with CalendarTopBorder, and separate date backgrounds for the current, selected and
	 * current-month days. It is the only preset that never calls the event list background setters
	 * or the two event colour setters, so this method leaves those settings as they were for the
	 * id.
	 */
	private void applyMonthLayoutCompact(String layoutId){

		config.setConfigCalendarCountRows(layoutId, 6);
		config.setConfigCalendarCountColumns(layoutId, 7);
		config.setConfigCalendarStartDay(layoutId, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layoutId, true );

		config.setConfigCalendarTopButtonNavigationVisible(layoutId, false );

		config.setLayoutCalendarTopFont(layoutId, new Font( "Dialog", Font.BOLD, 12 ));
		config.setLayoutCalendarTopColorBackground(layoutId, new Color( 247, 247, 247 ));
		config.setLayoutCalendarTopAlignment(layoutId, SwingConstants.CENTER );
		// CalendarTopBorder is built from the 198,195,198 colour and two int arguments of 1. Every
		// other preset builds the calendar top border with BorderFactory instead.
		config.setLayoutCalendarTopBorder(layoutId, new CalendarTopBorder(new Color(198,195,198), 1,1));
		config.setLayoutCalendarTopStyle(layoutId, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layoutId, new Font( "Dialog", Font.PLAIN, 11 ));
		config.setLayoutDayPanelTopColorBackground(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layoutId, SwingConstants.CENTER );
		// With zero insets, the day panel top has no visible border in this preset.
		config.setLayoutDayPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 99, 146, 206 ) ));
		config.setLayoutDayPanelTopStyle(layoutId, Calendar.SHORT );

		config.setLayoutDayPanelDateFontAlignment(layoutId, SwingConstants.CENTER );
		config.setLayoutDayPanelDateFont(layoutId, new Font("Dialog", Font.PLAIN, 11));
		config.setLayoutDayPanelDateFontOnEvents(layoutId, new Font("Dialog", Font.BOLD, 11));
		// Each date state has its own background here: current day 222,235,247, selected day
		// 255,231,156, current month 247,243,247, other month white, and null for mouse-over.
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layoutId, new Color( 222, 235, 247 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layoutId, new Color( 255, 231, 156 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layoutId, new Color( 247, 243, 247 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layoutId, null);
		config.setLayoutDayPanelDateStyle(layoutId, 1);

		// The plain event list border is a 1-pixel white line along the top only. The selected day
		// then gets a 1-pixel 222,199,132 frame on all four sides.
		config.setLayoutDayPanelEventlistBorder(layoutId, BorderFactory.createMatteBorder(1,0,0,0,new Color( 255, 255, 255 )));
		config.setLayoutDayPanelEventlistBorderDaySelected(layoutId, BorderFactory.createMatteBorder(1,1,1,1,new Color( 222, 199, 132 ) ));
		// The current-day border nests two matte borders around the same 222,235,247 used for the
		// current-day date background. The outer one draws top and left in its darker shade, and
		// the inner one draws bottom and right in its brighter shade. Color.darker multiplies each
		// component by 0.7 and truncates, giving 155,164,172. Color.brighter divides by 0.7 and
		// caps at 255, giving 255,255,255. The total insets are 1 pixel on every side.
		config.setLayoutDayPanelEventlistBorderDayCurrent(layoutId,
				BorderFactory.createCompoundBorder(
						BorderFactory.createMatteBorder(1,1,0,0, new Color( 222, 235, 247 ).darker() ),
						BorderFactory.createMatteBorder(0,0,1,1, new Color( 222, 235, 247 ).brighter() )
				));
		// The event list is hidden. This is the last preset-specific call before the filter and
		// week-of-year block that ends every preset.
		config.setConfigDayPanelEventlistVisible(layoutId, false);

		// filter panel
		config.setFilterPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layoutId, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layoutId, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));

	};

	/**
	 * Preset for code 3001. It makes the same calls with the same values, in the same order, as
	 * applyMonthLayout (1001), so choosing 3001 or 1001 for an id gives the same settings. A
	 * change meant for only one of the two codes has to be made in that method alone.
	 */
	private void applyMonthLayoutGold(String layoutId){

		config.setConfigCalendarCountRows(layoutId, 6);
		config.setConfigCalendarCountColumns(layoutId, 7);
		config.setConfigCalendarStartDay(layoutId, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layoutId, true );

		config.setConfigCalendarTopButtonNavigationVisible(layoutId, false );

		config.setLayoutCalendarTopFont(layoutId, new Font( "Arial", Font.BOLD, 12 ));
		config.setLayoutCalendarTopColorBackground(layoutId, new Color( 189, 219, 255 ));
		config.setLayoutCalendarTopAlignment(layoutId, SwingConstants.CENTER );
		config.setLayoutCalendarTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 99, 146, 206 ) ) );
		config.setLayoutCalendarTopStyle(layoutId, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layoutId,new Font( "Arial", Font.PLAIN, 11 ));
		config.setLayoutDayPanelTopColorBackground(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layoutId, SwingConstants.CENTER );
		config.setLayoutDayPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,1,0, new Color( 99, 146, 206 ) ));
		config.setLayoutDayPanelTopStyle(layoutId, Calendar.SHORT );

		config.setLayoutDayPanelDateFontAlignment(layoutId, SwingConstants.CENTER );
		config.setLayoutDayPanelDateFont(layoutId, new Font("Arial", Font.PLAIN, 10));
		config.setLayoutDayPanelDateFontOnEvents(layoutId, new Font("Arial", Font.BOLD, 10));
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layoutId, new Color( 255, 203, 74 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layoutId, new Color( 255, 203, 74 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layoutId, new Color( 255, 203, 74 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layoutId, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layoutId, new Color( 206, 215, 247 ));
		config.setLayoutDayPanelDateStyle(layoutId, 1);

		config.setLayoutDayPanelEventlistBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 90, 142, 206 ) ));
		config.setLayoutDayPanelEventlistBorderDaySelected(layoutId, BorderFactory.createMatteBorder(1,1,1,1,new Color( 0, 0, 0 ) ));
		config.setLayoutDayPanelEventlistBorderDayCurrent(layoutId, BorderFactory.createMatteBorder(1,1,1,1, new Color( 189, 85, 0 ) ));
		config.setConfigDayPanelEventlistVisible(layoutId, false);
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layoutId, new Color( 140, 174, 222 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layoutId, new Color( 231, 239, 247 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layoutId, null);

		config.setLayoutEventColorBackgroundMouseoverStandard(layoutId, new Color( 255, 255, 255 ) );
		config.setLayoutEventColorBackgroundStandard(layoutId, new Color( 255, 255, 255 ) );

		// filter panel
		config.setFilterPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layoutId, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layoutId, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layoutId, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layoutId, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layoutId, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));

	};

	/**
	 * Preset for code 2000: a six-by-seven month grid with navigation, a 13-point bold
	 * left-aligned header, long-style day panel tops edged in 214,211,214, right-aligned dates and
	 * a visible event list. applyWeekLayoutWithEventList (2003) uses the same values except for a
	 * single row and previous-month display turned off.
	 */
	private void applyMonthLayoutWithEventList(String layout){

		config.setConfigCalendarCountRows(layout, 6);
		config.setConfigCalendarCountColumns(layout, 7);
		config.setConfigCalendarStartDay(layout, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layout, true );

		config.setConfigCalendarTopButtonNavigationVisible(layout, true );
		config.setLayoutCalendarTopNavigateButtonTextPrevious(layout, "<" );
		config.setLayoutCalendarTopNavigateButtonTextCurrent(layout, "O" );
		config.setLayoutCalendarTopNavigateButtonTextNext(layout, ">" );

		// The header is aligned left, where most presets centre it. Presets 2002, 2003 and 3000
		// also align it left.
		config.setLayoutCalendarTopFont(layout, new Font( "Dialog", Font.BOLD, 13 ));
		config.setLayoutCalendarTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layout, SwingConstants.LEFT );
		// A LineBorder of thickness 0 has zero insets and paints nothing, so the 214,211,214
		// colour here has no visible effect.
		config.setLayoutCalendarTopBorder(layout, BorderFactory.createLineBorder(new Color(214,211,214), 0) );
		config.setLayoutCalendarTopStyle(layout, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layout, new Font( "Dialog", Font.PLAIN, 11 ));
		config.setLayoutDayPanelTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layout, SwingConstants.CENTER );
		// The matte insets (1,0,1,1) draw top, bottom and right lines but no left one.
		config.setLayoutDayPanelTopBorder(layout, BorderFactory.createMatteBorder( 1, 0, 1, 1, new Color(214,211,214) ) );
		config.setLayoutDayPanelTopStyle(layout, Calendar.LONG );

		config.setLayoutDayPanelDateStyle(layout, 1);
		// Dates are right-aligned here, as in 2002, 2003 and 4000.
		config.setLayoutDayPanelDateFontAlignment(layout, SwingConstants.RIGHT );
		config.setLayoutDayPanelDateFont(layout, new Font("Dialog", Font.PLAIN, 11));
		config.setLayoutDayPanelDateFontOnEvents(layout, new Font("Dialog", Font.BOLD, 11));
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layout, new Color( 214, 227, 239 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layout, new Color( 247, 227, 148 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layout, new Color( 247, 247, 247 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layout, new Color( 214, 215, 214 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layout, null);

		// The event list is visible, and its plain, selected-day and current-day borders are all
		// the same bottom-and-right 214,211,214 line. In this preset, those days are told apart by
		// background colour rather than by border.
		config.setConfigDayPanelEventlistVisible(layout, true);
		config.setLayoutDayPanelEventlistBorder(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ) );
		config.setLayoutDayPanelEventlistBorderDaySelected(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ));
		config.setLayoutDayPanelEventlistBorderDayCurrent(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ));


		// Event list backgrounds differ by state: white for the current month, 222,223,222 for
		// other months, 255,231,156 for the selected day and 222,235,247 for the current day.
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layout, new Color( 222, 223, 222 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layout, new Color( 255, 231, 156 ));
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layout, new Color( 222, 235, 247 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layout, null);

		config.setLayoutEventColorBackgroundMouseoverStandard(layout, new Color( 255, 255, 255 ));
		// Standard events are blue, with white on mouse-over, as in 1000 and 2003.
		config.setLayoutEventColorBackgroundStandard(layout, Color.blue);


		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Preset for code 2003: the 2000 styling on one row of seven cells with previous-month display
	 * off. Only the grid setters and that flag differ between the two methods.
	 */
	private void applyWeekLayoutWithEventList(String layout){

		config.setConfigCalendarCountRows(layout, 1);
		config.setConfigCalendarCountColumns(layout, 7);
		config.setConfigCalendarStartDay(layout, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layout, false );

		config.setConfigCalendarTopButtonNavigationVisible(layout, true );
		config.setLayoutCalendarTopNavigateButtonTextPrevious(layout, "<" );
		config.setLayoutCalendarTopNavigateButtonTextCurrent(layout, "O" );
		config.setLayoutCalendarTopNavigateButtonTextNext(layout, ">" );

		config.setLayoutCalendarTopFont(layout, new Font( "Dialog", Font.BOLD, 13 ));
		config.setLayoutCalendarTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layout, SwingConstants.LEFT );
		config.setLayoutCalendarTopBorder(layout, BorderFactory.createLineBorder(new Color(214,211,214), 0) );
		config.setLayoutCalendarTopStyle(layout, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layout, new Font( "Dialog", Font.PLAIN, 11 ));
		config.setLayoutDayPanelTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layout, SwingConstants.CENTER );
		config.setLayoutDayPanelTopBorder(layout, BorderFactory.createMatteBorder( 1, 0, 1, 1, new Color(214,211,214) ) );
		config.setLayoutDayPanelTopStyle(layout, Calendar.LONG );

		config.setLayoutDayPanelDateStyle(layout, 1);
		config.setLayoutDayPanelDateFontAlignment(layout, SwingConstants.RIGHT );
		config.setLayoutDayPanelDateFont(layout, new Font("Dialog", Font.PLAIN, 11));
		config.setLayoutDayPanelDateFontOnEvents(layout, new Font("Dialog", Font.BOLD, 11));
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layout, new Color( 214, 227, 239 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layout, new Color( 247, 227, 148 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layout, new Color( 247, 247, 247 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layout, new Color( 214, 215, 214 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layout, null);

		config.setConfigDayPanelEventlistVisible(layout, true);
		config.setLayoutDayPanelEventlistBorder(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ) );
		config.setLayoutDayPanelEventlistBorderDaySelected(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ));
		config.setLayoutDayPanelEventlistBorderDayCurrent(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ));


		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layout, new Color( 222, 223, 222 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layout, new Color( 255, 231, 156 ));
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layout, new Color( 222, 235, 247 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layout, null);

		config.setLayoutEventColorBackgroundMouseoverStandard(layout, new Color( 255, 255, 255 ));
		config.setLayoutEventColorBackgroundStandard(layout, Color.blue);


		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Preset for code 2002. It uses the 2000/2003 styling with a smaller day panel font, day panel
	 * top style short, and a non-white mouse-over colour for events.
	 */
	private void applyTimelineLayout(String layout){

		// One row of 38 cells makes this the widest grid here. The previous-month flag is on, as
		// it is for the six-row presets.
		config.setConfigCalendarCountRows(layout, 1);
		config.setConfigCalendarCountColumns(layout, 38);
		config.setConfigCalendarStartDay(layout, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layout, true );

		config.setConfigCalendarTopButtonNavigationVisible(layout, true );
		config.setLayoutCalendarTopNavigateButtonTextPrevious(layout, "<" );
		config.setLayoutCalendarTopNavigateButtonTextCurrent(layout, "O" );
		config.setLayoutCalendarTopNavigateButtonTextNext(layout, ">" );

		config.setLayoutCalendarTopFont(layout, new Font( "Dialog", Font.BOLD, 13 ));
		config.setLayoutCalendarTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layout, SwingConstants.LEFT );
		config.setLayoutCalendarTopBorder(layout, BorderFactory.createLineBorder(new Color(214,211,214), 0) );
		config.setLayoutCalendarTopStyle(layout, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layout, new Font( "Dialog", Font.PLAIN, 10 ));
		config.setLayoutDayPanelTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layout, SwingConstants.CENTER );
		config.setLayoutDayPanelTopBorder(layout, BorderFactory.createMatteBorder( 1, 0, 1, 1, new Color(214,211,214) ) );
		config.setLayoutDayPanelTopStyle(layout, Calendar.SHORT );

		config.setLayoutDayPanelDateStyle(layout, 1);
		config.setLayoutDayPanelDateFontAlignment(layout, SwingConstants.RIGHT );
		config.setLayoutDayPanelDateFont(layout, new Font("Dialog", Font.PLAIN, 10));
		// Event days keep the same plain 10-point date font as other days, whereas 2000 and 2003
		// switch to bold.
		config.setLayoutDayPanelDateFontOnEvents(layout, new Font("Dialog", Font.PLAIN, 10));
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layout, new Color( 214, 227, 239 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layout, new Color( 247, 227, 148 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layout, new Color( 247, 247, 247 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layout, new Color( 214, 215, 214 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layout, null);

		config.setConfigDayPanelEventlistVisible(layout, true);
		config.setLayoutDayPanelEventlistBorder(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ) );
		config.setLayoutDayPanelEventlistBorderDaySelected(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ));
		config.setLayoutDayPanelEventlistBorderDayCurrent(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 214, 211, 214 ) ));


		// Event list backgrounds are the same as in 2000 and 2003.
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layout, new Color( 222, 223, 222 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layout, new Color( 255, 231, 156 ));
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layout, new Color( 222, 235, 247 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layout, null);

		// Event mouse-over uses 17,122,172 here. The other presets with blue standard events
		// (1000, 2000 and 2003) use white on mouse-over.
		config.setLayoutEventColorBackgroundMouseoverStandard(layout, new Color( 17, 122, 172 ));
		config.setLayoutEventColorBackgroundStandard(layout, Color.blue);


		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Preset for code 3000: a six-by-seven month grid with navigation, a 20-point plain Arial
	 * header on 231,239,255, 12-point bold dates, and a visible event list edged in 90,142,206.
	 */
	private void applyMonthLayoutLargeHeader(String layout){

		config.setConfigCalendarCountRows(layout, 6);
		config.setConfigCalendarCountColumns(layout, 7);
		config.setConfigCalendarStartDay(layout, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layout, true );

		config.setConfigCalendarTopButtonNavigationVisible(layout, true );
		config.setLayoutCalendarTopNavigateButtonTextPrevious(layout, "<" );
		config.setLayoutCalendarTopNavigateButtonTextCurrent(layout, "O" );
		config.setLayoutCalendarTopNavigateButtonTextNext(layout, ">" );

		config.setLayoutCalendarTopFont(layout, new Font( "Arial", Font.PLAIN, 20 ));
		config.setLayoutCalendarTopColorBackground(layout, new Color( 231, 239, 255 ));
		config.setLayoutCalendarTopAlignment(layout, SwingConstants.LEFT );
		// A zero-inset matte border, so the header has no visible edge. The 99,146,206 colour is
		// drawn only by the day panel top border below.
		config.setLayoutCalendarTopBorder(layout, BorderFactory.createMatteBorder( 0, 0, 0, 0, new Color(99, 146, 206) ) );
		config.setLayoutCalendarTopStyle(layout, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layout, new Font( "Arial", Font.PLAIN, 12 ));
		config.setLayoutDayPanelTopColorBackground(layout, new Color( 231, 239, 255 ));
		config.setLayoutDayPanelTopAlignment(layout, SwingConstants.CENTER );
		// The day panel top shares the 231,239,255 header background and draws bottom and right
		// lines in 99,146,206.
		config.setLayoutDayPanelTopBorder(layout, BorderFactory.createMatteBorder( 0, 0, 1, 1, new Color(99, 146, 206) ) );
		config.setLayoutDayPanelTopStyle(layout, Calendar.LONG );

		config.setLayoutDayPanelDateFontAlignment(layout, SwingConstants.LEFT );
		config.setLayoutDayPanelDateFont(layout, new Font("Arial", Font.BOLD, 12));
		config.setLayoutDayPanelDateFontOnEvents(layout, new Font("Arial", Font.BOLD, 12));
		// Only the current day gets its own date background, 255,231,148. Selected, current-month,
		// other-month and mouse-over all share 206,215,247.
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layout, new Color( 255, 231, 148 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layout, new Color( 206, 215, 247 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layout, new Color( 206, 215, 247 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layout, new Color( 206, 215, 247 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layout, new Color( 206, 215, 247 ));
		config.setLayoutDayPanelDateStyle(layout, 1);

		config.setLayoutDayPanelEventlistBorder(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 90, 142, 206 ) ) );
		config.setLayoutDayPanelEventlistBorderDaySelected(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 90, 142, 206 ) ) );
		// The current day's event list border uses the same 255,231,148 as its date background and
		// adds a left line with insets (0,1,1,1). The plain and selected borders draw only bottom
		// and right.
		config.setLayoutDayPanelEventlistBorderDayCurrent(layout, BorderFactory.createMatteBorder(0,1,1,1, new Color( 255, 231, 148 ) ));
		config.setConfigDayPanelEventlistVisible(layout, true);
		// Other-month event lists use 140,174,222, the same value as 1001 and 3001, and the
		// mouse-over colour is null.
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layout, new Color( 140, 174, 222 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layout, new Color( 231, 239, 247 ));
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layout, null);

		config.setLayoutEventColorBackgroundMouseoverStandard(layout, new Color( 255, 255, 255 ) );
		config.setLayoutEventColorBackgroundStandard(layout, new Color( 255, 255, 255 ) );


		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Preset for code 4000: a six-by-seven month grid without navigation and a 17-point bold Arial
	 * header on white. Lines are drawn in 206,207,206 on bottom and right edges, dates are
	 * right-aligned at 12 points with the same plain font on event days, and the event list is
	 * visible.
	 */
	private void applyMonthLayoutPlain(String layout){

		config.setConfigCalendarCountRows(layout, 6);
		config.setConfigCalendarCountColumns(layout, 7);
		config.setConfigCalendarStartDay(layout, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layout, true );

		config.setConfigCalendarTopButtonNavigationVisible(layout, false );

		config.setLayoutCalendarTopFont(layout, new Font( "Arial", Font.BOLD, 17 ));
		config.setLayoutCalendarTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layout, SwingConstants.CENTER );
		config.setLayoutCalendarTopBorder(layout, BorderFactory.createMatteBorder( 0, 0, 0, 0, new Color(206, 207, 206) ) );
		config.setLayoutCalendarTopStyle(layout, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layout, new Font( "Arial", Font.PLAIN, 11 ));
		config.setLayoutDayPanelTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layout, SwingConstants.CENTER );
		// Day panel tops draw only a bottom line, from the matte insets (0,0,1,0).
		config.setLayoutDayPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,1,0, new Color( 206, 207, 206 ) ) );
		config.setLayoutDayPanelTopStyle(layout, Calendar.LONG );

		config.setLayoutDayPanelDateFontAlignment(layout, SwingConstants.RIGHT );
		config.setLayoutDayPanelDateFont(layout, new Font("Arial", Font.PLAIN, 12));
		config.setLayoutDayPanelDateFontOnEvents(layout, new Font("Arial", Font.PLAIN, 12));
		// Current day 239,239,247 and selected day 200,200,255 are the only date states with their
		// own colour; current and other months are both white.
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layout, new Color( 239, 239, 247 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layout, new Color( 200, 200, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layout, null);
		config.setLayoutDayPanelDateStyle(layout, 1);

		config.setLayoutDayPanelEventlistBorder(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 206, 207, 206 ) ) );
		config.setLayoutDayPanelEventlistBorderDaySelected(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 206, 207, 206 ) ) );
		config.setLayoutDayPanelEventlistBorderDayCurrent(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 206, 207, 206 ) ));
		config.setConfigDayPanelEventlistVisible(layout, true);
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ) );
		// The event list backgrounds repeat the date colours: white for both month states,
		// 200,200,255 for the selected day and 239,239,247 for the current day.
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layout, new Color( 200, 200, 255 ));
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layout, new Color( 239, 239, 247 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layout, null);

		config.setLayoutEventColorBackgroundMouseoverStandard(layout, new Color( 255, 255, 255 ) );
		config.setLayoutEventColorBackgroundStandard(layout, new Color( 255, 255, 255 ) );


		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));

		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Preset for code 4001. It matches 4000 except for a 12-point header, short day panel top style,
	 * centred date alignment, an 11-point date font and a hidden event list.
	 */
	private void applyMonthLayoutPlainSmall(String layout){

		config.setConfigCalendarCountRows(layout, 6);
		config.setConfigCalendarCountColumns(layout, 7);
		config.setConfigCalendarStartDay(layout, Calendar.MONDAY );
		config.setConfigCalendarShowPreviousMonth(layout, true );

		config.setConfigCalendarTopButtonNavigationVisible(layout, false );

		config.setLayoutCalendarTopFont(layout, new Font( "Arial", Font.BOLD, 12 ));
		config.setLayoutCalendarTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutCalendarTopAlignment(layout, SwingConstants.CENTER );
		config.setLayoutCalendarTopBorder(layout, BorderFactory.createMatteBorder( 0, 0, 0, 0, new Color(206, 207, 206) ) );
		config.setLayoutCalendarTopStyle(layout, Calendar.LONG);

		config.setLayoutDayPanelTopFont(layout, new Font( "Arial", Font.PLAIN, 11 ));
		config.setLayoutDayPanelTopColorBackground(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelTopAlignment(layout, SwingConstants.CENTER );
		config.setLayoutDayPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,1,0, new Color( 206, 207, 206 ) ) );
		config.setLayoutDayPanelTopStyle(layout, Calendar.SHORT );

		config.setLayoutDayPanelDateFontAlignment(layout, SwingConstants.CENTER );
		config.setLayoutDayPanelDateFont(layout, new Font("Arial", Font.PLAIN, 11));
		config.setLayoutDayPanelDateFontOnEvents(layout, new Font("Arial", Font.PLAIN, 11));
		config.setLayoutDayPanelDateColorBackgroundDayCurrent(layout, new Color( 239, 239, 247 ));
		config.setLayoutDayPanelDateColorBackgroundDaySelected(layout, new Color( 200, 200, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMonthOther(layout, new Color( 255, 255, 255 ));
		config.setLayoutDayPanelDateColorBackgroundMouseOver(layout, null);
		config.setLayoutDayPanelDateStyle(layout, 1);

		config.setLayoutDayPanelEventlistBorder(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 206, 207, 206 ) ) );
		config.setLayoutDayPanelEventlistBorderDaySelected(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 206, 207, 206 ) ) );
		config.setLayoutDayPanelEventlistBorderDayCurrent(layout, BorderFactory.createMatteBorder(0,0,1,1, new Color( 206, 207, 206 ) ));
		// The event list is hidden, while the borders above and backgrounds below keep the same
		// values as 4000.
		config.setConfigDayPanelEventlistVisible(layout, false);
		config.setLayoutDayPanelEventlistColorBackgroundMonthCurrent(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMonthOther(layout, new Color( 255, 255, 255 ) );
		config.setLayoutDayPanelEventlistColorBackgroundDaySelected(layout, new Color( 200, 200, 255 ));
		config.setLayoutDayPanelEventlistColorBackgroundDayCurrent(layout, new Color( 239, 239, 247 ) );
		config.setLayoutDayPanelEventlistColorBackgroundMouseOver(layout, null);

		config.setLayoutEventColorBackgroundMouseoverStandard(layout, new Color( 255, 255, 255 ) );
		// Both event colours stay white, as in 4000.
		config.setLayoutEventColorBackgroundStandard(layout, new Color( 255, 255, 255 ) );


		// filter panel
		config.setFilterPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setFilterPanelColor(layout, new Color( 220, 220, 220 ) );

		// week of year panel
		config.setWeekOfYearPanelFont(layout, new Font("Arial", Font.PLAIN, 12) );
		config.setWeekOfYearPanelColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
		config.setWeekOfYearPanelTopFont(layout, new Font("Arial", Font.BOLD, 12) );
		config.setWeekOfYearPanelTopColor(layout, new Color( 220, 220, 220 ) );
		config.setWeekOfYearPanelTopBorder(layout, BorderFactory.createMatteBorder(0,0,0,0, new Color( 220, 220, 220 ) ));
	};

	/**
	 * Applies preset 1000 to the given id by going through setLayoutCalendar, so the id is also
	 * recorded in layoutIds. Any exception, such as NullPointerException when config is
	 * unassigned, is printed and swallowed. The caller gets no sign of the failure, and the setter
	 * calls made before the throw stay applied.
	 */
	@Override
	public void loadStandardCalendarLayout( String layoutId){
		try{
			setLayoutCalendar(layoutId, 1000);
		}catch(Exception ex){ex.printStackTrace();}
	};
	
	// remembers the layout per id, then applies the preset for the numeric layout code
	@Override
	public void setLayoutCalendar(String layoutId, int layout ){
		// The put runs before the dispatch, so the code is recorded even when it matches no preset
		// or the preset throws. For example, code 5000 stores 5000 for the id and changes nothing
		// in config.
		layoutIds.put(layoutId, layout);
		// Each branch compares against one literal code, so the order of the tests does not change
		// which preset runs. The twelve codes 1000 to 1003, 2000 to 2003, 3000, 3001, 4000 and
		// 4001 each reach one method, and any other value falls through without a call.
		if( layout == 2000 )this.applyMonthLayoutWithEventList(layoutId);
		else if( layout == 2001 )this.applyMonthLayoutCompact(layoutId);
		else if( layout == 2002 )this.applyTimelineLayout(layoutId);
		else if( layout == 2003 )this.applyWeekLayoutWithEventList(layoutId);
		else if( layout == 3000 )this.applyMonthLayoutLargeHeader(layoutId);
		else if( layout == 3001 )this.applyMonthLayoutGold(layoutId);
	    else if( layout == 1000 )this.applyMonthLayoutWithNavigation(layoutId);
	    else if( layout == 1001 )this.applyMonthLayout(layoutId);
	    else if( layout == 1002 )this.applyWeekLayout(layoutId);
	    else if( layout == 1003 )this.applyDayLayout(layoutId);
	    else if( layout == 4000 )this.applyMonthLayoutPlain(layoutId);
	    else if( layout == 4001 )this.applyMonthLayoutPlainSmall(layoutId);
	}
}
