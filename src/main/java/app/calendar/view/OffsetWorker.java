/*
 * Works out how many pixels of a resized panel's width are left after dividing by the column
 * count, records that offset per calendar key on the owner, and re-adds the header panel with that
 * as its right inset. ResizeAdjuster calls run() directly, so doInBackground executes on the
 * thread that delivered the resize event.
 */
package app.calendar.view;

import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.SwingWorker;

class OffsetWorker extends SwingWorker
{

final JPanel panel;
final ResizeAdjuster listener;

    OffsetWorker(ResizeAdjuster listener, JPanel panel)
    {
        super();
        this.listener = listener;
        this.panel = panel;
    }

    @Override
    protected String doInBackground()
    {
        System.out.println("width: " + panel.getSize().width);
        // width left over after whole cells becomes the right inset
        int offset = (panel.getSize().width % listener.columnCount);
        // E.g. a width of 705 with 7 columns gives 705 % 7 = 5, so a 5 pixel right inset; a
        // columnCount of 0 makes the modulo throw ArithmeticException.
        listener.owner.indentByCalendar.put(listener.calendarKey, offset);
        System.out.println("offset: " + offset);
        listener.gridBagConstraints.insets = new Insets(0, 0, 0, offset);
        listener.gridBagConstraints.weightx = 1;
        // The header is added again under the updated constraints; validate and repaint make the
        // new inset take effect.
        listener.mainPanel.add(listener.headerPanel, listener.gridBagConstraints);
        listener.mainPanel.validate();
        listener.mainPanel.repaint();
        return "";
    }

    @Override
    protected void done()
    {
    }

}
