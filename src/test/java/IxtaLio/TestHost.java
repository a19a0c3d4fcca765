package IxtaLio;

import app.calendar.model.EventType;

import iSit.iCalendar.iCalendarCallback.ISITCalendarCallback;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import calendar.picker.DateStrings;

/**
 * Test helper: builds the facade as a host program does, shows its panels and reads or clicks
 * what they show.
 */
public class TestHost
{
	public final IxtaLio_2 calendar = new IxtaLio_2();
	/** Every call of the host callback, as "name:first argument". */
	public final Vector<String> calls = new Vector<String>();
	/** The grid shown by showCalendar. */
	public JPanel panel;

	public TestHost()
	{
		addType("T1", "Arbeit");
		addType("T2", "Privat");
	}

	public void addType(String id, String name)
	{
		EventType type = new EventType();
		type.setId(id);
		type.setName(name);
		calendar.addDataEventType(type);
	}

	public void event(String id, String title, Date start, Date stop, boolean allDay, String type)
	{
		series(id, title, start, stop, allDay, type, -1, 0, "nothing", null);
	}

	public void series(String id, String title, Date start, Date stop, boolean allDay, String type,
			int repeatType, int repeatValue, String workdays, Date repeatStop)
	{
		calendar.addDataEvent(id, title, "", start, stop, null, allDay, type, repeatType, repeatValue,
				workdays, repeatStop, "", null, null, null, false, false, null);
	}

	/** Registers a host callback that logs each call and accepts it or refuses it. */
	public void callback(final boolean accept)
	{
		calendar.addDataSITCalendarCallback(new ISITCalendarCallback()
		{
			public void calendar_newDateSelected(String calendarId, Date newDate)
			{
				calls.add("date:" + DateStrings.formatIsoDate(cal(newDate)));
			}

			public String calendar_createEvent(String title, String text, Date startDate, Date stopDate,
					Date alarmDate, boolean isAllDayEvent, String eventTypeId, int repeatType, int repeatValue,
					String repeatOnlyWorkdaysBehaviour, Date repeatDateStop, String parentId, Date originalDate,
					Boolean isFinished)
			{
				calls.add("create:" + title);
				return accept ? "host-" + title : null;
			}

			public boolean calendar_updateEvent(String id, String title, String text, Date startDate,
					Date stopDate, Date alarmDate, boolean isAllDayEvent, String eventTypeId, int repeatType,
					int repeatValue, String repeatOnlyWorkdaysBehaviour, Date repeatDateStop, String parentId,
					Boolean isFinished)
			{
				calls.add("update:" + id);
				return accept;
			}

			public boolean calendar_deleteEvent(String id)
			{
				calls.add("delete:" + id);
				return accept;
			}

			public void calendar_goEvent(String id)
			{
				calls.add("go:" + id);
			}
		});
	}

	/** The date at midnight, days from today. */
	public static Date day(int offset)
	{
		return at(offset, 0, 0);
	}

