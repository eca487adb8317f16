/*
 * Holds two mutable string sets, abtest gray IDs and their tag values, each empty by default.
 */
package com.tencent.jaltalor.data.model.report

data class ABTestReportCfg(
    /**
     * 获取abtest灰度
     */
    var grayIdList: MutableSet<String> = mutableSetOf(),
    /**
     * 获取abtest对应该灰度的值
     */
    var tagValueList: MutableSet<String> = mutableSetOf()
)
