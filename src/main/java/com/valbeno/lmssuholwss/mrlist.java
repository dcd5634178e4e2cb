/*
 * Shows a scrollable list of order records for the selected date and customer type. The records
 * are downloaded over HTTP, parsed from JSON into the static mr array and drawn as one panel per
 * record. Android lifecycle callbacks feed a process-wide BA object, which raises named events
 * such as activity_create, activity_resume and jobdone. Those events run the static
 * underscore-prefixed handlers, which reach per-instance views only through mostCurrent. A row tap
 * stores the chosen record in global and opens addproducts. The search box filters mr by customer
 * name against the mrbackup copy, and a confirm dialog posts a delivery confirmation that triggers
 * a fresh download.
 */
package com.valbeno.lmssuholwss;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Activity that bridges Android callbacks to BA events. The static fields hold state shared by
 * every instance in the process, and the instance fields belong to the one being created or shown.
 */
public class mrlist extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so the static handlers that dereference it only work
	 * while an instance is active.
	 */
	public static mrlist mostCurrent;
	/**
	 * True once WaitForLayout has finished its one-time work for the current creation. onCreate
	 * resets it so every new instance measures its layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised; it is passed as
	 * FirstTime and then cleared, so later recreations see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as the content view. WaitForLayout polls its width to learn when the first
	 * measure pass is done.
	 */
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate with the application context so it outlives any
	 * single activity. Every event and hook in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout runs. onResume checks for null to tell a
	 * finished creation apart from one still waiting for layout.
	 */
	BA activityBA;
    /**
     * Wrapper around this activity. It stays null until afterFirstLayout, and onPause returns
     * early while it is null so no pause event fires for an unfinished creation.
     */
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. Null means no items were added, and onCreateOptionsMenu then
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one copy of this screen stays alive; the weak reference lets it be collected in the
     * meantime.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup. Null means not yet checked; the first key
     * press fills it so later presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Creates or reuses processBA, finishes any stale earlier instance, installs the root layout
     * and schedules WaitForLayout. Events stay paused until afterFirstLayout resumes them.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything is scheduled, because WaitForLayout and afterFirstLayout act only on
        // mostCurrent.
        mostCurrent = this;
		// First creation in the process: builds processBA, loads hook handlers from this class and
		// records the display density as the BALayout scale. For example, a density of 2.0 makes 1
		// dip equal 2 pixels.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.valbeno.lmssuholwss", "com.valbeno.lmssuholwss.mrlist");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mrlist).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout has built activityBA and raised
        // activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activityBA reference so nothing reaches the old context
        // while the new one is still unmeasured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the WaitForLayout run for this instance does its work instead of returning
        // early.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The same WaitForLayout object is handed to StarterHelper. Only when startFromActivity
        // returns true is it posted here, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes the layout params to the
	 * measured size and calls afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns when a previous run has already finished, since the runnable can be
			// scheduled from more than one path.
			if (afterFirstLayout)
				return;
			// The activity paused or went away before layout finished, so there is nothing to set
			// up.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no measure pass has happened yet. The runnable reposts itself, so
			// a layout measured after about 20 ms is polled roughly four times.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params so the root keeps
			// exactly this size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation once sizes are known. It builds activityBA and the activity wrapper, runs
	 * process globals and then Globals, raises activity_create and then activity_resume, and
	 * rebuilds the options menu. Globals must run before activity_create because the create
	 * handler uses the objects that Globals allocates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent between the post and this run; the stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.valbeno.lmssuholwss", "com.valbeno.lmssuholwss.mrlist");
        
        // Publishes the new BA as a weak reference so process-level code can reach the current
        // activity without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this activity is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised only on the first creation, CREATE carries the
        // new objects, and the wrapper is reinitialized afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.valbeno.lmssuholwss.mrlist", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main's process globals by reflection, then this activity's Globals through the
        // globals event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mrlist) Create, isFirst = " + isFirst + " **");
        // Dispatched to _activity_create. That handler sets global.editingperformed, so the
        // activity_resume raised just below always downloads the list on creation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can hand the screen to another instance, and in that case this one skips
		// resuming.
		if (this != mostCurrent)
			return;
        // Unpauses events and raises activity_resume for the first time; onResume cannot do it
        // during creation because activityBA was still null then.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mrlist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later, invalidateOptionsMenu is called by reflection so the options menu
        // is rebuilt now that the objects it uses exist; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Stores items in call order. onCreateOptionsMenu later adds them to the menu in the same
	 * order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when a home-click handler exists. It then lets the
	 * oncreateoptionsmenu hook build the menu if it claims it, or otherwise adds the collected
	 * items. Returns false only when there is no hook and no item.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, and the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar call setShowAsAction, through reflection so
                    // devices without the method just print the exception.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul before _click is appended. An item named
			// Save therefore raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home (Up) item raises activity_actionbarhomeclick, whose handler finishes the
  * activity. All other items go to the superclass.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Runs the onprepareoptionsmenu hook and always returns true, so the menu is shown whatever the
 * hook does.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards onStart to the onstart hook after the superclass call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Forwards onStop to the onstop hook after the superclass call.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The focus change is forwarded only when an activity_windowfocuschanged handler exists, and
     * the handler receives hasFocus.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one collected menu item. It raises eventName_click with the item's title
	 * as the sender and returns true so the click goes no further.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. downloadmrlist, jobdone and received_click pass it to httpjob
     * _initialize as the event target.
     */
    public static Class<?> getObject() {
		return mrlist.class;
	}
    /**
     * The onkeydown hook gets first refusal. With an activity_keypress handler, Back on SDK 18 or
     * later is consumed at once and handled on a later message, while other keys are handled
     * inline and pass to the superclass only if the handler returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress for one key code. The run method serves the posted Back case, and
     * runDirectly serves the inline case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The handler's result decides the outcome: null or true consumes the key, false on
            // Back finishes the activity, and false on any other key returns false so onKeyDown
            // falls through to the superclass.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	/**
	 * Same order as onKeyDown: the hook first, then activity_keyup if it exists. A null or true
	 * result consumes the key and anything else reaches the superclass.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
	
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return this newest intent before the onnewintent hook
	 * runs.
	 */
	@Override 
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Skips instances that never finished creation or are no longer mostCurrent. Otherwise it
     * dismisses message boxes, raises activity_pause with isFinishing as UserClosed, and unless
     * dontPause is set pauses events and clears mostCurrent. A paused instance that is not
     * finishing is kept in previousOne so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mrlist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mrlist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne and runs the ondestroy hook after the superclass call.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. Once creation has completed, it posts a ResumeMessage so
     * the resume event runs after the current message.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the activity it captured is still mostCurrent when the
     * message runs. An instance that paused again in the meantime gets no resume event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			mrlist mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mrlist) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA first, then runs the onactivityresult hook with only the
	 * request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and allocates this instance's view objects and
	 * the mrbackup records.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	
    /**
     * Raises one activity_permissionresult event per permission, carrying its name and whether it
     * was granted; two permissions produce two events. The arrays are read in parallel,
     * so grantResults is indexed by the same i.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown as a RuntimeException, so creation stops if that call cannot run.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
public de.amberhome.objects.appcompat.ACActionBar _abhelper = null;
/**
 * Toolbar that activity_create sets as the action bar. displayui reads its final height to place
 * the scroll view beneath it.
 */
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
public uk.co.martinpearman.b4a.androidresources.AndroidResources _ar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _list = null;
/**
 * Holds the rows. loadmrlist and Search_QueryChanged clear its inner panel and add rows in order,
 * because addrow stacks each row under the panel's last child.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scroll = null;
/**
 * 500 panels allocated by Globals. Slot n holds the row for mr[n], and its tag is n so click
 * handlers can find the record.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlrow = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _img2 = null;
/**
 * Static flag reset to false by Globals and set by activity_create when the staffmode file exists.
 * It switches the row text layout and whether prices are parsed.
 */
public static boolean _staffmode = false;
public de.amberhome.objects.appcompat.ACSearchViewWrapper _sv = null;
public de.amberhome.objects.appcompat.ACMenuItemWrapper _si = null;
/**
 * Process-wide array of 500 records created by Process_Globals. It holds the rows currently shown,
 * and index n always matches panel n's tag, also after filtering.
 */
public static mrlist._mrtype[] _mr = null;
/**
 * Number of leading entries of mr that are shown; a search lowers it and restoring from the backup
 * raises it again.
 */
public static int _mrcount = 0;
/**
 * Per-instance array holding the last full download. Search reads only this array, so filtering
 * never loses records.
 */
public mrlist._mrtype[] _mrbackup = null;
/**
 * Number of valid leading entries in mrbackup, copied from mrcount at the end of loadmrlist.
 */
public static int _mrbackupcount = 0;
/**
 * Module references reached through mostCurrent, for example global for shared values and
 * addproducts as the activity to start.
 */
