package com.valbeno.lmssuholwss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import appserver.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Starts each test as a new process would, with the app's files and its server stand-in. */
final class Harness {
	static void freshProcess() throws Exception {
		dashboardplus.processBA = null;
		mrlist.processBA = null;
		dashboardplus.isFirst = true;
		mrlist.isFirst = true;
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
	}

	static File file(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	static void write(String name, String text) throws Exception {
		Files.writeString(file(name).toPath(), text);
	}

	static AppServer server() throws Exception {
		AppServer s = new AppServer(Paths.get("stubs/appserver/sample-data.json"), 0);
		write("baseurl", s.url());
		return s;
	}

	static <T extends Activity> T open(Class<T> c, Intent i) {
		T a = Robolectric.buildActivity(c, i).setup().get();
		idle();
		return a;
	}

	static dashboardplus dashboard() {
		dashboardplus d = open(dashboardplus.class, null);
		global._userid = "1";
		return d;
	}

	/** Taps the dashboard card with that caption and opens the order list it starts. */
	static mrlist list(dashboardplus d, String card) {
		tap(d, card);
		Intent i = shadowOf(d).getNextStartedActivity();
		mrlist m = open(mrlist.class, i);
		waitUntil(() -> !Harness.dialogShowing());
		return m;
	}

	static void tap(dashboardplus d, String card) {
		for (int i = 0; i < dashboardplus._buttoncount; i++)
			if (d._dbutton[i].text.equals(card))
				d._pnlbutton[i].getObject().performClick();
	}

	/** Taps the toolbar's action item of that title, as a user would. */
	static void clickMenu(android.widget.Toolbar bar, String title) {
		java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
		bar.findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION | android.view.View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		idle();
	}

	static boolean dialogShowing() {
		android.app.Dialog p = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		return p != null && p.isShowing();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main thread's work until done, for five seconds at most. */
	static void waitUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 5000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		idle();
	}
}
