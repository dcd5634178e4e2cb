/*
 * Stand-in for the RichString library: the text between two copies of a marker gets a span, and
 * the markers are removed.
 */
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

public class RichStringBuilder {
	public static class RichString {
		private SpannableStringBuilder text;

		public void Initialize(CharSequence text) {
			this.text = new SpannableStringBuilder(text);
		}

		public RichString RelativeSize2(float proportion, String marker) {
			return span(marker, proportion, 0);
		}

		public RichString Style2(int style, String marker) {
			return span(marker, 0, style);
		}

		private RichString span(String marker, float proportion, int style) {
			int start;
			while ((start = text.toString().indexOf(marker)) >= 0) {
				text.delete(start, start + marker.length());
				int end = text.toString().indexOf(marker, start);
				if (end < 0)
					break;
				text.delete(end, end + marker.length());
				text.setSpan(proportion > 0 ? new RelativeSizeSpan(proportion) : new StyleSpan(style), start, end,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return this;
		}

		public CharSequence getObject() {
			return text;
		}
	}
}
