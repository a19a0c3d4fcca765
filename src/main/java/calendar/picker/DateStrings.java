/*
 * Static helpers that convert between Calendar values and day strings in two layouts, dd.mm.yyyy
 * and yyyy-mm-dd.
 */
package calendar.picker;

import java.util.Calendar;
import java.util.regex.Pattern;

public class DateStrings
{
	/**
	 * Fills the calendar from a dd.mm.yyyy or yyyy-mm-dd string and returns true. Null arguments,
	 * any other shape, the all-zero ISO string or a parse failure return false.
	 */
	public static boolean setCalendarFromString(Calendar parameterCalendarResult, String parameterCalendarBuildup)
	{
		try
		{
			if(parameterCalendarResult != null && parameterCalendarBuildup != null)
			{
				// zunaechst fehlerpruefung
				Pattern germanPattern = Pattern.compile("^[0-9]{2}\\.[0-9]{2}\\.[0-9]{4}$");
				Pattern isoPattern = Pattern.compile("^[0-9]{4}\\-[0-9]{2}\\-[0-9]{2}$");
				
				// falschangabe
				if((!germanPattern.matcher(parameterCalendarBuildup).matches() && !isoPattern.matcher(parameterCalendarBuildup).matches()) || parameterCalendarBuildup.equals("0000-00-00"))
				{
					System.out.println("setCalendarDateFromDatestring() falsches datums Format gegeben: " + parameterCalendarBuildup);
					return false;
				}
				
				// flush
				parameterCalendarResult.clear();
				
				// leerzeichen am rand entfernen
				parameterCalendarBuildup = parameterCalendarBuildup.trim();
				
				// quelldatum in tagesdatum extrahieren
				if(parameterCalendarBuildup.contains("."))
				{
				// The patterns check only digit counts, so day and month ranges are left to the
				// Calendar. The dotted form splits into day, month and year. The month is reduced
				// by one because Calendar months count from zero.
				parameterCalendarResult.set(Integer.parseInt(parameterCalendarBuildup.split("\\.")[2]), 
						Integer.parseInt(parameterCalendarBuildup.split("\\.")[1])-1, 
						Integer.parseInt(parameterCalendarBuildup.split("\\.")[0]));
				}
				
				else if(parameterCalendarBuildup.contains("-"))
				{
					parameterCalendarResult.set(Integer.parseInt(parameterCalendarBuildup.split("\\-")[0]), 
							Integer.parseInt(parameterCalendarBuildup.split("\\-")[1])-1, 
							Integer.parseInt(parameterCalendarBuildup.split("\\-")[2]));
				}
				
				return true;
			}
		}
		
		catch(Exception e)
		{
			e.printStackTrace();

			System.out.println("setDateChooserDateFromDatestring() fehler beim konvertieren des datums: " + parameterCalendarBuildup);
		}

		return false;
	}
	
	/**
	 * A null calendar means the current date. Day and month are zero-padded to two digits, so day
	 * 5 of the third month gives year-03-05. The year is not padded.
	 */
	public static String formatIsoDate(Calendar parameterCalendar)
	{
		if(parameterCalendar == null)
		{
			parameterCalendar = Calendar.getInstance();
		}
		
		String day = String.valueOf(parameterCalendar.get(Calendar.DAY_OF_MONTH));
		String month = String.valueOf(parameterCalendar.get(Calendar.MONTH)+1);
		String year = String.valueOf(parameterCalendar.get(Calendar.YEAR));
		
		if(day.length() == 1)
		{
			day = "0" + day;
		}
		
		if(month.length() == 1)
		{
			month = "0" + month;
		}
		
		return year + "-" + month + "-" + day;
	}
	
	/**
	 * Uses the same fields and padding as formatIsoDate, in day.month.year order.
	 */
	public static String formatGermanDate(Calendar parameterCalendar)
	{
		if(parameterCalendar == null)
		{
			parameterCalendar = Calendar.getInstance();
		}
		
		String day = String.valueOf(parameterCalendar.get(Calendar.DAY_OF_MONTH));
		String month = String.valueOf(parameterCalendar.get(Calendar.MONTH)+1);
		String year = String.valueOf(parameterCalendar.get(Calendar.YEAR));
		
		if(day.length() == 1)
		{
			day = "0" + day;
		}
		
		if(month.length() == 1)
		{
			month = "0" + month;
		}
		
		return day + "." + month + "." + year;
	}
}
