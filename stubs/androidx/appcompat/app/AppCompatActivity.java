/*
 * Stand-in for AndroidX's AppCompatActivity (Google's Maven is not reachable here): the platform
 * Activity, whose own action bar takes the toolbar.
 */
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