public com.valbeno.lmssuholwss.httputils2service _httputils2service = null;
public com.valbeno.lmssuholwss.main _main = null;
public com.valbeno.lmssuholwss.login _login = null;
public com.valbeno.lmssuholwss.dashboard _dashboard = null;
public com.valbeno.lmssuholwss.global _global = null;
public com.valbeno.lmssuholwss.salesorder _salesorder = null;
public com.valbeno.lmssuholwss.addproducts _addproducts = null;
public com.valbeno.lmssuholwss.newsalesorder _newsalesorder = null;
public com.valbeno.lmssuholwss.dashboardplus _dashboardplus = null;
public com.valbeno.lmssuholwss.notifications _notifications = null;
public com.valbeno.lmssuholwss.adddamagedproducts _adddamagedproducts = null;
public com.valbeno.lmssuholwss.damagedlist _damagedlist = null;
public com.valbeno.lmssuholwss.goodsreturnlist _goodsreturnlist = null;
public com.valbeno.lmssuholwss.goodsreturnproducts _goodsreturnproducts = null;
public com.valbeno.lmssuholwss.mrlistapproved _mrlistapproved = null;
public com.valbeno.lmssuholwss.returnlist _returnlist = null;
public com.valbeno.lmssuholwss.returnproducts _returnproducts = null;
/**
 * Handles toolbar menu clicks. switchObjectToInt compares the item id with the single candidate 2,
 * so id 2 gives case 0 and runs refresh_click, while id 1, the search item, matches no case and
 * does nothing.
 */
public static String  _actionbar_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
 //BA.debugLineNum = 102;BA.debugLine="Sub Actionbar_MenuItemClick (Item As ACMenuItem)";
 //BA.debugLineNum = 103;BA.debugLine="Select Item.Id";
switch (BA.switchObjectToInt(_item.getId(),(int) (2))) {
case 0:
 //BA.debugLineNum = 105;BA.debugLine="refresh_click";
_refresh_click();
 break;
}
;
 //BA.debugLineNum = 107;BA.debugLine="End Sub";
return "";
}
/**
 * Runs when the home button is pressed and finishes this activity through the wrapper.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
 //BA.debugLineNum = 143;BA.debugLine="Sub Activity_ActionBarHomeClick";
 //BA.debugLineNum = 144;BA.debugLine="Activity.Finish";
mostCurrent._activity.Finish();
 //BA.debugLineNum = 145;BA.debugLine="End Sub";
return "";
}
/**
 * Sets global.editingperformed so the first resume downloads the list, and reads the staffmode
 * flag and the base URL from files in the internal directory. It then builds the toolbar and sizes
 * it, titles it from the customer type, subtitles it with the converted selected date, turns on
 * the up indicator and the menu listener, and finally adds the scroll view through displayui.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 //BA.debugLineNum = 43;BA.debugLine="Sub Activity_Create(FirstTime As Boolean)";
 //BA.debugLineNum = 44;BA.debugLine="editingperformed = True";
mostCurrent._global._editingperformed /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 45;BA.debugLine="If File.Exists(File.DirInternal,\"staffmode\") Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"staffmode")) { 
 //BA.debugLineNum = 46;BA.debugLine="staffmode = True";
_staffmode = anywheresoftware.b4a.keywords.Common.True;
 };
 //BA.debugLineNum = 48;BA.debugLine="If File.Exists(File.DirInternal,\"baseurl\") Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baseurl")) { 
 //BA.debugLineNum = 49;BA.debugLine="baseurl = File.ReadString(File.DirInternal,\"base";
mostCurrent._global._baseurl /*String*/  = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baseurl");
 };
 //BA.debugLineNum = 51;BA.debugLine="Actionbar.Initialize(\"Actionbar\")";
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"Actionbar");
 //BA.debugLineNum = 52;BA.debugLine="Activity.AddView(Actionbar,0,0,100%x,56dip)";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 //BA.debugLineNum = 53;BA.debugLine="If GetDeviceLayoutValues.ApproximateScreenSize > 6";
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>6.5) { 
 //BA.debugLineNum = 54;BA.debugLine="Actionbar.Height = 64dip";
mostCurrent._actionbar.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
 }else 
{ //BA.debugLineNum = 56;BA.debugLine="If 100%x < 100%y Then";
// Toolbar height rule: a screen whose approximate size is over 6.5 gets 64dip; otherwise portrait,
// where 100%x is less than 100%y, gets 56dip and landscape gets 48dip. A phone at 360 by 640 dip
// in portrait therefore gets 56dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
 //BA.debugLineNum = 57;BA.debugLine="Actionbar.Height = 56dip";
mostCurrent._actionbar.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }else {
 //BA.debugLineNum = 59;BA.debugLine="Actionbar.Height = 48dip";
mostCurrent._actionbar.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 };
 };
 //BA.debugLineNum = 63;BA.debugLine="Actionbar.SetAsActionBar(activity)";
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
 //BA.debugLineNum = 64;BA.debugLine="actionbar.Title = CharSequence(customertype & \" O";
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence(mostCurrent._global._customertype /*String*/ +" Order List"));
 //BA.debugLineNum = 65;BA.debugLine="actionbar.SubTitle = CharSequence(global.convertyy";
mostCurrent._actionbar.setSubTitle(BA.ObjectToCharSequence(mostCurrent._global._convertyyyymmddtoddmmyyyy(mostCurrent.activityBA,mostCurrent._global._getselecteddate(mostCurrent.activityBA))));
 //BA.debugLineNum = 67;BA.debugLine="ac.SetElevation(Actionbar, 8dip)";
