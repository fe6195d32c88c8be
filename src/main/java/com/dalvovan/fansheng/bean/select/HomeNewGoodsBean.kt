package com.dalvovan.fansheng.bean.select

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * BaseQuickAdapter multi-type adapters read itemType to choose a layout. It returns myItemType, so
 * set that before the item reaches the adapter.
 */
class HomeNewGoodsBean : MultiItemEntity {
    var myItemType = 0
    override val itemType: Int
        get() = myItemType
    /**
     * Starts at -1, which is never a valid list index, until assigned.
     */
    var position = -1

    /**
     * @property entranceType
     * 0-》左右（看全部/返回），左小右大
     * 1-》左右滑动，两个一样大
     * 2-》1，2个
     * 3-》左右滑动，两个一样大
     * 4-》针对首页会缩小至失踪
     * 5-》总是左边看全部
     * @property entranceImage 拼图
     * @property name 标题
     * @property avatar 头像
     * @property nickname 主播名字
     * @property followerCount 关注人数
     * @property id
     * @property templateCode
     * @property extId
     * @property price 价格
     * @property markPrice 原价
     * @property liveId 直播间id
     * @property liveInfoId 视频id
     */
    var entranceType = 0
        private set
    var extId: String? = null
        private set
    var name: String? = null
        private set

    var collections = 0
        private set
    var commentUserAvatars: List<String>? = null
        private set
    /**
     * Like and comment state stays writable, unlike most fields here, so it can change after
     * parsing.
     */
    var commented = false
    var comments = 0
    var detailUrl: String? = null
        private set
    var id = 0
        private set
    var liked = false
    var likes = 0

    var nickname: String? = null
        private set
    var picture: String? = null
        private set
    var shopName: String? = null
        private set
    var subTitle: String? = null
        private set

    var liveInfoId = 0
        private set
    var price = 0.0
        private set
    var markPrice = 0.0
        private set

    var sellCount: String? = null
        private set
    // 0安卓 3ios 2H5
    var livePlatform = 0
        private set
    var liveStatus = 0
        private set
    var avatar: String? = null
        private set
    var anchorId: String? = null
        private set
    var entranceImage: String? = null
        private set

    var anchorList: List<HostGoods>? = null
        private set
    var salesPlatformId: String? = null
        private set

    var templateCode: String? = null
        private set
    var homeActiveTemp: HomeActiveTemp? = null
    var title: String? = null
        private set
    var liveId: String? = null
        private set
    /**
     * A Boolean here, while SearchHost keeps isFollow as an Int.
     */
    var isFollow = false
    /**
     * A Long, so counts above Int.MAX_VALUE still fit.
     */
    var followerCount: Long = 0
        private set
}
