/*
 * Empties the alarm date and alarm time text fields of the EventPanelGenerator given at
 * construction, each time an action fires.
 */
package app.calendar.eventpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearFieldsListener implements ActionListener
{

    final EventPanelGenerator dialog;

    ClearFieldsListener(EventPanelGenerator dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        this.dialog.getAlarmDateField().setText("");
        this.dialog.getAlarmTimeField().setText("");
    }

}
