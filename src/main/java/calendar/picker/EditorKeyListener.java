/*
 * Key listener on the combo's editor field that refilters the items with the current text after
 * each key release.
 */
package calendar.picker;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

class EditorKeyListener extends KeyAdapter
{
	final AutoCompleteComboBox combo;

	EditorKeyListener(AutoCompleteComboBox parameterCombo)
	{
		super();

		this.combo = parameterCombo;
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		// Acts only while the combo is on screen. Arrow and Enter keys leave the filter untouched.
		if(this.combo.isShowing())
		{
		/* pfeiltasten und enter nicht filtern */
		if (e.getKeyCode() != KeyEvent.VK_DOWN && e.getKeyCode() != KeyEvent.VK_UP && e.getKeyCode() != KeyEvent.VK_ENTER)
		{
			
			JTextField tf = (JTextField) e.getSource();
			
			String sf = tf.getText();
			
			combo.filterItems(sf);
			
			combo.filterItems(sf);
		}
		}
	}
}
