/*
 * Plain stand-in for the Aliyun player SDK (com.aliyun.player, not served): makes a player that
 * shows no video. prepare reports prepared, start started, pause paused,
 * stop stopped, each on the main thread after the call returns (as a player reports from its own
 * thread); after release it reports nothing. No error is ever reported.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public final class AliPlayerFactory {

    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static final class StandInPlayer implements AliPlayer {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private PlayerConfig config = new PlayerConfig();
        private OnStateChangedListener stateListener;
        private OnErrorListener errorListener;
        private boolean released;

        private void report(final int state) {
            mainHandler.post(() -> {
                if (!released && stateListener != null) {
                    stateListener.onStateChanged(state);
                }
            });
        }

        @Override
        public void setScaleMode(ScaleMode scaleMode) {
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        @Override
        public void setConfig(PlayerConfig config) {
            this.config = config;
        }

        @Override
        public void setDataSource(UrlSource source) {
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void prepare() {
            report(prepared);
        }

        @Override
        public void start() {
            report(started);
        }

        @Override
        public void pause() {
            report(paused);
        }

        @Override
        public void stop() {
            report(stopped);
        }

        @Override
        public void release() {
            released = true;
            stateListener = null;
            errorListener = null;
        }

        @Override
        public void redraw() {
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }
    }
}
