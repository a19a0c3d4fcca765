/*
 * Holds one combo entry: code, label, alias, note, flag and value. It extends Component so that
 * its visible flag can mark filter results, which FilteredComboBoxModel reads and
 * AutoCompleteComboBox writes.
 */
package calendar.picker;

import java.awt.Component;

public class ComboItem extends Component
{
    private static final long serialVersionUID = 1898131008030648600L;

	private String label = "";

	private String code = "";

	private String alias = "";
	
	private String note = "";
	
	private boolean flagged = false;
	
	// wert, welcher zur kennzeichnung mitgehegt wird ...
	private String value = "";

	public String getValue()
	{
		return value;
	}

	public void setValue(String parameterValue)
	{
		this.value = parameterValue;
	}
	
	/**
	 * Leaves the alias empty; the one-argument constructor instead leaves code and label empty.
	 */
	public ComboItem(String parameterCode, String parameterLabel)
	{
		super();
		this.code = parameterCode;
		this.label = parameterLabel;
	}

	public ComboItem(String parameterAlias)
	{
		super();

		this.alias = parameterAlias;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String parameterCode)
	{
		this.code = parameterCode;
	} 

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String parameterLabel)
	{
		this.label = parameterLabel;
	}

	/**
	 * The label is what the combo editor and list display. A null label makes equals throw, which
	 * is caught and gives an empty string.
	 */
	@Override
	public String toString()
	{
		try
		{
			if (label.equals(""))
			{
				
				return "";
			}
			
			return label;
		}

		catch (Exception e)
		{
			e.printStackTrace();
			return "";
		}
	}

	public String getAlias()
	{
		return alias;
	}

	/**
	 * Null becomes an empty string, so the alias comparisons in the combo do not dereference null.
	 */
	public void setAlias(String parameterAlias)
	{
		if (parameterAlias == null)
		{
			parameterAlias = "";
		}

		this.alias = parameterAlias;
	}

	public String getNote()
	{
		return note;
	}

	public void setNote(String parameterNote)
	{
		this.note = parameterNote;
	}
	
	public boolean isFlagged()
	{
		return flagged;
	}

	public void setFlagged(boolean parameterFlagBoolean)
	{
		this.flagged = parameterFlagBoolean;
	}

	public final static int KIND_FIRST = 0;
	public final static int KIND_SECOND = 1;
	public final static int KIND_THIRD = 2;
	public final static int KIND_FOURTH = 3;
	
}
