package calendar.picker;

import IxtaLio.IxtaLio_2;

import app.calendar.model.CalendarDay;
import app.calendar.model.DayCollector;
import app.calendar.view.PanelFactory;

import iSit.iCalendar.ISITCalendar;
import iSit.iCalendar.iConfig.ISITCalendarConfigRead;
import iSit.iCalendar.iConfig.ISITCalendarConfigWrite;
import iSit.iCalendar.iCore.ISITCalendarEvent;
import iSit.iCalendar.iEvents.ISITCalendarEventsRead;
import iSit.iCalendar.iImportPanelGenerator.ISITCalendarImportPanelGenerator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Builds calendar panels from the stored per-calendar configuration and the event list. All
 * collaborator fields are public and start as null, and every method below dereferences them.
 */
public class CalendarPanelProvider extends IxtaLio_2 implements ISITCalendar
{
	public PanelFactory renderer;
	public ISITCalendarEventsRead eventReader;
	public ISITCalendarConfigRead configReader;
	public ISITCalendarConfigWrite configWriter;
	public ISITCalendarImportPanelGenerator importPanelGenerator;

	/**
	 * Leaves every collaborator null, so they must be assigned before a panel is built or the
	 * import frame is shown. buildPanel then catches the failure and returns an empty panel, but
	 * showImportFrame does not catch it.
	 */
	public CalendarPanelProvider()
	{
		this.renderer = null;
		this.eventReader = null;
		this.configReader = null;
		this.configWriter = null;
		this.importPanelGenerator = null;
	}

