/*
 * Declares the app's REST API as a Retrofit interface. Each abstract method ties one server path
 * and HTTP verb to an RxJava Observable, and Retrofit builds the implementation at runtime from
 * the annotations. GET methods carry their arguments in the query string, form POSTs marked
 * FormUrlEncoded carry them in the body, and the feedback upload sends multipart parts. Two
 * response styles exist side by side: the untyped Response, which callers parse themselves, and
 * BaseRsp<T>, where the configured converter binds the body to an entity class. Several paths are
 * declared twice, once in each style. The interface holds no state, and with Retrofit's RxJava
 * adapter each subscription sends its own request.
 */
package com.dalvovan.fansheng.common.net.client;

import com.dalvovan.fansheng.common.entity.rsp.CommentDelStatus;
import com.dalvovan.fansheng.common.entity.rsp.CommentRsp;
import com.dalvovan.fansheng.common.entity.rsp.GoodsCommentStatus;
import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg;
import com.dalvovan.fansheng.common.entity.rsp.GoodsStatus;
import com.dalvovan.fansheng.common.entity.rsp.HomeSelectDetail;
import com.dalvovan.fansheng.common.entity.rsp.LoginBean;
import com.dalvovan.fansheng.common.entity.rsp.SearchRankingImage;
import com.dalvovan.fansheng.common.entity.rsp.UnreadCount;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteConsignee;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteProgressRsp;
import com.dalvovan.fansheng.common.entity.rsp.active.InviteRsp;
import com.dalvovan.fansheng.common.entity.rsp.active.ReceivePrize;
import com.dalvovan.fansheng.common.entity.rsp.active.RecommendMeRsp;
import com.dalvovan.fansheng.common.entity.rsp.hot.ActiveRsp;
import com.dalvovan.fansheng.common.entity.rsp.hot.HotActivePage;
import com.dalvovan.fansheng.common.entity.rsp.live.LiveSummary;
import com.dalvovan.fansheng.common.entity.rsp.ranking.AnchorRanking;
import com.dalvovan.fansheng.common.entity.rsp.ranking.AnchorRankingRule;
import com.dalvovan.fansheng.common.net.base.BaseRsp;
import com.dalvovan.fansheng.common.net.interceptor.util.Response;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

/**
 * Retrofit checks a method's annotations the first time that method is called, not at compile
 * time. A Field or FieldMap without FormUrlEncoded, or a Part outside Multipart, therefore fails
 * with IllegalArgumentException at that call. A null key or value inside a QueryMap or FieldMap
 * also throws when the request is built. Relative paths are appended to the base URL set on the
 * Retrofit instance, while a path with a leading slash resolves from the host root instead.
 */
public interface HttpService {

    //region user
    /**
     * 注册--app获取的code调用
     */
    @GET("auth/sendsms")
    Observable<Response> obtainCode(@QueryMap Map<String, String> map);

    /**
     * 注册--app验证码登录
     */
    @GET("auth/phonesmsLogin")
    Observable<Response> login(@QueryMap Map<String, String> map);

    /**
     * 注册--app手机一键登录（登录）
     */
    @GET("auth/phoneOneClickLogin")
    Observable<Response> phoneOneClickLogin(@QueryMap Map<String, Object> map);

    /**
     * 微信授权登录
     */
    @FormUrlEncoded
    @POST("auth2/wechatLogin")
    Observable<Response> getWXCodeLogin(@FieldMap Map<String, Object> map);

    /**
     * 用户信息
     */
    @GET("user/user_info")
    Observable<Response> getUserInfo(@QueryMap Map<String, Object> map);

    /**
     * Uses the same path and query map as getUserInfo, but the body is converted straight into
     * BaseRsp<LoginBean> rather than returned as a raw Response. Both methods send an identical
     * request and differ only in how the reply is decoded. Changing the server's user_info format
     * therefore affects both callers, and LoginBean must match the fields the server sends.
     */
    @GET("user/user_info")
    Observable<BaseRsp<LoginBean>> getUserInfoByNet(@QueryMap Map<String, Object> map);

    /**
     * 检查APP版本然后进行升级
     */
    @GET("config/apkVersion")
    Observable<Response> appVersionUpdate(@QueryMap Map<String, Object> map);

