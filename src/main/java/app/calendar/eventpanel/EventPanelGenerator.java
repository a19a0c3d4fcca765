/*
 * Builds a Swing form that shows one calendar event and, where the configuration allows, lets the
 * user edit and save it. createEventPanel lays out a fresh panel and fills the date, time, alarm
 * and repeat combo boxes. It then copies the event's values into the controls and enables or hides
 * them by the config's edit rules. Saving goes through saveEvent, which validates the controls,
 * writes their values into the event it is given, hands it to callbackHandler as an update or a
 * creation and disposes the enclosing frame. Most controls come from lazy getters and are created
 * once per instance, so every panel built here reuses them; config and callbackHandler must be set
 * before the first panel is built.
 */
package app.calendar.eventpanel;

import IxtaLio.IxtaLio_2;

import calendar.picker.AutoCompleteComboBox;
import calendar.picker.ComboItem;
import calendar.picker.DateStrings;

import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackEventPanel;
import iSit.iCalendar.iConfig.ISITCalendarConfigRead;
import iSit.iCalendar.iCore.ISITCalendarEvent;
import iSit.iCalendar.iCore.ISITCalendarEventType;
import iSit.iCalendar.iEventPanelGenerator.ISITCalendarEventPanelGenerator;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * One instance holds the controls and can build several panels; each createEventPanel call
 * replaces the models, labels and buttons that the previous call set.
 */
public class EventPanelGenerator extends IxtaLio_2 implements ISITCalendarEventPanelGenerator {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Text labels are created anew by layoutPanel for each panel, and these fields keep only the
	 * latest ones, which createEventPanel shows, hides and enables.
	 */
	private javax.swing.JLabel titleLabel = null;
	private javax.swing.JLabel startLabel = null;
	private javax.swing.JLabel endLabel = null;
	private javax.swing.JLabel alarmLabel = null;
	private javax.swing.JLabel allDayLabel = null;
	private javax.swing.JLabel repeatLabel = null;
	/**
	 * Package-visible, like the time boxes, allDayCheck and repeatCheck; createEventPanel switches
	 * these repeat labels on and off with the event's repeat state.
	 */
	JLabel repeatEveryLabel = null;
	JLabel repeatUntilLabel = null;
	JLabel holidaysLabel = null;
	private javax.swing.JLabel calendarLabel = null;
	private javax.swing.JLabel textLabel = null;
	
	/**
	 * saveButton and goButton are replaced by each layoutPanel call, so a listener added to them
	 * belongs to one panel only; the two alarm buttons are created once and keep the single
	 * listener their getters attach.
	 */
	private javax.swing.JButton saveButton = null;
	private javax.swing.JButton goButton = null;
	private javax.swing.JButton changeAlarmButton = null;
	private javax.swing.JButton noAlarmButton = null;
	
	private JTextField titleField = null;
	
	private JScrollPane textScrollPane = null;
	private JTextArea textArea = null;
	
	/**
	 * These boxes start without items; their models are rebuilt on every createEventPanel call
	 * before any entry is selected by label.
	 */
	private AutoCompleteComboBox startDateBox = null;
	private AutoCompleteComboBox endDateBox = null;
	
	AutoCompleteComboBox startTimeBox = null;
	AutoCompleteComboBox endTimeBox = null;
	private AutoCompleteComboBox alarmTimeBox = null;
	private AutoCompleteComboBox alarmUnitBox = null;
	private AutoCompleteComboBox alarmTypeBox = null;
	private AutoCompleteComboBox alarmRefBox = null;
	
	/**
	 * Not editable by the user; they display the stored alarm, and saveEvent removes the alarm
	 * only when both hold blank text.
	 */
	private JTextField alarmDateField = null;
	private JTextField alarmTimeField = null;
	
	private JComboBox calendarCombo = null;
	JCheckBox allDayCheck = null;
	private JCheckBox finishedCheck;
	JCheckBox repeatCheck = null;
	
	private JTextField repeatCountField = null;
	private AutoCompleteComboBox repeatTypeBox = null;
	private AutoCompleteComboBox repeatWorkdaysBox = null;
	private AutoCompleteComboBox repeatEndBox = null;
	
	/**
	 * Receives the goEvent, updateEvent and createEvent calls, so it must be set before the go or
	 * save button is used.
	 */
	public ISITCalendarCallbackEventPanel callbackHandler = null;
	/**
	 * Read at the very start of createEventPanel for edit and go permissions, repeat rules and
	 * event types, so it must be set before that call.
	 */
	public ISITCalendarConfigRead config = null;
	
