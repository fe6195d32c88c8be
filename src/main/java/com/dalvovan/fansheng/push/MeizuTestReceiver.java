package com.dalvovan.fansheng.push;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * Inherits all push-receiving behaviour from the library receiver it extends and adds nothing.
 */
public class MeizuTestReceiver extends MeizuPushReceiver {
}
