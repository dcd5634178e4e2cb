/*
 * Stand-in for the AppCompat library's ACToolbarDark: a dark android.widget.Toolbar that becomes the
 * activity's action bar; its menu clicks raise <prefix>_menuitemclick.
 */
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.Color;
import android.view.MenuItem;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarDarkWrapper extends ViewWrapper<Toolbar> {
	private BA ba;
	private String event;

	@Override
	protected Toolbar newView(Context context) {
		Toolbar t = new Toolbar(context);
		t.setBackgroundColor(0xff263238);
		t.setTitleTextColor(Color.WHITE);
		t.setSubtitleTextColor(0xffcfd8dc);
		return t;
	}

	@Override
	public void Initialize(BA ba, String eventName) {
		super.Initialize(ba, eventName);
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul);
	}

	public void SetAsActionBar(BA ba) {
		ba.activity.setActionBar(getObject());
	}

	public void setTitle(CharSequence title) {
		getObject().setTitle(title);
	}

	public void setSubTitle(CharSequence subTitle) {
		getObject().setSubtitle(subTitle);
	}

	public void InitMenuListener() {
		getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				ACMenuItemWrapper w = new ACMenuItemWrapper();
				w.setObject(item);
				ba.raiseEvent(w, event + "_menuitemclick", w);
				return true;
			}
		});
	}

	public ACMenuWrapper getMenu() {
		return new ACMenuWrapper(getObject().getMenu());
	}
}
