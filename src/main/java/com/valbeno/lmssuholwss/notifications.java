package com.valbeno.lmssuholwss;

/**
 * Screen opened from the dashboard; its own content is not part of this source.
 */
public class notifications extends androidx.appcompat.app.AppCompatActivity {
public static Class<?> getObject() {
	return notifications.class;
}
}