mostCurrent._ac.SetElevation((android.view.View)(mostCurrent._actionbar.getObject()),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 //BA.debugLineNum = 69;BA.debugLine="abhelper.Initialize(activity)";
mostCurrent._abhelper.Initialize(mostCurrent.activityBA);
 //BA.debugLineNum = 70;BA.debugLine="abhelper.ShowUpIndicator = True";
mostCurrent._abhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 72;BA.debugLine="Actionbar.InitMenuListener";
mostCurrent._actionbar.InitMenuListener();
 //BA.debugLineNum = 74;BA.debugLine="displayui";
_displayui();
 //BA.debugLineNum = 75;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the options menu. The search view is initialized with the Search event prefix, so typing
 * raises Search_QueryChanged. The menu is cleared, the search view is attached to item id 1, and a
 * Refresh item with id 2 is added to the toolbar menu and always shown; that id is the one
 * Actionbar_MenuItemClick maps to refresh.
 */
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
 //BA.debugLineNum = 94;BA.debugLine="Sub Activity_CreateMenu(Menu As ACMenu)";
 //BA.debugLineNum = 95;BA.debugLine="sv.Initialize2(activity, \"Search\", 1)";
mostCurrent._sv.Initialize2(mostCurrent.activityBA,"Search",(int) (1));
 //BA.debugLineNum = 96;BA.debugLine="sv.IconifiedByDefault = True";
mostCurrent._sv.setIconifiedByDefault(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 97;BA.debugLine="Menu.Clear";
_menu.Clear();
 //BA.debugLineNum = 99;BA.debugLine="si = Menu.Add2(1, 1, \"Search\", ar.GetApplicationD";
mostCurrent._si = _menu.Add2((int) (1),(int) (1),BA.ObjectToCharSequence("Search"),(android.graphics.drawable.BitmapDrawable)(mostCurrent._ar.GetApplicationDrawable("ic_action_search")));
 //BA.debugLineNum = 100;BA.debugLine="si.SearchView = sv";
mostCurrent._si.setSearchView(mostCurrent._sv);
 //BA.debugLineNum = 101;BA.debugLine="Actionbar.Menu.Add2(2, 2, \"Refresh\", ar.GetApplic";
mostCurrent._actionbar.getMenu().Add2((int) (2),(int) (2),BA.ObjectToCharSequence("Refresh"),(android.graphics.drawable.BitmapDrawable)(mostCurrent._ar.GetApplicationDrawable("ic_refresh_white_24dp"))).setShowAsAction(de.amberhome.objects.appcompat.ACMenuItemWrapper.SHOW_AS_ACTION_ALWAYS);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
 //BA.debugLineNum = 235;BA.debugLine="Sub Activity_Pause (UserClosed As Boolean)";
 //BA.debugLineNum = 237;BA.debugLine="End Sub";
return "";
}
/**
 * Downloads only when editingperformed is true and clears the flag first. Returning to this screen
 * with the flag still false keeps the list already shown.
 */
public static String  _activity_resume() throws Exception{
 //BA.debugLineNum = 239;BA.debugLine="Sub Activity_Resume";
 //BA.debugLineNum = 240;BA.debugLine="If global.editingperformed = True Then";
if (mostCurrent._global._editingperformed /*boolean*/ ==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 241;BA.debugLine="global.editingperformed = False";
mostCurrent._global._editingperformed /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 242;BA.debugLine="downloadmrlist";
_downloadmrlist();
 };
 //BA.debugLineNum = 245;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the row for mr[rowposition] and adds it to the scroll panel, followed by a 1dip gray
 * divider. Rows must be added in increasing position from 0 on a cleared panel, because each row
 * is placed below the panel's last child, and rowposition must be below 500, the size of pnlrow
 * and mr.
 */
public static String  _addrow(int _rowposition) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img3d = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrow2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp3 = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _ii = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrow5 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrow3 = null;
// Three entries from getstatusparameters: the icon asset file name, the status text color and the
// status text.
anywheresoftware.b4a.objects.collections.List _statusparam = null;
// Starts at 60dip. In staff mode it is replaced by the measured label height, so the panel, the
// right-hand labels and the divider all follow the text height.
int _rowheight = 0;
int _margin = 0;
int _iconwidth = 0;
// Width left for the main label. It is first estimated here and then recomputed from the icon's
// actual left and width once the icon is placed.
int _maxlabelwidth = 0;
int _y = 0;
int _icony = 0;
// Row text with paired tokens marking segments that are styled afterwards: bold around mrno and
// 0.9 relative size around the scale and scale9 parts. CASH rows show the total and other types
// show the location.
String _strval = "";
// 1dip gray divider added after the row; its bottom is where the next row's y comes from.
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
 //BA.debugLineNum = 120;BA.debugLine="Sub addrow(rowposition As Int)";
 //BA.debugLineNum = 121;BA.debugLine="Dim img3D As ImageView";
_img3d = new anywheresoftware.b4a.objects.ImageViewWrapper();
 //BA.debugLineNum = 122;BA.debugLine="Dim lblrow2 As Label";
_lblrow2 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 123;BA.debugLine="Dim lblrow5 As Label";
_lblrow5 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 124;BA.debugLine="Dim bmp3 As Bitmap";
_bmp3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 //BA.debugLineNum = 125;BA.debugLine="Dim ii As RichString";
_ii = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
 //BA.debugLineNum = 126;BA.debugLine="Dim su As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 127;BA.debugLine="Dim lblrow3 As Label";
_lblrow3 = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 128;BA.debugLine="Dim statusparam As List";
_statusparam = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 131;BA.debugLine="Dim rowheight As Int = 60dip, margin As Int = 5di";
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_margin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
// At density 2.0, rowheight is 120 px and margin is 10 px, so the square icon is 120 - 20 = 100
// px.
_iconwidth = (int) (_rowheight-_margin*2);
// On a 720 px wide screen this first estimate is 720 - 200 - 60 = 460 px.
_maxlabelwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_iconwidth*2-_margin*6);
// The first row starts at 0. Later rows start at the bottom of the last child, which is the
// previous divider. At density 2 the first panel sits at 12 px and is 120 px high, its divider
// sits at 138 px and is 2 px high, so the next y is 140 and that row sits at 152.
_y = 0;
 //BA.debugLineNum = 133;BA.debugLine="If rowposition <> 0 Then";
if (_rowposition!=0) { 
 //BA.debugLineNum = 134;BA.debugLine="y = scroll.Panel.GetView(scroll.Panel.NumberOfVi";
_y = (int) (mostCurrent._scroll.getPanel().GetView((int) (mostCurrent._scroll.getPanel().getNumberOfViews()-1)).getTop()+mostCurrent._scroll.getPanel().GetView((int) (mostCurrent._scroll.getPanel().getNumberOfViews()-1)).getHeight());
 };
 //BA.debugLineNum = 136;BA.debugLine="pnlrow(rowposition).Initialize(activity,\"pnlrow\")";
mostCurrent._pnlrow[_rowposition].Initialize(mostCurrent.activityBA,"pnlrow");
 //BA.debugLineNum = 137;BA.debugLine="pnlrow(rowposition).Tag = rowposition";
mostCurrent._pnlrow[_rowposition].setTag((Object)(_rowposition));
 //BA.debugLineNum = 138;BA.debugLine="img3D.Initialize(activity,\"\")";
_img3d.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 139;BA.debugLine="img3D.Gravity = Gravity.FILL";
_img3d.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 //BA.debugLineNum = 141;BA.debugLine="statusparam = getstatusparameters(mr(rowposition)";
_statusparam = _getstatusparameters(_mr[_rowposition].status /*String*/ );
 //BA.debugLineNum = 143;BA.debugLine="bmp3.Initialize(File.DirAssets,statusparam.Get(0)";
_bmp3.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_statusparam.Get((int) (0))));
 //BA.debugLineNum = 144;BA.debugLine="img3D.Bitmap = bmp3";
_img3d.setBitmap((android.graphics.Bitmap)(_bmp3.getObject()));
 //BA.debugLineNum = 145;BA.debugLine="pnlrow(rowposition).AddView(img3D,margin,margin,i";
mostCurrent._pnlrow[_rowposition].AddView((android.view.View)(_img3d.getObject()),_margin,_margin,_iconwidth,_iconwidth);
 //BA.debugLineNum = 148;BA.debugLine="Dim strVal As String";
_strval = "";
 //BA.debugLineNum = 149;BA.debugLine="If global.customertype = \"CASH\" Then";
if ((mostCurrent._global._customertype /*String*/ ).equals("CASH")) { 
 //BA.debugLineNum = 150;BA.debugLine="strVal = \"<bold>\" & mr(rowposition).mrno";
_strval = "<bold>"+_mr[_rowposition].mrno /*String*/ +"<bold>\n"+"<scale9>"+_mr[_rowposition].customername /*String*/ +"<scale9>\n"+"<scale>Total: "+_mr[_rowposition].total /*String*/ +"<scale>";
 }else {
 //BA.debugLineNum = 152;BA.debugLine="strVal = \"<bold>\" & mr(rowposition).mrno";
_strval = "<bold>"+_mr[_rowposition].mrno /*String*/ +"<bold>\n"+"<scale9>"+_mr[_rowposition].customername /*String*/ +"<scale9>\n"+"<scale>"+_mr[_rowposition].customerlocation /*String*/ +"<scale>";
 };
 //BA.debugLineNum = 155;BA.debugLine="If staffmode = True Then";
if (_staffmode==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 156;BA.debugLine="ii.Initialize(CharSequence(strVal))";
_ii.Initialize(BA.ObjectToCharSequence(_strval));
 }else {
 //BA.debugLineNum = 158;BA.debugLine="ii.Initialize(CharSequence(\"<bold>\" & mr(rowposit";
_ii.Initialize(BA.ObjectToCharSequence("<bold>"+_mr[_rowposition].mrno /*String*/ +"<bold>\n"+"<scale>"+_mr[_rowposition].mrdate /*String*/ +"<scale>"));
 };
 //BA.debugLineNum = 160;BA.debugLine="ii = ii.Style2(1, \"<bold>\").RelativeSize2(0.9, \"<";
_ii = _ii.Style2((int) (1),"<bold>").RelativeSize2((float) (0.9),"<scale>").RelativeSize2((float) (0.9),"<scale9>");
 //BA.debugLineNum = 165;BA.debugLine="maxlabelwidth = 100%x - ((img3D.Left + img3D.Widt";
_maxlabelwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-((_img3d.getLeft()+_img3d.getWidth()+_margin+_margin))-_margin);
 //BA.debugLineNum = 166;BA.debugLine="lblrow2.Initialize(activity, \"\")";
_lblrow2.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 167;BA.debugLine="lblrow2.Color = Colors.Transparent";
_lblrow2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 168;BA.debugLine="lblrow2.TextColor = Colors.Black";
_lblrow2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 169;BA.debugLine="lblrow2.TextSize = lblrow2.TextSize + 3";
_lblrow2.setTextSize((float) (_lblrow2.getTextSize()+3));
 //BA.debugLineNum = 170;BA.debugLine="lblrow2.Text = ii";
_lblrow2.setText(BA.ObjectToCharSequence(_ii.getObject()));
 //BA.debugLineNum = 171;BA.debugLine="lblrow2.Gravity = Gravity.CENTER_VERTICAL";
_lblrow2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
 //BA.debugLineNum = 174;BA.debugLine="pnlrow(rowposition).AddView(lblrow2,img3D.Left +";
mostCurrent._pnlrow[_rowposition].AddView((android.view.View)(_lblrow2.getObject()),(int) (_img3d.getLeft()+_img3d.getWidth()+_margin+_margin),(int) (0),_maxlabelwidth,_rowheight);
 //BA.debugLineNum = 176;BA.debugLine="If staffmode = True Then";
if (_staffmode==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 177;BA.debugLine="lblrow2.Height = su.MeasureMultilineTextHeight(lb";
_lblrow2.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblrow2.getObject()),BA.ObjectToCharSequence(_lblrow2.getText())));
 //BA.debugLineNum = 178;BA.debugLine="rowheight = lblrow2.Height";
