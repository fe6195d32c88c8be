/*
 * Small replacement for the AndPermission library 2.x (not served): the transparent screen that asks
 * the system for permissions (ActivityCompat.requestPermissions) and hands the answer back to the
 * waiting request, then closes.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

public class PermissionActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String KEY_PERMISSIONS = "permissions";
    private static final String KEY_REQUEST_ID = "request_id";

    private static final Map<Integer, Runnable> WAITING = new HashMap<>();
    private static int nextId = 1;

    private int requestId;

    /** Opens the screen; onAnswered runs on the main thread once the system has answered. */
    public static void request(Context context, String[] permissions, Runnable onAnswered) {
        int id;
        synchronized (WAITING) {
            id = nextId++;
            WAITING.put(id, onAnswered);
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        intent.putExtra(KEY_REQUEST_ID, id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(KEY_REQUEST_ID, 0);
        String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
        boolean waiting;
        synchronized (WAITING) {
            waiting = WAITING.containsKey(requestId);
        }
        if (permissions == null || !waiting) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, requestId & 0xFFFF);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable onAnswered;
        synchronized (WAITING) {
            onAnswered = WAITING.remove(requestId);
        }
        finish();
        overridePendingTransition(0, 0);
        if (onAnswered != null) {
            onAnswered.run();
        }
    }
}
