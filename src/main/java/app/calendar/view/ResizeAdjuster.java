package app.calendar.view;

import java.awt.GridBagConstraints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

/**
 * On every resize of the source panel, this runs a new OffsetWorker on the event thread, which
 * recomputes the right inset from the width and cellWidth and lays the header out again.
 */
class ResizeAdjuster extends ComponentAdapter
{

    final CalendarGridView owner;
    final int cellWidth;
    final String calendarKey;
    final GridBagConstraints gridBagConstraints;
    final JPanel mainPanel;
    final JPanel panel;

    ResizeAdjuster(CalendarGridView owner, int cellWidth, String key, GridBagConstraints gridBagConstraints, JPanel mainPanel, JPanel panel)
    {
        this.owner = owner;
        this.cellWidth = cellWidth;
        this.calendarKey = key;
        this.gridBagConstraints = gridBagConstraints;
        this.mainPanel = mainPanel;
        this.panel = panel;
    }

    @Override
    public void componentResized(ComponentEvent ev)
    {
        // The event source must be a JPanel, or this cast throws ClassCastException. The panel
        // field is not used here.
        JPanel mp = (JPanel) ev.getSource();
        adjustOffset(mp);
    }

    private void adjustOffset(JPanel panel)
    {
        OffsetWorker offsetWorker = new OffsetWorker(this, panel);
        offsetWorker.run();
    }

}
