/*
 * Stand-in for the B4A runtime's Common keywords: files, sizes, dialogs, toasts and activity starts,
 * done with Android's own classes.
 */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Most keywords here map straight onto Android calls, but the file keywords and WaitFor behave
 * differently from B4A, as noted at those lines.
 */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1f;
	private static ProgressDialog progress;

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.activityBA().vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.activityBA().vg.getHeight() * percent / 100);
	}

	/**
	 * In this stub both sizes come from the activity's root layout, so they are 0 until that
	 * layout has been laid out once; B4A reads the device's display metrics instead.
	 */
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.activityBA().vg.getWidth(), ba.activityBA().vg.getHeight());
	}

	/** The screen's size in pixels. */
	public static class LayoutValues {
		private final int width, height;

		LayoutValues(int width, int height) {
			this.width = width;
			this.height = height;
		}

		/** The diagonal in inches, at 160 dots per inch of one dip. */
		public double getApproximateScreenSize() {
			return Math.sqrt((double) width * width + (double) height * height) / 160 / BALayout.getDeviceScale();
		}
	}

	public static class File {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().getAbsolutePath();
		}

		/** Not a folder: a name that tells the readers to take the file from the app's assets. */
		public static String getDirAssets() {
			return "AssetsDir";
		}

		/**
		 * In this stub every folder is a plain disk path, including the name returned by
		 * getDirAssets(), so a file in the app's assets is not found; B4A looks such files up in
		 * the packaged assets.
		 */
		public static boolean Exists(String dir, String name) {
			return new java.io.File(dir, name).exists();
		}

		/**
		 * As with Exists, the assets folder name is treated here as a path on disk rather than as
		 * the app's assets.
		 */
		public static String ReadString(String dir, String name) throws IOException {
			try (FileInputStream in = new FileInputStream(new java.io.File(dir, name))) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		public static void WriteString(String dir, String name, String text) throws IOException {
			try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			}
		}

		public static boolean Delete(String dir, String name) {
			return new java.io.File(dir, name).delete();
		}
	}

	public static class Colors {
		public static final int White = android.graphics.Color.WHITE;
		public static final int Transparent = android.graphics.Color.TRANSPARENT;
		public static final int Black = android.graphics.Color.BLACK;
		public static final int Gray = android.graphics.Color.GRAY;
		public static final int LightGray = android.graphics.Color.LTGRAY;
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
		public static final int RIGHT = android.view.Gravity.RIGHT;
		public static final int TOP = android.view.Gravity.TOP;
		public static final int BOTTOM = android.view.Gravity.BOTTOM;
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int FILL = android.view.Gravity.FILL;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static class Typeface {
		public static final int STYLE_BOLD = android.graphics.Typeface.BOLD;
		public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
		private static android.graphics.Typeface fontAwesome;

		public static android.graphics.Typeface getFONTAWESOME() {
			if (fontAwesome == null)
				fontAwesome = android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
			return fontAwesome;
		}

		public static android.graphics.Typeface CreateNew(android.graphics.Typeface tf, int style) {
			return android.graphics.Typeface.create(tf, style);
		}
	}

	public static class Regex {
		public static String[] Split(String pattern, String text) {
			return Pattern.compile(pattern).split(text);
		}
	}

	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static char Chr(int codepoint) {
		return (char) codepoint;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** Shows a message box at once; the pressed button is raised later as msgbox_result. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper icon, final BA ba,
			boolean cancelable) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(null, "msgbox_result", which);
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context()).setMessage(message).setTitle(title)
				.setCancelable(cancelable).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface d) {
						ba.raiseEvent(null, "msgbox_result", DialogResponse.CANCEL);
					}
				});
		Msgbox.buttons(b, positive, cancel, negative, answer);
		if (icon.getObject() != null)
			b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context().getResources(), icon.getObject()));
		Msgbox.show(b.create());
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox2Async(message, title, "OK", "", "", new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(),
				ba, true);
	}

	/** The next raise of event goes to rs.resume, with the event's parameters, instead of to a sub. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		// senderFilter is ignored in this stub, so the next raise of the event resumes rs
		// whichever object sent it; B4A resumes only for a sender matching a non-null filter.
		ba.waitFor(event, rs);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.context());
		progress.setMessage(text);
		progress.setCancelable(cancelable);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void StartActivity(BA ba, Object target) {
		Context ctx = ba.context();
		Intent i = target instanceof Intent ? (Intent) target : new Intent(ctx, (Class<?>) target);
		if (!(ctx instanceof android.app.Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
	}

	/** The object that raised the event now running. */
	public static Object Sender(BA ba) {
		return ba.sender();
	}

	public static void LogImpl(String id, String message, int color) {
		android.util.Log.i("B4A", message);
	}
}
