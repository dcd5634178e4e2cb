/*
 * Runs a dashboard screen that shows a two-column grid of tappable cards, a toolbar with date and
 * printer menu items, and opens other screens when a card is tapped. The Android lifecycle methods
 * at the top pass each callback to a process-wide BA object as named events such as
 * activity_create, activity_resume, activity_pause and the *_click handlers. Event code runs only
 * after the first layout pass: onCreate polls until the root layout has a size, then
 * afterFirstLayout builds activityBA, the globals and the wrappers, raises activity_create and
 * finally activity_resume. The static underscore methods hold the screen's logic and share state
 * through the static mostCurrent instance, the process-wide _printer1 and the _global module. The
 * two ResumableSub classes are state machines that stop at a dialog and continue from the answer.
 */
package com.valbeno.lmssuholwss;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is live at a time: mostCurrent points at it, previousOne lets a later onCreate
 * finish a leftover instance, and processBA outlives every instance for the life of the process.
 */
public class dashboardplus extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set; every static
	 * event method reaches views and activityBA through it, so it must not be null while those
	 * run.
	 */
	public static dashboardplus mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width; it stops further polls once
	 * the one-time setup has run.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process; afterFirstLayout clears it after
	 * raising that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; its measured size is written back into its own layout
	 * params before any event code adds views.
	 */
	BALayout layout;
	/**
	 * Per-instance BA bound to this activity and layout; null until afterFirstLayout, and onResume
	 * uses that null to tell a first create from a real resume.
	 */
	BA activityBA;
	/**
	 * Menu entries collected by addMenuItem and only turned into platform menu items in
	 * onCreateOptionsMenu.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak, so a paused instance that the system drops can still be collected; set in onPause when
     * the activity is not finishing and cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Created by the first onCreate in the process and reused by every later instance; raises all
     * events and hooks.
     */
    public static BA processBA;
    /**
     * The ActivityWrapper handed to event code; null until afterFirstLayout, which onPause checks
     * to skip pausing before setup.
     */
    ActivityWrapper _activity;
    
/**
 * Caches subExists("activity_keypress"): null means not looked up yet, so the lookup runs once per
 * instance.
 */
private Boolean onKeySubExist = null;
/**
 * Same cache for activity_keyup, used by onKeyUp.
 */
private Boolean onKeyUpSubExist = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass must run first so the window exists before setContentView.
		super.onCreate(savedInstanceState);
