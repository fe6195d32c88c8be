/*
 * Small replacement for the AndPermission library 2.x (not served): one request. start() answers
 * onGranted (with all the permissions) at once when they are held; otherwise it shows the rationale
 * first when the system advises one, then asks through PermissionActivity and answers onGranted, or
 * onDenied with the permissions still refused.
 */
package com.yanzhenjie.permission.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.PermissionActivity;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class PermissionRequest {

    private final Context context;
    private final List<String> permissions;
    private Rationale<List<String>> rationale;
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(Context context, List<String> permissions) {
        this.context = context;
        this.permissions = new ArrayList<>(new LinkedHashSet<>(permissions));
    }

    public PermissionRequest rationale(Rationale<List<String>> rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        List<String> refused = refused();
        if (refused.isEmpty()) {
            answer();
            return;
        }
        if (rationale != null && shouldShowRationale(refused)) {
            rationale.showRationale(context, refused, new RequestExecutor() {
                @Override
                public void execute() {
                    ask();
                }

                @Override
                public void cancel() {
                    answer();
                }
            });
        } else {
            ask();
        }
    }

    private void ask() {
        PermissionActivity.request(context, refused().toArray(new String[0]), this::answer);
    }

    private void answer() {
        List<String> refused = refused();
        if (refused.isEmpty()) {
            if (granted != null) {
                granted.onAction(permissions);
            }
        } else if (denied != null) {
            denied.onAction(refused);
        }
    }

    private List<String> refused() {
        List<String> refused = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        return refused;
    }

    private boolean shouldShowRationale(List<String> refused) {
        if (!(context instanceof Activity)) {
            return false;
        }
        for (String permission : refused) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }
}
