package calendar.layout;

import java.awt.Color;

import javax.swing.border.LineBorder;

/**
 * Line border of the calendar top. A rounded value other than 0 rounds its corners.
 */
public class CalendarTopBorder extends LineBorder {

	private static final long serialVersionUID = 1L;

	public CalendarTopBorder(Color color, int thickness, int rounded){
		super(color, thickness, rounded != 0);
	}
}
