/*
 * Contract for building a JPanel from a Vector of events, a calendar key and a grid switch panel.
 */
package app.calendar.view;

import java.util.Vector;

import javax.swing.JPanel;

public interface PanelFactory
{

public JPanel createPanel(Vector events, String key, JPanel gridSwitchPanel);

}