    /**
     * 推送保存
     */
    @GET("track/track2")
    Observable<Response> getReportAppMsg(@QueryMap Map<String, Object> map, @Query("ia") Object[] ia);

    /**
     * 埋点日志
     */
    @GET("track/log")
    Observable<Response> trackLog(@QueryMap Map<String, Object> map);

    /**
     * 更换性别
     */
    @FormUrlEncoded
    @POST("user/gender")
    Observable<Response> getUserGender(@FieldMap Map<String, Object> map);

    /**
     * 更换头像
     */
    @POST("user/avatar")
    Observable<Response> uploadUserAvatar(@Body RequestBody formData);

    /**
     * 更换昵称
     */
    @FormUrlEncoded
    @POST("user/nickname")
    Observable<Response> getUserNickname(@FieldMap Map<String, Object> map);

    /**
     * 关注的主播列表
     */
    @GET("user/list_follow_anchor")
    Observable<Response> getUserSubscribeList(@QueryMap Map<String, Object> map);

    /**
     * 用户关注主播列表
     */
    @GET("user/follow_anchor")
    Observable<Response> getFocusRequest(@QueryMap Map<String, Object> map);

    /**
     * 用户关注的预告喜欢列表
     */
    @GET("user/likeAnchors")
    Observable<Response> getFocusSubscribeList(@QueryMap Map<String, Object> map);

    /**
     * 关注或热门主播
     */
    @GET("follow/followOrHotAnchor")
    Observable<Response> followOrHotAnchor(@QueryMap Map<String, Object> map);

    /**
     * 是否喜欢书籍
     */
    @FormUrlEncoded
    @POST("goods/likeGoods")
    Observable<Response> getFocusLike(@FieldMap Map<String, Object> map);
    //endregion

    /*-----------------------------------------直播----------------------------------------------*/
    //region 直播
    /**
     * 我的--直播动态列表
     */
    @GET("anchor/histories")
    Observable<Response> getNewLiveListingList(@QueryMap Map<String, Object> map);

    /**
     * 我的--直播动态详情页
     */
    @GET("anchor/detail")
    Observable<Response> getLiveDetail(@QueryMap Map<String, Object> map);

    /**
     * 我的--直播动态详情页--更多书籍列表
     */
    @GET("liveInfo/goodsList")
    Observable<Response> getMoreGoods(@QueryMap Map<String, Object> map);

    /**
     * 我的--直播动态详情页--直播回放详情的书籍详情
     */
    @GET("goods/record_detail")
    Observable<Response> getLiveGoodiesDetail(@QueryMap Map<String, Object> map);

    /**
     * 我的--直播动态详情页--直播回放详情的书籍列表
     */
    @GET("goods/record")
    Observable<Response> getLiveGoods(@QueryMap Map<String, Object> map, @Query("salesPlatforms") Object[] salesPlatforms);

    /**
     * 我的-订阅关注--跳转主播预告页
     */
    @GET("anchor/nextLiveGoods")
    Observable<Response> getGoodsTrailerList(@QueryMap Map<String, Object> map);

    /**
     * 主播宠粉
     */
    @GET("liveInfo/findLiveSummary")
    Observable<BaseRsp<LiveSummary>> liveSummary(@Query("liveInfoId") int liveInfoId);

    /**
     * 直播点赞
     */
    @POST("liveInfo/likeLive")
    Observable<BaseRsp> liveSupportCount(@Query("liveInfoId") int liveInfoId);

    //endregion


    /*-----------------------------------------MSG消息----------------------------------------------*/
    //region 消息
    /**
     * 系统通知信息列表
     */
    @GET("msg/statistic")
    Observable<Response> getMsgAllList(@QueryMap Map<String, String> map);

    /**
     * 主播上线消息列表
     */
    @GET("msg/anchorOnline")
    Observable<Response> getMsgPremiereNotice(@QueryMap Map<String, String> map);


    /**
     * 上架提醒消息列表
     */
    @GET("msg/lockGoods")
    Observable<Response> getOnSaleNotice(@QueryMap Map<String, String> map);

    /**
     * 系统通知消息列表
     */
    @GET("msg/system")
    Observable<Response> getSystemNotice(@QueryMap Map<String, String> map);

