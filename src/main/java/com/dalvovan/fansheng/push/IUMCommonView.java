package com.dalvovan.fansheng.push;

import com.dalvovan.fansheng.common.net.interceptor.util.Response;

/**
 * View contract that adds one method receiving a raw response to display.
 */
public interface IUMCommonView extends IBaseView {

    void showCommonResult(Response rsp);
}