mostCurrent = this;
// The first onCreate in the process builds processBA and loads its event table; later ones skip
// this and instead finish an older instance that is still alive.
if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.valbeno.lmssuholwss", "com.valbeno.lmssuholwss.dashboardplus");
        processBA.loadHtSubs(this.getClass());
        // Records the display density for BALayout so later dip and percent sizes convert to
        // pixels.
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
}else if (previousOne != null) {
	Activity previous = previousOne.get();
	// A recreated activity can appear before the old one is gone; finishing the old one keeps a
	// single live instance, and the identity check avoids finishing this one.
	if (previous != null && previous != this) {
		BA.LogInfo("Killing previous instance (dashboardplus).");
		previous.finish();
	}
}
    // Marked paused until afterFirstLayout, so events raised before setup see no running activity.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
        // Drops the weak link to the old instance's activityBA; afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every new instance, since the flag is static and may still be true from an
		// earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the first 5 ms poll posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has been measured, then starts setup
	 * once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null once onPause has run, so a poll left over from a paused activity
			// does nothing.
			if (mostCurrent == null)
				return;
            
			// Width 0 means no layout pass yet; the same Runnable is posted again rather than
			// running setup with a zero-size root.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params so later percent-based placement uses
			// these pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll can finish after another instance has become current; only the current one builds
        // its state.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valbeno.lmssuholwss", "com.valbeno.lmssuholwss.dashboardplus");
        
        // Weak link so process-level code can reach this activity's BA without keeping the
        // activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for every new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events go to the runtime first and the wrapper is set
        // up again for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.valbeno.lmssuholwss.dashboardplus", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before the per-activity globals event; both must run before
        // activity_create touches any wrapper.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (dashboardplus) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so activity_create sees true only once per process.
		isFirst = false;
		// Event code may have moved on from this instance (onPause sets mostCurrent to null), and
		// then resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dashboardplus) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection after create, so menu items added during
        // activity_create are built into the menu; failures are only logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
                 }
        }
    }
	/**
	 * Called while activity_create runs; the list is created on the first call, and an activity
	 * with no items keeps it null.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The Up button is enabled only if an activity_actionbarhomeclick handler exists; it
            // is found by reflection and any failure is just logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has handled the menu itself, so the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false shows no options menu when nothing was added.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // addToBar items ask by reflection to be shown on the action bar rather than
                    // in the overflow.
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so that, for example, "datepick" raises
			// datepick_click and "settings" raises settings_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home (Up) item raises activity_actionbarhomeclick, which finishes the activity;
        // every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
        }
        else
            return super.onOptionsItemSelected(item); 
        }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            // The hook result is ignored; returning true always shows the menu.
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
        protected void onStart() {
            super.onStart();
            processBA.runHook("onstart", this, null);
        }
        protected void onStop() {
            super.onStop();
            processBA.runHook("onstop", this, null);
        }
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	// Raised only when a handler exists, with hasFocus as its one argument.
       	if (processBA.subExists("activity_windowfocuschanged"))
       		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Holds the lower-cased event name of one menu item and raises eventName + "_click" with
    	 * the item title as the sender.
    	 */
    	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true marks the click as handled, so onOptionsItemSelected is not reached
			// for these items.
			return true;
		}
	}
    /**
     * Class handle used as the event target for objects created here, such as the printer and the
     * HTTP job.
     */
    public static Class<?> getObject() {
		return dashboardplus.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks get the first chance at every key; true consumes it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up Back is deferred to a handler post and consumed at once, so the
			// keypress event runs after onKeyDown has returned.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the keypress event inline, and its answer decides whether the key
				// is consumed.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		// Reached when no keypress handler exists or the handler let the key through.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code for a deferred Back press; runDirectly is also used inline for other
	 * keys.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// null (no return value) or true means the handler consumed the key; false lets it
			// through.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Lookup done once, same scheme as onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// null or true consumes the key-up; false passes it to the superclass.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout; a pause before then raises nothing.
        if (_activity == null)
            return;
        // Only the current instance pauses; an older one paused late must not clear mostCurrent.
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (dashboardplus) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (dashboardplus) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the event has run but the activity stays marked running and current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A non-finishing activity may be recreated; saving it lets the next onCreate finish it if
        // it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When activityBA exists this is a real resume; the event is posted so it runs after
        // onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and raises activity_resume only if it is still current
     * when the post runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// If the activity paused or was replaced before the post ran, the stale resume is
			// dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dashboardplus) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the full result; hooks get only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * The globals event sets up the per-activity wrappers (see _globals); afterFirstLayout calls
	 * it before activity_create.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * One activity_permissionresult event is raised per permission, in array order, with the name and
 * a granted flag.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // PERMISSION_GRANTED counts as granted; any other result as denied.
        if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
           o = new Object[] {permissions[i], true};
        else
           o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }

}

/**
 * Finds the class named "<package>.main" by reflection and calls its initializeProcessGlobals; any
 * failure becomes a RuntimeException that stops activity setup.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers below are null until _globals creates them, so no event may use them before the
 * globals event.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblschedule = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsales = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltargets = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdmrcreate = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdmrlist = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmdnotifications = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public de.amberhome.objects.appcompat.ACActionBar _abhelper = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
public com.valbeno.lmssuholwss.badger _targetbadger = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmddamagecreate = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _cmddamagelist = null;
/**
 * Three parallel arrays of 10 built in _globals; index i of _dbutton describes the card whose
 * panel is _pnlbutton[i] and whose label is _lblbutton[i].
 */
public com.valbeno.lmssuholwss.dashboardplus._buttontype[] _dbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lblbutton = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
public de.donmanfred.DateTimePicker _dt = null;
/**
 * Fields for other modules of the app: _global holds shared state such as the base URL and editing
 * flags, and the rest are used only as StartActivity targets via getObject().
 */
