package app.calendar.view;

import java.awt.GridBagConstraints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

/**
 * On every resize of the source panel, this runs a new OffsetWorker on the event thread, which
 * recomputes the right inset from the width and columnCount and lays the header out again.
 */
class ResizeAdjuster extends ComponentAdapter
{

    final CalendarGridView owner;
    final int columnCount;
    final String calendarKey;
    final GridBagConstraints gridBagConstraints;
    final JPanel mainPanel;
    final JPanel headerPanel;

    ResizeAdjuster(CalendarGridView owner, int columnCount, String key, GridBagConstraints gridBagConstraints, JPanel mainPanel, JPanel headerPanel)
    {
        this.owner = owner;
        this.columnCount = columnCount;
        this.calendarKey = key;
        this.gridBagConstraints = gridBagConstraints;
        this.mainPanel = mainPanel;
        this.headerPanel = headerPanel;
    }

    @Override
    public void componentResized(ComponentEvent ev)
    {
        // The event source must be a JPanel, or this cast throws ClassCastException. The header
        // panel is not used here.
        JPanel resizedPanel = (JPanel) ev.getSource();
        adjustOffset(resizedPanel);
    }

    private void adjustOffset(JPanel panel)
    {
        OffsetWorker offsetWorker = new OffsetWorker(this, panel);
        offsetWorker.run();
    }

}
