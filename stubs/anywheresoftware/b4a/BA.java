/*
 * Stand-in for the B4A runtime's BA object (the B4A runtime is not served): it raises a named event
 * by calling the static method "_" + name of the class the BA was made for, runs hooks, and resumes
 * a ResumableSub that waits for an event.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;

	/** Shared by a process BA and every activity BA made from it. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		Object sender;
		boolean paused;
		Class<?> hooks;
		final HashMap<String, ResumableSub> waiting = new HashMap<String, ResumableSub>();
	}

	public final SharedProcessBA sharedProcessBA;
	public final Activity activity;
	public final BALayout vg;
	private final Class<?> cls;

	public BA(Context ctx, BALayout layout, BA processBA, String pkg, String className) {
		if (ctx instanceof Activity)
			activity = (Activity) ctx;
		else {
			activity = null;
			applicationContext = ctx;
		}
		vg = layout;
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** A state machine that stops at a WaitFor and is resumed with the event's parameters. */
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	/** The activity BA of the screen in front, or this BA when it belongs to an activity. */
	public BA activityBA() {
		if (activity != null || sharedProcessBA.activityBA == null)
			return this;
		BA a = sharedProcessBA.activityBA.get();
		return a == null ? this : a;
	}

	/** The context that dialogs and started screens use. */
	public Context context() {
		BA a = activityBA();
		return a.activity != null ? a.activity : applicationContext;
	}

	public Object sender() {
		return sharedProcessBA.sender;
	}

	public void waitFor(String event, ResumableSub rs) {
		sharedProcessBA.waiting.put(event.toLowerCase(cul), rs);
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		// A release build: there is no B4A debug shell to hand the events to.
		return false;
	}

	public void loadHtSubs(Class<?> c) {
		sharedProcessBA.hooks = c;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.paused = paused;
	}

	private Method sub(String name) {
		String want = "_" + name.toLowerCase(cul);
		for (Method m : cls.getMethods())
			if (Modifier.isStatic(m.getModifiers()) && m.getName().equals(want))
				return m;
		return null;
	}

	public boolean subExists(String name) {
		return sub(name) != null;
	}

	/** Calls the instance method whose lower-cased name is "_" + hookName on target, if any. */
	public boolean runHook(String hookName, Object target, Object[] args) {
		if (sharedProcessBA.hooks == null)
			return false;
		for (Method m : sharedProcessBA.hooks.getMethods()) {
			if (!Modifier.isStatic(m.getModifiers()) && m.getName().toLowerCase(cul).equals("_" + hookName)) {
				try {
					return Boolean.TRUE.equals(m.invoke(target, args));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEventFromUI(Object sender, String event, Object... params) {
		return raiseEvent(sender, event, params);
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	/**
	 * Runs a waiting ResumableSub, else the event's sub; a sub that does not exist is skipped, and
	 * while the activity is paused only events allowed during a pause run.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		String name = event.toLowerCase(cul);
		try {
			ResumableSub rs = sharedProcessBA.waiting.remove(name);
			if (rs != null) {
				rs.resume(this, params);
				return null;
			}
			Method m = sub(name);
			if (m == null || (sharedProcessBA.paused && !allowDuringPause))
				return null;
			sharedProcessBA.sender = sender;
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		raiseEvent(null, "activity_result", requestCode, resultCode);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (test.equals(values[i]))
				return i;
		return -1;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o));
	}

	public static String NumberToString(int n) {
		return Integer.toString(n);
	}

	public static String NumberToString(long n) {
		return Long.toString(n);
	}

	/** "[name=value, ...]" over the public fields of a type. */
	public static String TypeToString(Object o, boolean unused) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			if (sb.length() > 1)
				sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				sb.append(f.getName()).append("=?");
			}
		}
		return sb.append(']').toString();
	}
}