    /**
     * 清除未读数据
     */
    @FormUrlEncoded
    @POST("msg/cleanUnread")
    Observable<Response> cleanUnread(@FieldMap Map<String, String> map);

    /**
     * 我的--消息
     */
    @GET("msg/unreadCount")
    Observable<Response> getMsgNotice(@QueryMap Map<String, Object> map);

    /**
     * Hits the same unreadCount path as getMsgNotice but takes no parameters, so the request
     * carries no query string at all. Any value the server needs must come from somewhere other
     * than this call, such as headers added to the HTTP client. The reply is decoded into
     * BaseRsp<UnreadCount> instead of a raw Response.
     */
    @GET("msg/unreadCount")
    Observable<BaseRsp<UnreadCount>> getPcUnreadCount();

    //endregion

    /*-----------------------------------------首页----------------------------------------------*/

    //region 首页

    /**
     * 首页列表
     */
    @GET("goods/recommend")
    Observable<Response> getHomeList(@QueryMap Map<String, Object> map, @Query("salesPlatforms") Object[] salesPlatforms);

    /**
     * 首页banner
     */
    @GET("ad/findBanner")
    Observable<Response> getHomeBannerList(@QueryMap Map<String, String> map);

    /**
     * 榜单分类列表商品列表
     */
    @GET("rank/hotSaleRankGoods")
    Observable<Response> getHotBuyGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 榜单分类 男热卖女热卖男热搜女热搜
     */
    @GET("rank/hotSaleRankOptions")
    Observable<Response> getHotBuyLabel(@QueryMap Map<String, Object> map);

    /**
     * Takes no arguments and expects the payload to be a JSON array, which the converter maps to
     * List<AnchorRanking>. An empty ranking therefore arrives as an empty list, provided the
     * server sends an array rather than null.
     */
    @GET("rank/anchorRankSale")
    Observable<BaseRsp<List<AnchorRanking>>> anchorRankSale();

    /**
     * Same shape as anchorRankSale, but reads the rankHot path, so both lists share the
     * AnchorRanking element type. Any field added to AnchorRanking must make sense for both
     * rankings.
     */
    @GET("rank/anchorRankHot")
    Observable<BaseRsp<List<AnchorRanking>>> anchorRankHot();

    /**
     * Fetches the ranking rule text as a single object rather than a list. It needs no parameters,
     * so it can run in parallel with either ranking request.
     */
    @GET("rank/anchorRankRule")
    Observable<BaseRsp<AnchorRankingRule>> anchorRankRule();

    /**
     * 榜单分类列表商品列表
     */
    @GET("rank/hotSearchRankGoods")
    Observable<Response> getHotSearchGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 榜单背景图
     */
    @GET("rank/rankBackground")
    Observable<Response> getRankBGImg(@QueryMap Map<String, Object> map);

    /**
     * 榜单下一次更新时间
     */
    @GET("rank/rankNextUpdateTime")
    Observable<Response> rankNextUpdateTime();

    /**
     * Returns the next update time and the background image in one typed reply. The untyped
     * rankNextUpdateTime and getRankBGImg fetch the same two pieces separately.
     */
    @GET("rank/rankNextUpdateTimeAndBackground")
    Observable<BaseRsp<SearchRankingImage>> rankNextUpdateTimeBackground();

    /**
     * 榜单分类 男热卖女热卖男热搜女热搜
     */
    @GET("rank/hotSearchRankOptions")
    Observable<Response> getHotSearchLabel(@QueryMap Map<String, Object> map);

    /**
     * 推荐主播列表-首页搜索
     */
    @GET("anchor/recommend2")
    Observable<Response> getHotLive(@QueryMap Map<String, Object> map, @Query("livePlatforms") Object[] livePlatforms);

    /**
     * 关注主播的全部商品
     */
    @GET("follow/followAnchorGoods")
    Observable<Response> requestHostAllGoodsList(@QueryMap Map<String, Object> map,
                                                 @Query("salesPlatforms") Object[] salesPlatforms);


