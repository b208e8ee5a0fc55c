// Stand-in for the old support-library Fragment: arouter-compiler 1.5.2 looks this class up by name (a
// device build's jetifier renames it) and fails when it is missing; nothing else uses it.
package android.support.v4.app;

public class Fragment {
}