public com.valbeno.lmssuholwss.main _main = null;
public com.valbeno.lmssuholwss.login _login = null;
public com.valbeno.lmssuholwss.dashboard _dashboard = null;
public com.valbeno.lmssuholwss.global _global = null;
public com.valbeno.lmssuholwss.salesorder _salesorder = null;
public com.valbeno.lmssuholwss.addproducts _addproducts = null;
public com.valbeno.lmssuholwss.newsalesorder _newsalesorder = null;
public com.valbeno.lmssuholwss.notifications _notifications = null;
public com.valbeno.lmssuholwss.mrlist _mrlist = null;
public com.valbeno.lmssuholwss.adddamagedproducts _adddamagedproducts = null;
public com.valbeno.lmssuholwss.damagedlist _damagedlist = null;
public com.valbeno.lmssuholwss.goodsreturnlist _goodsreturnlist = null;
public com.valbeno.lmssuholwss.goodsreturnproducts _goodsreturnproducts = null;
public com.valbeno.lmssuholwss.mrlistapproved _mrlistapproved = null;
public com.valbeno.lmssuholwss.returnlist _returnlist = null;
public com.valbeno.lmssuholwss.returnproducts _returnproducts = null;
public com.valbeno.lmssuholwss.httputils2service _httputils2service = null;
/**
 * Raised by onOptionsItemSelected for the Up button; it simply closes this screen.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the create state machine; it runs to the first dialog, returns, and is resumed later with
 * the answer.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks back to the loop; case -1 ends it. WaitFor returns out
 * of resume, and the next resume enters the state set just before returning, with the dialog
 * answer in result[0].
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * parent is passed as null; every parent. access below is to a static member, which Java resolves
 * by type without a NullPointerException.
 */
public ResumableSub_Activity_Create(com.valbeno.lmssuholwss.dashboardplus parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.valbeno.lmssuholwss.dashboardplus parent;
boolean _firsttime;
uk.co.martinpearman.b4a.androidresources.AndroidResources _ar = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// A stored base URL overrides the one in _global; without the file the existing value stays.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baseurl")==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._global._baseurl = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baseurl");
 if (true) break;

case 4:
this.state = 7;
// Any cached notifications file is deleted at start, so none of it carries over.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifications.json")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifications.json");
 if (true) break;

case 7:
this.state = 8;
// The toolbar is placed at the top, full width and 56 dip high, before its final height is chosen.
parent.mostCurrent._actionbar.Initialize(parent.mostCurrent.activityBA,"Actionbar");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._actionbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 if (true) break;

case 8:
this.state = 19;
// Large screens (above 6.5) get 64 dip; others branch on orientation.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()>6.5) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 19;
parent.mostCurrent._actionbar.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
// portrait gets the taller bar
this.state = 18;
// switchObjectToInt returns the index of the first argument equal to True: 0 when width is less
// than height (portrait, 56 dip), 1 otherwise (landscape, 48 dip); it is never -1 since one test
// always holds.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,parent.mostCurrent.activityBA)),(anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,parent.mostCurrent.activityBA)>=anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,parent.mostCurrent.activityBA)))) {
case 0: {
this.state = 15;
if (true) break;
}
case 1: {
this.state = 17;
if (true) break;
}
}
if (true) break;

case 15:
this.state = 18;
parent.mostCurrent._actionbar.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._actionbar.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 20;
parent.mostCurrent._actionbar.SetAsActionBar(parent.mostCurrent.activityBA);
parent.mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("Northwind Trading"));
// The subtitle shows the stored selected date, converted from yyyy-MM-dd by _global.
parent.mostCurrent._actionbar.setSubTitle(BA.ObjectToCharSequence(parent.mostCurrent._global._convertyyyymmddtoddmmyyyy(parent.mostCurrent.activityBA,parent.mostCurrent._global._getselecteddate(parent.mostCurrent.activityBA))));
parent.mostCurrent._ac.SetElevation((android.view.View)(parent.mostCurrent._actionbar.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
parent.mostCurrent._abhelper.Initialize(parent.mostCurrent.activityBA);
parent.mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._actionbar.InitMenuListener();
// The process-wide printer is set up with this class as its event target, on every create.
parent._printer1._initialize(processBA,com.valbeno.lmssuholwss.dashboardplus.getObject(),"Printer1");
_ar = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Each menu icon is read from the app's drawables and unwrapped to a bitmap; the trailing True
// asks for the item on the action bar.
_bd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_ar.GetApplicationDrawable("ic_action_calendar_today")));
parent.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Date"),"datepick",_bd.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
_bd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_ar.GetApplicationDrawable("ic_action_settings")));
parent.mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Change Printer"),"settings",_bd.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._dt.Initialize(parent.mostCurrent.activityBA,"dt");
// Card data must be filled before the grid is drawn, since _displayuigrid reads _buttoncount and
// _dbutton.
_initializebuttondata();
_displayuigrid();
parent.mostCurrent._targetbadger._initialize(parent.mostCurrent.activityBA);
if (true) break;