    /**
     * 人气精选（更多直播界面）
     */
    @GET("popular/popularSelection")
    Observable<Response> getAnchorGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 获取首页和主播列表数据
     */
    @GET("home/home")
    Observable<Response> getBannerAndAnchorData(@QueryMap Map<String, Object> map);

    /**
     * 主播全部商品
     */
    @GET("anchor/allGoods")
    Observable<Response> getAllGoodsList(@QueryMap Map<String, Object> map);

    //endregion

    /*-----------------------------------------分类----------------------------------------------*/

    //region 分类
    /**
     * 分类列表
     */
    @GET("goodsCategory/customCategories")
    Observable<Response> getHomeTabList(@QueryMap Map<String, String> map);

    /**
     * 分类anchor列表
     */
    @GET("anchorCategory/customCategories")
    Observable<Response> getHostTypeList(@QueryMap Map<String, String> map);

    /**
     * 分类商品列表（进入自定义分类近况选项界面）
     */
    @GET("goodsCategory/tags")
    Observable<Response> goodsCategoryTags(@QueryMap Map<String, Object> map);

    /**
     * 分类商品列表（进入自定义分类近况选项界面）
     */
    @GET("goodsCategory/tagsDetailTemplate")
    Observable<Response> goodsCategoryTagsDetailTemplate(@QueryMap Map<String, Object> map);


    /**
     * 分類商品列表
     */
    @GET("goods/flagRecommend")
    Observable<Response> getHomeAllGoodsList(@QueryMap Map<String, Object> map);


    /**
     * 分類標籤商品列表
     */
    @GET("goods/tagDetailGoods")
    Observable<Response> getHomeCategoryGoodsList(@QueryMap Map<String, Object> map,
                                                  @Query("salesPlatforms") Object[] salesPlatforms);

    /**
     * 分類商品列表
     */
    @GET("goods/flagRecommend")
    Observable<BaseRsp<List<GoodsDetailMsg>>> getHomeAllGoods(@QueryMap Map<String, Object> map);

    //endregion

    /*-----------------------------------------直播页面----------------------------------------------*/
    //region 主播

    /**
     * 带货主播
     */
    @GET("anchor/baseInfo")
    Observable<Response> getHostInfoList(@QueryMap Map<String, Object> map);

    /**
     * 热播榜
     */
    @GET("anchor/onlinePage")
    Observable<Response> getHostOnlineLiveList(@QueryMap Map<String, Object> map);


    /**
     * 上架-主播
     */
    @GET("lockGoods2/findAnchor")
    Observable<Response> requestOnSaleHostList(@QueryMap Map<String, Object> map);

    /**
     * 上架-主播-VVIP
     */
    @GET("lockGoods2/findVvipAnchor")
    Observable<Response> requestOnSaleVVipHostList();


    /**
     * 上架-书籍-搜索
     */
    @GET("lockGoods/searchGoodsName")
    Observable<Response> getLockSearchGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 上架-主播-搜索
     */
    @GET("lockGoods/searchAnchorName")
    Observable<Response> getLockSearchHostList(@QueryMap Map<String, Object> map);

    /**
     * 上架-主播推荐
     */
    @GET("lockGoods/recommendAnchorName")
    Observable<Response> getLockRecommendHostList(@QueryMap Map<String, Object> map);

    /**
     * 上架-缓存-开启/关闭
     */
    @GET("lockGoods/hitLiveStatus")
    Observable<Response> requestOnSaleState(@QueryMap Map<String, String> map);


    /**
     * 抽奖-充值
     */
    @FormUrlEncoded
    @POST("lottery/recharge")
    Observable<Response> findRecharge(@FieldMap Map<String, Object> map);

    /**
     * 上架-搜索链接
     */
    @GET("lockGoods/searchLink")
    Observable<Response> requestSearchLink(@QueryMap Map<String, String> map);

    /**
     * 上架-主播-提交
     */
    @FormUrlEncoded
    @POST("lockGoods2/record")
    Observable<Response> lockRemindGoods(@FieldMap Map<String, Object> map,
                                         @Field("anchorId") Integer anchorId);

    /**
     * 上架-书籍-提交
     */
    @FormUrlEncoded
    @POST("lockGoods/record")
    Observable<Response> createGoodsList(@FieldMap Map<String, Object> map,
                                         @Field("anchorIds") List<Integer> anchorIds);

