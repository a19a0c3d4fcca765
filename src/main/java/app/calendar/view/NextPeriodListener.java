/*
 * Moves a calendar grid forward one page and reports the new start date, with the grid key,
 * through the owner's callback panel. The step is the grid's cell count (columns times rows) in
 * days, unless the configuration says the previous month is always shown, in which case it may
 * jump to a month start instead.
 */
package app.calendar.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

class NextPeriodListener implements ActionListener
{

    final CalendarGridView owner;
    final String key;

    NextPeriodListener(CalendarGridView owner, String key)
    {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Both dates are clones, so the add and set calls below change only these copies, not the
        // object the config returned.
        GregorianCalendar newDate = (GregorianCalendar) this.owner.configRead.getCalendarDateStart(key).clone();
        GregorianCalendar lastDate = (GregorianCalendar) this.owner.configRead.getCalendarDateStart(key).clone();
        lastDate.add(Calendar.MONTH, 2);
        int cellCount = this.owner.configRead.getCalendarCountColumns(key) * this.owner.configRead.getCalendarCountRows(key);
        System.out.println("Panels: " + cellCount);
        if (this.owner.configRead.getCalendarAlwaysShowPreviousMonth(key)) {
            // Arguments are passed as (lastDate, newDate); if daysBetween reports more days than
            // the grid holds, the page jumps to the first of the month two months after the start,
            // otherwise it advances by the cell count.
            if (this.owner.daysBetween(lastDate, newDate) > cellCount) {
                newDate.add(Calendar.MONTH, 2);
                newDate.set(Calendar.DATE, 1);
            }
            else {
                newDate.add(Calendar.DAY_OF_YEAR, cellCount);
            }
        }
        else {
            // E.g. a 7 by 6 grid has 42 cells, so the start moves forward 42 days.
            newDate.add(Calendar.DAY_OF_YEAR, cellCount);
        }
        System.out.println("New Date: " + newDate.getTime());
        this.owner.callbackPanel.newDateSelected(key, newDate.getTime());
    }

}
