package com.dalvovan.fansheng;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/**
 * Starts a screen through its own starter, as the screen that opens it would (from an activity
 * context), and builds the started activity.
 */
public final class Launch {

    private Launch() {
    }

    /** The intent the starter sends. */
    public static Intent intentOf(Consumer<Context> starter) {
        Intent[] sent = new Intent[1];
        starter.accept(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        });
        return sent[0];
    }

    /** Builds, creates, starts and resumes the activity the starter starts. */
    public static <T extends Activity> T start(Class<T> type, Consumer<Context> starter) {
        return Robolectric.buildActivity(type, intentOf(starter)).setup().get();
    }
}
