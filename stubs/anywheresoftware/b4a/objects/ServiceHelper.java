/*
 * Stand-in for the B4A runtime's ServiceHelper: the app has no Starter service, so an activity
 * goes on with its own start.
 */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True when the activity is to post its own start; false when the helper has run it. */
		public static boolean startFromActivity(Activity activity, BA ba, Runnable start, boolean fromActivity) {
			if (fromActivity)
				return true;
			BA.handler.post(start);
			return false;
		}
	}
}
