package app.calendar.ical.ui;

import IxtaLio.IxtaLio_2;

import calendar.picker.ComboItem;

import app.ical.ICalFileImporter;
import app.calendar.model.CalendarEvent;

import iSit.iCalendar.ISITCalendarImporter.ISITCalendarICalImportResult;
import iSit.iCalendar.ISITCalendarImporter.ISITCalendarImporter;
import iSit.iCalendar.iCallbackHandler.ISITCalendarCallbackImporter;
import iSit.iCalendar.iConfig.ISITCalendarConfigRead;
import iSit.iCalendar.iCore.ISITCalendarEvent;
import iSit.iCalendar.iCore.ISITCalendarEventType;
import iSit.iCalendar.iImportPanelGenerator.ISITCalendarImportPanelGenerator;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel offered to the calendar's import dialog. It picks an iCal file and a target event type,
 * then hands each parsed entry to callbackImporter as a new event. configRead must be set before
 * createPanel, and callbackImporter before the import button is pressed.
 */
public class ICalImportPanel extends IxtaLio_2 implements
		ISITCalendarImportPanelGenerator {

	public ISITCalendarCallbackImporter callbackImporter = null;
	public ISITCalendarConfigRead configRead = null;

	private JComboBox importTypeCombo = null;

	private final static String importTypeKey = "ical_import_type";

	private JLabel importTypeLabel = null;
	private JButton importButton = null;
	private JComboBox eventTypeCombo;
	private JLabel targetLabel = null;
	private JLabel fileLabel = null;
	private JTextField filePathField = null;
	private JButton fileButton = null;
	private JPanel panel;

	@Override
	public JPanel createPanel() {
		// Repeated calls return the same panel because initialize builds it only once. The size
		// set here replaces the 330x276 set while building.
		panel = initialize();
		panel.setSize(new Dimension(245, 197));
		return panel;
	}

	/**
	 * Builds the import panel on first call and returns it.
	 * 
	 * @return the import panel
	 */
	private JPanel initialize() {
		// Grid rows from the top: 0 import-type label, 1 import-type combo, 2 file label, 3 path
		// field and file button side by side, 4 target label, 5 event-type combo, 6 import button.
		// Only the path field takes extra width in row 3, so the 30-pixel button keeps its size.
		if (panel == null) {
			GridBagConstraints target_button_gridBagConstraints = new GridBagConstraints();
			target_button_gridBagConstraints.gridx = 1;
			target_button_gridBagConstraints.insets = new Insets(5, 5, 0, 5);
			target_button_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			target_button_gridBagConstraints.gridy = 3;
			GridBagConstraints target_target_gridBagConstraints = new GridBagConstraints();
			target_target_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			target_target_gridBagConstraints.gridy = 3;
			target_target_gridBagConstraints.weightx = 1.0;
			target_target_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			target_target_gridBagConstraints.insets = new Insets(5, 5, 0, 0);
			target_target_gridBagConstraints.gridx = 0;
			GridBagConstraints file_target_gridBagConstraints = new GridBagConstraints();
			file_target_gridBagConstraints.gridx = 0;
			file_target_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			file_target_gridBagConstraints.insets = new Insets(5, 5, 0, 5);
			file_target_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			file_target_gridBagConstraints.gridwidth = 2;
			file_target_gridBagConstraints.gridy = 2;
			fileLabel = new JLabel();
			fileLabel.setText("Datei:");
			// A preferred width of zero lets the horizontal fill decide the width, not the text.
			// The same holds for the other labels, the combos and the path field.
			fileLabel.setMinimumSize(new Dimension(0, 20));
			fileLabel.setMaximumSize(new Dimension(0, 20));
			fileLabel.setPreferredSize(new Dimension(0, 20));
			GridBagConstraints type_target_gridBagConstraints = new GridBagConstraints();
			type_target_gridBagConstraints.gridx = 0;
			type_target_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			type_target_gridBagConstraints.insets = new Insets(5, 5, 0, 5);
			type_target_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			type_target_gridBagConstraints.gridwidth = 2;
			type_target_gridBagConstraints.gridy = 4;
			targetLabel = new JLabel();
			targetLabel.setText("Importieren in:");
			targetLabel.setMinimumSize(new Dimension(0, 20));
			targetLabel.setMaximumSize(new Dimension(0, 20));
			targetLabel.setPreferredSize(new Dimension(0, 20));
			GridBagConstraints target_combo_gridBagConstraints = new GridBagConstraints();
			target_combo_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			target_combo_gridBagConstraints.gridy = 5;
			target_combo_gridBagConstraints.weightx = 1.0;
			target_combo_gridBagConstraints.insets = new Insets(5, 5, 0, 5);
			target_combo_gridBagConstraints.gridwidth = 2;
			target_combo_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			target_combo_gridBagConstraints.gridx = 0;
			GridBagConstraints import_button_gridBagConstraints = new GridBagConstraints();
			import_button_gridBagConstraints.gridx = 0;
			import_button_gridBagConstraints.insets = new Insets(10, 5, 0, 5);
			import_button_gridBagConstraints.gridwidth = 2;
			import_button_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			// weighty 1.0 on the last row takes all extra height, so the rows above stay packed at
			// the top.
			import_button_gridBagConstraints.weighty = 1.0;
			import_button_gridBagConstraints.weightx = 1.0;
			import_button_gridBagConstraints.gridy = 6;
			GridBagConstraints type_label_gridBagConstraints = new GridBagConstraints();
			type_label_gridBagConstraints.gridx = 0;
			type_label_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			type_label_gridBagConstraints.insets = new Insets(5, 5, 0, 5);
			type_label_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			type_label_gridBagConstraints.gridwidth = 2;
			type_label_gridBagConstraints.gridy = 0;
			importTypeLabel = new JLabel();
			importTypeLabel.setText("Import-Typ:");
			importTypeLabel.setMinimumSize(new Dimension(0, 20));
			importTypeLabel.setMaximumSize(new Dimension(0, 20));
			importTypeLabel.setPreferredSize(new Dimension(0, 20));
			GridBagConstraints type_combo_gridBagConstraints = new GridBagConstraints();
			type_combo_gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			type_combo_gridBagConstraints.gridy = 1;
			type_combo_gridBagConstraints.weightx = 1.0;
			type_combo_gridBagConstraints.insets = new Insets(5, 5, 0, 5);
			type_combo_gridBagConstraints.gridwidth = 2;
			type_combo_gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			type_combo_gridBagConstraints.gridx = 0;
			panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setSize(new Dimension(330, 276));
			panel.add(createImportTypeCombo(), type_combo_gridBagConstraints);
			panel.add(importTypeLabel, type_label_gridBagConstraints);
			panel.add(createImportButton(), import_button_gridBagConstraints);
			panel.add(createEventTypeCombo(), target_combo_gridBagConstraints);
			panel.add(targetLabel, type_target_gridBagConstraints);
			panel.add(fileLabel, file_target_gridBagConstraints);
			panel.add(createFilePathField(), target_target_gridBagConstraints);
			panel.add(createFileButton(), target_button_gridBagConstraints);
		}
		return panel;
	}

	private JComboBox createImportTypeCombo() {
		if (importTypeCombo == null) {
			importTypeCombo = new JComboBox();
			importTypeCombo.setPreferredSize(new Dimension(0, 20));
			importTypeCombo.setMaximumSize(new Dimension(0, 20));
			importTypeCombo.setMinimumSize(new Dimension(0, 20));
			ComboItem item = new ComboItem(importTypeKey, "iCal");
			importTypeCombo.addItem(item);
		}
		return importTypeCombo;
	}

	/**
	 * Lists only the event types that configRead reports as editable, with the type ID as code and
	 * the type name as text. If none are editable the box stays empty and runImport does nothing.
	 * Entry order follows HashMap iteration and is not stable.
	 */
	private JComboBox createEventTypeCombo() {
		if (eventTypeCombo == null) {
			eventTypeCombo = new JComboBox();
			eventTypeCombo.setPreferredSize(new Dimension(0, 20));
			eventTypeCombo.setMaximumSize(new Dimension(0, 20));
			eventTypeCombo.setMinimumSize(new Dimension(0, 20));
			HashMap eventTypes = configRead.getEventTypes();
			Iterator iterator = eventTypes.keySet().iterator();
			while (iterator.hasNext()) {
				String eventTypeID = (String) iterator.next();
				if (!configRead.getEventTypeEditable(eventTypeID))
					continue;
				ISITCalendarEventType eventType = (ISITCalendarEventType) eventTypes
						.get(eventTypeID);
				ComboItem item = new ComboItem(eventTypeID, eventType.getName());
				// eventTypeCombo is already assigned at this point, so this returns the same box
				// instead of building another.
				createEventTypeCombo().addItem(item);
			}
		}
		return eventTypeCombo;
	}

	private JButton createImportButton() {
		if (importButton == null) {
			importButton = new JButton();
			importButton.setText("Import Starten");
			importButton.setMinimumSize(new Dimension(150, 20));
			importButton.setMaximumSize(new Dimension(150, 20));
			importButton.setPreferredSize(new Dimension(150, 20));
			importButton.addActionListener(new ImportButtonListener(this));
		}
		return importButton;
	}

	/**
	 * Called by ImportButtonListener. It runs only when a ComboItem is selected, because an empty
	 * box yields null and skips the import. Every parsed entry becomes one new event of the
	 * selected type, sent through callbackImporter.
	 */
	final void runImport() {
		// Ausgewählten Ziel-Termintyp holen
		if (createEventTypeCombo().getSelectedItem() instanceof ComboItem) {
			String eventType = ((ComboItem) createEventTypeCombo()
					.getSelectedItem()).getCode();
			String path = createFilePathField().getText();
			ISITCalendarImporter importer = new ICalFileImporter();
			importer.parseFile(new File(path));
			// getResult must return an ArrayList, or this cast throws ClassCastException.
			ArrayList<ISITCalendarICalImportResult> result = (ArrayList<ISITCalendarICalImportResult>) importer
					.getResult();
			for (ISITCalendarICalImportResult event : result) {
				ISITCalendarEvent eventToAdd = new CalendarEvent();
				eventToAdd.setStartDate(event.getStartDate());
				eventToAdd.setStopDate(event.getEndDate());
				eventToAdd.setTitle(event.getSummary());
				eventToAdd.setText(event.getDescription());
				eventToAdd.setRepeatOnlyWorkdaysBehaviour("");
				eventToAdd.setRepeatDateStop(event.getEndDate());
				eventToAdd.setEventType(eventType);
				eventToAdd.setIsFinished(false);
				callbackImporter.createEvent(eventToAdd);
			}
		}
	}

	private JTextField createFilePathField() {
		if (filePathField == null) {
			filePathField = new JTextField();
			filePathField.setPreferredSize(new Dimension(0, 20));
			filePathField.setMaximumSize(new Dimension(0, 20));
			filePathField.setMinimumSize(new Dimension(0, 20));
		}
		return filePathField;
	}

	private JButton createFileButton() {
		if (fileButton == null) {
			fileButton = new JButton();
			// The icon path is relative, so it is resolved against the working directory.
			fileButton.setIcon(new ImageIcon("images/oeffnen.png"));
			fileButton.setMinimumSize(new Dimension(30, 20));
			fileButton.setMaximumSize(new Dimension(30, 20));
			// VK_UNDEFINED leaves the icon button without a keyboard mnemonic.
			fileButton.setMnemonic(KeyEvent.VK_UNDEFINED);
			fileButton.setPreferredSize(new Dimension(30, 20));
			fileButton.addActionListener(new ImportFileListener(this));
		}
		return fileButton;
	}

	/**
	 * Called by ImportFileListener. The dialog is placed relative to this panel. On cancel or
	 * error the path field keeps its earlier text.
	 */
	final void openFileChooser() {
		JFileChooser chooser = new JFileChooser();
		if (JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(initialize())) {
			File file = chooser.getSelectedFile();
			createFilePathField().setText(file.getAbsolutePath());
		}
	}
}
