/*
 * Stand-in for the B4A runtime's StringUtils: text height at a label's placed width, and URL encoding.
 */
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight();
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(1, width))
				.setIncludePad(view.getIncludeFontPadding()).setLineSpacing(view.getLineSpacingExtra(), view.getLineSpacingMultiplier())
				.setUseLineSpacingFromFallbacks(view.isFallbackLineSpacing()).build();
		return layout.getHeight() + view.getPaddingTop() + view.getPaddingBottom();
	}

	public String EncodeUrl(String text, String charset) throws UnsupportedEncodingException {
		return URLEncoder.encode(text, charset);
	}
}
