/*
 * Stand-in for the B4A runtime's TextViewWrapper: the text members that labels and buttons share.
 */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public abstract class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public CharSequence getText() {
		return getObject().getText();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** In scaled points, as setTextSize takes it. */
	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setTypeface(android.graphics.Typeface tf) {
		getObject().setTypeface(tf);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}
}
