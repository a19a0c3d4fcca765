/*
 * Action listener that passes the event and panel captured at construction to the owner's
 * goToEventAndClose each time it fires.
 */
package app.calendar.eventpanel;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

class GoToEventListener implements ActionListener
{

    final ISITCalendarEvent event;
    final JPanel panel;
    final EventPanelGenerator owner;

    /**
     * The event and panel are stored once, so every later action passes these same references.
     */
    GoToEventListener(EventPanelGenerator owner, ISITCalendarEvent event, JPanel panel)
    {
        this.owner = owner;
        this.event = event;
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        this.owner.goToEventAndClose(this.event, this.panel);
    }

}
