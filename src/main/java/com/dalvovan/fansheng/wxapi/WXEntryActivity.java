/*
 * Receives the WeChat SDK's callback for an authorization request and records the outcome. Both
 * onCreate and onNewIntent hand the intent to the application's shared API object, which calls
 * back onResp, and the activity finishes after each response. A successful response stores the
 * returned code in UserPrefs under a login or binding flag chosen by the request's state string,
 * while a refusal or cancellation only shows a toast.
 */
package com.dalvovan.fansheng.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dalvovan.fansheng.LiveApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.UserPrefs;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveApplication.getInstance().wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when this activity instance
        // is reused.
        setIntent(intent);
        LiveApplication.getInstance().wxApi.handleIntent(intent, this);
    }
    @Override
    public void onResp(BaseResp resp) {
        // Only auth responses are handled; any other response skips straight to finish.
        if (resp != null && resp instanceof SendAuth.Resp && resp.getType() == 1) {
            switch (resp.errCode) {
                case -4:
                    ToastUtils.showShort("用户拒绝授权登录");//用户拒绝授权
                    break;
                case -2:
                    ToastUtils.showShort("用户放弃授权登录");//用户放弃授权
                    break;
                case 0:
                    String loginWx = "LoginWX";
                    String bindWx = "BindWX";

                    SendAuth.Resp r1 = (SendAuth.Resp) resp;

                    String state = r1.state;
                    String code = r1.code;

                    // The state is the string sent with the request; an empty or unrecognized
                    // state stores nothing. The login state matches case-sensitively, the binding
                    // state ignores case.
                    if (!TextUtils.isEmpty(state)){
                        if (state.equals("wechat_login_live_oenway")) {
                            UserPrefs.putLoginFlag(this, "Login", loginWx);
                            UserPrefs.putLoginCode(this, "loginCode", code);
                        } else if (state.equalsIgnoreCase("wechat_binding_live_oenway")) {
                            UserPrefs.putBindFlag(this, "Bind", bindWx);
                            UserPrefs.putBindCode(this, "BindCode", code);
                        }
                    }
                    break;
            }
        }
        // Runs for every response, including error codes that have no case, so the activity closes
        // after each callback.
        finish();
    }

    @Override
    public void onReq(BaseReq arg0) {
    }
}
