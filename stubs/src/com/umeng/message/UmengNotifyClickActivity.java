/* Stand-in for the Umeng SDK (not served): answers the app's calls plainly, sends nothing. */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

/** An Activity opened from a push notification; with no push service here, no message arrives. */
public class UmengNotifyClickActivity extends Activity {

    public void onMessage(Intent intent) {
    }
}
