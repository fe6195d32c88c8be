/*
 * Static helpers that request Android runtime permissions through AndPermission and report the
 * outcome to a PermissionListener. Both methods skip the request and call onGranted at once when
 * the device runs below Android M or when the permissions are already held. Otherwise
 * AndPermission runs the request and calls onGranted or onDenied.
 */
package com.dalvovan.fansheng.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.yanzhenjie.permission.AndPermission;

public class PermissionUtils {
    @SuppressLint("WrongConstant")
    public static void requestPermissions(final Context context, final PermissionListener listener, String... permissions) {
        // The check is M or greater, so only below M is the listener told
        // granted without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AndPermission.hasPermissions(context, permissions)) {
                AndPermission.with(context)
                        .runtime()
                        .permission(permissions)
                        .rationale((context1, permissions12, executor) -> executor.execute())
                        .onGranted(data -> listener.onGranted(context))
                        .onDenied(data -> listener.onDenied(context)).start();
            } else {
                listener.onGranted(context);
            }
        } else {
            listener.onGranted(context);
        }
    }

    /**
     * Same flow as requestPermissions, but takes whole permission groups as string arrays.
     */
    public static void requestPermissionGroups(final Context context, final PermissionListener listener, String[]... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AndPermission.hasPermissions(context, permissions)) {
                AndPermission.with(context)
                        .runtime()
                        .permission(permissions)
                        .rationale((context1, permissions12, executor) -> executor.execute())
                        .onGranted(data -> listener.onGranted(context))
                        .onDenied(data -> listener.onDenied(context)).start();
            } else {
                listener.onGranted(context);
            }
        } else {
            listener.onGranted(context);
        }
    }

    public interface PermissionListener {
        void onGranted(Context context);

        void onDenied(Context context);
    }
}
