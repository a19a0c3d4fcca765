/*
 * Opens the event form from a shown calendar and checks what its buttons and boxes do. It covers
 * the title check, editing an event, editing one entry of a series, read-only types and the go
 * button. It also covers form state carried from one event to the next and the completion in the
 * start-time box.
 */
package IxtaLio;

import static IxtaLio.TestHost.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import calendar.picker.AutoCompleteComboBox;
import calendar.picker.ComboItem;
import calendar.picker.DateStrings;

/**
 * The event form, driven by clicks on a shown calendar.
 */
public class EventFormTest
{
	/**
	 * A new host per test, since JUnit builds a new instance for each.
	 */
	private final TestHost host = new TestHost();
	private final Date day = dayOfMonth(9);

	@After
	public void tearDown()
	{
		closeAll();
	}

	@Test
	public void doubleClickOnADayCreatesAnEventAfterTheTitleCheck()
	{
		JPanel panel = host.showCalendar();
		doubleClick(emptyPart(panel, day));
		Window form = window("Terminansicht");

		press(form, "Speichern");
		assertEquals("Bitte geben Sie einen Titel ein", answer("Titel", "OK"));
		assertTrue(form.isShowing());
		// Only one text stays in the cell, so nothing was added.
		assertEquals(1, cellTexts(panel, day).size());

		setTitle(form, "Zahnarzt");
		press(form, "Speichern");
		assertFalse(form.isShowing());
		// A new event made from an empty part of a day starts at 0:00, shown before the title.
		assertTrue(cellTexts(panel, day).contains("0:00 Zahnarzt"));
	}

	@Test
	public void doubleClickOnAnEventEditsIt()
	{
		host.event("e1", "Alt", day, day, true, "T1");
		host.event("e2", "Fremd", day, day, true, "T2");
		host.calendar.setConfigEventTypeEditable("T2", false);
		JPanel panel = host.showCalendar();

		Window form = host.openEvent("Alt");
		// The first text field holds the title.
		assertEquals("Alt", all(form, JTextField.class).get(0).getText());
		setTitle(form, "Neu");
		press(form, "Speichern");
		assertTrue(cellTexts(panel, day).contains("Neu"));
		assertFalse(cellTexts(panel, day).contains("Alt"));

		form = host.openEvent("Fremd");
		setTitle(form, "Geändert");
		// For the read-only T2 event, Schließen closes the form without keeping the typed title.
		press(form, "Schließen");
		assertFalse(form.isShowing());
		assertTrue(cellTexts(panel, day).contains("Fremd"));
	}

	@Test
	public void oneEntryOfASeriesIsEditedOnItsDayOnly()
	{
		Date start = dayOfMonth(2);
		// A weekly series on days 2, 9, 16 and 23.
		host.series("w", "Training", start, start, true, "T1", Calendar.DATE, 7, "nothing", addDays(start, 21));
		JPanel panel = host.showCalendar();

		doubleClick(label(cell(panel, addDays(start, 7)), "Training"));
		// Eintrag öffnen edits the day 9 entry alone.
		answer("Serientermin", "Eintrag öffnen");
		Window form = window("Terminansicht");
		setTitle(form, "Ausfall");
		press(form, "Speichern");

		assertTrue(cellTexts(panel, addDays(start, 7)).contains("Ausfall"));
		assertFalse(cellTexts(panel, addDays(start, 7)).contains("Training"));
		// Offsets of 0, 14 and 21 days (days 2, 16 and 23) keep the series title.
		for (int week : new int[] { 0, 14, 21 })
		{
			assertTrue(cellTexts(panel, addDays(start, week)).contains("Training"));
		}
	}

