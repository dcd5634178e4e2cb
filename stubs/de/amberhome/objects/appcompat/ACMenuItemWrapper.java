/*
 * Stand-in for the AppCompat library's ACMenuItem: a MenuItem.
 */
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
	public static final int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;

	public int getId() {
		return getObject().getItemId();
	}

	/** The item shows the search view, and only the search view, on the bar. */
	public void setSearchView(ACSearchViewWrapper searchView) {
		getObject().setActionView(searchView.getObject());
		getObject().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	public void setShowAsAction(int how) {
		getObject().setShowAsAction(how);
	}
}