	/**
	 * The event map is nested as year -> month -> day -> Vector of events, looked up with the
	 * boxed ints from CalendarDay. Its keys must therefore be Integer and use the same month
	 * numbering as CalendarDay.getMonth(). Days without an entry stay unchanged. Any exception is
	 * printed and ends the pass for all remaining days.
	 */
	private void addEventsToCells(Vector parameterDays)
	{
		try
		{
			/*
			 * die events in dieser hashmap: hash-stamm: JAHR hash-ast1:
			 * MONAT hash-ast2: TAG hash-blaetter-liste: events-liste des
			 * jeweiligen tages
			 */
			HashMap hashEventStamm = this.eventReader.getEventList();

			Enumeration enumDays = parameterDays.elements();

			while (enumDays.hasMoreElements())
			{
				/* tag holen */
				CalendarDay calDay = (CalendarDay) enumDays.nextElement();

				/* tag-kontext */
				int tagJahr = calDay.getYear();
				int tagMonat = calDay.getMonth();
				int tagTag = calDay.getDayOfMonth();

				/* hash-liste des jeweiligen tages */
				if (hashEventStamm.containsKey(tagJahr))
				{
					if (((HashMap) hashEventStamm.get(tagJahr))
							.containsKey(tagMonat))
					{
						if (((HashMap) ((HashMap) hashEventStamm.get(tagJahr))
								.get(tagMonat)).containsKey(tagTag))
						{
							/* event-vektoren */
							Iterator iteratorEventVektoren = ((Vector) ((HashMap) ((HashMap) hashEventStamm
									.get(tagJahr)).get(tagMonat)).get(tagTag))
									.iterator();

							/* lese alle events aus, die der tag besitzt */
							while (iteratorEventVektoren.hasNext())
							{
								/* event */
								ISITCalendarEvent calEvent = ((ISITCalendarEvent) iteratorEventVektoren
										.next());

								calDay.addEvent(calEvent);
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/*
	 * berechnet und befuellt den super-vektor mit objekten des types
	 * "tagesdatum"
	 */
	private Vector calculateDays(String parameterKalenderName,
			GregorianCalendar parameterCalendar)
	{
		Vector vecDays = new Vector();

		try
		{
			/* breite und hoehe bestimmen */
			int columnCount = this.configReader
					.getCalendarCountColumns(parameterKalenderName);
			int rowCount = this.configReader
					.getCalendarCountRows(parameterKalenderName);

			/* anzahl an zellen bestimmen */
			int cellCount = columnCount * rowCount;

			/* uebergebene kalenderdaten holen */
			GregorianCalendar gcToDisplay = parameterCalendar;

			// start-tag holen
			GregorianCalendar gcStartDate = this.configReader
					.getCalendarDateStart(parameterKalenderName);

			if (gcStartDate == null)
			{
				// Copy of the displayed date, so later add() calls never move the caller's
				// calendar.
				gcStartDate = (GregorianCalendar) gcToDisplay.clone();
			}

			// end-tag anhand vorgegebener anzahl an tagen (abzueglich des tages
			// selbst)
			GregorianCalendar gcEndDate = (GregorianCalendar) gcStartDate
					.clone();
			// The start day is the first cell, e.g. 7 columns x 6 rows = 42 cells, so the end is
			// start + 41 days.
			gcEndDate.add(Calendar.DAY_OF_YEAR, cellCount - 1);

			// kopiere vorab fuer spaetere nutzung zur offset-berechnung
			GregorianCalendar gcToDisplayRef = (GregorianCalendar) gcToDisplay
					.clone();

			/*
			 * wenn der ZU ANZEIGENDE TAG nach der bestimmten ENDE-ZEIT oder
			 * vor der bestimmten START-ZEIT liegt, dann wird die START-ZEIT
			 * des kalenders auf den zu anzeigenden tag gesetzt, und danach
			 * STARTET der kalender AB DIESEM TAGE.
			 */
			if (gcToDisplay.after(gcEndDate) || gcToDisplay.before(gcStartDate))
			{
				// Cloned so that shifting the start does not also move gcToDisplay.
				gcStartDate = (GregorianCalendar) gcToDisplay.clone();

				GregorianCalendar gcToDay = new GregorianCalendar();

				/*
				 * bei mindestens 7 spalten und wenn der neue start-tag heute
				 * ist, wird bis zum wochenanfang zurueckgerollt.
				 */
				if (columnCount >= 7)
				{
					// Week alignment here only happens when the new start is today. Any other
					// out-of-range date starts the grid on that date before the offset step below.
					if ((gcToDay.get(Calendar.YEAR) == gcStartDate
							.get(Calendar.YEAR))
							&& (gcToDay.get(Calendar.MONTH) == gcStartDate
									.get(Calendar.MONTH))
							&& (gcToDay.get(Calendar.DAY_OF_MONTH) == gcStartDate
									.get(Calendar.DAY_OF_MONTH)))
					{
						// getCalendarStartDay must return a Calendar.DAY_OF_WEEK value (1-7),
						// otherwise this loop never ends. With a valid value it takes at most 6
						// steps.
						while (gcStartDate.get(Calendar.DAY_OF_WEEK) != configReader
								.getCalendarStartDay(parameterKalenderName))
						{
							gcStartDate.add(Calendar.DAY_OF_MONTH, -1);
						}
					}
				}

				// The end is recomputed from the moved start so the window still spans exactly
				// cellCount days.
				gcEndDate = (GregorianCalendar) gcStartDate.clone();
				gcEndDate.add(Calendar.DAY_OF_YEAR, cellCount - 1);
			}

			else
			{
				// mit einer kopie arbeiten, das gelesene start-datum bleibt unveraendert
				gcStartDate = (GregorianCalendar) gcStartDate.clone();
			}

			// optionale zeit-verschiebung
			int diffToSubtract = 0;

			/*
			 * soll immer der vorherige monat angezeigt werden, wird der
			 * kalender-start entsprechend nach vorne verschoben.
			 */
			if (this.configReader
					.getCalendarAlwaysShowPreviousMonth(parameterKalenderName))
			{
				/*
				 * anzuzeigendes tagesdatum ist im gleichen monat wie das
				 * start-datum: zurueckrollen bis zum wochenanfang im vormonat
				 */
				if(gcToDisplayRef.get(Calendar.MONTH) == gcStartDate.get(Calendar.MONTH))
				{
					GregorianCalendar gcRollingTime = (GregorianCalendar) gcStartDate.clone();
					
					// Stops at the last configured week start before the 1st of the month. If the
					// 1st is itself a week start, it goes back 7 more days. Example: start on the
					// 3rd with the 1st a week start gives 9 steps, so diffToSubtract = -9. Adding
					// -1 to DAY_OF_WEEK moves one day back.
					while(gcRollingTime.get(Calendar.MONTH) == gcStartDate.get(Calendar.MONTH) || gcRollingTime.get(Calendar.DAY_OF_WEEK) != configReader.getCalendarStartDay(parameterKalenderName))
					{
						gcRollingTime.add(Calendar.DAY_OF_WEEK, -1);
						diffToSubtract--;
					}
				}

				else
				{
					GregorianCalendar gcRollingTime = (GregorianCalendar) gcStartDate
							.clone();
					gcRollingTime.set(Calendar.HOUR_OF_DAY, 0);
					gcRollingTime.set(Calendar.MINUTE, 0);
					gcRollingTime.set(Calendar.SECOND, 0);
					gcRollingTime.set(Calendar.MILLISECOND, 0);

					GregorianCalendar gcMonthToShow = (GregorianCalendar) gcToDisplayRef
							.clone();
					gcMonthToShow.set(Calendar.DAY_OF_MONTH, 1);
					gcMonthToShow.set(Calendar.HOUR_OF_DAY, 0);
					gcMonthToShow.set(Calendar.MINUTE, 0);
					gcMonthToShow.set(Calendar.SECOND, 0);
					gcMonthToShow.set(Calendar.MILLISECOND, 0);

					/*
					 * rolle die aktuelle zeit heran bis diese, an den
					 * monat-solltag herangerollt ist
					 */
					while (gcRollingTime.before(gcMonthToShow))
					{
						gcRollingTime.add(GregorianCalendar.DAY_OF_MONTH, 1);
						diffToSubtract++;
					}

					/*
					 * liegt man bereits am wochenanfang, dann wird ein tag
					 * zurueckgesprungen
					 */
					if (gcRollingTime.get(GregorianCalendar.DAY_OF_WEEK) == configReader
							.getCalendarStartDay(parameterKalenderName))
					{
						gcRollingTime.add(GregorianCalendar.DAY_OF_MONTH, -1);

						diffToSubtract--;
					}

					/*
					 * zurueckrollen bis zum wochenanfang
					 */
					while (gcRollingTime.get(Calendar.DAY_OF_WEEK) != configReader
							.getCalendarStartDay(parameterKalenderName))
					{
						gcRollingTime.add(GregorianCalendar.DAY_OF_WEEK, -1);

						diffToSubtract--;
					}
				}
				
			}

			/*
			 * ohne vormonat: bei mindestens 7 spalten bis zum wochenanfang
			 * zurueckrollen, sonst keine verschiebung.
			 */
			else
			{
				// With fewer than 7 columns the grid starts exactly at the start date, with no
				// week alignment.
				if (columnCount >= 7)
				{
					GregorianCalendar gcRollingTime = (GregorianCalendar) gcStartDate
							.clone();

					while (gcRollingTime.get(GregorianCalendar.DAY_OF_WEEK) != configReader
							.getCalendarStartDay(parameterKalenderName))
					{
						gcRollingTime.add(Calendar.DAY_OF_MONTH, -1);
						diffToSubtract--;
					}
				}
			}

			// zeit-offset anwenden
			gcStartDate.add(Calendar.DAY_OF_MONTH, diffToSubtract);
			gcEndDate.add(Calendar.DAY_OF_MONTH, diffToSubtract);

			// lese tage aus
			DayCollector calDayCollector = new DayCollector(parameterCalendar);

			// beschreibe den richtigen vektor
			vecDays = calDayCollector
					.collectDays(gcStartDate, gcEndDate);

			// start-datum merken
			configWriter.setCalendarDateStart(parameterKalenderName, gcStartDate);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Empty when reading the configuration or collecting days failed.
		return vecDays;
	}

	/*
	 * @param parameterDate java-util-date @param parameterCalendarId aktuelle id des
	 * kalenders @return default-panel mit kalender-struktur bestueckt mit tagen
	 * und gesetzt zum parameterDate
	 */
	private JPanel buildPanel(Date parameterDate, String parameterCalendarId,
			boolean isActive, JPanel parameterSaveTargetPanel)
	{
		try
		{
			/* fehltitel erzeugen */
			if (parameterCalendarId.equals(""))
			{
				parameterCalendarId = String.valueOf((Math.random() * 1000000));
			}

			/* datum konstruieren */
			GregorianCalendar gcDateFirstToDisplay = new GregorianCalendar();
			gcDateFirstToDisplay.setTime(parameterDate);

			/* merke uns das anzuzeigende zeit-datum */
			this.configWriter.setCalendarDate(parameterCalendarId,
					gcDateFirstToDisplay);
			this.configWriter.setCalendarDateIsSelected(parameterCalendarId,
					isActive);

			/* fuelle anzuzeigende gebiete aus */
			Vector vecCalendarDays = this.calculateDays(parameterCalendarId,
					gcDateFirstToDisplay);

			/* fuege events hinzu */
			this.addEventsToCells(vecCalendarDays);

			/*
			 * erzeuge den rahmen mit eventtypen im ausgewaehlten kalenderblatt
			 */
			JPanel jp = this.renderer.createPanel(vecCalendarDays,
					parameterCalendarId, parameterSaveTargetPanel);

			/* panel zurueckgeben */
			return jp;
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		return new JPanel();
	}
	
	/**
	 * Follows getParent() up to the topmost container. A null argument throws.
	 */
	private Container findRootContainer(Container parameterContainer)
	{
		Container container = parameterContainer.getParent();
		
		if(container == null)
		{
			return parameterContainer;
		}
		
		else
		{
			return findRootContainer(container);
		}
	}
	
	/*
	 * import-frame relativ zum obersten container des aufrufers anzeigen
	 */
	@Override
	public void showImportFrame(Component parameterAsker)
	{
		/* wenn keine auswaehlbaren typen da sind, breche ab */
		if(this.configReader.getEventTypes().size() == 0)
		{
			return;
		}
		
		JPanel jp = this.importPanelGenerator.createPanel();
		
		/* erzeuge frame */
			 JFrame frame = new JFrame();
			 frame.setTitle("Importansicht");
			 frame.setIconImage(this.configReader.getEventFrameIcon());
			 frame.setSize(new Dimension(250,300));
			 frame.add(jp);
			 frame.setLocationRelativeTo(this.findRootContainer(parameterAsker.getParent()));
			 frame.setVisible(true);
	}

	/*
	 * panel zum gespeicherten datum des kalenders
	 */
	@Override
	public JPanel getCalendarPanel(String parameterCalendarId,
			JPanel parameterSaveTargetPanel)
	{
		return this
				.buildPanel(this.configReader.getCalendarDate(
						parameterCalendarId)
						.getTime(), parameterCalendarId, 
						this.configReader.getCalendarDateIsSelected(parameterCalendarId), parameterSaveTargetPanel);
	}
	
	
	/*
	 * wie oben. aber der aufrufer bewirkt die anzeigeweise
	 */
	@Override
	public JPanel getCalendarPanel(String parameterCalendarId,
			Date parameterDisplayDate, boolean parameterIsSelected, JPanel parameterSaveTargetPanel)
	{
		return this.buildPanel(parameterDisplayDate, parameterCalendarId, parameterIsSelected, parameterSaveTargetPanel);
	}
}
