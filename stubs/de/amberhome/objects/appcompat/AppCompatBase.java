/*
 * Stand-in for the AppCompat library's AppCompat object.
 */
package de.amberhome.objects.appcompat;

import android.view.View;

public class AppCompatBase {
	public void SetElevation(View view, float elevation) {
		view.setElevation(elevation);
	}
}
