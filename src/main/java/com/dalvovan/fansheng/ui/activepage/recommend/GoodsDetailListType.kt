/*
 * Fixes the generic type as List<GoodsDetailMsg> so its type can drive JSON parsing.
 */
package com.dalvovan.fansheng.ui.activepage.recommend

import com.dalvovan.fansheng.common.entity.rsp.GoodsDetailMsg
import unnamed.TypeHolder

class GoodsDetailListType : TypeHolder<List<GoodsDetailMsg>>()
