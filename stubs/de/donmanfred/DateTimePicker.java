/*
 * Stand-in for the DateTimePicker library: a DatePickerDialog whose picked date is raised as
 * <prefix>_ondateset(year, month 1-12, day).
 */
package de.donmanfred;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;

public class DateTimePicker {
	private BA ba;

	public void Initialize(BA ba, String eventPrefix) {
		this.ba = ba;
	}

	public void DatePicker(BA ba, String eventPrefix, int year, int month, int day) {
		final String event = eventPrefix.toLowerCase(BA.cul) + "_ondateset";
		new DatePickerDialog(ba.context(), new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int y, int m, int d) {
				DateTimePicker.this.ba.raiseEvent(null, event, y, m + 1, d);
			}
		}, year, month - 1, day).show();
	}
}
