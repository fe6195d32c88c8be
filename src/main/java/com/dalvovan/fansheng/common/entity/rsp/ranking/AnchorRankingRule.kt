/*
 * Wraps a single nullable rule text, which is null when built without arguments.
 */
package com.dalvovan.fansheng.common.entity.rsp.ranking

data class AnchorRankingRule(
    val rule: String?=null
)
