/*
 * Stand-in for the B4A runtime's BitmapDrawable wrapper.
 */
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class BitmapDrawable extends AbsObjectWrapper<android.graphics.drawable.BitmapDrawable> {
	public android.graphics.Bitmap getBitmap() {
		return getObject().getBitmap();
	}
}
