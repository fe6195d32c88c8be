package com.dalvovan.fansheng.bean.select

/**
 * Item of a goods bean's anchorList; no caller reads its fields.
 */
class HostGoods
