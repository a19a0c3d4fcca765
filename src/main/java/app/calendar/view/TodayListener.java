/*
 * Resets a calendar grid to the present: on each action a new GregorianCalendar supplies the
 * current time, which is passed with the grid key to the owner's callback panel.
 */
package app.calendar.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

class TodayListener implements ActionListener
{

    final CalendarGridView owner;
    final String key;

    TodayListener(CalendarGridView owner, String key)
    {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        GregorianCalendar newDate = new GregorianCalendar();
        this.owner.callbackPanel.newDateSelected(key, newDate.getTime());
    }

}
