/*
 * Holds one serializable record of names, display text, numeric codes, two selection flags and a
 * goods list. Only a few properties can be set by callers; the rest are read-only outside the
 * class.
 */
package com.dalvovan.fansheng.common.entity.rsp

import java.io.Serializable

class FondSetBean:Serializable{
    var name:String?=null
    var nickname:String?=null
    /**
     * Properties with private set can only be assigned inside this class, so callers can read them
     * but not change them.
     */
    var followerCount:Long=0
        private set
    var avatar:String?=null
        private set
    var liveUrl:String?=null
        private set
    var liveStatus=0
        private set
    var livePlatform=0
        private set
    var level=0
        private set
    var id=0
    var pageNum=0
    var categoryIds:String?=null
        private set

    var subtitle:String?=null
    var title:String?=null
    var notes:String?=null
        private set
    var backgroundImage:String?=null
        private set
    var anchorId=0
        private set
    var tagId=0
        private set
    var flag=0

    var labelId=0
        private set
    //是否选中
    var labelIsSelected=false

    var selected:Boolean=false
    //时间
    var createTime=0
        private set

    /**
     * Starts as an empty mutable list, never null, so callers can add goods without creating it
     * first.
     */
    var goodsCollection = mutableListOf<GoodsDetailMsg>()


}