_rowheight = _lblrow2.getHeight();
 //BA.debugLineNum = 179;BA.debugLine="icony = (rowheight - iconwidth)/2";
_icony = (int) ((_rowheight-_iconwidth)/(double)2);
 };
 //BA.debugLineNum = 193;BA.debugLine="lblrow3.Initialize(activity,\"\") 'date on right";
_lblrow3.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 194;BA.debugLine="lblrow3.Color = Colors.Transparent";
_lblrow3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 195;BA.debugLine="lblrow3.TextColor = Colors.Black";
_lblrow3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 //BA.debugLineNum = 196;BA.debugLine="lblrow3.TextSize = lblrow3.TextSize + 2";
_lblrow3.setTextSize((float) (_lblrow3.getTextSize()+2));
 //BA.debugLineNum = 197;BA.debugLine="lblrow3.Text = mr(rowposition).mrdate";
_lblrow3.setText(BA.ObjectToCharSequence(_mr[_rowposition].mrdate /*String*/ ));
 //BA.debugLineNum = 198;BA.debugLine="lblrow3.Gravity = Bit.Or(Gravity.TOP, Gravity.RIG";
_lblrow3.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
 //BA.debugLineNum = 199;BA.debugLine="pnlrow(rowposition).AddView(lblrow3,10dip,0,100%x";
mostCurrent._pnlrow[_rowposition].AddView((android.view.View)(_lblrow3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_rowheight);
 //BA.debugLineNum = 203;BA.debugLine="lblrow5.Initialize(activity,\"\") 'status on right";
_lblrow5.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 204;BA.debugLine="lblrow5.Color = Colors.Transparent";
_lblrow5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 //BA.debugLineNum = 205;BA.debugLine="lblrow5.TextColor = statusparam.Get(1)";
_lblrow5.setTextColor((int) (BA.ObjectToNumber(_statusparam.Get((int) (1)))));
 //BA.debugLineNum = 206;BA.debugLine="lblrow5.TextSize = lblrow5.TextSize + 2";
_lblrow5.setTextSize((float) (_lblrow5.getTextSize()+2));
 //BA.debugLineNum = 207;BA.debugLine="lblrow5.Text = statusparam.Get(2)";
_lblrow5.setText(BA.ObjectToCharSequence(_statusparam.Get((int) (2))));
 //BA.debugLineNum = 208;BA.debugLine="lblrow5.Typeface = Typeface.DEFAULT_BOLD";
_lblrow5.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 //BA.debugLineNum = 209;BA.debugLine="lblrow5.Gravity = Bit.Or(Gravity.BOTTOM , Gravity";
_lblrow5.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
 //BA.debugLineNum = 210;BA.debugLine="pnlrow(rowposition).AddView(lblrow5,10dip,0,100%x";
mostCurrent._pnlrow[_rowposition].AddView((android.view.View)(_lblrow5.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_rowheight);
 //BA.debugLineNum = 212;BA.debugLine="scroll.Panel.AddView(pnlrow(rowposition),0,y+6dip";
mostCurrent._scroll.getPanel().AddView((android.view.View)(mostCurrent._pnlrow[_rowposition].getObject()),(int) (0),_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_rowheight);
 //BA.debugLineNum = 214;BA.debugLine="Dim lb As Label";
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 215;BA.debugLine="lb.Initialize(activity,\"\")";
_lb.Initialize(mostCurrent.activityBA,"");
 //BA.debugLineNum = 216;BA.debugLine="lb.Color = Colors.Gray";
_lb.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 //BA.debugLineNum = 217;BA.debugLine="scroll.Panel.AddView(lb,0,pnlrow(rowposition).Top";
mostCurrent._scroll.getPanel().AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (mostCurrent._pnlrow[_rowposition].getTop()+mostCurrent._pnlrow[_rowposition].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 //BA.debugLineNum = 218;BA.debugLine="End Sub";
return "";
}
/**
 * Initializes the scroll view with an inner panel 50%y high and adds it below the toolbar, filling
 * the rest of the screen; a 1280 px screen with a 112 px toolbar gives a 1168 px scroll view. It
 * must run after the toolbar height is final.
 */
public static String  _displayui() throws Exception{
 //BA.debugLineNum = 77;BA.debugLine="Sub displayui";
 //BA.debugLineNum = 82;BA.debugLine="scroll.Initialize(activity,50%y)";
mostCurrent._scroll.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
 //BA.debugLineNum = 87;BA.debugLine="activity.AddView(scroll,0,Actionbar.Height,100%x,";
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scroll.getObject()),(int) (0),mostCurrent._actionbar.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actionbar.getHeight()));
 //BA.debugLineNum = 89;BA.debugLine="End Sub";
return "";
}
/**
 * Starts the list request as job jobmrlist, targeted at this class, with the user id, the customer
 * type as modeName, the selected date and a uid taken from the current time in milliseconds, which
 * changes on every call. The non-cancelable progress dialog stays up until the jobmrlist branch of
 * jobdone hides it.
 */
public static String  _downloadmrlist() throws Exception{
com.valbeno.lmssuholwss.httpjob _job1 = null;
 //BA.debugLineNum = 278;BA.debugLine="Sub downloadmrlist";
 //BA.debugLineNum = 279;BA.debugLine="Dim job1 As httpjob";
_job1 = new com.valbeno.lmssuholwss.httpjob();
 //BA.debugLineNum = 280;BA.debugLine="job1.Initialize(\"jobmrlist\",Me)";
_job1._initialize(processBA,"jobmrlist",mrlist.getObject());
 //BA.debugLineNum = 281;BA.debugLine="job1.Download2(global.baseurl & \"mr/order/list\", A";
_job1._download2(mostCurrent._global._baseurl /*String*/ +"mr/order/list",new String[]{"userId",mostCurrent._global._userid /*String*/ ,"modeName",mostCurrent._global._customertype /*String*/ ,"order_date",mostCurrent._global._getselecteddate(mostCurrent.activityBA),"uid",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())});
 //BA.debugLineNum = 285;BA.debugLine="ProgressDialogShow2(\"Loading Order List...\", Fals";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Loading Order List..."),anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 286;BA.debugLine="End Sub";
return "";
}
/**
 * Maps a status code to a list of icon file, text color and status text: APR gives index 0, CMP 1,
 * CHG 2 and REQ 3. For CMP it returns the ok icon, its color and Completed. An unknown code
 * matches no case and returns an empty list, so callers reading entries 0 to 2 need one of these
 * four codes.
 */
public static anywheresoftware.b4a.objects.collections.List  _getstatusparameters(String _mrstatus) throws Exception{
anywheresoftware.b4a.objects.collections.List _rsp = null;
 //BA.debugLineNum = 344;BA.debugLine="Sub getstatusparameters(mrstatus As String) As Lis";
 //BA.debugLineNum = 345;BA.debugLine="Dim rsp As List : rsp.Initialize";
_rsp = new anywheresoftware.b4a.objects.collections.List();
_rsp.Initialize();
 //BA.debugLineNum = 346;BA.debugLine="Select Case mrstatus";
switch (BA.switchObjectToInt(_mrstatus,"APR","CMP","CHG","REQ")) {
// APR is the only case whose text depends on the customer type: CASH shows Cash Received and every
// other type shows Confirm.
case 0: {
 //BA.debugLineNum = 347;BA.debugLine="rsp.Add(\"icons8-info-96.png\") 'png file name";
_rsp.Add((Object)("icons8-info-96.png"));
 //BA.debugLineNum = 348;BA.debugLine="rsp.Add(0xFF2196F3) 'text color";
_rsp.Add((Object)(0xff2196f3));
 //BA.debugLineNum = 349;BA.debugLine="If global.customertype = \"CASH\" Then";
if (mostCurrent._global._customertype /*String*/ .equals("CASH")) { 
 //BA.debugLineNum = 350;BA.debugLine="rsp.Add(\"Cash Received\") 'status text";
_rsp.Add((Object)("Cash Received"));
 }else {
 //BA.debugLineNum = 352;BA.debugLine="rsp.Add(\"Confirm\") 'status text";
_rsp.Add((Object)("Confirm"));
 };
 break; }
case 1: {
 //BA.debugLineNum = 354;BA.debugLine="rsp.Add(\"icons8-ok-96.png\") 'png file name";
_rsp.Add((Object)("icons8-ok-96.png"));
 //BA.debugLineNum = 355;BA.debugLine="rsp.Add(0xFF4CAF50) 'text color";
_rsp.Add((Object)(0xff4caf50));
 //BA.debugLineNum = 356;BA.debugLine="rsp.Add(\"Completed\") 'status text";
_rsp.Add((Object)("Completed"));
 break; }
case 2: {
 //BA.debugLineNum = 358;BA.debugLine="rsp.Add(\"icons8-cancel-96.png\") 'png file name";
_rsp.Add((Object)("icons8-cancel-96.png"));
 //BA.debugLineNum = 359;BA.debugLine="rsp.Add(0xFFF04350) 'text color";
_rsp.Add((Object)(0xfff04350));
 //BA.debugLineNum = 360;BA.debugLine="rsp.Add(\"Changed\") 'status text";
_rsp.Add((Object)("Changed"));
 break; }
case 3: {
 //BA.debugLineNum = 362;BA.debugLine="rsp.Add(\"icons8-high-importance-96.png\") 'png fil";
_rsp.Add((Object)("icons8-high-importance-96.png"));
 //BA.debugLineNum = 363;BA.debugLine="rsp.Add(0xFFFF6F00) 'text color";
_rsp.Add((Object)(0xffff6f00));
 //BA.debugLineNum = 364;BA.debugLine="rsp.Add(\"Created\") 'status text";
_rsp.Add((Object)("Created"));
 break; }
// Unknown codes leave the list empty.
default: {
 break; }
}
;
 //BA.debugLineNum = 367;BA.debugLine="Return rsp";
return _rsp;
}
/**
 * Allocates this instance's objects before activity_create runs. Each of the 500 panel, image and
 * mrbackup slots gets its own object so later code never meets a null slot. It also resets
 * staffmode and mrbackupcount, so the staffmode file check in activity_create decides the flag
 * afresh on every creation.
 */