	@Override
	public JPanel createEventPanel(ISITCalendarEvent event) {
		
		// Both flags depend on the event's type; allowedToEdit can still be narrowed below for
		// repeating events, and every enable and listener choice after that follows its final
		// value.
		boolean allowedToEdit = config.getEventTypeEditable(event.getEventTypeID());
		boolean allowedToGo = config.getEventTypeShowGoButton(event.getEventTypeID());
		
		// A new panel per call, but the lazily created controls are shared: adding them to this
		// panel moves them out of any earlier one, because a Swing component has one parent at a
		// time.
		JPanel panel = new JPanel();
		
		// Must run first, because it creates the labels, the save button and the go button that
		// the rest of this method uses, and it unticks the repeat check.
		layoutPanel(panel);
		
		// The time models have to exist before the selectByLabel calls further down pick entries
		// from them.
		fillTimeModels();
		// Both dates bound the selectable range, so neither may be null. The range reaches a later
		// repeat end of a series too, so the "repeat until" box can select it.
		fillDateModels(event.getStartDate(), event.getRepeatValue() != 0
				&& event.getRepeatDateStop().after(event.getStopDate()) ? event.getRepeatDateStop() : event.getStopDate());
		
		
		// DefaultComboBoxModel selects the first element it is given, so the alarm boxes start on
		// the '-' entry, Minuten, Bevor and Start, and the repeat boxes on Tage and '-'.
		initAlarmModels();
		initRepeatModels();
		
		// The listener goes on the button created by this call's layoutPanel, so listeners from
		// earlier panels never pile up on it.
		if (allowedToGo) {
			goButton.setVisible(true);
			goButton.addActionListener(new GoToEventListener(this,event, panel));
		} else {
			goButton.setVisible(false);
		}
		
		// A repeat value of 0 marks a non-repeating event. The "repeat until" box is still preset
		// to the event's stop date, so it holds a listed date if repetition is switched on, and
		// the reused count field is set back to 0.
		if (event.getRepeatValue() == 0) {
			Calendar repeatEndCal = Calendar.getInstance();
			repeatEndCal.setTime(event.getStopDate());
			getRepeatEndBox().selectByLabel(DateStrings.formatGermanDate(repeatEndCal));
			getRepeatCountField().setText("0");
			
			repeatEveryLabel.setVisible(false);
			getRepeatCountField().setVisible(false);
			getRepeatTypeBox().setVisible(false);
			holidaysLabel.setVisible(false);
			getRepeatWorkdaysBox().setVisible(false);
			repeatUntilLabel.setVisible(false);
			getRepeatEndBox().setVisible(false);
			
		} else {
			// A repeating event stays editable only if its type and the repeat setting both allow
			// it; a false result here also locks every other field further down.
			if (allowedToEdit) {
				allowedToEdit = config.isEventRepeatAllowedToEdit();
			}
			Calendar repeatEndCal = Calendar.getInstance();
			repeatEndCal.setTime(event.getRepeatDateStop());
			// This date is inside the box's range because fillDateModels was given the repeat stop
			// whenever it lies after the stop date.
			getRepeatEndBox().selectByLabel(DateStrings.formatGermanDate(repeatEndCal));
			
			getRepeatCountField().setText(String.valueOf(event.getRepeatValue()));
			// The stored repeat type is a Calendar field number, e.g. 2 for MONTH, matched against
			// the codes initRepeatModels gives the type box.
			getRepeatTypeBox().selectByCode(String.valueOf(event.getRepeatType()));
			// The stored behaviour string is matched against the codes nothing, omit, date_down
			// and date_up from initRepeatModels.
			getRepeatWorkdaysBox().selectByCode(event.getRepeatOnlyWorkdaysBehaviour());
			
			// Ticked here because layoutPanel unticks the shared check for every new panel.
			getRepeatCheck().setSelected(true);
			repeatEveryLabel.setVisible(true);
			getRepeatTypeBox().setVisible(true);
			getRepeatCountField().setVisible(true);
			
			// The weekend and holiday row appears only when the config enables that option, even
			// for a repeating event.
			if (config.getConfigEventRepeatOnlyOnWorkdaysOptionVisible()) {
				holidaysLabel.setVisible(true);
				getRepeatWorkdaysBox().setVisible(true);
			} else {
				holidaysLabel.setVisible(false);
				getRepeatWorkdaysBox().setVisible(false);
			}
			repeatUntilLabel.setVisible(true);
			getRepeatEndBox().setVisible(true);
			
		}
		
		// Repeat settings can change only on an event whose parent ID is null or empty and only
		// with edit permission, which for a repeating event already includes the repeat permission
		// from above.
		if ((event.getParentID() == null || event.getParentID().equals("")) && allowedToEdit) {
			getRepeatCheck().setEnabled(true);
			repeatEveryLabel.setEnabled(true);
			getRepeatCountField().setEnabled(true);
			getRepeatTypeBox().setEnabled(true);
			holidaysLabel.setEnabled(true);
			getRepeatWorkdaysBox().setEnabled(true);
			repeatUntilLabel.setEnabled(true);
			getRepeatEndBox().setEnabled(true);
		} else {
			getRepeatCheck().setEnabled(false);
			repeatEveryLabel.setEnabled(false);
			getRepeatCountField().setEnabled(false);
			getRepeatTypeBox().setEnabled(false);
			holidaysLabel.setEnabled(false);
			getRepeatWorkdaysBox().setEnabled(false);
			repeatUntilLabel.setEnabled(false);
			getRepeatEndBox().setEnabled(false);
		}
		
		getNoAlarmButton().setVisible(true);
		getChangeAlarmButton().setVisible(true);
		// The alarm fields only display the stored alarm: the date goes through the same formatter
		// used to pick date box entries, and the time is copied as the event's string.
		if( event.getAlarmDate() != null ) {
			
			Calendar alarmCal = Calendar.getInstance();
			alarmCal.setTime(event.getAlarmDate());
			
			getAlarmDateField().setText(DateStrings.formatGermanDate(alarmCal));
			getAlarmTimeField().setText(event.getAlarmTime());
			
		} else {
			getAlarmDateField().setText("");
			getAlarmTimeField().setText("");
		}
		
		// The event's time strings are looked up among the H:mm labels from fillTimeModels, where
		// hours carry no leading zero, e.g. 9:05 rather than 09:05.
		getStartTimeBox().selectByLabel(event.getStartTime());
		getEndTimeBox().selectByLabel(event.getStopTime());
		
		// Start and stop days are picked by their formatted date; their times of day were already
		// placed in the time boxes above.
		Calendar startCal = Calendar.getInstance();
		startCal.setTime(event.getStartDate());
		getStartDateBox().selectByLabel(DateStrings.formatGermanDate(startCal));
		
		Calendar endCal = Calendar.getInstance();
		endCal.setTime(event.getStopDate());
		getEndDateBox().selectByLabel(DateStrings.formatGermanDate(endCal));
		
		getTitleField().setText(event.getTitle());
		// Caret position 0 keeps the start of a long title in view.
		getTitleField().setCaretPosition(0);
		getTextArea().setText(event.getText());
		
		// The button becomes Speichern with a SaveEventListener, or Schließen with a
		// CloseListener, depending on the final edit permission.
		if (allowedToEdit) {
			saveButton.setText("Speichern");
			// Saving writes into a copy, so the stored event changes only when the change is
			// accepted.
			saveButton.addActionListener(new SaveEventListener(this,(ISITCalendarEvent) event.clone(), panel));
		} else {
			saveButton.setText("Schließen");
			saveButton.addActionListener(new CloseListener(this,panel));
		}
		
		// The combo is shared by every panel, so items from a previous event are removed before
		// refilling.
		getCalendarCombo().removeAllItems();
		
		HashMap<String, ISITCalendarEventType> eventTypes = config.getEventTypes();

		// With no event types configured the calendar row is hidden; the combo then has no
		// selection, and saveEvent leaves the event type unchanged.
		if (eventTypes.size()==0) {
			getCalendarCombo().setVisible(false);
			calendarLabel.setVisible(false);
		} else {
			
			getCalendarCombo().setVisible(true);
			calendarLabel.setVisible(true);
			
			// HashMap order is unspecified, so the combo's order is not fixed. It lists the
			// event's own type, even when that type is not editable, plus every editable type, so
			// an event can be moved only into editable types.
			for (String id:eventTypes.keySet()) {
				if (event.getEventTypeID().equals(id) || config.getEventTypeEditable(id)) {
					ISITCalendarEventType eventType = eventTypes.get(id);
					ComboItem item = new ComboItem(id,eventType.getName());
					getCalendarCombo().addItem(item);
					if (event.getEventTypeID().equals(id)) getCalendarCombo().setSelectedItem(item);
				}
			}
		}
		
		if (event.getIsAllDayEvent()) {
			getAllDayCheck().setSelected(true);
		} else {
			getAllDayCheck().setSelected(false);
		}
		
		// A null finished flag disables the box, a set one enables it; read-only mode below disables
		// it in either case.
		if (event.getIsFinished()==null) {
			getFinishedCheck().setEnabled(false);
			getFinishedCheck().setSelected(false);
		} else {
			getFinishedCheck().setEnabled(true);
			if (event.getIsFinished()) {
				getFinishedCheck().setSelected(true);
			} else {
				getFinishedCheck().setSelected(false);
			}
		}
		
		// Read-only mode disables every field and hides the alarm buttons; the repeat controls
		// were already disabled above because the same flag drives them.
		if (!allowedToEdit) {
			
			getFinishedCheck().setEnabled(false);
			
			getNoAlarmButton().setVisible(false);
			getChangeAlarmButton().setVisible(false);
		
			getCalendarCombo().setEnabled(false);
			getTitleField().setEnabled(false);
			getStartDateBox().setEnabled(false);
			getEndDateBox().setEnabled(false);
			getAllDayCheck().setEnabled(false);
			getAlarmDateField().setEnabled(false);
			getAlarmTimeField().setEnabled(false);
			getTextArea().setEnabled(false);
			getStartTimeBox().setEnabled(false);
			getEndTimeBox().setEnabled(false);
				
		} else {
			
			 getChangeAlarmButton().setVisible(true);
			 getNoAlarmButton().setVisible(true);
			
			getCalendarCombo().setEnabled(true);
			getTitleField().setEnabled(true);
			getStartDateBox().setEnabled(true);
			getEndDateBox().setEnabled(true);
			getAllDayCheck().setEnabled(true);
			getAlarmDateField().setEnabled(true);
			getAlarmTimeField().setEnabled(true);
			getTextArea().setEnabled(true);
			
			// The time boxes start disabled for all-day events, whose saved times saveEvent forces
			// to 0:00 anyway.
			if (event.getIsAllDayEvent()) {
				getStartTimeBox().setEnabled(false);
				getEndTimeBox().setEnabled(false);
			} else {
				getStartTimeBox().setEnabled(true);
				getEndTimeBox().setEnabled(true);
			}
			
		}
		
		return panel;
		
	}
	
