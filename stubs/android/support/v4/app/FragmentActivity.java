// Stand-in for the old support-library FragmentActivity: Baidu's mtj-sdk names it (a device build's
// jetifier renames it) and Robolectric must load it to instrument that SDK; nothing extends it.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
