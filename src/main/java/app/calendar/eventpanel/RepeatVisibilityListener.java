/*
 * Shows or hides the owning dialog's repetition controls according to its repeat check box. When
 * repeat is selected, the interval label, type box, count field and until controls appear, and the
 * workdays label and box appear only if the configuration flag allows them; when cleared, every
 * one of these controls is hidden.
 */
package app.calendar.eventpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RepeatVisibilityListener implements ActionListener
{

    final EventPanelGenerator dialog;

    RepeatVisibilityListener(EventPanelGenerator dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        if (this.dialog.repeatCheck.isSelected()) {
            this.dialog.repeatEveryLabel.setVisible(true);
            this.dialog.getRepeatTypeBox().setVisible(true);
            this.dialog.getRepeatCountField().setVisible(true);
            // The flag is read on every selection, so a false value hides the workdays controls
            // even if an earlier event showed them.
            if (this.dialog.config.getConfigEventRepeatOnlyOnWorkdaysOptionVisible()) {
                this.dialog.holidaysLabel.setVisible(true);
                this.dialog.getRepeatWorkdaysBox().setVisible(true);
            }
            else {
                this.dialog.holidaysLabel.setVisible(false);
                this.dialog.getRepeatWorkdaysBox().setVisible(false);
            }
            this.dialog.repeatUntilLabel.setVisible(true);
            this.dialog.getRepeatEndBox().setVisible(true);
        }
        else {
            // Hiding does not consult the config flag, so the workdays controls are hidden here
            // whatever its value.
            this.dialog.repeatEveryLabel.setVisible(false);
            this.dialog.getRepeatTypeBox().setVisible(false);
            this.dialog.getRepeatCountField().setVisible(false);
            this.dialog.holidaysLabel.setVisible(false);
            this.dialog.repeatUntilLabel.setVisible(false);
            this.dialog.getRepeatEndBox().setVisible(false);
            this.dialog.getRepeatWorkdaysBox().setVisible(false);
        }
    }

}