	/**
	 * Gives the four alarm boxes fresh models and hides them; saveEvent reads their codes to
	 * compute an alarm relative to the event's start or end.
	 */
	private void initAlarmModels() {
		
		DefaultComboBoxModel alarmTimeModel = new DefaultComboBoxModel();
        
		DefaultComboBoxModel alarmUnitModel = new DefaultComboBoxModel();
		DefaultComboBoxModel alarmTypeModel = new DefaultComboBoxModel();
		DefaultComboBoxModel alarmRefModel = new DefaultComboBoxModel();
		
		// Code -1 with label '-' is the first and so the default entry, which saveEvent takes as
		// no new alarm; amounts 1 to 365 use the number as both code and label.
		alarmTimeModel.addElement(new ComboItem("-1","-"));
		for (int i = 1; i < 366; i++) {
			
			String s = String.valueOf(i);
			
			alarmTimeModel.addElement(new ComboItem(s,s));
		}
		
		// saveEvent compares these codes as text: Minuten maps to MINUTE, Stunden to HOUR_OF_DAY
		// and any other unit to DAY_OF_YEAR; type Bevor negates the amount, and reference Start
		// uses the start time while any other code uses the end.
		alarmUnitModel.addElement(new ComboItem("Minuten","Minuten"));
		alarmUnitModel.addElement(new ComboItem("Stunden","Stunden"));
		alarmUnitModel.addElement(new ComboItem("Tage","Tage"));
		
		alarmTypeModel.addElement(new ComboItem("Bevor","Bevor"));
		alarmTypeModel.addElement(new ComboItem("Nach","Nach"));
		
		alarmRefModel.addElement(new ComboItem("Start","Start"));
		alarmRefModel.addElement(new ComboItem("Ende","Ende"));
		
		// The boxes start hidden, yet saveEvent validates and reads them whether they are visible
		// or not.
		getAlarmTimeBox().setModel(alarmTimeModel);
		getAlarmTimeBox().setVisible(false);
		
		getAlarmUnitBox().setModel(alarmUnitModel);
		getAlarmUnitBox().setVisible(false);
		
		getAlarmTypeBox().setModel(alarmTypeModel);
		getAlarmTypeBox().setVisible(false);
		
		getAlarmRefBox().setModel(alarmRefModel);
		getAlarmRefBox().setVisible(false);
		
	}
	
	/**
	 * Rebuilds the models for the repeat unit box and the weekend and holiday behaviour box on
	 * each panel.
	 */
	private void initRepeatModels() {
		
		DefaultComboBoxModel repeatTypeModel = new DefaultComboBoxModel();
        
		DefaultComboBoxModel repeatWorkdaysModel = new DefaultComboBoxModel();
		
		// These codes are the Calendar fields written to the event as its repeat type through
		// Integer.parseInt. createEventPanel selects by String.valueOf of the stored type, so they
		// must stay numeric and match the stored values.
		repeatTypeModel.addElement(new ComboItem(String.valueOf(Calendar.DATE),"Tage"));
		repeatTypeModel.addElement(new ComboItem(String.valueOf(Calendar.WEEK_OF_MONTH),"Wochen"));
		repeatTypeModel.addElement(new ComboItem(String.valueOf(Calendar.MONTH),"Monate"));
		repeatTypeModel.addElement(new ComboItem(String.valueOf(Calendar.YEAR),"Jahre"));

		getRepeatTypeBox().setModel(repeatTypeModel);
		
		// These behaviour codes are what saveEvent stores on the event and what createEventPanel
		// selects by; 'nothing' comes first and so is the default.
		repeatWorkdaysModel.addElement(new ComboItem("nothing","-"));
		repeatWorkdaysModel.addElement(new ComboItem("omit","auslassen"));
		repeatWorkdaysModel.addElement(new ComboItem("date_down","vorverlegen"));
		repeatWorkdaysModel.addElement(new ComboItem("date_up","nachverlegen"));
		
		getRepeatWorkdaysBox().setModel(repeatWorkdaysModel);
		
	}
	
	/**
	 * Builds the same item list for the start, end and repeat-until boxes, one item per day, each
	 * with code and alias ddMMyyyy and label dd.MM.yyyy; both dates must be non-null.
	 */
	private void fillDateModels(Date startDate, Date endDate) {
		
		DefaultComboBoxModel startDateModel = new DefaultComboBoxModel();
		DefaultComboBoxModel endDateModel = new DefaultComboBoxModel();
		DefaultComboBoxModel repeatEndModel = new DefaultComboBoxModel();
		
		// offer dates from six months before the start to six months after the end
		GregorianCalendar calendar = new GregorianCalendar();
		// The running calendar keeps the start's time of day and calendarEnd keeps the end's, so
		// the final day, six months after the end, gets an item only when the start's time of day
		// is earlier than the end's.
		calendar.setTime(startDate);
		// Month arithmetic clamps the day: day 31 of month 8 moved back six months lands on the
		// last day of month 2.
		calendar.add(GregorianCalendar.MONTH, -6);
		
		GregorianCalendar calendarEnd = new GregorianCalendar();
		calendarEnd.setTime(endDate);
		calendarEnd.add(GregorianCalendar.MONTH, 6);
		
		// The span is about a year plus the event's length, so each of the three models receives
		// several hundred items.
		while(calendar.before(calendarEnd)) {
			
			String day = String.valueOf(calendar.get(GregorianCalendar.DAY_OF_MONTH));
			String month = String.valueOf((calendar.get(GregorianCalendar.MONTH) + 1));
			String year = String.valueOf(calendar.get(GregorianCalendar.YEAR));
				
			// Padding to two digits turns day 5 of month 3 into code 0503 followed by the year and
			// label 05.03. followed by the year; saveEvent turns the label back into a date
			// through DateStrings.
			if (day.length() == 1) day = "0" + day;
			if (month.length() == 1) month = "0" + month;

			// Each model gets its own item object per day, so no item is shared between the three
			// combo boxes.
			ComboItem startDateItem = new ComboItem(day+month+year,day+"."+month+"."+year);
			startDateItem.setAlias(day + month + year);
			startDateModel.addElement(startDateItem);
			
			ComboItem endDateItem = new ComboItem(day+month+year,day+"."+month+"."+year);
			endDateItem.setAlias(day + month + year);
			endDateModel.addElement(endDateItem);
			
			ComboItem repeatEndItem = new ComboItem(day+month+year,day+"."+month+"."+year);
			repeatEndItem.setAlias(day + month + year);
			repeatEndModel.addElement(repeatEndItem);
			

			calendar.add(GregorianCalendar.DAY_OF_MONTH, 1);
			
		}
		
		// Setting these models replaces whatever list the boxes held for an earlier panel.
		getStartDateBox().setModel(startDateModel);
		getEndDateBox().setModel(endDateModel);
		getRepeatEndBox().setModel(repeatEndModel);
		
	}
	
