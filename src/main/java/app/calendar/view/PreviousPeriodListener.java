/*
 * Moves a calendar grid back one page and reports the new start date, with the grid key, through
 * the owner's callback panel.
 */
package app.calendar.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

class PreviousPeriodListener implements ActionListener
{

    final CalendarGridView owner;
    final String key;

    PreviousPeriodListener(CalendarGridView owner, String key)
    {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        GregorianCalendar newDate = (GregorianCalendar) this.owner.configRead.getCalendarDateStart(key).clone();
        // Stepping back one day and then setting day 1 lands on the first of the preceding month,
        // e.g. start 1 March gives 28 or 29 February, then 1 February.
        if (this.owner.configRead.getCalendarAlwaysShowPreviousMonth(key)) {
            newDate.add(Calendar.DAY_OF_YEAR, -1);
            newDate.set(Calendar.DATE, 1);
        }
        else {
            // Otherwise the start moves back by the cell count, e.g. 7 columns times 6 rows is 42
            // days.
            newDate.add(Calendar.DAY_OF_YEAR, -(this.owner.configRead.getCalendarCountColumns(key) * this.owner.configRead.getCalendarCountRows(key)));
        }
        System.out.println("New Date: " + newDate.getTime());
        this.owner.callbackPanel.newDateSelected(key, newDate.getTime());
    }

}
