package iSit.iCalendar.iLayoutManager;

public interface ISITCalendarLayoutManager
{
	public void loadStandardCalendarLayout(String layoutId);

	/**
	 * Writes the preset with this code (1000-1003, 2000-2003, 3000-3001, 4000-4001).
	 */
	public void setLayoutCalendar(String layoutId, int layout);
}
