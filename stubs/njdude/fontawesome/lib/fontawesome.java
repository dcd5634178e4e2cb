/*
 * Stand-in for the FontAwesome library: the font itself comes from Typeface.FONTAWESOME, so
 * initializing it has nothing to load.
 */
package njdude.fontawesome.lib;

import anywheresoftware.b4a.BA;

public class fontawesome {
	public String _initialize(BA ba) {
		return "";
	}
}
