/*
 * Builds a Swing calendar view from a Vector of CalendarDay entries, with every look-and-feel
 * setting read per calendar name from configRead. createPanel is the entry point. It clears the
 * caller's panel and hands off to buildCalendarGrid, which puts the navigation header from
 * buildCalendarHeader on top and a body below, laid out row by row with cols days per row. Each
 * day cell comes from cellRenderer. Optional extras are a week-number column and, per row, extra
 * filter rows whose order comes from sortIntegerKeys. configRead and cellRenderer must be assigned
 * before createPanel runs, because the builders dereference them without checks.
 */
package app.calendar.view;

import IxtaLio.IxtaLio_2;

import app.calendar.render.DayPanelProvider;
import app.calendar.model.CalendarDay;

import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackPanel;
import iSit.iCalendar.iConfig.ISITCalendarConfigRead;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CalendarGridView extends IxtaLio_2 implements PanelFactory {
    private static final long serialVersionUID = 1L;

    /**
     * Source of every per-calendar setting: column count, colours, fonts, borders, filters and the
     * current calendar date; each builder reads it by calendarName.
     */
    public ISITCalendarConfigRead configRead = null;
    /**
     * Produces the panel for each day cell; buildCalendarGrid calls it once per day and again once
     * per day for each filter row.
     */
    public DayPanelProvider cellRenderer = null;
    public ISITCalendarCallbackPanel callbackPanel = null;

    /**
     * Maps a calendar name to an Integer used as the right inset of that calendar's header; a name
     * with no entry gives an inset of 0.
     */
    HashMap indentByCalendar = new HashMap();

    /**
     * Lays out a two-row GridBagLayout: the header at gridy 0 and the body at gridy 1. In the
     * body, column 0 holds week numbers, column 1 separators and filter labels, and column 2 the
     * day rows. calendarDays is read in blocks of cols entries, one block per visual row, so its
     * size must be a multiple of cols or a get call runs past the end.
     */
    private JPanel buildCalendarGrid(Vector calendarDays, String calendarName) {
        // Number of days per visual row; 7 selects the week layout with one shared row of day
        // names.
        int cols = this.configRead.getCalendarCountColumns(calendarName);
        boolean needDayNames = true;
        JPanel grid = new JPanel();
        grid.setLayout(new GridBagLayout());

        JPanel headerTable = this.buildCalendarHeader(calendarName);
        GridBagConstraints gbcHeader = new GridBagConstraints();
        gbcHeader.gridx = 0;
        gbcHeader.gridy = 0;
        gbcHeader.weightx = 1;
        gbcHeader.weighty = 0;
        gbcHeader.anchor = GridBagConstraints.NORTHWEST;
        gbcHeader.fill = GridBagConstraints.BOTH;
        // The inset keeps the header's right edge in line with the body; for example, an entry of
        // 15 leaves a 15-pixel gap on the header's right.
        int rightInset = 0;
        if (this.indentByCalendar.containsKey(calendarName)) {
            rightInset = ((Integer)this.indentByCalendar.get(calendarName)).intValue();
        }

        // A single-column calendar ignores any configured indent.
        if (cols == 1) {
            rightInset = 0;
        }

        // gbcHeader is also handed to the first row's ResizeAdjuster together with grid and
        // headerTable, so that listener gets this same constraints object.
        gbcHeader.insets = new Insets(0, 0, 0, rightInset);
        grid.add(headerTable, gbcHeader);
        // The body fills the remaining height, since its weighty is 1 while the header's is 0.
        JPanel body = new JPanel();
        body.setLayout(new GridBagLayout());
        GridBagConstraints gbcBody = new GridBagConstraints();
        gbcBody.gridx = 0;
        gbcBody.gridy = 1;
        gbcBody.weightx = 1;
        gbcBody.weighty = 1;
        gbcBody.anchor = GridBagConstraints.NORTHWEST;
        gbcBody.fill = GridBagConstraints.BOTH;
        grid.add(body, gbcBody);
        // Day names share row 0 of the body with the week-number caption, so the day rows below
        // start at gridy 1.
        JPanel dayNames = new JPanel();
        dayNames.setLayout(new GridLayout(0, cols));
        GridBagConstraints gbcDayNames = new GridBagConstraints();
        gbcDayNames.gridx = 2;
        gbcDayNames.gridy = 0;
        gbcDayNames.weightx = 1;
        gbcDayNames.weighty = 0;
        gbcDayNames.anchor = GridBagConstraints.NORTHWEST;
        gbcDayNames.fill = GridBagConstraints.BOTH;
        body.add(dayNames, gbcDayNames);

        // A null result counts as false, both here and in the per-row check inside the loop.
        Boolean showWeekOfYear = this.configRead.getConfigCalendarShowWeekOfYear(calendarName);
        if (showWeekOfYear != null && showWeekOfYear.booleanValue()) {
            JPanel kwHeaderPanel = new JPanel();
            kwHeaderPanel.setBackground(this.configRead.getWeekOfYearPanelTopColor(calendarName));
            kwHeaderPanel.setBorder(this.configRead.getWeekOfYearPanelTopBorder(calendarName));
            JLabel kwLabelCaption = new JLabel();
            Font weekOfYearPanelTopFont = this.configRead.getWeekOfYearPanelTopFont(calendarName);
            kwLabelCaption.setFont(weekOfYearPanelTopFont);
            kwLabelCaption.setText("KW");
            GridBagConstraints gbcKwLabelCaption = new GridBagConstraints();
            gbcKwLabelCaption.gridx = 0;
            gbcKwLabelCaption.gridy = 0;
            gbcKwLabelCaption.weightx = 1;
            gbcKwLabelCaption.weighty = 1;
            gbcKwLabelCaption.anchor = GridBagConstraints.NORTHWEST;
            gbcKwLabelCaption.fill = GridBagConstraints.BOTH;
            kwHeaderPanel.add(kwLabelCaption, gbcKwLabelCaption);
            GridBagConstraints gbcKwHeaderPanel = new GridBagConstraints();
            gbcKwHeaderPanel.gridx = 0;
            gbcKwHeaderPanel.gridy = 0;
            gbcKwHeaderPanel.weightx = 0.0D;
            gbcKwHeaderPanel.weighty = 0.0D;
            gbcKwHeaderPanel.anchor = GridBagConstraints.NORTHWEST;
            gbcKwHeaderPanel.fill = GridBagConstraints.BOTH;
            body.add(kwHeaderPanel, gbcKwHeaderPanel);
        }

        // A null map means no filters; it also switches day rows from stretching to a fixed
        // 40-pixel height.
        HashMap configCalendarFilters = this.configRead.getConfigCalendarFilters(calendarName);

        // calRow counts visual rows and is the key used to look up that row's filters, while
        // insertCol is the next free gridy in the body. insertCol starts at 1 because row 0 holds
        // the day names.
        int calRow = 0;
        int insertCol = 1;

        // The loop index i is advanced inside the column loop as well, so each pass of this loop
        // handles one whole row of cols days. On exit from the column loop, i sits on the row's
        // last day, and the ++i here moves it to the next row's first day.
        for(int i = 0; i < calendarDays.size(); ++i) {
            if (showWeekOfYear != null && showWeekOfYear.booleanValue()) {
                JPanel weekOfYearPanel = new JPanel();
                weekOfYearPanel.setBorder(this.configRead.getWeekOfYearPanelBorder(calendarName));
                weekOfYearPanel.setBackground(this.configRead.getWeekOfYearPanelColor(calendarName));
                weekOfYearPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbcKW = new GridBagConstraints();
                gbcKW.gridx = 0;
                gbcKW.gridy = insertCol;
                gbcKW.weighty = 1;
                gbcKW.anchor = GridBagConstraints.CENTER;
                gbcKW.fill = GridBagConstraints.BOTH;
                body.add(weekOfYearPanel, gbcKW);
                // Reads the first and last day of the row by index, which also needs cols entries
                // per row. The week numbers follow the default locale's week rules even though
                // weekday names below use Locale.GERMAN.
                int firstDayIndexOfWeekRow = calRow * cols;
                CalendarDay firstDayOfWeekRow = (CalendarDay)calendarDays.get(firstDayIndexOfWeekRow);
                CalendarDay lastDayOfWeekRow = (CalendarDay)calendarDays.get(firstDayIndexOfWeekRow + cols - 1);
                Date firstDate = firstDayOfWeekRow.getDate();
                Date lastDate = lastDayOfWeekRow.getDate();
                GregorianCalendar gc = new GregorianCalendar();
                gc.setTime(firstDate);
                int weekOfYear = gc.get(Calendar.WEEK_OF_YEAR);
                gc.setTime(lastDate);
                int lastWeekOfYear = gc.get(Calendar.WEEK_OF_YEAR);
                JLabel kwLabel = new JLabel();
                Font weekOfYearPanelFont = this.configRead.getWeekOfYearPanelFont(calendarName);
                kwLabel.setFont(weekOfYearPanelFont);
                // Width 0 leaves the width to the layout, and the height is the font size plus 5;
                // for example, a 12-point font gives 17 pixels.
                kwLabel.setPreferredSize(new Dimension(0, weekOfYearPanelFont.getSize() + 5));
                kwLabel.setHorizontalAlignment(SwingConstants.CENTER);
                // A row that spans two weeks shows both numbers; for example, a seven-day row
                // starting midweek in week 14 reads "14 - 15".
                if (weekOfYear == lastWeekOfYear) {
                    kwLabel.setText(String.valueOf(weekOfYear));
                } else {
                    kwLabel.setText(weekOfYear + " - " + lastWeekOfYear);
                }

                GridBagConstraints gbcKWLabel = new GridBagConstraints();
                gbcKWLabel.fill = GridBagConstraints.BOTH;
                gbcKWLabel.gridx = 0;
                gbcKWLabel.gridy = 0;
                gbcKWLabel.weightx = 1;
                gbcKWLabel.weighty = 1;
                gbcKWLabel.insets = new Insets(0, 0, 0, 2);
                weekOfYearPanel.add(kwLabel, gbcKWLabel);
            }

            // One GridLayout row of cols cells holds the day panels for this visual row.
            JPanel dayPanel = new JPanel();
            dayPanel.setLayout(new GridLayout(0, cols));
            // Only the first row's panel gets a ResizeAdjuster, so each built grid has exactly
            // one.
            if (calRow == 0) {
                dayPanel.addComponentListener(new ResizeAdjuster(this, cols, calendarName, gbcHeader, grid, headerTable));
            }

            GridBagConstraints gbcDayRow = new GridBagConstraints();
            gbcDayRow.gridx = 2;
            gbcDayRow.gridy = insertCol;
            gbcDayRow.weightx = 1;
            // Without filters each day row stretches vertically. With filters it is fixed at 40
            // pixels, and the filter rows below take the spare height.
            if (configCalendarFilters == null) {
                gbcDayRow.weighty = 1.0D;
            } else {
                dayPanel.setPreferredSize(new Dimension(0, 40));
                dayPanel.setMaximumSize(new Dimension(0, 40));
                dayPanel.setMinimumSize(new Dimension(0, 40));
                GridBagConstraints gbcFilterSeparator = new GridBagConstraints();
                gbcFilterSeparator.gridx = 1;
                gbcFilterSeparator.gridy = insertCol;
                gbcFilterSeparator.fill = GridBagConstraints.BOTH;
                JPanel filterSeparator = new JPanel();
                filterSeparator.setPreferredSize(new Dimension(0, 1));
                filterSeparator.setMinimumSize(new Dimension(0, 1));
                filterSeparator.setMaximumSize(new Dimension(0, 1));
                filterSeparator.setBackground(this.configRead.getFilterPanelColor(calendarName));
                body.add(filterSeparator, gbcFilterSeparator);
            }

            gbcDayRow.fill = GridBagConstraints.BOTH;
            body.add(dayPanel, gbcDayRow);
            ++insertCol;

            // For c > 0 the shared index i steps forward, so c = 0 uses the row's first day and
            // the last pass leaves i on index calRow * cols + cols - 1.
            for(int c = 0; c < cols; ++c) {
                if (c > 0) {
                    ++i;
                }

                // Each day's marked flag is reset before it is tested, so a flag left over from an
                // earlier build is cleared.
                CalendarDay baseCalendarDay = (CalendarDay)calendarDays.get(i);
                baseCalendarDay.setMarked(false);
                // Marks only days whose month equals the configured calendar date's month; the
                // year is not compared.
                if (baseCalendarDay.getMonth() == this.configRead.getCalendarDate(calendarName).get(Calendar.MONTH)) {
                    baseCalendarDay.setMarked(true);
                }

                // week view: one header row with the names of all seven days, built once
                if (needDayNames && this.configRead.getCalendarCountColumns(calendarName) == 7) {
                    // Cleared on the first day, so the names are taken from the first day of the
                    // first row and advanced one day at a time. The column count is re-read here
                    // and must agree with cols. The names are always German.
                    needDayNames = false;
                    GregorianCalendar gc = new GregorianCalendar();
                    gc.setTime(baseCalendarDay.getDate());
                    int dayNameCount = 1;

                    // The names follow the dates of the first row, so a row starting on a Sunday
                    // gets Sunday through Saturday rather than a fixed weekday order.
                    while(dayNameCount <= cols) {
                        String weekDayName = gc.getDisplayName(Calendar.DAY_OF_WEEK, this.configRead.getDayPanelTopStyle(calendarName), Locale.GERMAN);
                        JLabel dayNameLabel = new JLabel(weekDayName);
                        Font dayPanelTopFont = this.configRead.getDayPanelTopFont(calendarName);
                        dayNameLabel.setFont(dayPanelTopFont);
                        dayNameLabel.setPreferredSize(new Dimension(0, dayPanelTopFont.getSize() + 5));
                        dayNameLabel.setHorizontalAlignment(this.configRead.getDayPanelTopAlignment(calendarName));
                        JPanel dayNameWrapPanel = new JPanel();
                        dayNameWrapPanel.setLayout(new GridBagLayout());
                        dayNameWrapPanel.setBorder(this.configRead.getDayPanelTopBorder(calendarName));
                        dayNameWrapPanel.setBackground(this.configRead.getDayPanelTopColor(calendarName));
                        GridBagConstraints gbcDayNameLabel = new GridBagConstraints();
                        gbcDayNameLabel.gridx = 0;
                        gbcDayNameLabel.gridy = 0;
                        gbcDayNameLabel.weightx = 1;
                        gbcDayNameLabel.weighty = 1;
                        gbcDayNameLabel.fill = GridBagConstraints.BOTH;
                        dayNameWrapPanel.add(dayNameLabel, gbcDayNameLabel);
                        dayNames.add(dayNameWrapPanel);
                        ++dayNameCount;
                        gc.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }

                // With filters active, the main cell receives an empty Vector instead of null, and
                // the filter rows later pass their own lists to the same renderer.
                JPanel calendarDayPanel = null;
                if (configCalendarFilters != null) {
                    calendarDayPanel = this.cellRenderer.createDayPanel(baseCalendarDay, calendarName, new Vector());
                } else {
                    calendarDayPanel = this.cellRenderer.createDayPanel(baseCalendarDay, calendarName, null);
                }

                // Every cell gets the same 10 by 16 preferred and minimum size, so GridLayout
                // shares the width evenly.
                calendarDayPanel.setPreferredSize(new Dimension(10, 16));
                calendarDayPanel.setMinimumSize(new Dimension(10, 16));
                dayPanel.add(calendarDayPanel);

                // other layouts: the day name goes into each day cell
                if (needDayNames && this.configRead.getCalendarCountColumns(calendarName) != 7) {
                    GregorianCalendar gc = new GregorianCalendar();
                    gc.setTime(baseCalendarDay.getDate());
                    String weekDayName = gc.getDisplayName(Calendar.DAY_OF_WEEK, this.configRead.getDayPanelTopStyle(calendarName), Locale.GERMAN);
                    JLabel dayNameLabel = new JLabel(weekDayName);
                    Font dayPanelTopFont = this.configRead.getDayPanelTopFont(calendarName);
                    dayNameLabel.setFont(dayPanelTopFont);
                    dayNameLabel.setPreferredSize(new Dimension(0, dayPanelTopFont.getSize() + 5));
                    dayNameLabel.setHorizontalAlignment(this.configRead.getDayPanelTopAlignment(calendarName));
                    JPanel dayNameWrapPanel = new JPanel();
                    dayNameWrapPanel.setLayout(new GridBagLayout());
                    dayNameWrapPanel.setBorder(this.configRead.getDayPanelTopBorder(calendarName));
                    dayNameWrapPanel.setBackground(this.configRead.getDayPanelTopColor(calendarName));
                    GridBagConstraints gbcDayNameLabel = new GridBagConstraints();
                    gbcDayNameLabel.gridx = 0;
                    gbcDayNameLabel.gridy = 0;
                    gbcDayNameLabel.weightx = 1;
                    gbcDayNameLabel.weighty = 1;
                    gbcDayNameLabel.anchor = GridBagConstraints.NORTHWEST;
                    gbcDayNameLabel.fill = GridBagConstraints.BOTH;
                    dayNameWrapPanel.add(dayNameLabel, gbcDayNameLabel);
                    GridBagConstraints gbcDayNameWrapPanel = new GridBagConstraints();
                    gbcDayNameWrapPanel.gridx = 0;
                    gbcDayNameWrapPanel.gridy = 0;
                    gbcDayNameWrapPanel.weightx = 1;
                    gbcDayNameWrapPanel.weighty = 0;
                    gbcDayNameWrapPanel.anchor = GridBagConstraints.NORTHWEST;
                    gbcDayNameWrapPanel.fill = GridBagConstraints.BOTH;
                    calendarDayPanel.add(dayNameWrapPanel, gbcDayNameWrapPanel);
                }
            }

            // In filter mode each day row is followed by a 1-pixel separator row and then one row
            // per filter of this calendar row.
            if (configCalendarFilters != null) {
                gbcDayRow = new GridBagConstraints();
                gbcDayRow.gridx = 1;
                gbcDayRow.gridy = insertCol;
                gbcDayRow.fill = GridBagConstraints.BOTH;

                // The separator takes the current gridy, and insertCol moves past it before any
                // filter rows are placed.
                ++insertCol;
                JPanel rowSeparator = new JPanel();
                rowSeparator.setPreferredSize(new Dimension(0, 1));
                rowSeparator.setMinimumSize(new Dimension(0, 1));
                rowSeparator.setMaximumSize(new Dimension(0, 1));
                rowSeparator.setLayout(new GridBagLayout());
                rowSeparator.setBackground(this.configRead.getFilterPanelColor(calendarName));
                body.add(rowSeparator, gbcDayRow);
                // Filters are keyed by the Integer row index, which calRow autoboxes to, so only
                // rows that have an entry get filter rows.
                if (configCalendarFilters.containsKey(calRow)) {
                    HashMap calFilters = (HashMap)configCalendarFilters.get(calRow);
                    Object[] calKeyFilters = calFilters.keySet().toArray();
                    // The inner keys must be Integers; sorting them fixes the order of the filter
                    // rows, so keys 3, 1 and 2 are shown as 1, 2 and 3.
                    sortIntegerKeys(calKeyFilters);

                    for (Object calKeyFilter : calKeyFilters) {
                        HashMap filtersByName = (HashMap)calFilters.get(calKeyFilter);
                        // Each inner map is expected to hold one filter name. Only the first key
                        // its iterator returns is used, together with that key's Vector.
                        String filterName = (String)filtersByName.keySet().iterator().next();
                        gbcDayRow = new GridBagConstraints();
                        gbcDayRow.gridx = 1;
                        gbcDayRow.gridy = insertCol;
                        gbcDayRow.fill = GridBagConstraints.BOTH;
                        GridBagConstraints gbcFilterLabel = new GridBagConstraints();
                        gbcFilterLabel.gridx = 0;
                        gbcFilterLabel.gridy = 0;
                        gbcFilterLabel.weightx = 1;
                        gbcFilterLabel.weighty = 1;
                        gbcFilterLabel.fill = GridBagConstraints.BOTH;
                        gbcFilterLabel.insets = new Insets(0, 5, 0, 5);
                        JLabel filterLabel = new JLabel(filterName);
                        filterLabel.setFont(this.configRead.getFilterPanelFont(calendarName));
                        JPanel filterPanel = new JPanel();
                        filterPanel.setLayout(new GridBagLayout());
                        filterPanel.add(filterLabel, gbcFilterLabel);
                        filterPanel.setBackground(this.configRead.getFilterPanelColor(calendarName));
                        body.add(filterPanel, gbcDayRow);
                        Vector filterListForFilterName = (Vector)filtersByName.get(filterName);
                        JPanel filterDaysPanel = new JPanel();
                        filterDaysPanel.setLayout(new GridLayout(0, cols));
                        gbcDayRow = new GridBagConstraints();
                        gbcDayRow.gridx = 2;
                        gbcDayRow.gridy = insertCol;
                        gbcDayRow.weightx = 1;
                        gbcDayRow.weighty = 1;
                        gbcDayRow.fill = GridBagConstraints.BOTH;
                        body.add(filterDaysPanel, gbcDayRow);
                        ++insertCol;
                        // go back to the first day of the current row
                        i -= cols - 1;

                        // Like the day loop, this walks i forward again from the row's first day
                        // to its last. After each filter, i is back on the last day, ready for the
                        // next filter or the outer ++i.
                        for(int filterColumn = 0; filterColumn < cols; ++filterColumn) {
                            if (filterColumn > 0) {
                                ++i;
                            }

                            CalendarDay baseCalendarDayFilter = (CalendarDay)calendarDays.get(i);
                            JPanel calendarDayFilterPanel = this.cellRenderer.createDayPanel(baseCalendarDayFilter, calendarName, filterListForFilterName);
                            calendarDayFilterPanel.setPreferredSize(new Dimension(10, 16));
                            calendarDayFilterPanel.setMinimumSize(new Dimension(10, 16));
                            filterDaysPanel.add(calendarDayFilterPanel);
                        }
                    }
                }
            }

            // calRow changes only here, once per visual row, which keeps the week-number lookup
            // and the filter lookup in step with the days.
            ++calRow;
        }

        // The returned grid is not yet attached to any container; createPanel adds it to the
        // caller's panel.
        return grid;
    }

    /**
     * Sorts the array of Integer keys in place and in ascending order; arrays of length 0 or 1 are
     * left as they are, and any other element type fails when cast.
     */
    public static void sortIntegerKeys(Object[] data) {
        if (data.length > 1) {
            quickSortKeys(data, 0, data.length - 1);
        }

    }

    // quicksort with median-of-three pivot; elements must be Integers
    private static void quickSortKeys(Object[] data, int left, int right) {
        // The three compare-and-swap steps below order data[left], data[mid] and data[right].
        // Tracing [5, 1, 3] gives [1, 5, 3] after the first swap and [1, 3, 5] after the second,
        // with the third check changing nothing.
        int lt = left;
        int rt = right;
        int mid = (lt + rt) / 2;
        if ((Integer)data[lt] > (Integer)data[mid]) {
            swapElements(data, lt, mid);
        }

        if ((Integer)data[mid] > (Integer)data[rt]) {
            swapElements(data, mid, rt);
        }

        if ((Integer)data[lt] > (Integer)data[mid]) {
            swapElements(data, lt, mid);
        }

        // Ranges of up to three elements are fully ordered by the median-of-three steps alone, so
        // only longer ranges are partitioned.
        if (rt - lt > 2) {
            int pivot = (Integer)data[mid];

            // lt moves right past values smaller than the pivot and rt moves left past larger
            // ones. The pair is then swapped, and the loop ends once the two indices cross.
            while(true) {
                if ((Integer)data[lt] < pivot) {
                    ++lt;
                    continue;
                }

                while((Integer)data[rt] > pivot) {
                    --rt;
                }

                // The swap also steps both indices, so elements equal to the pivot are split
                // between the two sides rather than stalling the scan.
                if (lt <= rt) {
                    swapElements(data, lt++, rt--);
                }

                // Once the indices cross, [left, rt] holds values no greater than the pivot and
                // [lt, right] values no smaller. Each side with more than one element is sorted
                // recursively.
                if (lt > rt) {
                    if (left < rt) {
                        quickSortKeys(data, left, rt);
                    }

                    if (lt < right) {
                        quickSortKeys(data, lt, right);
                    }

                    return;
                }
            }
        }
    }

    /**
     * Exchanges two array slots in place; both indices must be inside the array.
     */
    private static final void swapElements(Object[] data, int i1, int i2) {
        Object v = data[i1];
        data[i1] = data[i2];
        data[i2] = v;
    }

    /**
     * Builds one GridBagLayout row: up to three navigation buttons in columns 0 to 2, then the
     * month and year label in the next free column, which takes all the spare width.
     */
    private JPanel buildCalendarHeader(String calendarName) {
        JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        p.setBackground(this.configRead.getCalendarTopColor(calendarName));
        p.setBorder(this.configRead.getCalendarTopBorder(calendarName));
        // colIndex ends at 3 when the buttons are shown and stays at 0 when they are hidden, so
        // the label always sits just after the last button.
        int colIndex = 0;
        if (this.configRead.getCalendarTopNavigationButtonsVisible(calendarName)) {
            JButton prevDayButton = new JButton();
            ImageIcon calendarTopNavigateButtonIconPrevious = this.configRead.getCalendarTopNavigateButtonIconPrevious(calendarName);
            String calendarTopNavigateButtonTextPrevious = this.configRead.getCalendarTopNavigateButtonTextPrevious(calendarName);
            String calendarTopNavigateButtonToolTipPrevious = this.configRead.getCalendarTopNavigateButtonToolTipPrevious(calendarName);
            prevDayButton.setIcon(calendarTopNavigateButtonIconPrevious);
            prevDayButton.setText(calendarTopNavigateButtonTextPrevious);
            prevDayButton.setToolTipText(calendarTopNavigateButtonToolTipPrevious);
            prevDayButton.setPreferredSize(new Dimension(45, 21));
            prevDayButton.setMaximumSize(new Dimension(45, 21));
            // Each button's listener gets this view and the calendar name, so its action applies
            // to the calendar this header belongs to.
            prevDayButton.addActionListener(new PreviousPeriodListener(this, calendarName));
            GridBagConstraints gbcPrevDay = new GridBagConstraints();
            gbcPrevDay.gridx = colIndex;
            gbcPrevDay.gridy = 0;
            gbcPrevDay.weightx = 0;
            gbcPrevDay.weighty = 0;
            gbcPrevDay.anchor = GridBagConstraints.NORTHWEST;
            // With weightx 0 the buttons take no spare width.
            gbcPrevDay.fill = GridBagConstraints.HORIZONTAL;
            p.add(prevDayButton, gbcPrevDay);
            ++colIndex;
            JButton currentDayButton = new JButton();
            ImageIcon calendarTopNavigateButtonIconCurrent = this.configRead.getCalendarTopNavigateButtonIconCurrent(calendarName);
            String calendarTopNavigateButtonTextCurrent = this.configRead.getCalendarTopNavigateButtonTextCurrent(calendarName);
            String calendarTopNavigateButtonToolTipCurrent = this.configRead.getCalendarTopNavigateButtonToolTipCurrent(calendarName);
            currentDayButton.setIcon(calendarTopNavigateButtonIconCurrent);
            currentDayButton.setText(calendarTopNavigateButtonTextCurrent);
            currentDayButton.setToolTipText(calendarTopNavigateButtonToolTipCurrent);
            currentDayButton.setPreferredSize(new Dimension(45, 21));
            currentDayButton.setMaximumSize(new Dimension(45, 21));
            currentDayButton.addActionListener(new TodayListener(this, calendarName));
            GridBagConstraints gbcCurrentDay = new GridBagConstraints();
            gbcCurrentDay.gridx = colIndex;
            gbcCurrentDay.gridy = 0;
            gbcCurrentDay.weightx = 0;
            gbcCurrentDay.weighty = 0;
            gbcCurrentDay.anchor = GridBagConstraints.NORTHWEST;
            gbcCurrentDay.fill = GridBagConstraints.HORIZONTAL;
            p.add(currentDayButton, gbcCurrentDay);
            ++colIndex;
            JButton nextDayButton = new JButton();
            ImageIcon calendarTopNavigateButtonIconNext = this.configRead.getCalendarTopNavigateButtonIconNext(calendarName);
            String calendarTopNavigateButtonTextNext = this.configRead.getCalendarTopNavigateButtonTextNext(calendarName);
            String calendarTopNavigateButtonToolTipNext = this.configRead.getCalendarTopNavigateButtonToolTipNext(calendarName);
            nextDayButton.setIcon(calendarTopNavigateButtonIconNext);
            nextDayButton.setText(calendarTopNavigateButtonTextNext);
            nextDayButton.setToolTipText(calendarTopNavigateButtonToolTipNext);
            nextDayButton.setPreferredSize(new Dimension(45, 21));
            nextDayButton.setMaximumSize(new Dimension(45, 21));
            nextDayButton.addActionListener(new NextPeriodListener(this, calendarName));
            GridBagConstraints gbcNextDay = new GridBagConstraints();
            gbcNextDay.gridx = colIndex;
            gbcNextDay.gridy = 0;
            gbcNextDay.weightx = 0;
            gbcNextDay.weighty = 0;
            gbcNextDay.anchor = GridBagConstraints.NORTHWEST;
            gbcNextDay.fill = GridBagConstraints.HORIZONTAL;
            p.add(nextDayButton, gbcNextDay);
            ++colIndex;
        }

        // The header shows the configured calendar date, not the dates in calendarDays, so the
        // title can differ from the days shown in the grid.
        GregorianCalendar gcCurrentDate = this.configRead.getCalendarDate(calendarName);
        // The month name is always German; only its style comes from configuration.
        String monthName = gcCurrentDate.getDisplayName(Calendar.MONTH, this.configRead.getCalendarTopStyle(calendarName), Locale.GERMAN);
        // The year is taken from the same calendar date, so a header might read like "März 2024"
        // when the configured style gives full names.
        String monthNameAndYear = monthName + " " + gcCurrentDate.get(Calendar.YEAR);
        JLabel monthYearLabel = new JLabel(monthNameAndYear);
        Font calendarTopFont = this.configRead.getCalendarTopFont(calendarName);
        monthYearLabel.setFont(calendarTopFont);
        // The label's height is the font size plus 5, the same rule used for the day-name and
        // week-number labels.
        monthYearLabel.setPreferredSize(new Dimension(0, calendarTopFont.getSize() + 5));
        monthYearLabel.setHorizontalAlignment(this.configRead.getCalendarTopAlignment(calendarName));
        GridBagConstraints gbcMonthYearLabel = new GridBagConstraints();
        gbcMonthYearLabel.gridx = colIndex;
        gbcMonthYearLabel.gridy = 0;
        gbcMonthYearLabel.weightx = 1;
        gbcMonthYearLabel.weighty = 0;
        gbcMonthYearLabel.insets = new Insets(0, 5, 0, 0);
        gbcMonthYearLabel.anchor = GridBagConstraints.NORTHWEST;
        gbcMonthYearLabel.fill = GridBagConstraints.HORIZONTAL;
        p.add(monthYearLabel, gbcMonthYearLabel);
        return p;
    }

    /**
     * Reuses the caller's panel. It sets a GridBagLayout, removes all old children, puts a newly
     * built grid at gridy 1 so it fills the panel, and returns the same panel object.
     */
    @Override
    public JPanel createPanel(Vector calendarDays, String calendarName, JPanel userPanel) {
        // removeAll runs on every call, so calling this again after navigation replaces the whole
        // view instead of stacking grids.
        userPanel.setLayout(new GridBagLayout());
        userPanel.removeAll();
        JPanel calPanel = this.buildCalendarGrid(calendarDays, calendarName);

        GridBagConstraints gbcCal = new GridBagConstraints();
        gbcCal.gridx = 0;
        gbcCal.gridy = 1;
        gbcCal.weightx = 1;
        gbcCal.weighty = 1;
        gbcCal.anchor = GridBagConstraints.NORTHWEST;
        gbcCal.fill = GridBagConstraints.BOTH;
        userPanel.add(calPanel, gbcCal);
        return userPanel;
    }

    /**
     * Returns the signed number of calendar days from gc2 to gc: positive when gc is later,
     * negative when it is earlier, and 0 on the same day. For example, gc on day 8 and gc2 on day
     * 10 gives -2.
     */
    public int daysBetween(GregorianCalendar gc, GregorianCalendar gc2) {
        // Working on clones keeps the callers' calendars unchanged by the truncation and day
        // stepping below.
        gc = (GregorianCalendar)gc.clone();
        gc2 = (GregorianCalendar)gc2.clone();
        // Truncating to midnight counts calendar days rather than 24-hour spans: day 10 at 23:00
        // against day 8 at 01:00 gives 2.
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);
        gc.set(Calendar.MILLISECOND, 0);
        gc2.set(Calendar.HOUR_OF_DAY, 0);
        gc2.set(Calendar.MINUTE, 0);
        gc2.set(Calendar.SECOND, 0);
        gc2.set(Calendar.MILLISECOND, 0);
        int dayCount = 0;
        // Once both are truncated, equal dates return 0 straight away.
        if (gc.equals(gc2)) {
            return dayCount;
        } else {
            int multi;
            // Moves the later calendar back one day at a time until it is no longer after the
            // other, counting the steps.
            if (gc.after(gc2)) {
                multi = 0;

                // Steps one day at a time, so the cost grows linearly with the distance between
                // the dates.
                while(gc.after(gc2)) {
                    gc.add(Calendar.DAY_OF_YEAR, -1);
                    ++multi;
                }

                dayCount = multi;
            } else if (gc.before(gc2)) {
                multi = 0;

                while(gc.before(gc2)) {
                    gc.add(Calendar.DAY_OF_YEAR, 1);
                    ++multi;
                }

                // The count is negated here, so a gc that lies before gc2 gives a negative result.
                dayCount = -1 * multi;
            }

            return dayCount;
        }
    }
}