	/**
	 * Builds matching start and end time lists covering one day, starting at 0:00 and stepping one
	 * minute at a time.
	 */
	private void fillTimeModels() {
		
		DefaultComboBoxModel startTimeModel = new DefaultComboBoxModel();
		DefaultComboBoxModel endTimeModel = new DefaultComboBoxModel();
		
		// one entry for every minute of a day
		GregorianCalendar calendar = new GregorianCalendar();
		// The start is day 1 of the current month at 0:00:00; the loop ends when the minute steps
		// roll into day 2, so a normal day yields 1440 entries from 0:00 to 23:59.
		calendar.set(GregorianCalendar.DAY_OF_MONTH, 1);
		calendar.set(GregorianCalendar.HOUR_OF_DAY, 0);
		calendar.set(GregorianCalendar.MINUTE, 0);
		calendar.set(GregorianCalendar.SECOND, 0);
		
		while(calendar.get(GregorianCalendar.DAY_OF_MONTH)==1) {
			
			// Hours are not padded but minutes are: 9:05 gets code 905 and label 9:05, 14:30 gets
			// code 1430; saveEvent splits the label at the colon to get hour and minute.
			String hour = String.valueOf(calendar.get(GregorianCalendar.HOUR_OF_DAY));
			String minute = String.valueOf(calendar.get(GregorianCalendar.MINUTE));
			
			if (minute.length() == 1) minute = "0" + minute;

			ComboItem startTimeItem = new ComboItem(hour+minute,hour+":"+minute);
			startTimeItem.setAlias(hour + minute);
			startTimeModel.addElement(startTimeItem);
			
			ComboItem endTimeItem = new ComboItem(hour+minute,hour+":"+minute);
			endTimeItem.setAlias(hour + minute);
			endTimeModel.addElement(endTimeItem);
			
			calendar.add(GregorianCalendar.MINUTE, 1);
			
		}
		
		getStartTimeBox().setModel(startTimeModel);
		getEndTimeBox().setModel(endTimeModel);
		
	}
	
