/*
 * Stand-in for the B4A runtime's Msgbox: keeps the open message box so a pausing activity can close it.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class Msgbox {
	public static boolean isDismissing;
	private static WeakReference<Dialog> open;

	/** Adds the buttons whose text is not empty: positive, cancel (neutral) and negative. */
	public static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative,
			DialogInterface.OnClickListener pressed) {
		if (positive.length() > 0)
			b.setPositiveButton(positive, pressed);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, pressed);
		if (negative.length() > 0)
			b.setNegativeButton(negative, pressed);
		return b;
	}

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
