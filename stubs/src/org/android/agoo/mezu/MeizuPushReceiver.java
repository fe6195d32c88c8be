/* Stand-in for the Meizu push channel's receiver (vendor push, not served): a plain
 * BroadcastReceiver that takes the broadcast and does nothing with it. */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
