/*
 * Stand-in for the FontAwesome library: loads the icon font that Typeface.FONTAWESOME gives.
 */
package njdude.fontawesome.lib;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class fontawesome {
	private Typeface typeface;

	public String _initialize(BA ba) {
		typeface = Common.Typeface.getFONTAWESOME();
		return "";
	}
}
