/*
 * Editable combo box that narrows its list as the user types. The key listener passes the editor
 * text to filterItems, which hides every ComboItem whose label and alias do not start with that
 * text, ignoring case, and then picks a selection. The wrapped FilteredComboBoxModel shows only
 * visible items to the popup. Visibility is a flag on each ComboItem, and the item listener clears
 * it again once an item is selected. Lookups by alias, label or code scan the unfiltered delegate,
 * so they still find hidden items.
 */
package calendar.picker;

import java.awt.Color;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;

// die jtextfield-eingabe soll sowohl gegen label oder alias eingesetzt werden
// koennen

public class AutoCompleteComboBox extends JComboBox
{
	private static final long serialVersionUID = 1L;

	/**
	 * Wrapper installed by setModel. It has no initializer, so a value assigned while the
	 * JComboBox constructor runs is not overwritten afterwards.
	 */
	FilteredComboBoxModel model;

	private String lastText = "";

	private boolean filterEnabled = false;
	
	private String hint = "";

	public String getHint()
	{
		return hint;
	}

	public void setHint(String parameterHint)
	{
		this.hint = parameterHint;
	}

	public boolean isFilterEnabled()
	{
		return filterEnabled;
	}

	public void setFilterEnabled(boolean parameterFilterEnabled)
	{
		this.filterEnabled = parameterFilterEnabled;
	}

	
	public AutoCompleteComboBox()
	{
		super();

		/* eingefuegtes editierbar machen */
		this.setEditable(true);

		/* schwergewichtiges popup verwenden */
		this.setLightWeightPopupEnabled(false);
		
		/* ausfuellungslistener einmotten */
		this.getEditor().getEditorComponent().addKeyListener(
				new EditorKeyListener(this));
		
		/* popup - listener */
		this.addItemListener(new FilteredPopupListener(this));
	}

	/**
	 * Shows at most eight matches: once eight items are visible, every later one is hidden. For
	 * example, typing "b" against the labels Berlin, Bonn and Koeln with blank aliases leaves
	 * Berlin and Bonn visible, which is the several-hits case. Empty input shows the first eight
	 * items.
	 */
	protected void filterItems(String parameterLooking)
	{
		try
		{
			// Keeps the typed casing, because selecting an item overwrites the editor text and the
			// typed text has to be put back.
			String parameterLookingRebuild = parameterLooking;
			
			parameterLooking = parameterLooking.toLowerCase();

		// mengenfilter
		int hitCount = 0;

		ComboItem lastHit = null; // darin merken wir uns das zuletzt zuzweisende,
								// filter-konformere element

		int delegateSize = this.model.getDelegateSize();

		for (int i = 0; i < delegateSize; i++)
		{
			ComboItem it = ((ComboItem) this.model.getUnfilteredElementAt(i));

			// ab 8 treffern alle weiteren ausblenden
			if(hitCount >= 8)
			{
				it.setVisible(false);
				continue;
			}
			
			// leerer string blendet alles ein
			if (parameterLooking.equals(""))
			{
				it.setVisible(true);
				lastHit = it;

				hitCount++;
				continue;
			}

			// sichtbarkeit je nach treffen setzen
			if (it.getLabel().toLowerCase().startsWith(parameterLooking))
			{
				it.setVisible(true);
				lastHit = it;

				hitCount++;
			}

			else if (it.getAlias().toLowerCase().startsWith(parameterLooking))
			{
				it.setVisible(true);
				lastHit = it;

				hitCount++;
			}

			else
			{
				it.setVisible(false);
			}
		}

		// corner case: nix gefunden?
		if (hitCount == 0)
		{
			// No match: every item is unhidden, the first item is selected, the typed text is
			// restored and the editor turns red. The red must be set after setSelectedItem,
			// because that method resets the background to white.
			for (int j = 0; j < delegateSize; j++)
			{
				((ComboItem) this.model.getUnfilteredElementAt(j))
						.setVisible(true);
			}
			
			this.setSelectedItem(this.getItemAt(0));
			this.setEditorText(parameterLookingRebuild);
			
			((JTextField) this.getEditor().getEditorComponent())
					.setBackground(new Color(240, 000, 000));

			this.hidePopup();
			this.showPopup();
		}

		// corner case: nur 1 treffer gefunden?
		else if (hitCount == 1)
		{
			// A single match is selected outright, and all items are unhidden so that the next
			// popup lists the full set.
			for (int j = 0; j < delegateSize; j++)
			{
				((ComboItem) this.model.getUnfilteredElementAt(j))
						.setVisible(true);
			}

			this.setSelectedItem(lastHit);

			((JTextField) this.getEditor().getEditorComponent())
					.setBackground(new Color(255, 255, 255));

			this.hidePopup();
		}

		
		// mehrere treffer: gefilterte liste anzeigen
		else
		{
			// getItemAt reads through the filtered model, so index 0 is the first visible match
			// rather than the first item overall.
			this.setSelectedItem(getItemAt(0));
			this.setEditorText(parameterLookingRebuild);

			((JTextField) this.getEditor().getEditorComponent())
					.setBackground(new Color(255, 255, 255));
			
			// Closing and reopening shows the popup over the narrowed list.
			this.hidePopup();
			this.showPopup();
		}

		}
		
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// Runs even after a caught exception.
		this.validate();
	}


	
	/**
	 * Compares the trimmed alias, ignoring case, with every item, hidden or not, and selects the
	 * first equal one. Null or empty input, or no match, leaves the selection unchanged.
	 * selectByLabel and selectByCode work the same way on label and code.
	 */
	public void selectByAlias(String parameterAlias)
	{
		if (parameterAlias == null || parameterAlias.equals(""))
		{
			return;
		}

		parameterAlias = parameterAlias.trim();

		int delegateSize = this.model.getDelegateSize();

		for (int i = 0; i < delegateSize; i++)
		{
			if (this.model.getUnfilteredElementAt(i) instanceof ComboItem)
			{
				ComboItem combo = (ComboItem) this.model
						.getUnfilteredElementAt(i);

				if (parameterAlias.toLowerCase().equals(combo.getAlias().toLowerCase()))
				{
					this.setSelectedItem(combo);
					break;
				}
			}

		}
	}

