/*
 * Forwards each action to the owner's saveEvent with the event and panel captured at construction,
 * so this listener stays tied to that one event.
 */
package app.calendar.eventpanel;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

class SaveEventListener implements ActionListener
{

    final ISITCalendarEvent event;
    final JPanel panel;
    final EventPanelGenerator owner;

    SaveEventListener(EventPanelGenerator owner, ISITCalendarEvent event, JPanel panel)
    {
        this.owner = owner;
        this.event = event;
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        this.owner.saveEvent(this.event, this.panel);
    }

}
