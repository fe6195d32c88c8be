/*
 * Turns connectivity broadcasts into EventBus posts. For each connectivity-change intent, it posts
 * NetType.NONE when NetUtils reports no connection and otherwise posts whatever
 * NetUtils.getNetworkType returns. register attaches one lazily created shared receiver to the
 * application context, and unregister detaches it. sendConnectivityBroadcast runs the same
 * handling synchronously on a fresh instance, so the current state is published at once.
 */
package com.rallavel.lib.net.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import org.greenrobot.eventbus.EventBus;

import unnamed.NetUtils;

@SuppressWarnings("deprecation")
public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Created on the first register call and never cleared afterwards, so every later register
     * reuses the same object. unregister acts only once this field exists.
     */
    private static BroadcastReceiver receiver;

    /**
     * 直接调用回调方法以处理网络连接
     */
    public static void sendConnectivityBroadcast(Context context) {
        // Runs the connectivity handling directly so the current network state is posted
        // without waiting for a real change.
        Intent mIntent = new Intent();
        mIntent.setAction(ConnectivityManager.CONNECTIVITY_ACTION);
        new NetStateReceiver().onReceive(context, mIntent);
    }

    /**
     * 返回网络连接接收器的单例
     *
     * @return NetStateReceiver 的实例
     */
    private static BroadcastReceiver getInstance() {
        // Double-checked so that concurrent first registrations still build a single instance.
        if (receiver == null) {
            synchronized (NetStateReceiver.class) {
                if (receiver == null) {
                    receiver = new NetStateReceiver();
                }
            }
        }
        return receiver;
    }

    /**
     * 注册 NetStateReceiver 到应用程序上下文
     *
     * @param context 应用程序的 Context
     */
    public static void register(Context context) {
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers on the application context instead of the caller's context. unregister must
        // therefore also go through the application context to find the same registration.
        context.getApplicationContext().registerReceiver(getInstance(), mFilter);
    }

    /**
     * 从应用程序上下文取消注册 NetStateReceiver
     *
     * @param context 应用程序的 Context
     */
    public static void unregister(Context context) {
        if (receiver != null) {
            // Android throws IllegalArgumentException when the receiver is not currently
            // registered. That exception is caught and printed here, so a repeated unregister does
            // not propagate an error.
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 这是一个监听网络变化，根据变化状态作相应处理的方法。
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored. The intent's action must be non-null, or equalsIgnoreCase
        // throws.
        if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
            if (!NetUtils.isNetworkConnected(context)) {
                EventBus.getDefault().post(NetType.NONE);
            } else {
                EventBus.getDefault().post(NetUtils.getNetworkType(context));
            }
        }
    }
}
