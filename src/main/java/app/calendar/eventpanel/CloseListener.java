package app.calendar.eventpanel;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The read-only form's "Schließen" button: closes the window that holds the panel, without any
 * change to the event.
 */
class CloseListener implements ActionListener
{

    final EventPanelGenerator owner;
    final JPanel panel;

    CloseListener(EventPanelGenerator owner, JPanel panel)
    {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Window window = SwingUtilities.getWindowAncestor(this.panel);
        if (window != null) {
            window.dispose();
        }
    }

}
