/*
 * Stand-in for the AppCompat library's ACSearchView: a SearchView that raises
 * <prefix>_querychanged and <prefix>_querysubmitted.
 */
package de.amberhome.objects.appcompat;

import android.widget.SearchView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACSearchViewWrapper extends AbsObjectWrapper<SearchView> {
	/** theme picks the library's look; this stand-in has the platform's one. */
	public void Initialize2(final BA ba, String eventPrefix, int theme) {
		final String event = eventPrefix.toLowerCase(BA.cul);
		SearchView sv = new SearchView(ba.context());
		setObject(sv);
		sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			public boolean onQueryTextChange(String text) {
				ba.raiseEvent(getObject(), event + "_querychanged", text);
				return true;
			}

			public boolean onQueryTextSubmit(String text) {
				ba.raiseEvent(getObject(), event + "_querysubmitted", text);
				return true;
			}
		});
	}

	public void setIconifiedByDefault(boolean iconified) {
		getObject().setIconifiedByDefault(iconified);
	}
}
