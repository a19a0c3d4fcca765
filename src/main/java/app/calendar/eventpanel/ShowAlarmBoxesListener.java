/*
 * Switches the owning dialog's alarm section into edit mode: the time, unit, type and reference
 * alarm boxes become visible, while the change-alarm and no-alarm buttons are hidden.
 */
package app.calendar.eventpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowAlarmBoxesListener implements ActionListener
{

    final EventPanelGenerator dialog;

    ShowAlarmBoxesListener(EventPanelGenerator dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        this.dialog.getAlarmTimeBox().setVisible(true);
        this.dialog.getAlarmUnitBox().setVisible(true);
        this.dialog.getAlarmTypeBox().setVisible(true);
        this.dialog.getAlarmRefBox().setVisible(true);
        this.dialog.getChangeAlarmButton().setVisible(false);
        this.dialog.getNoAlarmButton().setVisible(false);
    }

}