	@Test
	public void theReusedFormShowsEachEventsOwnValues()
	{
		Date start = dayOfMonth(2);
		Date repeatEnd = addDays(start, 250);
		// A weekly series whose repeat end lies 250 days out.
		host.calendar.addDataEvent("w", "Training", "", start, start, addDays(start, -1), true, "T1",
				Calendar.DATE, 7, "nothing", repeatEnd, "", null, null, null, false, false, null);
		host.event("e1", "Einzeln", day, day, true, "T1");
		host.event("e2", "Fremd", day, day, true, "T2");
		host.calendar.setConfigEventTypeEditable("T2", false);
		JPanel panel = host.showCalendar();

		// A read-only form is opened and closed first, so the forms after it must not keep its
		// state.
		press(host.openEvent("Fremd"), "Schließen");
		doubleClick(label(panel, "Training"));
		answer("Serientermin", "Serie öffnen");
		Window form = window("Terminansicht");
		// Box 6 is the repeat end.
		AutoCompleteComboBox repeatEndBox = all(form, AutoCompleteComboBox.class).get(6);
		assertEquals(DateStrings.formatGermanDate(cal(repeatEnd)), ((ComboItem) repeatEndBox.getSelectedItem()).getLabel());
		form.dispose();

		form = host.openEvent("Einzeln");
		// After the read-only form, the first check box is enabled again and every text field is
		// either editable or empty.
		assertTrue(all(form, JCheckBox.class).get(0).isEnabled());
		for (JTextField field : all(form, JTextField.class))
		{
			assertTrue(field.isEditable() || field.getText().isEmpty());
		}
		press(form, "Speichern");
		// The single event's repeat value stays 0 after the series form, so no repeat setting
		// carried over into it.
		assertEquals(0, host.calendar.eventsRead.getEvent("e1").getRepeatValue());
	}

	@Test
	public void rightClickDeletesOnlyEventsOfEditableTypes()
	{
		host.event("e1", "Weg", day, day, true, "T1");
		host.event("e2", "Bleibt", day, day, true, "T2");
		host.calendar.setConfigEventTypeEditable("T2", false);
		JPanel panel = host.showCalendar();

		rightClick(label(panel, "Bleibt"));
		assertNotNull(menuItem("Öffnen"));
		// T2 is read-only, so its menu offers Öffnen but no Löschen.
		assertNull(menuItem("Löschen"));
		closeAll();
		host.show(panel);

		rightClick(label(panel, "Weg"));
		leftClick(menuItem("Löschen"));
		// Only the editable T1 event leaves the cell.
		assertFalse(cellTexts(panel, day).contains("Weg"));
		assertTrue(cellTexts(panel, day).contains("Bleibt"));
	}

	@Test
	public void goButtonTellsTheHostAndCloses()
	{
		host.event("e1", "Auftrag", day, day, true, "T2");
		host.calendar.setConfigEventTypeShowGoButton("T2", true);
		host.callback(true);
		JPanel panel = host.showCalendar();

		Window form = host.openEvent("Auftrag");
		press(form, "Terminherkunft");
		// The host's call log gets go: plus the event id.
		assertTrue(host.calls.contains("go:e1"));
		assertFalse(form.isShowing());
	}

	@Test
	public void startTimeBoxCompletesWhatIsTyped() throws Exception
	{
		JPanel panel = host.showCalendar();
		doubleClick(emptyPart(panel, day));
		AutoCompleteComboBox startTime = all(window("Terminansicht"), AutoCompleteComboBox.class).get(1);

		type(startTime, "14:3");
		// Typing 14:3 leaves only the 8 labels that begin with it.
		assertEquals(8, startTime.getModel().getSize());
		for (int i = 0; i < 8; i++)
		{
			assertTrue(((ComboItem) startTime.getModel().getElementAt(i)).getLabel().startsWith("14:3"));
		}
		type(startTime, "14:30");
		// Typing a full label selects that item.
		assertEquals("14:30", ((ComboItem) startTime.getSelectedItem()).getLabel());
		type(startTime, "99");
		// No label begins with 99, so the editor turns red, RGB 240, 0, 0.
		assertEquals(new Color(240, 0, 0), startTime.getEditor().getEditorComponent().getBackground());
	}

	/** Types the text into the box's editor: the key listener filters on each key release. */
	static void type(final AutoCompleteComboBox box, final String text) throws Exception
	{
		// Builds the text up one character at a time, so 14:3 goes through 1, 14, 14: and 14:3. A
		// key release fires after each step, all on the event dispatch thread before the test goes
		// on.
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				JTextField editor = (JTextField) box.getEditor().getEditorComponent();
				for (int i = 1; i <= text.length(); i++)
				{
					editor.setText(text.substring(0, i));
					editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_RELEASED, System.currentTimeMillis(),
							0, KeyEvent.VK_UNDEFINED, text.charAt(i - 1)));
				}
			}
		});
	}
}