case 20:
// ask for a default printer only when none has been stored yet
this.state = 27;
// The printer prompt appears only when Bluetooth is on and no printer address file exists yet.
if (parent._printer1._isbluetoothon() && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"printermac.txt")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
// Non-blocking Yes/No dialog with no icon; the state machine stops at the WaitFor below until it
// is answered.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Please select the default printer"),BA.ObjectToCharSequence("Printer"),"Yes","No","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 28;
return;
case 28:
this.state = 23;
// result[0] is the DialogResponse value picked by the user.
_result = (Integer) result[0];
 if (true) break;

case 23:
this.state = 26;
// Only a positive answer starts the printer connect; No or a cancel just ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent._printer1._connect(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = -1;
if (true) break;

            }
        }
    }
    int _result = 0;
}
/**
 * No body; the dialog answers are read in the resumable subs that wait on msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * The printer connection is closed whenever the screen pauses, including when it goes to the
 * background.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_printer1._isconnected()) { 
_printer1._disconnect();};
return "";
}
public static String  _activity_resume() throws Exception{
// Editing flags go back to off each time the screen returns; the lock is stored as the text form
// of False.
mostCurrent._global._editinglock = String.valueOf(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._global._editingmode = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Shared click handler for every grid panel; it gets the tapped panel from Sender and switches on
 * its tag.
 */
public static String  _button_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pnl = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_pnl, (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the panel tag holds the button caption
switch (BA.switchObjectToInt(BA.ObjectToString(_pnl.getTag()),"Cash Order","Credit Order","Cash List","Credit List","Notifications","Damage Entry","Damage List","Return List","Goods Return")) {
case 0: {
// Both order buttons reset editing and then differ only in the customer type passed on to the
// product screen.
mostCurrent._global._editinglock = String.valueOf(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._global._editingmode = anywheresoftware.b4a.keywords.Common.False;
// not saved as draft yet
mostCurrent._global._selectedmr.status = "NA";
mostCurrent._global._customertype = "CASH";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addproducts.getObject()));
 break; }
case 1: {
mostCurrent._global._editinglock = String.valueOf(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._global._editingmode = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._global._selectedmr.status = "NA";
mostCurrent._global._customertype = "CREDIT";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addproducts.getObject()));
 break; }
case 2: {
// The list screens get the customer type through _global before they start.
mostCurrent._global._customertype = "CASH";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mrlist.getObject()));
 break; }
case 3: {
mostCurrent._global._customertype = "CREDIT";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mrlist.getObject()));
 break; }
case 4: {
// Opened from the grid, the notifications screen does not show its skip button.
mostCurrent._global._showskipbutton = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notifications.getObject()));
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._adddamagedproducts.getObject()));
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._damagedlist.getObject()));
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._returnlist.getObject()));
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._goodsreturnlist.getObject()));
 break; }
}
;
return "";
}
public static String  _damagecreate_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._adddamagedproducts.getObject()));
return "";
}
public static String  _damagelist_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._damagedlist.getObject()));
return "";
}
/**
 * Opens the date picker at the currently stored date; the answer arrives in dt_ondateset.
 */
public static String  _datepick_click() throws Exception{
String _selecteddate = "";
String[] _pdate;
int _py = 0;
int _pm = 0;
int _pd = 0;
_selecteddate = mostCurrent._global._getselecteddate(mostCurrent.activityBA);
// selected date is stored as yyyy-MM-dd
_pdate = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_selecteddate);
// Parts are parsed as doubles and cut to int, so a value such as "03" becomes 3.
_py = (int)(Double.parseDouble(_pdate[(int) (0)]));
_pm = (int)(Double.parseDouble(_pdate[(int) (1)]));
_pd = (int)(Double.parseDouble(_pdate[(int) (2)]));
// The month is passed as stored (1 to 12) together with the event prefix "dt", so the picked
// date arrives in dt_ondateset.
mostCurrent._dt.DatePicker(mostCurrent.activityBA,"dt",_py,_pm,_pd);
return "";
}
/**
 * Lays out five full-width-style buttons stacked vertically; activity_create builds the grid with
 * _displayuigrid instead.
 */
