/* Plain stand-in for the Aliyun player SDK (com.aliyun.player, not served): the player settings the app writes. */
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Network timeout, milliseconds. */
    public int mNetworkTimeout;
    /** Retries on network failure. */
    public int mNetworkRetryCount;
    /** Largest live delay, milliseconds. */
    public int mMaxDelayTime;
}
