/*
 * Builds a Swing panel for importing an iCal file: the user picks a file, chooses a target event
 * type and starts the import. Components are created lazily by the create methods and cached in
 * fields, so repeated calls return the same instances. Two small listener classes route button
 * clicks back to runImport and openFileChooser. runImport parses the file, turns each parsed entry
 * into a CalendarEvent of the chosen type and hands it to callbackImporter. configRead is read
 * while the panel is built, so it must be set before createPanel, and callbackImporter before an
 * import runs.
 */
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

public class ICalImportPanel extends IxtaLio_2 implements
		ISITCalendarImportPanelGenerator {

	/**
	 * Receives each imported event through createEvent, one call per parsed entry.
	 */
	public ISITCalendarCallbackImporter callbackImporter = null;
	/**
	 * Supplies the event types and their editable flags for the target combo. It is read once,
	 * when that combo is first built.
	 */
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

	/**
	 * Every call after the first returns the same panel. The size set here replaces the 330 by 276
	 * set while building, leaving 245 by 197.
	 */
	@Override
	public JPanel createPanel() {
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
		// Lays out seven rows: the import-type label (row 0) and combo (1), the file label (2),
		// the path field in column 0 beside the file button in column 1 (3), the target label (4),
		// the event-type combo (5) and the import button (6). All items except the path field and
		// file button span both columns. The path field's weightx gives column 0 the width the
		// fixed-size button leaves, and the button row's weighty pushes spare height below the
		// last row.
		if (panel == null) {
			GridBagConstraints fileButtonConstraints = new GridBagConstraints();
			fileButtonConstraints.gridx = 1;
			fileButtonConstraints.insets = new Insets(5, 5, 0, 5);
			fileButtonConstraints.anchor = GridBagConstraints.NORTHWEST;
			fileButtonConstraints.gridy = 3;
			GridBagConstraints filePathFieldConstraints = new GridBagConstraints();
			filePathFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
			filePathFieldConstraints.gridy = 3;
			filePathFieldConstraints.weightx = 1.0;
			filePathFieldConstraints.anchor = GridBagConstraints.NORTHWEST;
			filePathFieldConstraints.insets = new Insets(5, 5, 0, 0);
			filePathFieldConstraints.gridx = 0;
			GridBagConstraints fileLabelConstraints = new GridBagConstraints();
			fileLabelConstraints.gridx = 0;
			fileLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
			fileLabelConstraints.insets = new Insets(5, 5, 0, 5);
			fileLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			fileLabelConstraints.gridwidth = 2;
			fileLabelConstraints.gridy = 2;
			fileLabel = new JLabel();
			fileLabel.setText("Datei:");
			// Labels, fields and combos get preferred width 0 and fill horizontally, so their
			// width comes from the grid column rather than from their content.
			fileLabel.setMinimumSize(new Dimension(0, 20));
			fileLabel.setMaximumSize(new Dimension(0, 20));
			fileLabel.setPreferredSize(new Dimension(0, 20));
			GridBagConstraints targetLabelConstraints = new GridBagConstraints();
			targetLabelConstraints.gridx = 0;
			targetLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
			targetLabelConstraints.insets = new Insets(5, 5, 0, 5);
			targetLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			targetLabelConstraints.gridwidth = 2;
			targetLabelConstraints.gridy = 4;
			targetLabel = new JLabel();
			targetLabel.setText("Importieren in:");
			targetLabel.setMinimumSize(new Dimension(0, 20));
			targetLabel.setMaximumSize(new Dimension(0, 20));
			targetLabel.setPreferredSize(new Dimension(0, 20));
			GridBagConstraints eventTypeComboConstraints = new GridBagConstraints();
			eventTypeComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			eventTypeComboConstraints.gridy = 5;
			eventTypeComboConstraints.weightx = 1.0;
			eventTypeComboConstraints.insets = new Insets(5, 5, 0, 5);
			eventTypeComboConstraints.gridwidth = 2;
			eventTypeComboConstraints.anchor = GridBagConstraints.NORTHWEST;
			eventTypeComboConstraints.gridx = 0;
			GridBagConstraints importButtonConstraints = new GridBagConstraints();
			importButtonConstraints.gridx = 0;
			importButtonConstraints.insets = new Insets(10, 5, 0, 5);
			importButtonConstraints.gridwidth = 2;
			importButtonConstraints.anchor = GridBagConstraints.NORTHWEST;
			importButtonConstraints.weighty = 1.0;
			importButtonConstraints.weightx = 1.0;
			importButtonConstraints.gridy = 6;
			GridBagConstraints importTypeLabelConstraints = new GridBagConstraints();
			importTypeLabelConstraints.gridx = 0;
			importTypeLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
			importTypeLabelConstraints.insets = new Insets(5, 5, 0, 5);
			importTypeLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			importTypeLabelConstraints.gridwidth = 2;
			importTypeLabelConstraints.gridy = 0;
			importTypeLabel = new JLabel();
			importTypeLabel.setText("Import-Typ:");
			importTypeLabel.setMinimumSize(new Dimension(0, 20));
			importTypeLabel.setMaximumSize(new Dimension(0, 20));
			importTypeLabel.setPreferredSize(new Dimension(0, 20));
			GridBagConstraints importTypeComboConstraints = new GridBagConstraints();
			importTypeComboConstraints.fill = GridBagConstraints.HORIZONTAL;
			importTypeComboConstraints.gridy = 1;
			importTypeComboConstraints.weightx = 1.0;
			importTypeComboConstraints.insets = new Insets(5, 5, 0, 5);
			importTypeComboConstraints.gridwidth = 2;
			importTypeComboConstraints.anchor = GridBagConstraints.NORTHWEST;
			importTypeComboConstraints.gridx = 0;
			panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			panel.setSize(new Dimension(330, 276));
			panel.add(createImportTypeCombo(), importTypeComboConstraints);
			panel.add(importTypeLabel, importTypeLabelConstraints);
			panel.add(createImportButton(), importButtonConstraints);
			panel.add(createEventTypeCombo(), eventTypeComboConstraints);
			panel.add(targetLabel, targetLabelConstraints);
			panel.add(fileLabel, fileLabelConstraints);
			panel.add(createFilePathField(), filePathFieldConstraints);
			panel.add(createFileButton(), fileButtonConstraints);
		}
		return panel;
	}

	private JComboBox createImportTypeCombo() {
		if (importTypeCombo == null) {
			importTypeCombo = new JComboBox();
			importTypeCombo.setPreferredSize(new Dimension(0, 20));
			importTypeCombo.setMaximumSize(new Dimension(0, 20));
			importTypeCombo.setMinimumSize(new Dimension(0, 20));
			// This single entry makes iCal the only import type offered.
			ComboItem item = new ComboItem(importTypeKey, "iCal");
			importTypeCombo.addItem(item);
		}
		return importTypeCombo;
	}

	private JComboBox createEventTypeCombo() {
		if (eventTypeCombo == null) {
			eventTypeCombo = new JComboBox();
			eventTypeCombo.setPreferredSize(new Dimension(0, 20));
			eventTypeCombo.setMaximumSize(new Dimension(0, 20));
			eventTypeCombo.setMinimumSize(new Dimension(0, 20));
			// Lists only the event types that configRead marks editable, each as a ComboItem whose
			// code is the type ID and whose label is the type's name. Entry order follows the
			// HashMap's key iteration, not the names.
			HashMap eventTypes = configRead.getEventTypes();
			Iterator iterator = eventTypes.keySet().iterator();
			while (iterator.hasNext()) {
				String eventTypeID = (String) iterator.next();
				if (!configRead.getEventTypeEditable(eventTypeID))
					continue;
				ISITCalendarEventType eventType = (ISITCalendarEventType) eventTypes
						.get(eventTypeID);
				ComboItem item = new ComboItem(eventTypeID, eventType.getName());
				// The field is already assigned at this point, so this nested call returns the
				// same combo and adds to it without rebuilding.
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
			// Clicks are handled by ImportButtonListener, which calls runImport.
			importButton.addActionListener(new ImportButtonListener(this));
		}
		return importButton;
	}

	/**
	 * Package-private so that ImportButtonListener can call it.
	 */
	final void runImport() {
		// Ausgewählten Ziel-Termintyp holen
		if (createEventTypeCombo().getSelectedItem() instanceof ComboItem) {
			String eventType = ((ComboItem) createEventTypeCombo()
					.getSelectedItem()).getCode();
			// The path comes from the text field, either as typed or as filled in by
			// openFileChooser. It is not checked before parsing.
			String path = createFilePathField().getText();
			ISITCalendarImporter importer = new ICalFileImporter();
			importer.parseFile(new File(path));
			// The cast requires the importer's result to be an ArrayList of import results.
			ArrayList<ISITCalendarICalImportResult> result = (ArrayList<ISITCalendarICalImportResult>) importer
					.getResult();
			// Each parsed entry becomes a new CalendarEvent. Start, end, summary and description
			// are copied, the repeat stop date is set to the entry's end date, the chosen type is
			// applied and the event is marked unfinished. When callbackImporter is a
			// CalendarCallbackHandler, each entry is stored and the panels refreshed once per
			// entry.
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
			// The icon path is relative, so it is resolved against the process's working
			// directory.
			fileButton.setIcon(new ImageIcon("images/oeffnen.png"));
			fileButton.setMinimumSize(new Dimension(30, 20));
			fileButton.setMaximumSize(new Dimension(30, 20));
			fileButton.setMnemonic(KeyEvent.VK_UNDEFINED);
			fileButton.setPreferredSize(new Dimension(30, 20));
			// Clicks are handled by ImportFileListener, which calls openFileChooser.
			fileButton.addActionListener(new ImportFileListener(this));
		}
		return fileButton;
	}

	/**
	 * Opens the dialog over the import panel, building it first if needed. On approval it writes
	 * the chosen file's absolute path into the path field; cancelling leaves the field as it was.
	 */
	final void openFileChooser() {
		JFileChooser chooser = new JFileChooser();
		if (JFileChooser.APPROVE_OPTION == chooser.showOpenDialog(initialize())) {
			File file = chooser.getSelectedFile();
			createFilePathField().setText(file.getAbsolutePath());
		}
	}
}
