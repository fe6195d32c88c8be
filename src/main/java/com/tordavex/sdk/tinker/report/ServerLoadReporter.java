/*
 * Extends Tinker's default load reporter so that patch load failures, interpreted-mode fallbacks
 * and version changes are also reported to the server through ReportUtils. Each override calls the
 * superclass handler first, then maps Tinker's codes to the server's own negative error codes.
 * After a load result, it schedules a pending patch retry for when the calling thread's message
 * queue goes idle.
 */
package com.tordavex.sdk.tinker.report;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerLoadResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;
import com.tordavex.sdk.server.utils.ReportUtils;

import java.io.File;

public class ServerLoadReporter extends DefaultLoadReporter {

    private static final String LOG_TAG = "Tinker.ServerLoadReporter";

    public ServerLoadReporter(Context context) {
        super(context);
    }

    /**
     * Static accessor for the inherited context field, used by the anonymous idle handler in
     * onLoadResult.
     */
    public static Context contextOf(ServerLoadReporter reporter) {
        return reporter.context;
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        // Map the load exception type to the code reported to the server
        switch (errorCode) {
            // Only codes -1 to -4 are sent to the server; any other error code is handled by the
            // superclass alone.
            case -1:
                ReportUtils.reportLoadError(-100);
                break;
            case -2:
                // The exception message picks between the two dex codes: a message naming the dex
                // install check gives -103, any other dex failure gives -102.
                if (e.getMessage().contains("checkDexInstall failed")) {
                    ReportUtils.reportLoadError(-103);
                } else {
                    ReportUtils.reportLoadError(-102);
                }
                break;
            case -3:
                if (e.getMessage().contains("checkResInstall failed")) {
                    ReportUtils.reportLoadError(-105);
                } else {
                    ReportUtils.reportLoadError(-104);
                }
                break;
            case -4:
                ReportUtils.reportLoadError(-101);
                break;
        }

    }

    @Override
    public void onLoadFileNotFound(File patchFile, int fileType, boolean isDirectory) {
        super.onLoadFileNotFound(patchFile, fileType, isDirectory);
        // Only file type 1 is acted on: the load result's current version is compared with a fixed
        // constant, and on a match every other process of the app is killed.
        if (fileType == 1) {
            Tinker tinker = Tinker.with(context);
            TinkerLoadResult result = tinker.getTinkerLoadResultIfPresent();
            String version = result.currentVersion;
            if (version != null && "00000000000000000000000000000000".equals(version)) {
                TinkerLog.e(LOG_TAG, "Roll back patch when restarting main process, restart all other process also!");
                ShareTinkerInternals.killAllOtherProcess(context);
            }
        }
    }

    @Override
    public void onLoadInterpret(int type, Throwable e) {
        super.onLoadInterpret(type, e);
        // Interpret types 1 and 2 report -106 and -107; any other type is not reported.
        switch (type) {
            case 1:
                ReportUtils.reportLoadError(-106);
                break;
            case 2:
                ReportUtils.reportLoadError(-107);
                break;
        }
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectory, String currentPatchName) {
        super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirectory, currentPatchName);
        // Only the new version reaches the server; the old version and patch directory are used by
        // the superclass alone.
        ReportUtils.reportVersionChanged(newVersion);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        super.onLoadResult(patchDirectory, loadCode, cost);
        Looper.getMainLooper();
        // Retry a pending patch once the message queue is idle
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                UpgradePatchRetry.getInstance(contextOf(ServerLoadReporter.this)).onPatchRetryLoad();
                // Returning false removes the handler after its first run, so the retry runs once
                // per load result.
                return false;
            }
        });

    }
}
