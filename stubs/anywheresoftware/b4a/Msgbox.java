/*
 * Stand-in for the B4A runtime's Msgbox: keeps the open message box so a pausing activity can close it.
 */
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
	public static boolean isDismissing;
	private static WeakReference<Dialog> open;

	public static void show(Dialog d) {
		open = new WeakReference<Dialog>(d);
		d.show();
	}

	public static void dismiss(boolean closeAll) {
		Dialog d = open == null ? null : open.get();
		if (d != null && d.isShowing()) {
			isDismissing = true;
			d.dismiss();
		}
		open = null;
	}
}