public static String  _displayui() throws Exception{
int _diff = 0;
int _buttonheight = 0;
int _gap = 0;
int _icenterhoriz = 0;
int _t = 0;
_buttoncount = (int) (0);
// Fixed at 5 stacked buttons, which the gap formula divides the free height among.
_buttoncount = (int) (5);
_diff = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA);
_buttonheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58));
// spread the buttons evenly over the height below the action bar
_gap = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actionbar.getHeight()-_diff-_diff-_buttoncount*_buttonheight)/(double)(_buttoncount-1));
// Text is left-aligned and vertically centred; Bit.Or combines the two gravity flags.
_icenterhoriz = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
mostCurrent._cmdmrcreate.Initialize(mostCurrent.activityBA,"schedule");
mostCurrent._cmdmrcreate.setGravity(_icenterhoriz);
mostCurrent._cmdmrcreate.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._cmdmrcreate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf217))+"   Material Request"));
mostCurrent._cmdmrcreate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdmrcreate.setTextSize((float) (mostCurrent._cmdmrcreate.getTextSize()+6));
mostCurrent._cmdmrcreate.setColor((int) (0xff2e7d32));
// Each button is 70% wide starting at 15%, so it is centred; the first sits _diff+_gap from the
// top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cmdmrcreate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_diff+_gap),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_buttonheight);
mostCurrent._cmdmrlist.Initialize(mostCurrent.activityBA,"sales");
mostCurrent._cmdmrlist.setGravity(_icenterhoriz);
mostCurrent._cmdmrlist.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._cmdmrlist.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ca))+"   Material List"));
mostCurrent._cmdmrlist.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdmrlist.setTextSize((float) (mostCurrent._cmdmrlist.getTextSize()+6));
mostCurrent._cmdmrlist.setColor((int) (0xff2e7d32));
// Each next button starts one _gap below the bottom of the one before it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cmdmrlist.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._cmdmrcreate.getTop()+mostCurrent._cmdmrcreate.getHeight()+_gap),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_buttonheight);
mostCurrent._cmdnotifications.Initialize(mostCurrent.activityBA,"targets");
mostCurrent._cmdnotifications.setGravity(_icenterhoriz);
mostCurrent._cmdnotifications.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._cmdnotifications.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0f3))+"   Notifications"));
mostCurrent._cmdnotifications.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmdnotifications.setTextSize((float) (mostCurrent._cmdnotifications.getTextSize()+6));
mostCurrent._cmdnotifications.setColor((int) (0xff2e7d32));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cmdnotifications.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (mostCurrent._cmdmrlist.getTop()+mostCurrent._cmdmrlist.getHeight()+_gap),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_buttonheight);
// bottom edge of the last added view
_t = (int) (mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews() -1)).getTop()+mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews() -1)).getHeight());
mostCurrent._cmddamagecreate.Initialize(mostCurrent.activityBA,"damagecreate");
mostCurrent._cmddamagecreate.setGravity(_icenterhoriz);
mostCurrent._cmddamagecreate.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._cmddamagecreate.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf1b8))+"   Damage Entry"));
mostCurrent._cmddamagecreate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmddamagecreate.setTextSize((float) (mostCurrent._cmddamagecreate.getTextSize()+6));
mostCurrent._cmddamagecreate.setColor((int) (0xff2e7d32));
// _t is taken from the last view added, so this must run right after the previous AddView.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cmddamagecreate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_t+_gap),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_buttonheight);
_t = (int) (mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews() -1)).getTop()+mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews() -1)).getHeight());
mostCurrent._cmddamagelist.Initialize(mostCurrent.activityBA,"damagelist");
mostCurrent._cmddamagelist.setGravity(_icenterhoriz);
mostCurrent._cmddamagelist.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
mostCurrent._cmddamagelist.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf0ae))+"   Damage List"));
mostCurrent._cmddamagelist.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._cmddamagelist.setTextSize((float) (mostCurrent._cmddamagelist.getTextSize()+6));
mostCurrent._cmddamagelist.setColor((int) (0xff2e7d32));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._cmddamagelist.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_t+_gap),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_buttonheight);
_t = (int) (mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews() -1)).getTop()+mostCurrent._activity.GetView((int) (mostCurrent._activity.getNumberOfViews() -1)).getHeight());
return "";
}
/**
 * Number of cards in use; _initializebuttondata sets it, and _displayuigrid reads it as the loop
 * bound.
 */
public static int  _buttoncount = 0;
/**
 * Builds the card grid inside a scroll view below the toolbar, two cards per row, then sizes the
 * scroll panel to fit the last card.
 */
