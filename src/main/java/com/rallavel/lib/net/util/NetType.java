package com.rallavel.lib.net.util;

/**
 * The kind of network the device is on, posted on the EventBus by NetStateReceiver when it
 * changes: NONE when disconnected.
 */
public enum NetType {
    WIFI,
    MOBILE,
    OTHER,
    NONE
}
