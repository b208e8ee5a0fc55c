/*
 * Runs a block that needs gallery access, first asking for whichever permission set fits the
 * Android version if any of it is missing. When a request is needed, useGallery hands the
 * permissions, the toast text and the block to a headless RequestFragment that it attaches at
 * once. The fragment asks in onStart, runs the block or shows the text from its result callback,
 * then removes itself.
 */
package com.torvato.lib_base.utils.permissionUtilXX;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 权限使用用例：已有媒体库权限时直接执行 block，否则先申请，用户允许后再执行，拒绝时提示 message。
 */
public class AllowPermissionUseCase {

    public static String[] galleryPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33, media reads use the image and video permissions; earlier versions use
            // the storage pair.
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void useGallery(FragmentActivity activity, String title, String message, Function0<Unit> block) {
        String[] permissions = galleryPermissions();
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission must be granted; one missing permission sends the call down the
            // request path.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            block.invoke();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        // Joined with a full-width colon into the toast shown on refusal.
        fragment.message = title + "：" + message;
        fragment.block = block;
        // commitNow attaches the fragment synchronously; each call adds a new fragment under the
        // same tag.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "AllowPermissionUseCase").commitNow();
    }

    /** 无界面的 Fragment，只负责申请权限并接收结果。 */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        String message;
        Function0<Unit> block;

        @Override
        public void onStart() {
            super.onStart();
            // permissions is cleared after a result, so a fragment started again before its
            // removal does not ask twice.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // An empty result, as when the request is interrupted, counts as refused; otherwise
            // every entry must be granted.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                block.invoke();
            } else {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            }
            permissions = null;
            // commitAllowingStateLoss lets the removal go through even if the activity has already
            // saved its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
