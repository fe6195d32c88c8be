/*
 * Callback that a presenter's init() invokes after its request tracking is set up.
 */
package com.dalvovan.fansheng.push;

public interface IBaseView {
    void initView();
}