	/**
	 * Lays out a three-column GridBag form, labels in column 0 and controls in columns 1 and 2,
	 * moving down one row per block with the row counter.
	 */
	private void layoutPanel(JPanel panel) {
		
		// Layout panel
		panel.setLayout(new GridBagLayout());
		int row = 0;
		// GridBagConstraint erzeugen für Zeile, Spalte....
		GridBagConstraints firstRowConstraints = new GridBagConstraints();
		// Row 0 carries only the finished check, placed in columns 1 and 2.
		firstRowConstraints.gridy = row;
		firstRowConstraints.weightx = 1.0D;
		firstRowConstraints.weighty = 0.0D;
		firstRowConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		firstRowConstraints.fill = java.awt.GridBagConstraints.BOTH;
		// Abstand
		firstRowConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
		
		// Most constraints are cloned from the previous one, so insets, weights, anchor and fill
		// carry over; each clone resets only what differs, and forgetting to reset gridwidth would
		// widen the next cell.
		GridBagConstraints finishedCheckConstraints = (GridBagConstraints) firstRowConstraints.clone();
		finishedCheckConstraints.gridx = 1;
		finishedCheckConstraints.gridwidth = 2;
		panel.add(getFinishedCheck(), finishedCheckConstraints);
		
		row++;
		GridBagConstraints titleLabelConstraints = new GridBagConstraints();
		titleLabelConstraints.gridx = 0;
		titleLabelConstraints.gridy = row;
		titleLabelConstraints.weightx = 1.0D;
		titleLabelConstraints.weighty = 0.0D;
		titleLabelConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		titleLabelConstraints.fill = java.awt.GridBagConstraints.BOTH;
		// Abstand
		titleLabelConstraints.insets = new java.awt.Insets(3, 3, 3, 3);
		
		titleLabel = new JLabel();
		titleLabel.setText("Titel:");
		panel.add(titleLabel, titleLabelConstraints);
		
		GridBagConstraints gridBagConstraintsEventTitle = (GridBagConstraints) titleLabelConstraints.clone();
		gridBagConstraintsEventTitle.gridx = 1;
		gridBagConstraintsEventTitle.gridwidth = 2;
		panel.add(getTitleField(), gridBagConstraintsEventTitle);
		
		row++;
		GridBagConstraints startLabelConstraints = (GridBagConstraints) gridBagConstraintsEventTitle.clone();
		startLabelConstraints.gridx = 0;
		startLabelConstraints.gridy = row;
		// The title field spanned two columns, so the width must drop back to 1 for the label.
		startLabelConstraints.gridwidth = 1;
		
		startLabel = new JLabel();
		startLabel.setText("Start:");
		panel.add(startLabel, startLabelConstraints);
		
		GridBagConstraints startDateBoxConstraints = (GridBagConstraints) startLabelConstraints.clone();
		startDateBoxConstraints.gridx = 1;
		panel.add(getStartDateBox(), startDateBoxConstraints);
		
		GridBagConstraints startTimeBoxConstraints = (GridBagConstraints) startDateBoxConstraints.clone();
		startTimeBoxConstraints.gridx = 2;
		panel.add(getStartTimeBox(), startTimeBoxConstraints);
		
		row++;
		GridBagConstraints endLabelConstraints = (GridBagConstraints) startTimeBoxConstraints.clone();
		endLabelConstraints.gridx = 0;
		endLabelConstraints.gridy = row;
		
		endLabel = new JLabel();
		endLabel.setText("Ende:");
		panel.add(endLabel, endLabelConstraints);
		
		GridBagConstraints endDateBoxConstraints = (GridBagConstraints) endLabelConstraints.clone();
		endDateBoxConstraints.gridx = 1;
		panel.add(getEndDateBox(), endDateBoxConstraints);
		
		GridBagConstraints endTimeBoxConstraints = (GridBagConstraints) endDateBoxConstraints.clone();
		endTimeBoxConstraints.gridx = 2;
		panel.add(getEndTimeBox(), endTimeBoxConstraints);
		
		row++;
		// Cloned from a one-column cell, so gridwidth is already 1 here.
		GridBagConstraints allDayLabelConstraints = (GridBagConstraints) endTimeBoxConstraints.clone();
		allDayLabelConstraints.gridx = 0;
		allDayLabelConstraints.gridy = row;
		
		allDayLabel = new JLabel();
		allDayLabel.setText("Ganztägig:");
		panel.add(allDayLabel , allDayLabelConstraints);
		
		GridBagConstraints allDayCheckConstraints = (GridBagConstraints) allDayLabelConstraints.clone();
		allDayCheckConstraints.gridx = 1;
		allDayCheckConstraints.gridwidth = 2;
		panel.add(getAllDayCheck(), allDayCheckConstraints);
		
		row++;
		
		GridBagConstraints repeatingLabelConstraint = (GridBagConstraints) allDayCheckConstraints.clone();
		repeatingLabelConstraint.gridx = 0;
		repeatingLabelConstraint.gridy = row;
		repeatingLabelConstraint.gridwidth = 1;
		
		repeatLabel = new JLabel();
		repeatLabel.setText("Wiederholen:");
		panel.add(repeatLabel , repeatingLabelConstraint);
		
		GridBagConstraints repeatingCheckConstraint = (GridBagConstraints) repeatingLabelConstraint.clone();
		repeatingCheckConstraint.gridx = 1;
		repeatingCheckConstraint.gridwidth = 2;
		
		panel.add(getRepeatCheck(), repeatingCheckConstraint);
		// The check is shared by every panel, so each layout unticks it; createEventPanel ticks it
		// again for repeating events.
		getRepeatCheck().setSelected(false);
		
		row++;
		
		GridBagConstraints repeatEveryLabelConstraint = (GridBagConstraints) repeatingCheckConstraint.clone();
		repeatEveryLabelConstraint.gridx = 0;
		repeatEveryLabelConstraint.gridy = row;
		repeatEveryLabelConstraint.gridwidth = 1;
		
		repeatEveryLabel = new JLabel();
		repeatEveryLabel.setText("Wiederhole alle:");
		panel.add(repeatEveryLabel , repeatEveryLabelConstraint);
		
		GridBagConstraints repeatCountFieldConstraint = (GridBagConstraints) repeatEveryLabelConstraint.clone();
		repeatCountFieldConstraint.gridx = 1;
		
		panel.add(getRepeatCountField(), repeatCountFieldConstraint);
		
		GridBagConstraints repeatTypeBoxConstraint = (GridBagConstraints) repeatCountFieldConstraint.clone();
		repeatTypeBoxConstraint.gridx = 2;
		
		panel.add(getRepeatTypeBox(), repeatTypeBoxConstraint);
		
		row++;
		
		// The behaviour label and box inherit gridwidth 1 from the repeat type box.
		GridBagConstraints holidaysLabelConstraint = (GridBagConstraints) repeatTypeBoxConstraint.clone();
		holidaysLabelConstraint.gridx = 0;
		holidaysLabelConstraint.gridy = row;
		
		holidaysLabel = new JLabel();
		holidaysLabel.setText("Feiertage, Sa u. So");
		panel.add(holidaysLabel, holidaysLabelConstraint);
		
		GridBagConstraints repeatWorkdaysBoxConstraint = (GridBagConstraints) holidaysLabelConstraint.clone();
		repeatWorkdaysBoxConstraint.gridx = 1;
		
		panel.add(getRepeatWorkdaysBox(), repeatWorkdaysBoxConstraint);
		
		row++;
		
		GridBagConstraints repeatUntilLabelConstraint = (GridBagConstraints) repeatWorkdaysBoxConstraint.clone();
		repeatUntilLabelConstraint.gridx = 0;
		repeatUntilLabelConstraint.gridy = row;
		
		repeatUntilLabel = new JLabel();
		repeatUntilLabel.setText("Wiederhole bis:");
		panel.add(repeatUntilLabel , repeatUntilLabelConstraint);
		
		GridBagConstraints repeatEndBoxConstraint = (GridBagConstraints) repeatUntilLabelConstraint.clone();
		repeatEndBoxConstraint.gridx = 1;
		
		panel.add(getRepeatEndBox(), repeatEndBoxConstraint);
		
		row++;
		
		GridBagConstraints alarmLabelConstraint = (GridBagConstraints) repeatEndBoxConstraint.clone();
		alarmLabelConstraint.gridx = 0;
		alarmLabelConstraint.gridy = row;
		alarmLabelConstraint.gridwidth = 1;
		
		alarmLabel = new JLabel();
		alarmLabel.setText("Alarm:");
		panel.add(alarmLabel , alarmLabelConstraint);
		
		GridBagConstraints alarmDateFieldConstraints = (GridBagConstraints) alarmLabelConstraint.clone();
		alarmDateFieldConstraints.gridx = 1;
		panel.add(getAlarmDateField(), alarmDateFieldConstraints);
		
		GridBagConstraints alarmTimeFieldConstraints = (GridBagConstraints) alarmDateFieldConstraints.clone();
		alarmTimeFieldConstraints.gridx = 2;
		panel.add(getAlarmTimeField(), alarmTimeFieldConstraints);
		
		row++;
		
		// The alarm buttons sit under the alarm fields in columns 1 and 2, and the four hidden
		// alarm boxes take the two rows after them.
		GridBagConstraints changeAlarmButtonConstraint = (GridBagConstraints) alarmTimeFieldConstraints.clone();
		changeAlarmButtonConstraint.gridx = 1;
		changeAlarmButtonConstraint.gridy = row;
		
		panel.add(getChangeAlarmButton(), changeAlarmButtonConstraint);
		
		GridBagConstraints noAlarmButtonConstraint = (GridBagConstraints) changeAlarmButtonConstraint.clone();
		noAlarmButtonConstraint.gridx = 2;
		
		panel.add(getNoAlarmButton(), noAlarmButtonConstraint);
		
		row++;
		
		GridBagConstraints alarmTimeBoxConstraint = (GridBagConstraints) noAlarmButtonConstraint.clone();
		alarmTimeBoxConstraint.gridx = 1;
		alarmTimeBoxConstraint.gridy = row;
		
		panel.add(getAlarmTimeBox(), alarmTimeBoxConstraint);

		GridBagConstraints alarmUnitBoxConstraint = (GridBagConstraints) alarmTimeBoxConstraint.clone();
		alarmUnitBoxConstraint.gridx = 2;
		
		panel.add(getAlarmUnitBox(), alarmUnitBoxConstraint);
		
		row++;
		
		GridBagConstraints alarmTypeBoxConstraint = (GridBagConstraints) alarmUnitBoxConstraint.clone();
		alarmTypeBoxConstraint.gridx = 1;
		alarmTypeBoxConstraint.gridy = row;
		
		panel.add(getAlarmTypeBox(), alarmTypeBoxConstraint);
		
		GridBagConstraints alarmRefBoxConstraint = (GridBagConstraints) alarmTypeBoxConstraint.clone();
		alarmRefBoxConstraint.gridx = 2;
		
		panel.add(getAlarmRefBox(), alarmRefBoxConstraint);
		
		row++;
		
		GridBagConstraints calendarLabelConstraint = (GridBagConstraints) alarmRefBoxConstraint.clone();
		calendarLabelConstraint.gridx = 0;
		calendarLabelConstraint.gridy = row;
		calendarLabelConstraint.gridwidth = 1;
		
		calendarLabel = new JLabel();
		calendarLabel.setText("Kalender:");
		panel.add(calendarLabel , calendarLabelConstraint);
		
		GridBagConstraints calendarComboConstraint = (GridBagConstraints) calendarLabelConstraint.clone();
		calendarComboConstraint.gridx = 1;
		calendarComboConstraint.gridwidth = 2;
		
		panel.add(getCalendarCombo(), calendarComboConstraint);
		
		row++;
		
		GridBagConstraints textLabelConstraint = (GridBagConstraints) calendarComboConstraint.clone();
		textLabelConstraint.gridx = 0;
		textLabelConstraint.gridy = row;
		textLabelConstraint.gridwidth = 1;
		
		// The label only stretches sideways; the text area next to it is the only cell with
		// weighty 1, so that row takes all extra height.
		textLabelConstraint.fill = java.awt.GridBagConstraints.HORIZONTAL;
		
		textLabel = new JLabel();
		textLabel.setText("Text:");
		panel.add(textLabel , textLabelConstraint);
		
		GridBagConstraints textAreaConstraint = (GridBagConstraints) textLabelConstraint.clone();
		textAreaConstraint.gridx = 1;
		textAreaConstraint.gridwidth = 2;
		textAreaConstraint.weighty = 1.0d;
		textAreaConstraint.fill = java.awt.GridBagConstraints.BOTH;
		
		// The text area sits inside the scroll pane, and the pane is what goes into the grid.
		getTextScrollPane().setViewportView(getTextArea());
		panel.add(getTextScrollPane(), textAreaConstraint);
		
		row++;
		
		// The go and save buttons are centred with fill NONE, so they keep the fixed 150x20 size
		// their creators give them.
		GridBagConstraints sourceButtonConstraint = (GridBagConstraints) textAreaConstraint.clone();
		sourceButtonConstraint.gridx = 1;
		sourceButtonConstraint.gridy = row;
		sourceButtonConstraint.gridwidth = 2;
		sourceButtonConstraint.weighty = 0.0d;
		
		sourceButtonConstraint.anchor = java.awt.GridBagConstraints.CENTER;
		sourceButtonConstraint.fill = java.awt.GridBagConstraints.NONE;
		
		panel.add(createSourceButton(), sourceButtonConstraint);
		
		row++;
		
		GridBagConstraints saveButtonConstraint = (GridBagConstraints) sourceButtonConstraint.clone();
		saveButtonConstraint.gridx = 1;
		saveButtonConstraint.gridy = row;
		saveButtonConstraint.gridwidth = 2;
		saveButtonConstraint.weighty = 0.0d;
		
		saveButtonConstraint.anchor = java.awt.GridBagConstraints.CENTER;
		saveButtonConstraint.fill = java.awt.GridBagConstraints.NONE;
		
		panel.add(createSaveButton(), saveButtonConstraint);
		
	}
	