public static String  _globals() throws Exception{
 //BA.debugLineNum = 33;BA.debugLine="Sub Globals";
 //BA.debugLineNum = 34;BA.debugLine="Private ac As AppCompat";
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
 //BA.debugLineNum = 35;BA.debugLine="Private abhelper As ACActionBar";
mostCurrent._abhelper = new de.amberhome.objects.appcompat.ACActionBar();
 //BA.debugLineNum = 36;BA.debugLine="Private Actionbar As ACToolbarDark";
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
 //BA.debugLineNum = 37;BA.debugLine="Private ar As AndroidResources";
mostCurrent._ar = new uk.co.martinpearman.b4a.androidresources.AndroidResources();
 //BA.debugLineNum = 39;BA.debugLine="Dim list As ListView";
mostCurrent._list = new anywheresoftware.b4a.objects.ListViewWrapper();
 //BA.debugLineNum = 40;BA.debugLine="Dim scroll As ScrollView";
mostCurrent._scroll = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 //BA.debugLineNum = 41;BA.debugLine="Private pnlrow(500) As Panel";
mostCurrent._pnlrow = new anywheresoftware.b4a.objects.PanelWrapper[(int) (500)];
{
// Fills every slot with a separate panel.
int d0 = mostCurrent._pnlrow.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._pnlrow[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
 //BA.debugLineNum = 42;BA.debugLine="Private img2(500) As ImageView";
mostCurrent._img2 = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (500)];
{
int d0 = mostCurrent._img2.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._img2[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
 //BA.debugLineNum = 45;BA.debugLine="Dim staffmode As Boolean : staffmode = False";
_staffmode = false;
 //BA.debugLineNum = 46;BA.debugLine="Private sv As SearchView";
mostCurrent._sv = new de.amberhome.objects.appcompat.ACSearchViewWrapper();
 //BA.debugLineNum = 47;BA.debugLine="Private si As ACMenuItem";
mostCurrent._si = new de.amberhome.objects.appcompat.ACMenuItemWrapper();
 //BA.debugLineNum = 48;BA.debugLine="Dim mrbackup(500) As mrtype";
mostCurrent._mrbackup = new com.valbeno.lmssuholwss.mrlist._mrtype[(int) (500)];
{
int d0 = mostCurrent._mrbackup.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mrbackup[i0] = new com.valbeno.lmssuholwss.mrlist._mrtype();
}
}
;
 //BA.debugLineNum = 49;BA.debugLine="Dim mrbackupcount As Int : mrbackupcount = 0";
_mrbackupcount = (int) (0);
 //BA.debugLineNum = 50;BA.debugLine="End Sub";
return "";
}
/**
 * Dispatches finished requests by job name. A successful jobmrlist hides the dialog and loads the
 * JSON. A successful jobconfirm whose reply contains success in any case starts a new jobmrlist
 * request, and its result returns through the jobmrlist branch, which hides the progress dialog
 * received_click opened. Any other confirm reply shows the text as an error and hides the dialog.
 */
public static String  _jobdone(com.valbeno.lmssuholwss.httpjob _job1) throws Exception{
com.valbeno.lmssuholwss.httpjob _cj = null;
 //BA.debugLineNum = 247;BA.debugLine="Sub jobdone(job1 As httpjob)";
 //BA.debugLineNum = 250;BA.debugLine="If job1.Success Then";
if (_job1._success /*boolean*/ ) { 
 //BA.debugLineNum = 251;BA.debugLine="Select job1.jobname";
switch (BA.switchObjectToInt(_job1._jobname /*String*/ ,"jobmrlist","jobread","jobconfirm")) {
case 0: {
 //BA.debugLineNum = 252;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLineNum = 253;BA.debugLine="loadmrlist(job1.GetString)";
_loadmrlist(_job1._getstring());
 break; }
case 1: {
 break; }
// The reply is lowercased before the search, so Success and SUCCESS both count.
case 2: {
 //BA.debugLineNum = 262;BA.debugLine="If job1.GetString.ToLowerCase.Contains(\"success";
if (_job1._getstring().toLowerCase().contains("success")) { 
 //BA.debugLineNum = 263;BA.debugLine="Dim cj As httpjob";
_cj = new com.valbeno.lmssuholwss.httpjob();
 //BA.debugLineNum = 264;BA.debugLine="cj.Initialize(\"jobmrlist\",Me)";
_cj._initialize(processBA,"jobmrlist",mrlist.getObject());
 //BA.debugLineNum = 265;BA.debugLine="cj.Download2(global.baseurl&\"mr/order/list\",Array";
_cj._download2(mostCurrent._global._baseurl /*String*/ +"mr/order/list",new String[]{"userId",mostCurrent._global._userid /*String*/ ,"modeName",mostCurrent._global._customertype /*String*/ ,"order_date",mostCurrent._global._getselecteddate(mostCurrent.activityBA),"uid",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())});
 }else {
 //BA.debugLineNum = 272;BA.debugLine="ToastMessageShow(\"Error: \" & job1.GetString, Tr";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job1._getstring()),anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 273;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 break; }
}
;
 }else {
 //BA.debugLineNum = 277;BA.debugLine="ToastMessageShow(job1.ErrorMessage,True)";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_job1._errormessage /*String*/ ),anywheresoftware.b4a.keywords.Common.True);
// the progress dialog is not cancelable, so it has to be closed on failure too
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 //BA.debugLineNum = 296;BA.debugLine="End Sub";
return "";
}
/**
 * Value is taken as an index into mr. The record, the index and editing mode are stored in global,
 * and global.editinglock is the text form of a boolean: false only for REQ records and true for
 * all others. Then addproducts is started.
 */
public static String  _list_itemclick(int _position,Object _value) throws Exception{
int _recordno = 0;
 //BA.debugLineNum = 183;BA.debugLine="Sub list_ItemClick (Position As Int, Value As Obje";
 //BA.debugLineNum = 184;BA.debugLine="Dim RecordNo As Int : RecordNo = Value";
_recordno = (int)(BA.ObjectToNumber(_value));
 //BA.debugLineNum = 185;BA.debugLine="global.selectedmr = mr(RecordNo)";
mostCurrent._global._selectedmr /*com.valbeno.lmssuholwss.mrlist._mrtype*/  = _mr[_recordno];
 //BA.debugLineNum = 186;BA.debugLine="global.editingmode = True";
mostCurrent._global._editingmode /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 187;BA.debugLine="global.selectedmrindex = RecordNo";
mostCurrent._global._selectedmrindex /*int*/  = _recordno;
 //BA.debugLineNum = 189;BA.debugLine="If mr(RecordNo).status = \"REQ\" Then";
if (_mr[_recordno].status /*String*/ .equals("REQ")) { 
 //BA.debugLineNum = 190;BA.debugLine="global.editinglock = CBool(False)";
mostCurrent._global._editinglock /*String*/  = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
 //BA.debugLineNum = 192;BA.debugLine="global.editinglock = CBool(True)";
mostCurrent._global._editinglock /*String*/  = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 214;BA.debugLine="StartActivity(addproducts)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addproducts.getObject()));
 //BA.debugLineNum = 217;BA.debugLine="End Sub";
return "";
}
/**
 * Parses a JSON array of order objects into mr from index 0, clears the scroll panel and adds one
 * row per record as it goes. Each record's products sit under string keys 0 to productcount minus
 * 1. Text values of null are blanked and non-numeric quantities become 0. It then sizes the panel
 * and records mrbackupcount. The array may hold at most 500 orders and each order at most 1000
 * products, the sizes of mr and product.
 */
public static String  _loadmrlist(String _jsondata) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m0 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.List _tempmrlist = null;
int _i0 = 0;
int _i1 = 0;
String _sr = "";
String _grade = "";
 //BA.debugLineNum = 299;BA.debugLine="Sub loadmrlist(jsondata As String)";
 //BA.debugLineNum = 300;BA.debugLine="Dim parser As JSONParser : Dim m0,m1 As Map";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// m0 and m1 are reused across iterations; setObject points each one at the next map.
_m0 = new anywheresoftware.b4a.objects.collections.Map();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 301;BA.debugLine="parser.Initialize(jsondata)";
_parser.Initialize(_jsondata);
 //BA.debugLineNum = 302;BA.debugLine="Dim tempmrlist As List : tempmrlist = parser.Next";
_tempmrlist = _parser.NextArray();
 //BA.debugLineNum = 303;BA.debugLine="mrcount = 0";
_mrcount = (int) (0);
 //BA.debugLineNum = 304;BA.debugLine="scroll.Panel.RemoveAllViews";
mostCurrent._scroll.getPanel().RemoveAllViews();
 //BA.debugLineNum = 305;BA.debugLine="For i0 = 0 To tempmrlist.Size - 1";
{
// Outer loop over the orders; an empty array gives a limit of -1 and no iterations.
final int step29 = 1;
final int limit29 = (int) (_tempmrlist.getSize()-1);
_i0 = (int) (0) ;
for (;_i0 <= limit29 ;_i0 = _i0 + step29 ) {
 //BA.debugLineNum = 307;BA.debugLine="m0 = tempmrlist.Get(i0)";
_m0.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_tempmrlist.Get(_i0)));
 //BA.debugLineNum = 309;BA.debugLine="mr(i0).Initialize";
_mr[_i0] = new com.valbeno.lmssuholwss.mrlist._mrtype();
_mr[_i0].Initialize();
 //BA.debugLineNum = 310;BA.debugLine="mr(i0).mrdate = m0.Get(\"mr_date\")";
_mr[_i0].mrdate /*String*/  = BA.ObjectToString(_m0.Get((Object)("mr_date")));
 //BA.debugLineNum = 311;BA.debugLine="mr(i0).mrid = m0.Get(\"mr_id\")";
_mr[_i0].mrid /*String*/  = BA.ObjectToString(_m0.Get((Object)("mr_id")));
 //BA.debugLineNum = 312;BA.debugLine="mr(i0).mrno = m0.Get(\"mr_no\")";
_mr[_i0].mrno /*String*/  = BA.ObjectToString(_m0.Get((Object)("mr_no")));
 //BA.debugLineNum = 313;BA.debugLine="mr(i0).status = m0.Get(\"status\")";
_mr[_i0].status /*String*/  = BA.ObjectToString(_m0.Get((Object)("status")));
 //BA.debugLineNum = 314;BA.debugLine="mr(i0).productcount = m0.Get(\"productcount\")";
_mr[_i0].productcount /*int*/  = (int) (BA.ObjectToNumber(_m0.Get((Object)("productcount"))));
 //BA.debugLineNum = 315;BA.debugLine="If m0.ContainsKey(\"customername\") Then";
if (_m0.ContainsKey((Object)("customername"))) { 
 //BA.debugLineNum = 316;BA.debugLine="mr(i0).customername = m0.Get(\"customername\")";
_mr[_i0].customername /*String*/  = BA.ObjectToString(_m0.Get((Object)("customername")));
 };
 //BA.debugLineNum = 318;BA.debugLine="mr(i0).customermobileno = m0.Get(\"customer_mobil";
_mr[_i0].customermobileno /*String*/  = BA.ObjectToString(_m0.Get((Object)("customer_mobileno")));
 //BA.debugLineNum = 320;BA.debugLine="If mr(i0).customermobileno = \"null\" Then mr(i0).cu";
if ((_mr[_i0].customermobileno /*String*/ ).equals("null")) { 
// The text null is replaced with an empty string; the vehicle number and product remarks below get
// the same treatment.
_mr[_i0].customermobileno /*String*/  = "";}
;
 //BA.debugLineNum = 322;BA.debugLine="mr(i0).customervehicleno = m0.Get(\"customer_vehi";
_mr[_i0].customervehicleno /*String*/  = BA.ObjectToString(_m0.Get((Object)("customer_vehicleno")));
 //BA.debugLineNum = 324;BA.debugLine="If mr(i0).customervehicleno = \"null\" Then mr(i0).c";
if ((_mr[_i0].customervehicleno /*String*/ ).equals("null")) { 
_mr[_i0].customervehicleno /*String*/  = "";}
;
 //BA.debugLineNum = 326;BA.debugLine="mr(i0).customerlocation = m0.Get(\"customer_locati";
_mr[_i0].customerlocation /*String*/  = BA.ObjectToString(_m0.Get((Object)("customer_location")));
 //BA.debugLineNum = 327;BA.debugLine="mr(i0).total = m0.Get(\"total_amt\")";
_mr[_i0].total /*String*/  = BA.ObjectToString(_m0.Get((Object)("total_amt")));
 //BA.debugLineNum = 328;BA.debugLine="For i1 = 0 To mr(i0).productcount - 1";
{
final int step61 = 1;
// productcount 2 reads the maps under keys 0 and 1, while productcount 0 gives a limit of -1 and
// the inner loop is skipped.
final int limit61 = (int) (_mr[_i0].productcount /*int*/ -1);
_i1 = (int) (0) ;
for (;_i1 <= limit61 ;_i1 = _i1 + step61 ) {
 //BA.debugLineNum = 329;BA.debugLine="Dim sr As String : sr = NumberToString(i1)";
_sr = BA.NumberToString(_i1);
 //BA.debugLineNum = 331;BA.debugLine="m1 = m0.Get(sr)";
_m1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m0.Get((Object)(_sr))));
 //BA.debugLineNum = 333;BA.debugLine="mr(i0).product(i1).Initialize";
_mr[_i0].product[_i1].Initialize();
 //BA.debugLineNum = 334;BA.debugLine="mr(i0).product(i1).gradeid = m1.Get(\"grade_id\")";
_mr[_i0].product[_i1].gradeid /*String*/  = BA.ObjectToString(_m1.Get((Object)("grade_id")));
 //BA.debugLineNum = 335;BA.debugLine="mr(i0).product(i1).gradename = m1.Get(\"grade\")";
_mr[_i0].product[_i1].gradename /*String*/  = BA.ObjectToString(_m1.Get((Object)("grade")));
 //BA.debugLineNum = 336;BA.debugLine="mr(i0).product(i1).productid = m1.Get(\"product_i";
_mr[_i0].product[_i1].productid /*String*/  = BA.ObjectToString(_m1.Get((Object)("product_id")));
 //BA.debugLineNum = 337;BA.debugLine="mr(i0).product(i1).productname = m1.Get(\"product";
_mr[_i0].product[_i1].productname /*String*/  = BA.ObjectToString(_m1.Get((Object)("productname")));
 //BA.debugLineNum = 338;BA.debugLine="mr(i0).product(i1).qty = m1.Get(\"qty\")";
_mr[_i0].product[_i1].qty /*String*/  = BA.ObjectToString(_m1.Get((Object)("qty")));
 //BA.debugLineNum = 339;BA.debugLine="mr(i0).product(i1).unitid = m1.Get(\"unit_id\")";
_mr[_i0].product[_i1].unitid /*String*/  = BA.ObjectToString(_m1.Get((Object)("unit_id")));
 //BA.debugLineNum = 340;BA.debugLine="mr(i0).product(i1).unitname = m1.Get(\"unit\")";
_mr[_i0].product[_i1].unitname /*String*/  = BA.ObjectToString(_m1.Get((Object)("unit")));
 //BA.debugLineNum = 341;BA.debugLine="mr(i0).product(i1).remark = m1.Get(\"remarks\")";
_mr[_i0].product[_i1].remark /*String*/  = BA.ObjectToString(_m1.Get((Object)("remarks")));
 //BA.debugLineNum = 342;BA.debugLine="If staffmode = True Then";
if (_staffmode==anywheresoftware.b4a.keywords.Common.True) { 
 //BA.debugLineNum = 343;BA.debugLine="If m1.Get(\"price\") <> Null And m1.Get(\"price\") <>";
if (_m1.Get((Object)("price"))!= null && !_m1.Get((Object)("price")).equals((Object)("null"))) { 
 //BA.debugLineNum = 344;BA.debugLine="mr(i0).product(i1).price = m1.Get(\"price\")";
_mr[_i0].product[_i1].price /*String*/  = BA.ObjectToString(_m1.Get((Object)("price")));
 //BA.debugLineNum = 345;BA.debugLine="mr(i0).product(i1).taxpercent = m1.Get(\"tax_per";
_mr[_i0].product[_i1].taxpercent /*String*/  = BA.ObjectToString(_m1.Get((Object)("tax_percentage")));
 }else {
 //BA.debugLineNum = 347;BA.debugLine="mr(i0).product(i1).price = \"0\"";
_mr[_i0].product[_i1].price /*String*/  = "0";
 };
 };
 //BA.debugLineNum = 350;BA.debugLine="If mr(i0).product(i1).remark = \"null\" Then mr(i0)";
if ((_mr[_i0].product[_i1].remark /*String*/ ).equals("null")) { 
_mr[_i0].product[_i1].remark /*String*/  = "";}
;
 //BA.debugLineNum = 351;BA.debugLine="If m1.ContainsKey(\"reqqty\") Then";
if (_m1.ContainsKey((Object)("reqqty"))) { 
 //BA.debugLineNum = 352;BA.debugLine="mr(i0).product(i1).reqqty = m1.Get(\"reqqty\")";
_mr[_i0].product[_i1].reqqty /*String*/  = BA.ObjectToString(_m1.Get((Object)("reqqty")));
 }else {
 //BA.debugLineNum = 354;BA.debugLine="mr(i0).product(i1).reqqty = \"0\"";
_mr[_i0].product[_i1].reqqty /*String*/  = "0";
 };
 //BA.debugLineNum = 356;BA.debugLine="If m1.ContainsKey(\"recqty\") Then";
if (_m1.ContainsKey((Object)("recqty"))) { 
 //BA.debugLineNum = 357;BA.debugLine="mr(i0).product(i1).recqty = m1.Get(\"recqty\")";
_mr[_i0].product[_i1].recqty /*String*/  = BA.ObjectToString(_m1.Get((Object)("recqty")));
 }else {
 //BA.debugLineNum = 359;BA.debugLine="mr(i0).product(i1).recqty = \"0\"";
_mr[_i0].product[_i1].recqty /*String*/  = "0";
 };
 //BA.debugLineNum = 361;BA.debugLine="Dim grade As String = m1.Get(\"grade\").ToLowerCas";
_grade = BA.ObjectToString(_m1.Get((Object)("grade"))).toLowerCase();
 //BA.debugLineNum = 362;BA.debugLine="If grade = \"null\" Or grade = \"-1\" Then mr(i0).pr";
if (_grade.equals("null") || _grade.equals("-1")) { 
// The grade is lowercased before the check, so NULL, null and -1 all become NA.
_mr[_i0].product[_i1].gradename /*String*/  = "NA";}
;
 //BA.debugLineNum = 363;BA.debugLine="If IsNumber(mr(i0).product(i1).qty) = False The";
if (anywheresoftware.b4a.keywords.Common.IsNumber(_mr[_i0].product[_i1].qty /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
// Quantities that IsNumber rejects, such as an empty string or abc, are stored as 0; reqqty and
// recqty follow the same rule below.
_mr[_i0].product[_i1].qty /*String*/  = "0";}
;
 //BA.debugLineNum = 364;BA.debugLine="If IsNumber(mr(i0).product(i1).reqqty) = False";
if (anywheresoftware.b4a.keywords.Common.IsNumber(_mr[_i0].product[_i1].reqqty /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
_mr[_i0].product[_i1].reqqty /*String*/  = "0";}
;
 //BA.debugLineNum = 365;BA.debugLine="If IsNumber(mr(i0).product(i1).recqty) = False";
if (anywheresoftware.b4a.keywords.Common.IsNumber(_mr[_i0].product[_i1].recqty /*String*/ )==anywheresoftware.b4a.keywords.Common.False) { 
_mr[_i0].product[_i1].recqty /*String*/  = "0";}
;
 }
};
 //BA.debugLineNum = 367;BA.debugLine="mrcount = mrcount + 1";
_mrcount = (int) (_mrcount+1);
 //BA.debugLineNum = 368;BA.debugLine="addrow(i0)";
_addrow(_i0);
 //BA.debugLineNum = 370;BA.debugLine="mrbackup(i0) = mr(i0)";
mostCurrent._mrbackup[_i0] = _mr[_i0];
 }
};
 //BA.debugLineNum = 372;BA.debugLine="If mrcount > 0 Then";
if (_mrcount>0) { 
 //BA.debugLineNum = 373;BA.debugLine="scroll.Panel.Height = scroll.Panel.GetView(scrol";
mostCurrent._scroll.getPanel().setHeight((int) (mostCurrent._scroll.getPanel().GetView((int) (mostCurrent._scroll.getPanel().getNumberOfViews()-1)).getTop()+mostCurrent._scroll.getPanel().GetView((int) (mostCurrent._scroll.getPanel().getNumberOfViews()-1)).getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
 //BA.debugLineNum = 375;BA.debugLine="scroll.Panel.Height = 50%y";
mostCurrent._scroll.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
 };
 //BA.debugLineNum = 378;BA.debugLine="mrbackupcount = mrcount";
_mrbackupcount = _mrcount;
// At this point mrbackup holds the same record objects as mr, not copies, so a later search
// reorders references without duplicating data.
return "";
}
/**
 * The sender panel's tag is its position in mr, which also holds after a search because filtered
 * rows are placed at matching indexes. The record and index go to global with editing mode on, and
 * the lock string is true only for CMP. The keyboard is hidden before addproducts starts.
 */
public static String  _pnlrow_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
int _rspos = 0;
anywheresoftware.b4a.phone.Phone _p2 = null;
 //BA.debugLineNum = 219;BA.debugLine="Sub pnlrow_Click";
 //BA.debugLineNum = 220;BA.debugLine="Dim p As View : p = Sender";
_p = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper( new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 221;BA.debugLine="Dim rspos As Int : rspos = p.Tag";
_rspos = (int)(BA.ObjectToNumber(_p.getTag()));
 //BA.debugLineNum = 222;BA.debugLine="global.selectedmr = mr(rspos)";
mostCurrent._global._selectedmr /*com.valbeno.lmssuholwss.mrlist._mrtype*/  = _mr[_rspos];
 //BA.debugLineNum = 223;BA.debugLine="global.editingmode = True";
mostCurrent._global._editingmode /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 224;BA.debugLine="global.selectedmrindex = rspos";
mostCurrent._global._selectedmrindex /*int*/  = _rspos;
 //BA.debugLineNum = 225;BA.debugLine="If mr(rspos).status = \"CMP\" Then";
if (_mr[_rspos].status /*String*/ .equals("CMP")) { 
 //BA.debugLineNum = 226;BA.debugLine="global.editinglock = CBool(True)";
mostCurrent._global._editinglock /*String*/  = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
 //BA.debugLineNum = 228;BA.debugLine="global.editinglock = CBool(False)";
mostCurrent._global._editinglock /*String*/  = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 230;BA.debugLine="Dim p2 As Phone";
_p2 = new anywheresoftware.b4a.phone.Phone();
 //BA.debugLineNum = 231;BA.debugLine="p2.HideKeyboard(activity)";
_p2.HideKeyboard(mostCurrent._activity);
 //BA.debugLineNum = 233;BA.debugLine="StartActivity(addproducts)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._addproducts.getObject()));
 //BA.debugLineNum = 234;BA.debugLine="End Sub";
return "";
}
/**
 * A long press on a row asks to confirm its delivery; Sender is still the row panel.
 */
public static String  _pnlrow_longclick() throws Exception{
_received_click();
return "";
}
/**
 * Allocates the 500 process-wide records once per process and sets mrcount to 0. Process-level
 * data survives activity recreation while mrbackup does not.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 26;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 27;BA.debugLine="Public mr(500) As mrtype";
_mr = new com.valbeno.lmssuholwss.mrlist._mrtype[(int) (500)];
{
int d0 = _mr.length;
for (int i0 = 0;i0 < d0;i0++) {
_mr[i0] = new com.valbeno.lmssuholwss.mrlist._mrtype();
}
}
;
 //BA.debugLineNum = 28;BA.debugLine="Public mrcount As Int : mrcount = 0";
_mrcount = (int) (0);
 //BA.debugLineNum = 31;BA.debugLine="End Sub";
return "";
}
/**
 * Asks for confirmation with an optional remark for the record whose index is the sender's tag. On
 * the positive button the remark is URL-encoded and posted with the record id as job jobconfirm,
 * and a non-cancelable progress dialog is shown until jobdone handles the reply.
 */
public static String  _received_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
int _rspos = 0;
anywheresoftware.b4a.objects.StringUtils _su = null;
flm.b4a.betterdialogs.BetterDialogs.InputParams _ipa = null;
int _retval = 0;
com.valbeno.lmssuholwss.httpjob _job3 = null;
String _remarks = "";
 //BA.debugLineNum = 372;BA.debugLine="Sub received_Click";
 //BA.debugLineNum = 375;BA.debugLine="Dim su As StringUtils";
_su = new anywheresoftware.b4a.objects.StringUtils();
 //BA.debugLineNum = 376;BA.debugLine="Dim ipa As InputParams";
_ipa = new flm.b4a.betterdialogs.BetterDialogs.InputParams();
 //BA.debugLineNum = 373;BA.debugLine="Dim p As View : p = Sender";
_p = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper( new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 //BA.debugLineNum = 374;BA.debugLine="Dim rspos As Int : rspos = p.Tag";
_rspos = (int)(BA.ObjectToNumber(_p.getTag()));
 //BA.debugLineNum = 377;BA.debugLine="ipa.Initialize";
_ipa.Initialize();
 //BA.debugLineNum = 378;BA.debugLine="ipa.Hint = \"Remarks\"";
_ipa.setHint("Remarks");
 //BA.debugLineNum = 379;BA.debugLine="ipa.HintColor = Colors.LightGray";
_ipa.HintColor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
 //BA.debugLineNum = 380;BA.debugLine="ipa.Multiline = True";
_ipa.setMultiline(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 381;BA.debugLine="ipa.Question = \"Confirm you have received \" & mr(r";
_ipa.setQuestion("Confirm you have received "+_mr[_rspos].mrno /*String*/ +" ordered on "+_mr[_rspos].mrdate /*String*/ +"?");
 //BA.debugLineNum = 382;BA.debugLine="ipa.WithSuggestions = True";
_ipa.setWithSuggestions(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLineNum = 383;BA.debugLine="Dim RetVal As Int : RetVal = io.InputBox(\"Confirm";
_retval = flm.b4a.betterdialogs.BetterDialogs.InputBox("Confirm Delivery",_ipa,"Yes","No","",anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
 //BA.debugLineNum = 384;BA.debugLine="If RetVal = DialogResponse.POSITIVE Then";
if (_retval==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
 //BA.debugLineNum = 385;BA.debugLine="Dim job3 As httpjob";
_job3 = new com.valbeno.lmssuholwss.httpjob();
 //BA.debugLineNum = 386;BA.debugLine="remarks = su.EncodeUrl(ipa.Answer,\"UTF8\")";
_remarks = _su.EncodeUrl(_ipa.getAnswer(),"UTF8");
 //BA.debugLineNum = 387;BA.debugLine="job3.Initialize(\"jobconfirm\",Me)";
_job3._initialize(processBA,"jobconfirm",mrlist.getObject());
 //BA.debugLineNum = 388;BA.debugLine="job3.PostString(global.baseurl & \"mr_recieved.php";
_job3._poststring(mostCurrent._global._baseurl /*String*/ +"mr_recieved.php","tag=MRrecieved&mr_id="+_mr[_rspos].mrid /*String*/ +"&remarks="+_remarks);
 //BA.debugLineNum = 389;BA.debugLine="ProgressDialogShow2(\"Confirming delivery of \" & m";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Confirming delivery of "+_mr[_rspos].mrid /*String*/ ),anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLineNum = 393;BA.debugLine="End Sub";
return "";
}
/**
 * Runs downloadmrlist again, which shows the progress dialog and replaces the list when jobdone
 * arrives.
 */
public static String  _refresh_click() throws Exception{
 //BA.debugLineNum = 270;BA.debugLine="Sub refresh_click";
 //BA.debugLineNum = 271;BA.debugLine="downloadmrlist";
_downloadmrlist();
 //BA.debugLineNum = 280;BA.debugLine="End Sub";
return "";
}
/**
 * Copies the first mrbackupcount records back into mr at the same indexes and sets mrcount to
 * match. With withview true it also adds their rows in order, so the caller must clear the scroll
 * panel first.
 */
public static String  _restoremrlistfrombackup(boolean _withview) throws Exception{
int _i0 = 0;
 //BA.debugLineNum = 419;BA.debugLine="Sub restoremrlistfrombackup(withview As Boolean)";
 //BA.debugLineNum = 420;BA.debugLine="For i0 = 0 To mrbackupcount - 1";
{
final int step1 = 1;
final int limit1 = (int) (_mrbackupcount-1);
_i0 = (int) (0) ;
for (;_i0 <= limit1 ;_i0 = _i0 + step1 ) {
 //BA.debugLineNum = 421;BA.debugLine="mr(i0) = mrbackup(i0)";
_mr[_i0] = mostCurrent._mrbackup[_i0];
 //BA.debugLineNum = 422;BA.debugLine="If withview = True Then addrow(i0)";
if (_withview==anywheresoftware.b4a.keywords.Common.True) { 
_addrow(_i0);}
;
 }
};
 //BA.debugLineNum = 424;BA.debugLine="mrcount = mrbackupcount";
_mrcount = _mrbackupcount;
 //BA.debugLineNum = 425;BA.debugLine="End Sub";
return "";
}
/**
 * Three or more characters filter by a case-insensitive match on customer name. The query "nor"
 * against the names "north store", "south depot" and "northgate" keeps entries 0 and 2, placed at mr[0]
 * and mr[1], and leaves mrcount at 2. An empty query restores the full list, and one or two
 * characters change nothing.
 */
public static String  _search_querychanged(String _searchtext) throws Exception{
int _i0 = 0;
 //BA.debugLineNum = 396;BA.debugLine="Private Sub Search_QueryChanged (SearchText As Str";
 //BA.debugLineNum = 398;BA.debugLine="If SearchText.Length >= 3 Then";
if (_searchtext.length()>=3) { 
 //BA.debugLineNum = 399;BA.debugLine="mrcount = 0";
_mrcount = (int) (0);
 //BA.debugLineNum = 400;BA.debugLine="scroll.Panel.RemoveAllViews";
mostCurrent._scroll.getPanel().RemoveAllViews();
 //BA.debugLineNum = 401;BA.debugLine="For i0 = 0 To mrbackupcount - 1";
{
// Scans the full backup. Each match is placed at mr[mrcount] and drawn with that same index, so
// panel tags and mr indexes stay aligned.
final int step3 = 1;
final int limit3 = (int) (_mrbackupcount-1);
_i0 = (int) (0) ;
for (;_i0 <= limit3 ;_i0 = _i0 + step3 ) {
 //BA.debugLineNum = 402;BA.debugLine="If mrbackup(i0).customername.ToLowerCase.Contai";
if (mostCurrent._mrbackup[_i0].customername /*String*/ .toLowerCase().contains(_searchtext.toLowerCase())) { 
 //BA.debugLineNum = 403;BA.debugLine="mr(mrcount) = mrbackup(i0)";
_mr[_mrcount] = mostCurrent._mrbackup[_i0];
 //BA.debugLineNum = 404;BA.debugLine="addrow(mrcount)";
_addrow(_mrcount);
 //BA.debugLineNum = 405;BA.debugLine="mrcount = mrcount + 1";
_mrcount = (int) (_mrcount+1);
 };
 }
};
 }else if(_searchtext.length()==0) { 
 //BA.debugLineNum = 408;BA.debugLine="scroll.Panel.RemoveAllViews";
mostCurrent._scroll.getPanel().RemoveAllViews();
 //BA.debugLineNum = 409;BA.debugLine="restoremrlistfrombackup(True)";
_restoremrlistfrombackup(anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 428;BA.debugLine="End Sub";
return "";
}
public static String  _search_querysubmitted(String _searchtext) throws Exception{
 //BA.debugLineNum = 430;BA.debugLine="Private Sub Search_QuerySubmitted (SearchText As S";
 //BA.debugLineNum = 433;BA.debugLine="End Sub";
return "";
}

/**
 * Raises activity_createmenu with the menu wrapped for the handler when that handler exists and
 * returns true; otherwise it returns false.
 */
public boolean _onCreateOptionsMenu(Menu menu)
{
boolean res = true;
if (processBA.subExists("activity_createmenu")) {
    processBA.raiseEvent2(null, true, "activity_createmenu",  false, new de.amberhome.objects.appcompat.ACMenuWrapper(menu));}
else {
    res = false;}
return res;
}
/**
 * One order record. Initialize must run before use: it sets every text field to an empty string,
 * productcount to 0, the flag to true, and allocates 1000 pre-built product slots.
 */
public static class _mrtype{
public boolean IsInitialized;
public String mrid;
public String mrdate;
public String status;
public String mrno;
public String customername;
public String customermobileno;
public String customervehicleno;
public String customerlocation;
public String total;
public int productcount;
public com.valbeno.lmssuholwss.addproducts._singleitemtype[] product;
public void Initialize() {
IsInitialized = true;
mrid = "";
mrdate = "";
status = "";
mrno = "";
customername = "";
customermobileno = "";
customervehicleno = "";
total = "";
customerlocation = "";
productcount = 0;
// Every Initialize call replaces this array, so reloading a record discards its earlier products;
// loadmrlist can index up to product[999].
product = new com.valbeno.lmssuholwss.addproducts._singleitemtype[(int) (1000)];
{
int d0 = product.length;
for (int i0 = 0;i0 < d0;i0++) {
product[i0] = new com.valbeno.lmssuholwss.addproducts._singleitemtype();
}
}
;
}
/**
 * Text form of the record built by BA.TypeToString.
 */
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