public static String  _displayuigrid() throws Exception{
int _xpos = 0;
int _ypos = 0;
int _gap = 0;
int _i = 0;
int _width = 0;
int _height = 0;
njdude.fontawesome.lib.fontawesome _font = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _s = null;
_buttonsperrow = (int) (2);
// The inner panel starts at full screen height; its height is reset at the end to fit the cards.
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._actionbar.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actionbar.getHeight()));
_font = new njdude.fontawesome.lib.fontawesome();
_font._initialize(processBA);
_xpos = (int) (0);
_gap = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
// Width example: screen 1000 px, gap 10% = 100, two per row: (1000-3*100)/2 = 350 px wide, and
// 350/1.25 = 280 px high.
_width = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_buttonsperrow+1)*_gap)/(double)_buttonsperrow);
_height = (int) (_width/(double)1.25);
// start one row above the top so the first row lands at the top
_ypos = (int) (0-_height-_gap);
{
final int step53 = 1;
final int limit53 = (int) (_buttoncount-1);
_i = (int) (0) ;
for (;_i <= limit53 ;_i = _i + step53 ) {
// Index 0, 2, 4 start a new row: x goes back to 0 and y moves down one card plus a gap; odd
// indexes move right by a card plus a gap. With the numbers above, cards land at (100,100),
// (550,100), (100,480), (550,480), (100,860).
if (_i%_buttonsperrow==0) { 
_xpos = (int) (0);
_ypos = (int) (_ypos+_gap+_height);
 }else {
_xpos = (int) (_xpos+_gap+_width);
 };
mostCurrent._pnlbutton[_i].Initialize(mostCurrent.activityBA,"button");
// The tag is the card's caption, which _button_click matches to pick the target screen.
mostCurrent._pnlbutton[_i].setTag((Object)(mostCurrent._dbutton[_i].text));
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._pnlbutton[_i].getObject()),(int) (_xpos+_gap),(int) (_ypos+_gap),_width,_height);
// The panel gets the "card" nine-patch background via _global.
mostCurrent._global._setninepatchview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlbutton[_i].getObject()))),"card");
// icon glyph above the caption, icon drawn at double size
_s = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_s.Initialize(BA.ObjectToCharSequence("<scale>"+anywheresoftware.b4a.keywords.Common.Chr(mostCurrent._dbutton[_i].image)+"<scale>\n\n"+mostCurrent._dbutton[_i].text));
// RelativeSize2 doubles the size of the text between the two <scale> markers, and the markers are
// removed.
_s = _s.RelativeSize2((float) (2),BA.ObjectToString("<scale>"));
mostCurrent._lblbutton[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lblbutton[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblbutton[_i].setTextColor(mostCurrent._dbutton[_i].textcolor);
mostCurrent._lblbutton[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
mostCurrent._lblbutton[_i].setTextSize((float) (18));
// Screens of 6.5 and above use 30 instead of 18 as the text size.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>=6.5) { 
mostCurrent._lblbutton[_i].setTextSize((float) (30));
 };
mostCurrent._lblbutton[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblbutton[_i].setText(BA.ObjectToCharSequence(_s.getObject()));
// The label covers the whole panel, so its text is centred on the card.
mostCurrent._pnlbutton[_i].AddView((android.view.View)(mostCurrent._lblbutton[_i].getObject()),(int) (0),(int) (0),_width,_height);
 }
};
// After the loop _i equals _buttoncount, so _i-1 is the last card; the panel ends 5 dip below it.
// Example above: 860 + 280 + 5 dip.
mostCurrent._scroll.getPanel().setHeight((int) (mostCurrent._pnlbutton[(int) (_i-1)].getTop()+mostCurrent._pnlbutton[(int) (_i-1)].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
return "";
}
public static int  _buttonsperrow = 0;
/**
 * Sends the notification request to the stored base URL; the job name matches the fourth entry in
 * _jobdone's switch.
 */
public static String  _downloadnotifications() throws Exception{
httpjob _j = null;
_j = new httpjob();
_j._initialize(processBA,"jobdownloadnotifications",dashboardplus.getObject());
// Parameters are name/value pairs; uid is the current time in ticks, so each request carries a
// different value.
_j._download2(mostCurrent._global._baseurl +"notification_list.php",new String[]{"tag","getNotificationList","userId",mostCurrent._global._userid ,"uid",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())});
return "";
}
/**
 * Writes the picked date as yyyy-MM-dd and updates the toolbar subtitle; the month arrives 1 to
 * 12, as passed by _datepick_click.
 */
public static String  _dt_ondateset(int _dyear,int _dmonth,int _dday) throws Exception{
String _msg = "";
// build yyyy-MM-dd
_msg = BA.NumberToString(_dyear)+"-";
// Values under 10 get a leading zero, so month 3 becomes "03" and day 12 stays "12".
if (_dmonth<10) { 
_msg = _msg+"0"+BA.NumberToString(_dmonth);}
else {
_msg = _msg+BA.NumberToString(_dmonth);};
_msg = _msg+"-";
if (_dday<10) { 
_msg = _msg+"0"+BA.NumberToString(_dday);}
else {
_msg = _msg+BA.NumberToString(_dday);};
// Saved to the "selecteddate" file so the choice lasts past this screen.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selecteddate",_msg);
mostCurrent._actionbar.setSubTitle(BA.ObjectToCharSequence(mostCurrent._global._convertyyyymmddtoddmmyyyy(mostCurrent.activityBA,_msg)));
return "";
}
/**
 * Runs for every new activity instance, so each gets fresh wrappers; the arrays are filled here so
 * index access never finds null.
 */
public static String  _globals() throws Exception{
mostCurrent._lblschedule = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsales = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltargets = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cmdmrcreate = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._cmdmrlist = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._cmdnotifications = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._abhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._targetbadger = new com.valbeno.lmssuholwss.badger();
mostCurrent._cmddamagecreate = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._cmddamagelist = new de.amberhome.objects.appcompat.ACButtonWrapper();
_buttonsperrow = 0;
// Room for 10 cards, though _initializebuttondata fills only the first five.
mostCurrent._dbutton = new com.valbeno.lmssuholwss.dashboardplus._buttontype[(int) (10)];
{
int d0 = mostCurrent._dbutton.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dbutton[i0] = new com.valbeno.lmssuholwss.dashboardplus._buttontype();
}
}
;
mostCurrent._pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper[(int) (10)];
{
int d0 = mostCurrent._pnlbutton.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlbutton[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._lblbutton = new anywheresoftware.b4a.objects.LabelWrapper[(int) (10)];
{
int d0 = mostCurrent._lblbutton.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblbutton[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_buttoncount = 0;
mostCurrent._dt = new de.donmanfred.DateTimePicker();
return "";
}
/**
 * Fills the card data in grid order and leaves _buttoncount at 5; each step writes index
 * _buttoncount and then increments it.
 */
public static String  _initializebuttondata() throws Exception{
_buttoncount = (int) (0);
mostCurrent._dbutton[_buttoncount].image = (int) (0xf0d6);
mostCurrent._dbutton[_buttoncount].text = "Cash Order";
mostCurrent._dbutton[_buttoncount].textcolor = (int) (0xff2e7d32);
_buttoncount = (int) (_buttoncount+1);
mostCurrent._dbutton[_buttoncount].image = (int) (0xf09d);
mostCurrent._dbutton[_buttoncount].text = "Credit Order";
mostCurrent._dbutton[_buttoncount].textcolor = (int) (0xffb00020);
_buttoncount = (int) (_buttoncount+1);
mostCurrent._dbutton[_buttoncount].image = (int) (0xf03a);
mostCurrent._dbutton[_buttoncount].text = "Cash List";
mostCurrent._dbutton[_buttoncount].textcolor = (int) (0xff225081);
_buttoncount = (int) (_buttoncount+1);
mostCurrent._dbutton[_buttoncount].image = (int) (0xf022);
mostCurrent._dbutton[_buttoncount].text = "Credit List";
mostCurrent._dbutton[_buttoncount].textcolor = (int) (0xff0277bd);
_buttoncount = (int) (_buttoncount+1);
mostCurrent._dbutton[_buttoncount].image = (int) (0xf0f3);
mostCurrent._dbutton[_buttoncount].text = "Notifications";
mostCurrent._dbutton[_buttoncount].textcolor = (int) (0xff6a1b9a);
_buttoncount = (int) (_buttoncount+1);
return "";
}
/**
 * One card's description: an icon code point drawn with the icon font, a caption that doubles as
 * the panel tag, and a text color.
 */
public static class _buttontype{
public boolean IsInitialized;
public int image;
public String text;
public int textcolor;
/**
 * Sets the defaults and marks the record as initialized.
 */
public void Initialize() {
IsInitialized = true;
image = 0;
text = "";
textcolor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
;
/**
 * Record for one notification entry; every field is kept as text except the read flag.
 */
public static class _notificationtype{
public boolean IsInitialized;
public String date;
public String gradeid;
public String gradename;
public String id;
public String matter;
public String ntype;
public String offer_price;
public String productid;
public String productname;
public boolean read;
public String unitid;
public String unitname;
/**
 * Every text field starts as "" and read starts false.
 */
public void Initialize() {
IsInitialized = true;
id = "";
matter = "";
date = "";
ntype = "";
productid = "";
unitid = "";
gradeid = "";
gradename = "";
unitname = "";
productname = "";
offer_price = "";
read = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
;
/**
 * Handles every HTTP job whose target is this class; failures of any job only show the error
 * message in a toast.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success ==anywheresoftware.b4a.keywords.Common.True) { 
// Job names not in the list give -1, and a successful job of that name does nothing.
switch (BA.switchObjectToInt(_job._jobname ,"job2","jobsubmit","jobdel","jobdownloadnotifications")) {
case 0: {
// Order history is cached to a file, then the notification download is chained after it.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"orderhistory.json",_job._getstring ());
_downloadnotifications();
 break; }
case 1: {
// The submit reply counts as failed when it does not contain "success" in any case, and then its
// full text is shown.
if (_job._getstring ().toLowerCase().contains("success")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._getstring ()),anywheresoftware.b4a.keywords.Common.True);};
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("212582925",_job._getstring (),0);
 break; }
case 3: {
// Hides any progress dialog, caches the reply, loads it into _global, then refreshes the badge
// from the new count.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifications.json",_job._getstring ());
mostCurrent._global._loadnotifications (mostCurrent.activityBA,_job._getstring ());
_updatenotificationlabel();
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job._errormessage ),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _logout_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs once per process; the printer object it creates is shared by every instance of this screen.
 */
public static String  _process_globals() throws Exception{
_printer1 = new escposprinter();
return "";
}
/**
 * Static, so a printer connection can outlive an activity instance; _activity_pause disconnects
 * it.
 */
public static com.valbeno.lmssuholwss.escposprinter _printer1 = null;
public static String  _sales_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._mrlist.getObject()));
return "";
}
/**
 * Click event of the first stacked button from _displayui.
 */
public static String  _schedule_click() throws Exception{
mostCurrent._global._editinglock = String.valueOf(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._global._editingmode = anywheresoftware.b4a.keywords.Common.False;
// unseen notifications are shown first, with an option to skip
if (mostCurrent._global._newnotificationcount >0) { 
mostCurrent._global._showskipbutton = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notifications.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addproducts.getObject()));
 };
return "";
}
/**
 * Started by the "settings" menu item; runs until its dialog and is resumed with the answer.
 */
public static void  _settings_click() throws Exception{
ResumableSub_settings_click rsub = new ResumableSub_settings_click(null);
rsub.resume(processBA, null);
}
/**
 * Same state-machine scheme as ResumableSub_Activity_Create: Bluetooth off leads to a message then
 * the Bluetooth settings screen, Bluetooth on leads to a Yes/No question.
 */
public static class ResumableSub_settings_click extends BA.ResumableSub {
public ResumableSub_settings_click(com.valbeno.lmssuholwss.dashboardplus parent) {
this.parent = parent;
}
com.valbeno.lmssuholwss.dashboardplus parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _doaction = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// The Bluetooth state is read when the item is tapped, so it is rechecked every time.
if (parent._printer1._isbluetoothon()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Please enable Bluetooth to connect to printer"),BA.ObjectToCharSequence(""),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
// open the system Bluetooth settings once the message is closed
this.state = 10;
// The answer is stored but not used; whatever the user taps, the settings screen opens next.
_result = (Integer) result[0];
_doaction = new anywheresoftware.b4a.objects.IntentWrapper();
_doaction.Initialize("android.settings.BLUETOOTH_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_doaction.getObject()));
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Select default printer?"),BA.ObjectToCharSequence("Printer"),"Yes","No","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 12;
return;
case 12:
this.state = 6;
// result[0] holds the DialogResponse picked in the Yes/No dialog.
_result = (Integer) result[0];
if (true) break;

case 6:
this.state = 9;
// Only Yes starts a connect; any other answer ends the sub.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._printer1._connect(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Click event of the stacked notifications button; the skip button is hidden since this is an
 * explicit visit.
 */
public static String  _targets_click() throws Exception{
mostCurrent._global._showskipbutton = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._notifications.getObject()));
return "";
}
/**
 * Shows _global's unread count as a badge on the Notifications panel at grid index 4; it must run after
 * _displayuigrid has added that panel.
 */
public static String  _updatenotificationlabel() throws Exception{
njdude.fontawesome.lib.fontawesome _font = null;
_font = new njdude.fontawesome.lib.fontawesome();
_font._initialize(processBA);
mostCurrent._targetbadger._setbadge((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), mostCurrent._pnlbutton[(int) (4)].getObject())),mostCurrent._global._unreadnotificationcount );
return "";
}
}