	/**
	 * A new button per call; createEventPanel sets its final text and its listener.
	 */
	private JButton createSaveButton() {
		saveButton = new JButton();
		saveButton.setText("Save");
		saveButton.setPreferredSize(new java.awt.Dimension(150,20));
		saveButton.setMinimumSize(new java.awt.Dimension(150,20));
		saveButton.setMaximumSize(new java.awt.Dimension(150,20));
		return saveButton;
	}
	
	/**
	 * A new button per call; createEventPanel decides whether it is visible and adds its listener.
	 */
	private JButton createSourceButton() {
		goButton = new JButton();
		goButton.setText("Terminherkunft");
		goButton.setPreferredSize(new java.awt.Dimension(150,20));
		goButton.setMinimumSize(new java.awt.Dimension(150,20));
		goButton.setMaximumSize(new java.awt.Dimension(150,20));
		return goButton;
	}

	/**
	 * This method initializes changeAlarmButton	
	 * 	
	 * @return JButton	
	 */
	final JButton getChangeAlarmButton() {
		// Created once per instance, so its ShowAlarmBoxesListener is attached only once however
		// many panels are built.
		if (changeAlarmButton == null) {
			changeAlarmButton = new JButton();
			changeAlarmButton.setText("Ändern");
			changeAlarmButton.setPreferredSize(new java.awt.Dimension(100,20));
			changeAlarmButton.addActionListener(new ShowAlarmBoxesListener(this));
		}
		return changeAlarmButton;
	}

	/**
	 * This method initializes noAlarmButton	
	 * 	
	 * @return JButton	
	 */
	final JButton getNoAlarmButton() {
		// Created once per instance, so its ClearFieldsListener is attached only once.
		if (noAlarmButton == null) {
			noAlarmButton = new JButton();
			noAlarmButton.setText("Kein Alarm");
			noAlarmButton.setPreferredSize(new java.awt.Dimension(100,20));
			noAlarmButton.addActionListener(new ClearFieldsListener(this));
		}
		return noAlarmButton;
	}

	/**
	 * Notifies the callback with the event, then walks up the panel's parents and disposes the
	 * first JFrame it finds; without a JFrame ancestor the window stays open.
	 */
	void goToEventAndClose(ISITCalendarEvent event,JPanel panel) {
		
		callbackHandler.goEvent(event);

		// search for the parent frame...
		Container myContainer = panel.getParent();
		while (myContainer!=null) {
			if (myContainer instanceof JFrame) {
				JFrame myFrame = (JFrame)myContainer;
				myFrame.dispose();
				break;
			}
			myContainer = myContainer.getParent();
		}

	}
	
	/**
	 * Validates the form, writes its values into the given event, passes the event to
	 * callbackHandler and closes the frame. Each failed check shows a dialog and returns; checks
	 * before the values are set leave the event untouched, but the repeat-until check runs after
	 * several fields are written.
	 */
	final void saveEvent(ISITCalendarEvent event,JPanel panel) {
		
				// Whitespace-only titles count as empty, and focus returns to the title field so
				// it can be filled in.
				if (getTitleField().getText().trim().equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Bitte geben Sie einen Titel ein",
						"Titel",
						JOptionPane.INFORMATION_MESSAGE);
					getTitleField().requestFocus();
					return;
				}
				
