package app.calendar.render;

import iSit.iCalendar.iCore.ISITCalendarEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Context-menu action that deletes an event through the owner's callback. For a recurring event
 * the user first chooses between deleting the whole series and deleting the single entry.
 */
final class DeleteEventListener implements ActionListener
{
	final ISITCalendarEvent event;
	final CalendarDayView owner;
	
	DeleteEventListener(CalendarDayView inowner,ISITCalendarEvent ievent)
	{
		owner = inowner;
		event = ievent;
	}

	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if(event.getRepeatValue()>0)
		{
			Object[] options = { "Serie löschen", "Eintrag löschen" };
			  int tid = JOptionPane.showOptionDialog(
			          null,
			          "Dieser Eintrag ist Teil eines Serientermins.\nWollen Sie die Serie oder den Einzeltermin löschen?", 
			          "Serientermin",
			          JOptionPane.DEFAULT_OPTION,
			          JOptionPane.QUESTION_MESSAGE,
			          null,     //do not use a custom Icon
			          options,  //the titles of buttons
			          options[0]); //default button title
			  
			  // Choice 0 deletes the master event looked up by parent ID, or the event itself when
			  // there is no parent ID, since it is then the series. Closing the dialog returns -1,
			  // so nothing is deleted.
			  if(tid == 0)
			  {
				  if((event.getParentID()!=null)&&
					 (!event.getParentID().equals("")))
				  {
					  //Master-Event löschen
					  ISITCalendarEvent ev = owner.eventsRead.getEvent(event.getParentID());
	
					  owner.callback.deleteEvent(ev);
				  }
				  else
				  {
					  owner.callback.deleteEvent(event);
				  }
			  }
			  else if(tid == 1)
			  {
				  owner.callback.deleteEvent(event);				  
			  }
		}
		else
		{
			owner.callback.deleteEvent(event);			
		}
	}

}
