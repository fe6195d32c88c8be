/* Stand-in for the Umeng SDK (not served): answers the app's calls plainly, sends nothing. */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