				// Each box is checked by mapping its typed text back to a code, and an empty code
				// rejects the save; the order is start time, end time, start date, end date, then
				// the four alarm boxes.
				if (getStartTimeBox()
						.codeForLabel(getStartTimeBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültige Startzeit",
						"Startzeit",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}

				if (getEndTimeBox()
						.codeForLabel(getEndTimeBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültige Endzeit",
						"Endzeit",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}

				if (getStartDateBox()
						.codeForLabel(getStartDateBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültiges Startdatum",
						"Startdatum",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}
				if (getEndDateBox()
						.codeForLabel(getEndDateBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültiges Enddatum",
						"Enddatum",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}
				
				// Alarm-Zeit
				if (getAlarmTimeBox()
						.codeForLabel(getAlarmTimeBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültige Alarmzeit",
						"Alarmzeit",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}
				// Alarm - Einheit?
				if (getAlarmUnitBox()
						.codeForLabel(getAlarmUnitBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültige Alarm-Einheit",
						"Alarmeinheit",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}
				
				// The alarm boxes are checked even while hidden, so their current entries must map
				// to a code for any save to pass.
				if (getAlarmTypeBox()
						.codeForLabel(getAlarmTypeBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültiger Alarmtyp",
						"Alarmtyp",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}
				
				if (getAlarmRefBox()
						.codeForLabel(getAlarmRefBox().getEditorText())
						.equals("")) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültige Alarmreferenz",
						"Alarmreferenz",
						JOptionPane.INFORMATION_MESSAGE);
					return;

				}
				
				// Only digits or empty text pass; empty text skips every repeat setting further
				// down.
				String repeatingCount = getRepeatCountField().getText();
				boolean mayBeNumeric = repeatingCount.matches("[0-9]*");
				if (!mayBeNumeric) {
					JOptionPane.showMessageDialog(
						panel,
						"Ungültige Anzahl der Wiederholung",
						"Wiederholung",
						JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				// Set values
				
				String sDate = ((ComboItem)
						getStartDateBox().getSelectedItem()).getLabel();
				// Dates and times are taken from the selected items' labels, not from the typed
				// text the checks above used.
				String sTime = ((ComboItem)
						getStartTimeBox().getSelectedItem()).getLabel();

				String eDate = ((ComboItem)
						getEndDateBox().getSelectedItem()).getLabel();
				String eTime = ((ComboItem)
						getEndTimeBox().getSelectedItem()).getLabel();
				
				int sHour;
				int sMin;
				int eHour;
				int eMin;
				
				// An all-day event is stored from 0:00 to 0:00 of its chosen days, whatever the
				// time boxes hold.
				if (getAllDayCheck().isSelected()) {
					// All Day Event!
					sHour = 0;
					sMin = 0;
					
					eHour = 0;
					eMin = 0;
					
				} else {
					
					// A label such as 9:05 splits into hour 9 and minute 5.
					sHour = Integer.parseInt(sTime.split(":")[0]);
					sMin = Integer.parseInt(sTime.split(":")[1]);
					

					eHour = Integer.parseInt(eTime.split(":")[0]);
					eMin = Integer.parseInt(eTime.split(":")[1]);
					
				}

				// DateStrings sets the day from the date label, then the hour and minute from
				// above are applied.
				Calendar startCal = Calendar.getInstance();
				DateStrings.setCalendarFromString(startCal, sDate);
				startCal.set(Calendar.HOUR_OF_DAY, sHour);
				startCal.set(Calendar.MINUTE, sMin);

				Calendar endCal = Calendar.getInstance();
				DateStrings.setCalendarFromString(endCal, eDate);
				endCal.set(Calendar.HOUR_OF_DAY, eHour);
				endCal.set(Calendar.MINUTE, eMin);

				// Equal start and end pass, e.g. an all-day event on a single day has the same
				// start and end.
				if (startCal.after(endCal)) {

					JOptionPane.showMessageDialog(
						panel,
						"Das Startdatum liegt hinter dem Enddatum",
						"Start und Ende",
						JOptionPane.INFORMATION_MESSAGE);
					return;
				}

				// Any amount other than -1 replaces the alarm date; e.g. 15, Minuten, Bevor, Start
				// with a 10:00 start gives 9:45 on the same day.
				if (!getAlarmTimeBox()
						.codeForLabel(getAlarmTimeBox().getEditorText())
						.equals("-1")) {

					// Calculate alarm date
					Calendar alarmCal = null;
					// Cloning keeps startCal and endCal unchanged by the add below, since both are
					// still written to the event.
					if (getAlarmRefBox()
							.codeForLabel(getAlarmRefBox().getEditorText())
							.equals("Start")) {
						alarmCal = (Calendar) startCal.clone();
					} else {
						alarmCal = (Calendar) endCal.clone();
					}

					// With Tage the amount is added to DAY_OF_YEAR, e.g. 2 Tage Nach Ende with an
					// 18:00 end gives 18:00 two days later, rolling into the next year when
					// needed.
					int field = 0;
					String unit =
						getAlarmUnitBox().codeForLabel(
							getAlarmUnitBox().getEditorText());
					if (unit.equals("Minuten")) {
						field = Calendar.MINUTE;
					} else if (unit.equals("Stunden")) {
						field = Calendar.HOUR_OF_DAY;
					} else {
						field = Calendar.DAY_OF_YEAR;
					}
					int change =
						Integer.parseInt(
							getAlarmTimeBox().codeForLabel(
								getAlarmTimeBox().getEditorText()));
					if (getAlarmTypeBox()
							.codeForLabel(getAlarmTypeBox().getEditorText())
							.equals("Bevor")) {
						change = change * -1;
					}

					alarmCal.add(field, change);
					event.setAlarmDate(alarmCal.getTime());
	
				} else {

					// Only remove the alarm when no alarm is shown
					if( getAlarmDateField().getText().trim().equals("") &&
							getAlarmTimeField().getText().trim().equals("")) {
						
						// With the '-' entry chosen and the alarm fields still filled, the stored
						// alarm date stays as it was.
						event.setAlarmDate(null);
						
					}

				}

				// Persist values
				event.setAllDayEvent(allDayCheck.isSelected());
				
				// These values are written before the repeat-until check below, so they remain on
				// the event even when that check returns.
				event.setStartDate(startCal.getTime());
				event.setStopDate(endCal.getTime());

				event.setTitle(getTitleField().getText());
				event.setText(getTextArea().getText());

				// Event ist erledigt oder nicht
				event.setIsFinished(getFinishedCheck().isSelected());
				
				// Wiederholungen
				
				if( !(repeatingCount.isEmpty())) {
					// The text is non-empty and digits only, so parsing fails only when the number
					// is too large for an int, and the count then becomes 0.
					int repeatCount = 0;
					try {
						repeatCount = Integer.parseInt(repeatingCount);
					} catch(Exception ex) {
						repeatCount = 0;
					}
					
					Object repeatTypeItem = getRepeatTypeBox().getSelectedItem();
					Object repeatWorkdaysItem = getRepeatWorkdaysBox().getSelectedItem();
					Object repeatEndItem = getRepeatEndBox().getSelectedItem();
					
					if( repeatTypeItem instanceof ComboItem || repeatWorkdaysItem instanceof ComboItem || repeatEndItem instanceof ComboItem ) {
						
						String repeatTypeCode = ((ComboItem)repeatTypeItem).getCode();
						String repeatWorkdaysCode = ((ComboItem)repeatWorkdaysItem).getCode();
						
						String repeatEndDate = ((ComboItem)repeatEndItem).getLabel();
						
						Calendar repeatCal = Calendar.getInstance();
			        	DateStrings.setCalendarFromString(repeatCal, repeatEndDate);
			        	
			        	// The repeat-until moment is 0:00 of its chosen day, so an end at 14:00 on
			        	// that same day is after it and is rejected.
			        	repeatCal.set(Calendar.HOUR_OF_DAY, 0);
			        	repeatCal.set(Calendar.MINUTE, 0);
			        	
			        	// Only this date check depends on the repeat tick; the count, type, end
			        	// and behaviour below are written whether the box is ticked or not.
			        	if(endCal.after(repeatCal) && getRepeatCheck().isSelected()) {

			        		JOptionPane.showMessageDialog(
			        				panel,
			        				"'Wiederhole bis' liegt vor dem Enddatum",
			        				"Start und Ende",
			        				JOptionPane.INFORMATION_MESSAGE);
			        		return;
			        	}
			        	
			        	event.setRepeatValue(repeatCount);
			        	// The type code is a Calendar field number from initRepeatModels, turned
			        	// back into an int.
			        	event.setRepeatType(Integer.parseInt(repeatTypeCode));
			        	event.setRepeatDateStop(repeatCal.getTime());
			        	event.setRepeatOnlyWorkdaysBehaviour(repeatWorkdaysCode);
			        	
					}
					
				}

				// Evtl. Kalender ändern
				if (calendarCombo.getSelectedItem() instanceof ComboItem) {
					
					// The chosen calendar's code becomes the event type; with no ComboItem
					// selected the type stays unchanged.
					event.setEventType(((ComboItem) calendarCombo.getSelectedItem()).getCode());
					
				}

				//-------------------------------
				// now modify or persist the event
				//-------------------------------
				if( !event.getID().equals("") ) {
					
					// An empty ID marks a new event, which goes to createEvent instead; any other
					// ID is passed on as an update.
					callbackHandler.updateEvent(event);
					
				} else {
					
					callbackHandler.createEvent(event);
					
				}
				
				// now search for the parent frame...
				Container myContainer = panel.getParent();
				// The same frame search as goToEventAndClose; the window closes only when a JFrame
				// encloses the panel.
				while (myContainer!=null) {
					if (myContainer instanceof JFrame) {
						JFrame myFrame = (JFrame)myContainer;
						myFrame.dispose();
						break;
					}
					myContainer = myContainer.getParent();
				}
				
			

	}
	
	
	/**
	 * Shown read-only; only code sets its text, from the stored alarm or from listeners.
	 */
	final JTextField getAlarmDateField() {
		if (alarmDateField == null) {
			alarmDateField = new JTextField();
			alarmDateField.setPreferredSize(new java.awt.Dimension(100,20));
			alarmDateField.setEditable(false);
		}
		return alarmDateField;
	}
	final JTextField getAlarmTimeField() {
		if (alarmTimeField == null) {
			alarmTimeField = new JTextField();
			alarmTimeField.setPreferredSize(new java.awt.Dimension(100,20));
			alarmTimeField.setEditable(false);
		}
		return alarmTimeField;
	}
	
	/**
	 * This method initializes StartDateBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	private AutoCompleteComboBox getStartDateBox() {
		// Created without items; fillDateModels supplies its model on each createEventPanel call.
		if (startDateBox == null) {
			startDateBox = new AutoCompleteComboBox();
			startDateBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return startDateBox;
	}
	/**
	 * This method initializes EndDateBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	private AutoCompleteComboBox getEndDateBox() {
		if (endDateBox == null) {
			endDateBox = new AutoCompleteComboBox();
			endDateBox.setPreferredSize(new java.awt.Dimension(100,20));
			
		}
		return endDateBox;
	}
	
	/**
	 * This method initializes TitleField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTitleField() {
		// Preferred width 219 matches the text scroll pane, both spanning columns 1 and 2.
		if (titleField == null) {
			titleField = new JTextField();
			titleField.setPreferredSize(new java.awt.Dimension(219,20));
		}
		return titleField;
	}
	
	/**
	 * This method initializes TextArea	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getTextArea() {
		if (textArea == null) {
			textArea = new JTextArea();
		}
		return textArea;
	}
	
	/**
	 * This method initializes TextScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getTextScrollPane() {
		// layoutPanel sets the text area as this pane's viewport view.
		if (textScrollPane == null) {
			textScrollPane = new JScrollPane();
			textScrollPane.setPreferredSize(new java.awt.Dimension(219,100));
			textScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			textScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		return textScrollPane;
	}
	/**
	 * This method initializes EndTimeBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	private AutoCompleteComboBox getEndTimeBox() {
		if (endTimeBox == null) {
			endTimeBox = new AutoCompleteComboBox();
			endTimeBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return endTimeBox;
	}
	
	/**
	 * This method initializes StartTimeBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	private AutoCompleteComboBox getStartTimeBox() {
		// Created without items; fillTimeModels supplies its model on each createEventPanel call.
		if (startTimeBox == null) {
			startTimeBox = new AutoCompleteComboBox();
			startTimeBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return startTimeBox;
	}

	/**
	 * This method initializes AlarmTimeBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	final AutoCompleteComboBox getAlarmTimeBox() {
		// initAlarmModels gives it the -1 and 1 to 365 entries and hides it on each
		// createEventPanel call.
		if (alarmTimeBox == null) {
			alarmTimeBox = new AutoCompleteComboBox();
			
			alarmTimeBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return alarmTimeBox;
	}

	/**
	 * This method initializes AlarmUnitBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	final AutoCompleteComboBox getAlarmUnitBox() {
		if (alarmUnitBox == null) {
			alarmUnitBox = new AutoCompleteComboBox();
			
			alarmUnitBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return alarmUnitBox;
	}

	/**
	 * This method initializes AlarmTypeBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	final AutoCompleteComboBox getAlarmTypeBox() {
		if (alarmTypeBox == null) {
			alarmTypeBox = new AutoCompleteComboBox();
			
			alarmTypeBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return alarmTypeBox;
	}
	
	/**
	 * This method initializes AlarmRefBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	final AutoCompleteComboBox getAlarmRefBox() {
		if (alarmRefBox == null) {
			alarmRefBox = new AutoCompleteComboBox();
			
			alarmRefBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return alarmRefBox;
	}
	
	/**
	 * This method initializes CalendarCombo	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getCalendarCombo() {
		// Refilled with event types by createEventPanel; saveEvent reads the selected ComboItem's
		// code as the new event type.
		if (calendarCombo == null) {
			calendarCombo = new JComboBox();
			calendarCombo.setPreferredSize(new java.awt.Dimension(150,20));
		}
		return calendarCombo;
	}
	
	/**
	 * This method initializes AllDayCheck	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getAllDayCheck() {
		if (allDayCheck == null) {
			allDayCheck = new JCheckBox();
			allDayCheck.setText("Ganztägig");
			// Attached once, because the check itself is created once per instance.
			allDayCheck.addActionListener(new EnableToggleListener(this));
		}
		return allDayCheck;
	}
	
	/**
	 * This method initializes FinishedCheck	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getFinishedCheck() {
		// Its enabled state follows whether the event's finished flag is null, and read-only mode
		// disables it regardless.
		if (finishedCheck == null) {
			finishedCheck = new JCheckBox();
			finishedCheck.setText("Erledigt");
		}
		return finishedCheck;
	}
	
	/**
	 * This method initializes RepeatCountField	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	final JTextField getRepeatCountField() {
		if (repeatCountField == null) {
			repeatCountField = new JTextField();
			repeatCountField.setPreferredSize(new java.awt.Dimension(100,20));
			// Starts at 0; createEventPanel overwrites it with the event's repeat value, or 0 for
			// a non-repeating event.
			repeatCountField.setText("0");
		}
		return repeatCountField;
	}
	
	/**
	 * This method initializes RepeatTypeBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	final AutoCompleteComboBox getRepeatTypeBox() {
		if (repeatTypeBox == null) {
			repeatTypeBox = new AutoCompleteComboBox();
			repeatTypeBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return repeatTypeBox;
	}
	
	/**
	 * This method initializes RepeatEndBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	final AutoCompleteComboBox getRepeatEndBox() {
		// Its items are the same day range as the date boxes, built by fillDateModels.
		if (repeatEndBox == null) {
			repeatEndBox = new AutoCompleteComboBox();
			repeatEndBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return repeatEndBox;
	}
	
	/**
	 * This method initializes RepeatWorkdaysBox	
	 * 	
	 * @return AutoCompleteComboBox	
	 */
	final AutoCompleteComboBox getRepeatWorkdaysBox() {
		if (repeatWorkdaysBox == null) {
			repeatWorkdaysBox = new AutoCompleteComboBox();
			repeatWorkdaysBox.setPreferredSize(new java.awt.Dimension(100,20));
		}
		return repeatWorkdaysBox;
	}
	
	/**
	 * This method initializes RepeatCheck	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getRepeatCheck() {
		if (repeatCheck == null) {
			repeatCheck = new JCheckBox();
			repeatCheck.setText("Wiederholen");
			// Attached once, together with the check's creation, so repeated panels share one
			// listener.
			repeatCheck.addActionListener(new RepeatVisibilityListener(this));
		}
		return repeatCheck;
	}
	
}