    /**
     * 上架-书籍-主播-列表删除
     */
    @FormUrlEncoded
    @POST("lockGoods/deleteRecord")
    Observable<Response> deleteGoodsRecord(@FieldMap Map<String, String> map);

    /**
     * 上架-书籍-命中记录
     */
    @GET("lockGoods/hitRecord")
    Observable<Response> createGoodsList(@QueryMap Map<String, String> map);

    /**
     * 订阅关注-上架-书籍-主播-列表
     */
    @GET("lockGoods/findRecord")
    Observable<Response> getLockGoodsRecordList(@QueryMap Map<String, Object> map);

    /**
     * 上架-所有书籍
     */
    @GET("lockGoods/findGoods")
    Observable<Response> requestOnSaleAllGoodsList(@QueryMap Map<String, Object> map);

    //endregion

    /*-----------------------------------------热播----------------------------------------------*/

    //region 热播

    /**
     * 热播推荐
     */
    @GET("popular/specialActivity")
    Observable<BaseRsp<ActiveRsp>> getSpecialActive(@Query("id") int id);

    /**
     * Parameterless request for the activity landing page content. Unlike getSpecialActive, it
     * sends no id, so the server alone decides which activity is returned.
     */
    @GET("popular/activity")
    Observable<BaseRsp<HotActivePage>> getActivePageContent();

    /**
     * 热播落地页
     */
    @GET("popular/themeActivity")
    Observable<Response> getThemeGoodsList(@QueryMap Map<String, Object> map);
    //endregion

    /*-----------------------------------------搜索----------------------------------------------*/

    //region 搜索
    /**
     * 推荐书籍（搜索无结果）
     */
    @GET("search/recommendGoods")
    Observable<Response> getRecommendGoodsList(@QueryMap Map<String, Object> map);

    /**
     * 热播搜索
     */
    @GET("search/history")
    Observable<Response> getHotSearchList(@QueryMap Map<String, Object> map);

    /**
     * 搜索在播书籍
     */
    @GET("search/searchGoodsInfoOnline")
    Observable<Response> getSearchOngoList(@QueryMap Map<String, String> map);

    /**
     * 搜索进行中
     */
    @GET("search/searchAll")
    Observable<Response> getSearchTypeList(@QueryMap Map<String, String> map);

    /**
     * 搜索书籍列表
     */
    @GET("search/goodsInfo")
    Observable<Response> getSearchGoodsNewList(@QueryMap Map<String, Object> map, @Query("salesPlatforms") Object[] salesPlatforms);

    /**
     * 搜索主播列表
     */
    @GET("search/anchorInfo")
    Observable<Response> getSearchHostNewList(@QueryMap Map<String, Object> map);

    /**
     * 清空用户搜索历史
     */
    @FormUrlEncoded
    @POST("search/cleanUserHistory")
    Observable<Response> cleanUserHistorySearch(@FieldMap Map<String, String> map);

    /**
     * 获取用户搜索历史记录
     */
    @GET("search/userHistory")
    Observable<Response> getUserHistorySearchList(@QueryMap Map<String, Object> map);

    /**
     * 创建用户搜索历史
     */
    @FormUrlEncoded
    @POST("search/log")
    Observable<Response> createSearchRecord(@FieldMap Map<String, Object> map);

    /**
     * 获取搜索联想补齐
     */
    @GET("search/suggest")
    Observable<Response> getSearchContentList(@QueryMap Map<String, Object> map);

    //endregion


    /*-----------------------------------------我的----------------------------------------------*/

    //region 我的
    /**
     * 我的--邀请码（判断）
     */
    @GET("ad/findReferralCode")
    Observable<Response> findReferralCode(@QueryMap Map<String, Object> map);

    /**
     * 用户的书籍浏览足迹
     */
    @GET("goodsViewLog/log2")
    Observable<BaseRsp<List<GoodsDetailMsg>>> getGoodsViewLogByNet(@QueryMap Map<String, String> map);

    /**
     * Records one goods view as a form POST. FormUrlEncoded is required here because the method
     * uses FieldMap. Each map value is sent as its toString form, so an Integer id of 42 travels
     * as the field text 42. The reply stays an untyped Response.
     */
    @FormUrlEncoded
    @POST("goodsViewLog/log")
    Observable<Response> commonCreateGoodsBrowseRecord(@FieldMap Map<String, Object> map);

