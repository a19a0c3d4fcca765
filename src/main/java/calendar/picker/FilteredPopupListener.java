/*
 * Item listener that unhides every item when an item becomes selected while the combo is on
 * screen, so the next popup lists the full set again.
 */
package calendar.picker;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FilteredPopupListener implements ItemListener
{
	final AutoCompleteComboBox combo;

	FilteredPopupListener(AutoCompleteComboBox parameterCombo)
	{
		super();

		this.combo = parameterCombo;
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		/* nur die auswahl zaehlt */
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			if(this.combo.isShowing())
			{
			/* welche ausgefiltert, alle wieder ein */
			for (int i = 0; i < this.combo.model.getDelegateSize(); i++)
			{
				ComboItem it = ((ComboItem) this.combo.model
						.getUnfilteredElementAt(i));
				it.setVisible(true);
			}
			}
		}
	}
}
