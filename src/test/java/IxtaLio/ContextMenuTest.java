/*
 * Checks what the day and event menu items open or remove on a shown calendar.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;

import org.junit.After;
import org.junit.Test;

import calendar.picker.AutoCompleteComboBox;
import calendar.picker.DateStrings;

/**
 * The context menus with real clicks: creating and importing from a day's menu, deleting a series.
 */
public class ContextMenuTest
{
	/**
	 * JUnit builds a new instance for each test, so each test gets its own host.
	 */
	private final TestHost host = new TestHost();

	@After
	public void tearDown()
	{
		closeAll();
	}

	@Test
	public void createEventFromTheDayMenuOpensTheFormForThatDay()
	{
		JPanel panel = host.showCalendar();
		Date day = dayOfMonth(9);
		rightClick(emptyPart(panel, day));
		leftClick(menuItem("Termin erstellen"));

		AutoCompleteComboBox startDate = all(window("Terminansicht"), AutoCompleteComboBox.class).get(0);
		// The form's first combo box is its start date, so it shows day 9 in German format.
		assertEquals(DateStrings.formatGermanDate(cal(day)), startDate.getEditorText());
	}

	@Test
	public void importFromTheDayMenuOpensTheImportWindow()
	{
		rightClick(emptyPart(host.showCalendar(), dayOfMonth(9)));
		leftClick(menuItem("Termine importieren"));

		assertNotNull(window("Importansicht"));
	}

	@Test
	public void deletingTheSeriesFromOneOfItsDaysRemovesEveryDay()
	{
		Date start = dayOfMonth(2);
		host.series("w", "Training", start, start, true, "T1", Calendar.DATE, 7, "nothing", addDays(start, 21));
		JPanel panel = host.showCalendar();
		rightClick(label(cell(panel, addDays(start, 7)), "Training"));
		leftClick(menuItem("Löschen"));
		// Choosing Serie löschen in the Serientermin dialog deletes the whole series.
		answer("Serientermin", "Serie löschen");
		sync();

		// The weekly series covers days 2, 9, 16 and 23, so no cell may still show it.
		assertFalse(texts(panel).contains("Training"));
	}
}
