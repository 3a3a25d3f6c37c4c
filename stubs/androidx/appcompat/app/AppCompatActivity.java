// Stand-in for androidx AppCompatActivity: here the platform Activity with the same lifecycle.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