    /**
     * Lists the user's collected goods as typed GoodsDetailMsg items, using a string-only query
     * map. Entries listed here are the ones submitBatchDelCollection removes by goodsIds.
     */
    @GET("goods/collections")
    Observable<BaseRsp<List<GoodsDetailMsg>>> getCollectionByNet(@QueryMap Map<String, String> map);

    /**
     * 我的--邀请码／修改邀请码
     */
    @FormUrlEncoded
    @POST("inviteActivity/writeReferralCode")
    Observable<BaseRsp<InviteConsignee>> findLastConsignee(@FieldMap Map<String, String> map);

    /**
     * 我的--修改邀请码
     */
    @FormUrlEncoded
    @POST("inviteActivity/writeReferralCode")
    Observable<BaseRsp> writeInviteCode(@FieldMap Map<String, String> map);

    /**
     * 我的--邀请码（修改收货人）
     */
    @FormUrlEncoded
    @POST("inviteActivity/editConsignee")
    Observable<BaseRsp> setLastConsignee(@FieldMap Map<String, String> map);

    /**
     * 我的（ 上次填写收货人、手机、地址）
     */
    @GET("inviteActivity/findLastConsignee")
    Observable<BaseRsp<ReceivePrize>> findHistoryConsignee();

    /**
     * 领取邀请码奖品
     */
    @FormUrlEncoded
    @POST("inviteActivity/receivePrize")
    Observable<BaseRsp<ReceivePrize>> receivePrize(@FieldMap Map<String, String> map);

    /**
     * 邀请活动落地页
     */
    @GET("inviteActivity/inviteActivity")
    Observable<BaseRsp<InviteRsp>> getInviteActive(@Query("id") int id);

    /**
     * 邀请进度
     */
    @GET("inviteActivity/myProgress")
    Observable<BaseRsp<InviteProgressRsp>> getInviteActiveProgress(@Query("id") int id);

    /**
     * 我邀请的
     */
    @GET("inviteActivity/record")
    Observable<Response> getInviteRecord(@QueryMap Map<String, Object> map);

    /**
     * 领奖记录
     */
    @GET("inviteActivity/prizeRecord")
    Observable<Response> getInviteReceiveRecord(@QueryMap Map<String, Object> map);


    /**
     * 荐活动落地页
     */
    @GET("zhongcao/zhongcaoActivity")
    Observable<BaseRsp<RecommendMeRsp>> recommendMeActive(@Query("id") int id);

    /**
     * Same path and id parameter as recommendMeActive. The only difference is that the body comes
     * back as a raw Response instead of BaseRsp<RecommendMeRsp>, for callers that parse it
     * themselves.
     */
    @GET("zhongcao/zhongcaoActivity")
    Observable<Response> recommendMeActiveResponse(@Query("id") int id);

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<Response> bindPhone(@FieldMap Map<String, String> map);

    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("user/unregister")
    Observable<Response> deleteAccount(@FieldMap Map<String, Object> map);

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("user2/bindWechat")
    Observable<Response> bindWechat(@FieldMap Map<String, Object> map);

    /**
     * 反馈
     */
    @Multipart
    @POST("/user/feedback")
    @Streaming
    Observable<BaseRsp> submitFeedback(@Part MultipartBody.Part... part);

    //endregion

    /*-----------------------------------------我的-抽奖----------------------------------------------*/
    //region 我的-抽奖
    /**
     * 抽奖活动
     */
    @GET("ad/findLotteryActivityEntrance")
    Observable<Response> findActivityEntrance(@QueryMap Map<String, Object> map);

    /**
     * 活动入口
     */
    @GET("ad/findActivityEntrance2")
    Observable<Response> findActivityEntrance2(@QueryMap Map<String, Object> map);

    /**
     * 活动入口
     */
    @GET("ad/findActivityEntrance3")
    Observable<Response> findActivityEntrance3(@QueryMap Map<String, Object> map);

