package com.valbeno.lmssuholwss;

/**
 * Screen opened from the dashboard; its own content is not part of this source.
 */
public class adddamagedproducts extends androidx.appcompat.app.AppCompatActivity {
public static Class<?> getObject() {
	return adddamagedproducts.class;
}
}
