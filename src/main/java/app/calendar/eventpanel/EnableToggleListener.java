/*
 * Keeps the owning dialog's start and end time boxes in step with its all-day check box: disabled
 * while all-day is selected, enabled otherwise.
 */
package app.calendar.eventpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnableToggleListener implements ActionListener
{

    final EventPanelGenerator dialog;

    EnableToggleListener(EventPanelGenerator dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The check box state is read afresh on each event rather than toggled, so repeated events
        // always leave the boxes matching it.
        if (this.dialog.allDayCheck.isSelected()) {
            this.dialog.startTimeBox.setEnabled(false);
            this.dialog.endTimeBox.setEnabled(false);
        }
        else {
            this.dialog.startTimeBox.setEnabled(true);
            this.dialog.endTimeBox.setEnabled(true);
        }
    }

}
