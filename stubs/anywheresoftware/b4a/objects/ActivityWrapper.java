/*
 * Stand-in for the B4A runtime's ActivityWrapper: the activity and its root BALayout.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventPrefix) {
		reinitializeForShell(ba, eventPrefix);
	}

	public void reinitializeForShell(BA ba, String eventPrefix) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void AddMenuItem3(CharSequence title, String eventName, Bitmap icon, boolean addToBar) {
		android.graphics.drawable.BitmapDrawable d = icon == null ? null
				: new android.graphics.drawable.BitmapDrawable(ba.activity.getResources(), icon);
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, d, eventName, addToBar));
	}
}
