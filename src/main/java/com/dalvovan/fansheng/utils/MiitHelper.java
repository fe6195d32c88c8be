/*
 * Initialises the mdid SDK with this object as its callback and reports the outcome to
 * LiveApplication and to a listener. initMdidAndReport starts the SDK and, for the five listed
 * result codes, calls LiveApplication.configure(false, code). When the SDK calls OnSupport, it
 * records whether identifiers are supported and hands the OAID to the AppIdsUpdater given to the
 * constructor.
 */
package com.dalvovan.fansheng.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MainMdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.dalvovan.fansheng.LiveApplication;

public class MiitHelper implements IIdentifierListener {
    /**
     * Receives the OAID from OnSupport; if it is null, the OAID is still read but not delivered.
     */
    private AppIdsUpdater _listener;

    public interface AppIdsUpdater {
        void onOaidReceived(@NonNull String oaid);
    }
    public MiitHelper(AppIdsUpdater listener) {
        _listener = listener;
    }
    private int initMdid(Context cxt) {   
        // Passing this registers OnSupport as the callback for the SDK's answer.
        int result = MdidSdkHelper.InitSdk(cxt, true, this);
        return result;
    }   
    private int initMainMdid(Context cxt){
        int result = new MainMdidSdk().OnInit(cxt, this);
        return result;
    }
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // Without a supplier nothing is recorded: neither setEnabled nor the listener runs.
        if (_supplier == null) {
            return;
        }
        LiveApplication.setEnabled(isSupport);
        String oaid = _supplier.getOAID();
        if (_listener != null) {
            _listener.onOaidReceived(oaid);
        }
    }
    public void initMdidAndReport(Context context) {
        System.currentTimeMillis();
        int result = initMdid(context);
        System.currentTimeMillis();
        // Any of the SDK's init error codes marks the identifier as unavailable
        if (result == 1008612) {
            LiveApplication.configure(false, result);
        }else if (result == 1008613) {
            LiveApplication.configure(false, result);
        }else if (result == 1008611) {
            LiveApplication.configure(false, result);
        }else if (result == 1008614) {
            LiveApplication.configure(false, result);
        }else if (result == 1008615) {
            LiveApplication.configure(false, result);
        }
    }
}
