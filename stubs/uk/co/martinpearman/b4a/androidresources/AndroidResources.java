/*
 * Stand-in for the AndroidResources library: the app's drawables by name.
 */
package uk.co.martinpearman.b4a.androidresources;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class AndroidResources {
	public Drawable GetApplicationDrawable(String name) {
		android.content.Context c = BA.applicationContext;
		return c.getResources().getDrawable(c.getResources().getIdentifier(name, "drawable", c.getPackageName()), null);
	}
}