	public void selectByLabel(String parameterLabel)
	{
		if (parameterLabel == null || parameterLabel.equals(""))
		{
			return;
		}

		parameterLabel = parameterLabel.trim();

		int delegateSize = this.model.getDelegateSize();

		for (int i = 0; i < delegateSize; i++)
		{
			if (this.model.getUnfilteredElementAt(i) instanceof ComboItem)
			{
				ComboItem combo = (ComboItem) this.model
						.getUnfilteredElementAt(i);

				if (parameterLabel.toLowerCase().equals(combo.getLabel().toLowerCase()))
				{
					this.setSelectedItem(combo);
					break;
				}
			}

		}
	}

	public void selectByCode(String parameterCode)
	{
		if (parameterCode == null || parameterCode.equals(""))
		{
			return;
		}

		parameterCode = parameterCode.trim();

		int delegateSize = this.model.getDelegateSize();

		for (int i = 0; i < delegateSize; i++)
		{
			if (this.model.getUnfilteredElementAt(i) instanceof ComboItem)
			{
				ComboItem combo = (ComboItem) this.model
						.getUnfilteredElementAt(i);

				if (parameterCode.toLowerCase().equals(combo.getCode().toLowerCase()))
				{
					this.setSelectedItem(combo);
					break;
				}
			}
		}

	}
	
	@Override
	public void setSelectedIndex(int parameterInt)
	{
		super.setSelectedIndex(parameterInt);

		if(this.model.getSelectedItem() != null)
		{
			// Keeps the editor text in step with the selection through the item's toString, which
			// for a ComboItem is its label.
			this.setEditorText(this.model.getSelectedItem().toString());
		}
		
		else
		{
			this.setEditorText("");
		}
	}
	
	@Override
	public void setSelectedItem(Object parameterItem)
	{
		// Besides syncing the editor text, this resets the red no-match background to white.
		super.setSelectedItem(parameterItem);
		
		if(this.model.getSelectedItem() != null)
		{
			this.setEditorText(this.model.getSelectedItem().toString());
		}
		
		else
		{
			this.setEditorText("");
		}

		((JTextField) this.getEditor().getEditorComponent())
				.setBackground(new Color(255, 255, 255));
	}

	@Override
	public void setModel(ComboBoxModel parameterModel)
	{
		// Always wraps the given model in a new filter model. JComboBox then holds the wrapper and
		// getModel returns it, so size and index access see only visible items.
		this.model = new FilteredComboBoxModel();
		this.model.setDelegate(parameterModel);
		
		if(this.model.getSelectedItem() != null)
		{
			this.setSelectedItem(this.model.getSelectedItem());
		}
		
		super.setModel(model);
	}

	@Override
	public ComboBoxModel getModel()
	{
		return this.model;
	}

	/**
	 * Unlike the select methods, the comparison here is exact and case-sensitive, and every
	 * element is cast to ComboItem. No match returns an empty string. labelForCode and
	 * codeForLabel follow the same pattern.
	 */
	public String labelForAlias(String parameterAlias)
	{
		if (parameterAlias == null || parameterAlias.equals(""))
		{
			return "";
		}

		parameterAlias = parameterAlias.trim();

		int delegateSize = this.model.getDelegateSize();

		for (int i = 0; i < delegateSize; i++)
		{
			ComboItem combo = ((ComboItem) this.model
					.getUnfilteredElementAt(i));

			if (parameterAlias.equals(combo.getAlias()))
			{
			return combo.getLabel();
			}
		}

		return "";
	}

	public String labelForCode(String parameterCode)
	{
		if (parameterCode == null || parameterCode.equals(""))
		{
			return "";
		}

		parameterCode = parameterCode.trim();
		
		int delegateSize = this.model.getDelegateSize();
		
		for (int i = 0; i < delegateSize; i++)
		{
			ComboItem combo = ((ComboItem) this.model
					.getUnfilteredElementAt(i));

			if (parameterCode.equals(combo.getCode()))
			{
			return combo.getLabel();
		}
		}
		

		return "";
	}

	public String codeForLabel(String parameterLabel)
	{
		if (parameterLabel == null || parameterLabel.equals(""))
		{
			return "";
		}

		parameterLabel = parameterLabel.trim();

		int delegateSize = this.model.getDelegateSize();

		for (int i = 0; i < delegateSize; i++)
		{
			ComboItem combo = ((ComboItem) this.model
					.getUnfilteredElementAt(i));

			if (parameterLabel.equals(combo.getLabel()))
			{
			return combo.getCode();
			}
		}

		return "";
	}
	
	public String getEditorText()
	{
		return ((JTextField)this.getEditor().getEditorComponent()).getText();
	}
	
	public void setEditorText(String parameterEditor)
	{
		((JTextField)this.getEditor().getEditorComponent()).setText(parameterEditor);
	}
	
	public void selectEditorText()
	{
		JTextField tfEditor = (JTextField)this.getEditor().getEditorComponent();
		
		// Moves the caret to the start before selecting the whole text.
		tfEditor.setCaretPosition(0);
		tfEditor.setSelectionStart(0);
		tfEditor.setSelectionEnd(tfEditor.getText().length());
	}
}
