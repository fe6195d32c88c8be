package com.dalvovan.fansheng.push;

import com.dalvovan.fansheng.common.net.interceptor.util.Response;

/**
 * View contract that receives raw responses for live details and for live status separately.
 */
public interface IUMLiveDetailsView extends IBaseView {

    void showLiveDetails(Response rsp);

    void showLiveStatus(Response rsp);
}