	public static Date at(int offset, int hour, int minute)
	{
		GregorianCalendar c = new GregorianCalendar();
		c.add(Calendar.DATE, offset);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** This month's day at midnight. */
	public static Date dayOfMonth(int day)
	{
		Calendar c = cal(day(0));
		c.set(Calendar.DAY_OF_MONTH, day);
		return c.getTime();
	}

	public static Date addDays(Date date, int days)
	{
		Calendar c = cal(date);
		c.add(Calendar.DATE, days);
		return c.getTime();
	}

	public static Calendar cal(Date date)
	{
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c;
	}

	public static <T> List<T> all(Container root, Class<T> type)
	{
		List<T> found = new ArrayList<T>();
		for (Component c : root.getComponents())
		{
			if (type.isInstance(c))
			{
				found.add(type.cast(c));
			}
			if (c instanceof Container)
			{
				found.addAll(all((Container) c, type));
			}
		}
		return found;
	}

	public static List<String> texts(Container root)
	{
		List<String> texts = new ArrayList<String>();
		for (JLabel label : all(root, JLabel.class))
		{
			if (label.getText() != null && !label.getText().isEmpty())
			{
				texts.add(label.getText());
			}
		}
		return texts;
	}

	/** The cell of the given date in a grid whose day header shows the ISO date (preset 1000). */
	public static JPanel cell(Container grid, Date date)
	{
		String key = DateStrings.formatIsoDate(cal(date));
		for (JLabel label : all(grid, JLabel.class))
		{
			if (key.equals(label.getText()))
			{
				return (JPanel) label.getParent().getParent();
			}
		}
		return null;
	}

	public static List<String> cellTexts(Container grid, Date date)
	{
		JPanel cell = cell(grid, date);
		return cell == null ? new ArrayList<String>() : texts(cell);
	}

	/** The filler label under the events of a day: its empty part. */
	public static JLabel emptyPart(Container grid, Date date)
	{
		for (JLabel label : all(cell(grid, date), JLabel.class))
		{
			if (label.getComponentPopupMenu() != null)
			{
				return label;
			}
		}
		return null;
	}

	/** The number of day cells: each has one date header that selects the day. */
	public static int cellCount(Container grid)
	{
		int cells = 0;
		for (JPanel panel : all(grid, JPanel.class))
		{
			for (java.awt.event.MouseListener listener : panel.getMouseListeners())
			{
				cells += listener.getClass().getSimpleName().equals("DayPanelMouseListener") ? 1 : 0;
			}
		}
		return cells;
	}

	/** The first date shown in a grid whose day header shows the ISO date. */
	public static String firstDay(Container grid)
	{
		for (String text : texts(grid))
		{
			if (text.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"))
			{
				return text;
			}
		}
		return null;
	}

	public static JLabel label(Container root, String text)
	{
		for (JLabel label : all(root, JLabel.class))
		{
			if (text.equals(label.getText()))
			{
				return label;
			}
		}
		return null;
	}

	/** Shows this month's grid, with no day selected, in a window of the host. */
	public JPanel showCalendar()
	{
		panel = calendar.getCalendarPanel("main", dayOfMonth(1), false);
		show(panel);
		return panel;
	}

	/** Opens the form of the event line with this text by a double click. */
	public Window openEvent(String text)
	{
		doubleClick(label(panel, text));
		return window("Terminansicht");
	}

	public static void setTitle(Window form, String title)
	{
		all(form, JTextField.class).get(0).setText(title);
	}

	public JFrame show(JPanel panel)
	{
		JFrame frame = new JFrame("Host");
		frame.add(panel);
		frame.setBounds(0, 0, 1000, 800);
		frame.setVisible(true);
		sync();
		return frame;
	}

	/** Closes every shown window, so the next test starts on an empty screen. */
	public static void closeAll()
	{
		for (Window w : Window.getWindows())
		{
			if (w.isShowing())
			{
				w.dispose();
			}
		}
		sync();
	}

	public static void sync()
	{
		try
		{
			Robot robot = new Robot();
			robot.waitForIdle();
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
				}
			});
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static void waitFor(Callable<Boolean> condition)
	{
		long end = System.currentTimeMillis() + 10000;
		try
		{
			while (!condition.call())
			{
				if (System.currentTimeMillis() > end)
				{
					throw new AssertionError("timed out");
				}
				Thread.sleep(50);
			}
		}
		catch (AssertionError e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public static Window window(final String title)
	{
		final Window[] found = new Window[1];
		waitFor(new Callable<Boolean>()
		{
			public Boolean call()
			{
				found[0] = showing(title);
				return found[0] != null;
			}
		});
		return found[0];
	}

	public static Window showing(String title)
	{
		Window found = null;
		for (Window w : Window.getWindows())
		{
			String t = w instanceof JFrame ? ((JFrame) w).getTitle()
					: w instanceof java.awt.Dialog ? ((java.awt.Dialog) w).getTitle() : null;
			if (w.isShowing() && title.equals(t))
			{
				found = w;
			}
		}
		return found;
	}

	/** Waits for the modal dialog with this title, answers it with the choice and returns its text. */
	public static String answer(String title, final Object choice)
	{
		Window dialog = window(title);
		final JOptionPane pane = all(dialog, JOptionPane.class).get(0);
		String message = String.valueOf(pane.getMessage());
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				pane.setValue(choice);
			}
		});
		return message;
	}

	/** A real click by the pointer: button is InputEvent.BUTTON1_DOWN_MASK or BUTTON3_DOWN_MASK. */
	public static void click(Component c, int button, int count)
	{
		try
		{
			Robot robot = new Robot();
			robot.setAutoDelay(30);
			// Past the double click interval, so clicks of an earlier step never count with these.
			robot.delay(600);
			Point p = c.getLocationOnScreen();
			robot.mouseMove(p.x + c.getWidth() / 2, p.y + Math.min(c.getHeight() / 2, 8));
			robot.waitForIdle();
			for (int i = 0; i < count; i++)
			{
				robot.mousePress(button);
				robot.mouseRelease(button);
			}
			robot.waitForIdle();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		sync();
	}

	public static void leftClick(Component c)
	{
		click(c, InputEvent.BUTTON1_DOWN_MASK, 1);
	}

	public static void rightClick(Component c)
	{
		click(c, InputEvent.BUTTON3_DOWN_MASK, 1);
	}

	public static void doubleClick(Component c)
	{
		click(c, InputEvent.BUTTON1_DOWN_MASK, 2);
	}

	/** Presses the button with this text, as a click would, without waiting for a dialog it opens. */
	public static void press(Container root, String text)
	{
		for (final AbstractButton button : all(root, AbstractButton.class))
		{
			if (text.equals(button.getText()))
			{
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						button.doClick();
					}
				});
				sync();
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** The showing menu item with this text, or null. */
	public static JMenuItem menuItem(String text)
	{
		for (Window w : Window.getWindows())
		{
			for (JMenuItem item : all(w, JMenuItem.class))
			{
				if (item.isShowing() && text.equals(item.getText()))
				{
					return item;
				}
			}
		}
		return null;
	}
}
