package com.valbeno.lmssuholwss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start under Robolectric: runs the order server stand-in on 127.0.0.1 with a data file,
 * points the "baseurl" setting at it, opens the launcher screen and prints what it shows; with
 * -Dopen=<card caption> it then taps that card and prints the screen that opens.
 * -Ddata=<file> (default stubs/appserver/sample-data.json), -Duser=<id> (default 1: the signed-in
 * user, which the login screen, not in this source, would set), -Ddate=yyyy-MM-dd (the date the
 * Date menu would store).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		AppServer server = new AppServer(Paths.get(System.getProperty("data", "stubs/appserver/sample-data.json")), 0);
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		Files.writeString(new File(files, "baseurl").toPath(), server.url());
		if (System.getProperty("date", "").length() > 0)
			Files.writeString(new File(files, "selecteddate").toPath(), System.getProperty("date"));
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		settle();
		global._userid = System.getProperty("user", "1");
		show(screen);
		String open = System.getProperty("open", "");
		if (open.length() > 0) {
			for (int i = 0; i < dashboardplus._buttoncount; i++)
				if (dashboardplus.mostCurrent._dbutton[i].text.equals(open))
					dashboardplus.mostCurrent._pnlbutton[i].getObject().performClick();
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next == null)
				System.out.println("No card \"" + open + "\" to open.");
			else {
				Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
				settle();
				show(opened);
			}
		}
		server.stop();
	}

	/** Runs the main thread's work, including replies that come in, for up to two seconds. */
	private static void settle() throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	private static void show(Activity a) {
		System.out.println("== " + a.getClass().getSimpleName());
		Toolbar bar = find(a.getWindow().getDecorView(), Toolbar.class);
		if (bar != null) {
			System.out.println("title: " + bar.getTitle() + " | subtitle: " + bar.getSubtitle()
					+ (bar.getNavigationIcon() != null ? " | Up arrow" : ""));
			Menu m = bar.getMenu();
			for (int i = 0; i < m.size(); i++)
				System.out.println("menu: " + m.getItem(i).getTitle() + (m.getItem(i).getIcon() != null ? " (icon)" : ""));
		}
		texts(a.getWindow().getDecorView(), bar);
		if (android.app.ProgressDialog.class.isInstance(org.robolectric.shadows.ShadowDialog.getLatestDialog())
				&& org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())
			System.out.println("progress dialog open");
		if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null)
			System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
	}

	private static void texts(View v, View skip) {
		if (v == skip || v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("text: " + ((TextView) v).getText().toString().replaceAll("\\s*\n\\s*", " / ").trim());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts(((ViewGroup) v).getChildAt(i), skip);
	}

	private static <T> T find(View v, Class<T> c) {
		if (c.isInstance(v))
			return c.cast(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), c);
				if (t != null)
					return t;
			}
		return null;
	}
}
