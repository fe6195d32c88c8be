/*
 * Groups four separate nullable FocusAnchors lists: followed, recommended, brand and popular
 * anchors. None of the lists can be reassigned outside the class.
 */
package com.dalvovan.fansheng.bean.select.focus

class HomeNotFocusBean {
    var followAnchors: List<FocusAnchors>? = null
        private set
    var recommendAnchors: List<FocusAnchors>? = null
        private set
    var brandAnchors: List<FocusAnchors>? = null
        private set
    var popularAnchors: List<FocusAnchors>? = null
        private set
}
