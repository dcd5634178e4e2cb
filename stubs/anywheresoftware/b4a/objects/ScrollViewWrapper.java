/*
 * Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView holding one panel.
 */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	@Override
	protected ScrollView newView(android.content.Context context) {
		return new ScrollView(context);
	}

	public void Initialize(BA ba, int innerPanelHeight) {
		setObject(newView(ba.context()));
		panel.setObject(new BALayout(ba.context()));
		getObject().addView(panel.getObject(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerPanelHeight));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
