/*
 * Holds one home-feed entry with anchor, shop, goods and live-stream fields, and reports a row
 * type through MultiItemEntity so a multi-type adapter can choose its layout. The type depends
 * only on entranceImage: a non-empty value gives LEFT and anything else gives RIGHT. Most fields
 * are read-only outside the class, but isFollow, likes, position, commented, comments, liked and
 * homeActiveTemp can be changed by other code.
 */
package com.dalvovan.fansheng.bean.select

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeSelectBean2 : MultiItemEntity {
    //个人信息参数
    var avatar: String? = null
        private set
    var nickname: String? = null
        private set
    var anchorId: String? = null
        private set

    //名字
    var name: String? = null
        private set
    //店铺名字
    var shopName: String? = null
        private set
    //封面图
    var picture: String? = null
        private set
    var salesPlatformId: String? = null
        private set

    var isFollow = false

    //详情
    var detailUrl: String? = null
        private set
    var title: String? = null
        private set
    var subTitle: String? = null
        private set
    var likes = 0

    var anchorList: List<HostGoods>? = null
        private set
    var liveInfoId = 0
        private set
    /**
     * Starts at -1, which no list index can equal, until other code assigns a position.
     */
    var position = -1
    var followerCount: Long = 0
        private set
    var liveStatus = 0
        private set
    var livePlatform = 0
        private set
    var templateCode: String? = null
        private set
    var liveId: String? = null
        private set
    var collections = 0
        private set

    var commented = false
    var comments = 0

    var commentUserAvatars: List<String>? = null
        private set
    var extId: String? = null
        private set

    //喜欢
    var liked = false
    var entranceImage: String? = null
        private set
    var entranceType = 0
        private set
    var homeActiveTemp: HomeActiveTemp? = null

    var price = 0.0
        private set

    var markPrice = 0.0
        private set
    var sellCount: String? = null
        private set

    var id = 0
        private set

    /**
     * TextUtils.isEmpty treats null and "" the same way. So entranceImage null or "" gives RIGHT
     * (2), and "a.png" gives LEFT (1).
     */
    override val itemType: Int get() {
        return if (!TextUtils.isEmpty(entranceImage)) LEFT else RIGHT
    }

    companion object {
        /**
         * These are the only two values itemType returns, so layouts registered with the adapter
         * must use these same numbers.
         */
        const val LEFT = 1
        const val RIGHT = 2
    }
}