    /**
     * Targets the plain findActivityEntrance path. findActivityEntrance itself calls
     * findLotteryActivityEntrance, and the numbered variants call their own suffixed paths, so
     * this is the only method here that reaches the unsuffixed endpoint.
     */
    @GET("ad/findActivityEntrance")
    Observable<Response> findIdAndEntranceImage(@QueryMap Map<String, Object> map);


    /**
     * 批量删除收藏
     */
    @FormUrlEncoded
    @POST("goods/removeCollections")
    Observable<BaseRsp> submitBatchDelCollection(@Field("goodsIds") ArrayList<Integer> ids);

    /**
     * 完成抽奖任务
     */
    @FormUrlEncoded
    @POST("lottery/finishLotteryTask")
    Observable<Response> finishLotteryTask(@FieldMap Map<String, Object> map);

    /**
     * 运营类H5带活动
     */
    @GET("ad/findOperationActivity")
    Observable<Response> requestFindOperationActivity(@QueryMap Map<String, Object> map);

    /**
     * 按兴趣推荐在播主播
     */
    @GET("anchor/findHotOnlineByHobby")
    Observable<Response> getRecommendHostList(@QueryMap Map<String, Object> map);

    /**
     * 直播提醒
     */
    @FormUrlEncoded
    @POST("liveInfo/lockLive")
    Observable<Response> requestLockLive(@FieldMap Map<String, Object> map);

    /**
     * 商品比价
     */
    @GET("ad/findGoodsPriceCompare")
    Observable<Response> findGoodsPriceCompare(@QueryMap Map<String, Object> map);

    /**
     * 直播间落地页（刮一刮/点一点）
     */
    @GET("lottery/findLotteryActivityInfo")
    Observable<Response> findLotteryActivityInfo(@QueryMap Map<String, Object> map);

    /**
     * 直播间落地页（刮一刮/点一点）
     * 抽奖
     */
    @FormUrlEncoded
    @POST("lottery/draw")
    Observable<Response> requestLuckyDraw(@FieldMap Map<String, Object> map);

    /**
     * 直播间落地页（刮一刮/点一点）
     * 获取进度条
     */
    @GET("lottery/findLotteryMyProgress")
    Observable<Response> findLotteryMyProgress(@QueryMap Map<String, Object> map);

    /**
     * 直播间落地页（刮一刮/点一点）
     * 余额与充值记录
     */
    @GET("lottery/findBalanceAndRechargeRecords")
    Observable<Response> findBalanceAndRechargeRecords(@QueryMap Map<String, Object> map);

    /**
     * 直播间落地页（刮一刮/点一点）
     * 获奖记录
     */
    @GET("lottery/findPrizeRecords")
    Observable<Response> findPrizeRecords(@QueryMap Map<String, Object> map);

    /**
     * 直播间落地页（刮一刮/点一点）
     * 修改收货人
     */
    @FormUrlEncoded
    @POST("lottery/editConsignee")
    Observable<Response> editConsignee(@FieldMap Map<String, Object> map);
    //endregion

    /*-----------------------------------------首页选货-断货处理----------------------------------------------*/
    //region 首页选货-断货处理
    /**
     * 获取用户的兴趣分类结果
     */
    @GET("userLikeCustomCategory/customCategories")
    Observable<Response> getFondOfSet(@QueryMap Map<String, Object> map);

    /**
     * 提交用户兴趣设置
     */
    @FormUrlEncoded
    @POST("userLikeCustomCategory/setting")
    Observable<Response> submitUserFondOfSet(@Field("likeCustomCategories") ArrayList<Integer> ids);

    /**
     * 获取用户兴趣设置结果
     */
    @GET("userLikeCustomCategory/findSetting")
    Observable<Response> userLikeCustomCategoryFindSetting(@QueryMap Map<String, Object> map);
    //endregion

    /*-----------------------------------------写真页--分类----------------------------------------------*/

    //region 写真页--分类

    @GET("goods/recommend_detail")
    Observable<Response> getSelectLiveDetail(@QueryMap Map<String, Object> map);

    /**
     * Same path as getSelectLiveDetail, but the map is typed to Integer values and the body is
     * bound to HomeSelectDetail. Every query parameter must therefore be numeric, and a null value
     * throws before any request is sent.
     */
    @GET("goods/recommend_detail")
    Observable<BaseRsp<HomeSelectDetail>> getSelectLiveDetails(@QueryMap Map<String, Integer> map);

