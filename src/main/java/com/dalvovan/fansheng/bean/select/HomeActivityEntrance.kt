package com.dalvovan.fansheng.bean.select

/**
 * entranceType, entranceImage, entranceImageLarge and mergeImg are writable; name and id have
 * private setters.
 */
class HomeActivityEntrance {
    /**
     *  "entranceImage":"",
     *  "entranceType":3,
     *  "name":"xxxx",
     *  "id": 1
     */

    /**
     * 0-》左右（看全部/返回），左小右大
     * 1-》左右滑动，两个一样大
     * 2-》1，2个
     * 3-》左右滑动，两个一样大
     * 4-》针对首页会缩小至失踪
     * 5-》总是左边看全部
     */
    var entranceType = 0
    var entranceImage: String? = null
    var entranceImageLarge: String? = null
    var name: String? = null
        private set
    var mergeImg: String? = null
    var id = 0
        private set
}
