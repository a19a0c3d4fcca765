/*
 * Plain data holder for an event type: setters store the ID, name, colour and a priorities map,
 * and getters return them unchanged. The map is kept by reference, so later changes by the caller
 * show through getPriorities.
 */
package app.calendar.model;

import iSit.iCalendar.iCore.ISITCalendarEventType;

import java.util.HashMap;

public class EventType implements ISITCalendarEventType {
    private String typeId;
    private String typeName;
    private String typeColor;
    private HashMap priorities;

    public void setId(String pId) {
        this.typeId = pId;
    }

    public void setName(String pName) {
        this.typeName = pName;
    }

    public void setColor(String pColor) {
        this.typeColor = pColor;
    }

	public void setPriorities(HashMap pPriorities) {
		this.priorities = pPriorities;
	}
    
    @Override
    public String getId() {
        return this.typeId;
    }

    @Override
    public String getName() {
        return this.typeName;
    }

    public String getColor() {
        return this.typeColor;
    }

	@Override
	public HashMap getPriorities() {
		return this.priorities;
	}
}