    /**
     * Shares its path with findGoodsComment. This version accepts only Integer query values and
     * returns a typed CommentRsp instead of a raw Response.
     */
    @GET("comment/findGoodsComment")
    Observable<BaseRsp<CommentRsp>> goodsDetailComments(@QueryMap Map<String, Integer> map);

    /**
     * Returns goods from the same live session as a typed list. The request is driven entirely by
     * the Integer query map the caller builds.
     */
    @GET("goods/findSameLive")
    Observable<BaseRsp<List<GoodsDetailMsg>>> findSameLive(@QueryMap Map<String, Integer> map);

    /**
     * Same contract as findSameLive, reading the findSimilar path. The result is a
     * List<GoodsDetailMsg> that callers can render with the same item layout.
     */
    @GET("goods/findSimilar")
    Observable<BaseRsp<List<GoodsDetailMsg>>> getGoodsSimilar(@QueryMap Map<String, Integer> map);

    /**
     * Sends goodsId as one form field, written as the decimal text of the int (id 7 becomes
     * goodsId=7). The leading slash makes Retrofit resolve the path from the host root rather than
     * under the base URL's path. It reaches the same endpoint as a relative path only when the
     * base URL has no path segment.
     */
    @FormUrlEncoded
    @POST("/goods/addToCollection")
    Observable<BaseRsp<GoodsStatus>> switchCollection(@Field("goodsId") int id);

    /**
     * Posts to likeGoods with a leading slash, while getFocusLike uses the relative
     * goods/likeGoods with a FieldMap. Both reach one URL only when the base URL has no path
     * segment. The typed GoodsStatus reply carries the state after the toggle.
     */
    @FormUrlEncoded
    @POST("/goods/likeGoods")
    Observable<BaseRsp<GoodsStatus>> switchLike(@Field("goodsId") int id);

    /**
     * Posts goodsId and the comment text as form fields on the same path as commentGoods. Retrofit
     * percent-encodes the content as UTF-8, so Chinese text and symbols such as & arrive intact.
     * If content is null, Retrofit leaves that field out of the body rather than sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("comment/commentGoods")
    Observable<BaseRsp<GoodsStatus>> discussComment(@Field("goodsId") int id, @Field("content") String content);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("comment/likeGoodsComment")
    Observable<BaseRsp<GoodsCommentStatus>> goodsCommentLikeStatus(@Field("userCommentGoodsId") int id);

    /**
     * 评论举报
     */
    @FormUrlEncoded
    @POST("comment/reportGoodsComment")
    Observable<BaseRsp> goodsCommentReport(@Field("userCommentGoodsId") int id);

    /**
     * 评论/删除
     */
    @FormUrlEncoded
    @POST("comment/deleteGoodsComment")
    Observable<BaseRsp<CommentDelStatus>> goodsCommentDel(@Field("userCommentGoodsId") int id);

    /**
     * 评论/点踩
     */
    @FormUrlEncoded
    @POST("comment/dislikeGoodsComment")
    Observable<BaseRsp<GoodsCommentStatus>> goodsCommentDisLikeStatus(@Field("userCommentGoodsId") int id);

    //endregion

    /*-----------------------------------------非热卖铺----------------------------------------------*/

    //region 非热卖铺
    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("comment/commentGoods")
    Observable<Response> commentGoods(@FieldMap Map<String, Object> map);

    /**
     * 评论列表
     */
    @GET("comment/findGoodsComment")
    Observable<Response> findGoodsComment(@QueryMap Map<String, Object> map);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("comment/likeGoodsComment")
    Observable<Response> likeGoodsComment(@FieldMap Map<String, Object> map);

    /**
     * 评论点踩
     */
    @FormUrlEncoded
    @POST("comment/dislikeGoodsComment")
    Observable<Response> dislikeGoodsComment(@FieldMap Map<String, Object> map);

    /**
     * 书籍链接
     */
    @GET("goods/findGoodsLink")
    Observable<Response> findGoodsLink(@QueryMap Map<String, Object> map);

    //endregion
}
