package com.torvato.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The README's start command: starts one screen as the user would and shows what it shows.
 * -Dscreen=activity class (default: the launcher), -Dextras=key=value,... (numbers go as ints),
 * -Dclicks=step,... in order, each a text to click, item:K:N (tap item N of the K-th shown list, from
 * 0) or type:WORDS (typed into the first shown text field); a screen that a step opens is followed,
 * -Dpick=file,mime/type (when a click opens the gallery picker, the user picks that file),
 * -Dgrant=true (the storage permissions are granted; else the user declines them when asked),
 * -Dwait=milliseconds to let it settle
 * (default 3000). Prints the texts and the files in the Download folder, and writes target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Screens.setUp();
        Application app = ApplicationProvider.getApplicationContext();
        String screen = System.getProperty("screen", "");
        if (screen.isEmpty()) {
            screen = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
        }
        Intent intent = new Intent(app, Class.forName(screen));
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        if (Boolean.getBoolean("grant")) {
            shadowOf(app).grantPermissions(AllowPermissionUseCase.galleryPermissions());
        }
        Activity activity = show(intent);
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (!text.isEmpty()) {
                System.out.println("click: " + text);
                // An open dialog is what the user can click.
                Dialog open = ShadowDialog.getLatestDialog();
                View root = (open != null && open.isShowing() ? open.getWindow() : activity.getWindow()).getDecorView();
                if (text.startsWith("type:")) {
                    List<View> fields = Screens.shown(root, v -> v instanceof EditText);
                    if (!fields.isEmpty()) {
                        ((EditText) fields.get(0)).setText(text.substring(5));
                    }
                } else if (text.matches("item:\\d+:\\d+")) {
                    String[] at = text.split(":");
                    Screens.tapItem(root, Integer.parseInt(at[1]), Integer.parseInt(at[2]));
                } else {
                    Screens.click(root, text);
                }
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    // The system's permission request: the user declines it.
                    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                    System.out.println("decline: " + Arrays.toString(asked.requestedPermissions));
                    int[] results = new int[asked.requestedPermissions.length];
                    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                    next = shadowOf(app).getNextStartedActivity();
                }
                if (next != null && next.getComponent().getClassName().startsWith("com.luck.picture")) {
                    String[] pick = System.getProperty("pick").split(",");
                    System.out.println("pick: " + pick[0]);
                    Screens.pick(new File(pick[0]), pick[1]);
                    next = shadowOf(app).getNextStartedActivity();
                }
                activity = next == null ? wait(activity) : show(next);
            }
        }
        String name = activity.getClass().getSimpleName();
        System.out.println("screen: " + name);
        System.out.println("texts: " + Screens.texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + Screens.texts(dialog.getWindow().getDecorView()));
        }
        System.out.println("toast: " + Screens.lastToast());
        System.out.println("downloads: " + Arrays.toString(new File(Environment.getExternalStorageDirectory(), "Download").list()));
        File png = new File("target/" + name + ".png");
        Screens.screenshot(activity, png);
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static Activity show(Intent intent) throws Exception {
        System.out.println("start: " + intent.getComponent().getClassName() + " " + intent.getExtras());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return wait(Robolectric.buildActivity(type, intent).setup().get());
    }

    private static Activity wait(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + Long.getLong("wait", 3000);
        Screens.settle(() -> System.currentTimeMillis() > end);
        return activity;
    }
}
