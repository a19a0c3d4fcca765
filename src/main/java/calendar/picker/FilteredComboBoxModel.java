/*
 * Combo model that hands storage and selection to another model but exposes only elements whose
 * ComboItem visible flag is set. The combo writes that flag and reads the full list through
 * getUnfilteredElementAt and getDelegateSize.
 */
package calendar.picker;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListDataListener;

public class FilteredComboBoxModel implements ComboBoxModel
{
	ComboBoxModel delegate = new DefaultComboBoxModel();

	public void setDelegate(ComboBoxModel parameterDelegate)
	{
		this.delegate = parameterDelegate;
	}

	@Override
	public Object getSelectedItem()
	{
		return delegate.getSelectedItem();
	}

	@Override
	public void setSelectedItem(Object parameterItem)
	{
		delegate.setSelectedItem(parameterItem);
	}

	@Override
	public Object getElementAt(int parameterI)
	{
		// Indexes below eight count visible items only. Index 2, for example, scans for the first,
		// second and third visible element and returns the third. If the scan runs out, -1 is
		// passed to the delegate. Higher indexes read the delegate directly.
		if(parameterI < 8)
		{
		int visibleCount = -1;
		
		int visibleIndex = -1;
		
		while(parameterI != visibleCount)
		{
			visibleIndex = this.nextVisibleIndex(visibleIndex+1);
			visibleCount++;
			
			// kein weiteres sichtbares element
			if(visibleIndex == -1)
			{
				break;
			}
		}
		
		return delegate.getElementAt(visibleIndex);
			
		}
		return delegate.getElementAt(parameterI);
	}

	
	/*
	 * hole -und falls noet- suche nach dem naechsten index, welches sichtbar ist
	 * @param parameterIndexStart
	 * @return
	 */
	public int nextVisibleIndex(int parameterIndexStart)
	{
		int i;
		
		try
		{
		// Scans forward to the first visible item. Any exception while reading or casting an
		// element, as when the scan passes the end, gives -1.
		for(i = parameterIndexStart; ((ComboItem)delegate.getElementAt(i)).isVisible() == false; i++)
		{
		}
		
		return i;
		}
		
		catch(Exception e)
		{
			return -1;
		}
	}
	
	/*
	 * hole das element, versteckt oder nicht
	 */
	public Object getUnfilteredElementAt(int parameterI)
	{
		return delegate.getElementAt(parameterI);
	}
	
	@Override
	public int getSize()
	{
		// Every delegate element must be a ComboItem, or the cast fails.
		int delegateSize = delegate.getSize();
		
		int countReturn = 0;
		
		for(int i = 0; i < delegateSize; i++)
		{
			if(((ComboItem)delegate.getElementAt(i)).isVisible())
			{
				countReturn++;
			}
		}
		
		return countReturn;
	}

	public int getDelegateSize()
	{
		/*
		 * size in bezug auf den kompletten kontext: versteckt, zusammmengerafft ...
		 */
		return delegate.getSize();
	}

	@Override
	public void addListDataListener(ListDataListener parameterListDataListener)
	{
		delegate.addListDataListener(parameterListDataListener);
	}

	@Override
	public void removeListDataListener(ListDataListener parameterListDataListener)
	{
		delegate.removeListDataListener(parameterListDataListener);
	}
}
