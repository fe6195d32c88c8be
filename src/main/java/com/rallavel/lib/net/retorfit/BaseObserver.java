/*
 * Turns any error from an RxJava stream into an integer code and a message, then passes both to
 * the subclass's handleError. onError tests the exception type in a fixed order, so the subclass
 * receives either a RallaVelException's own code and message or one of the fixed codes with a
 * preset message. Completion does nothing here.
 */
package com.rallavel.lib.net.retorfit;

import android.net.ParseException;

import com.rallavel.lib.net.RallaVelException;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    /**
     * Completion needs no handling at this level; subclasses can override it.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        // Checked first so a RallaVelException keeps its own code and message instead of falling
        // into a generic bucket.
        if (e instanceof RallaVelException) {
            handleError(((RallaVelException) e).getErrorCode(), ((RallaVelException) e).getErrorMessage());
        } else if (e instanceof IOException) {
            if (e instanceof UnknownHostException) {
                handleError(-103, "网络异常，请稍后重试");
            } else if (e instanceof InterruptedIOException) {
                handleError(-103, "网络异常，请稍后重试");
            } else {
                handleError(-104, "网络异常，请稍后重试");
            }
        } else if (e instanceof HttpException) {
            handleError(-105, "网络异常，请稍后重试");
        } else if ((e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException)) {
            handleError(-108, "解释数据错误");
        } else {
            handleError(-106, "网络异常，请稍后重试");
        }
    }

    /**
     * Receives the codes from onError: -103, -104, -105, -106, -108, or a RallaVelException's
     * own code.
     */
    public abstract void handleError(int errorCode, String message);

}
