/*
 * Stand-in for the AppCompat library's ACMenu: a Menu.
 */
package de.amberhome.objects.appcompat;

import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuWrapper extends AbsObjectWrapper<Menu> {
	public ACMenuWrapper(Menu menu) {
		setObject(menu);
	}

	public void Clear() {
		getObject().clear();
	}

	public ACMenuItemWrapper Add2(int itemId, int order, CharSequence title, BitmapDrawable icon) {
		ACMenuItemWrapper item = new ACMenuItemWrapper();
		item.setObject(getObject().add(Menu.NONE, itemId, order, title).setIcon(icon));
		return item;
	}
}
