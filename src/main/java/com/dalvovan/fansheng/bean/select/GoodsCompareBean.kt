/*
 * Holds one goods item to compare: its position among the browsed items, plus two lists of
 * CompareHistoriesAndPreviews, histories and previews.
 */
package com.dalvovan.fansheng.bean.select

class GoodsCompareBean {
    var itemId = 0
        private set

    //表示商品在随便看里面的索引
    var itemIndex = 0
        private set

    //表示随便看内商品总数
    var itemTotal = 0
        private set
    var picture //商品图片的url
            : String? = null
        private set
    var title: String? = null
        private set
    var price = 0.0
        private set
    /**
     * histories and previews are mutable lists, so callers can add or remove entries even though
     * the list references are set only inside the class.
     */
    var histories //（临时详情+直播详情）
            : MutableList<CompareHistoriesAndPreviews>? = null
        private set

    var previews //预告详情
            : MutableList<CompareHistoriesAndPreviews>? = null
        private set
    val shareImage: String = ""
}
