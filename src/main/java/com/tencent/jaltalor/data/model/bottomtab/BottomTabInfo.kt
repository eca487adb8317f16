package com.tencent.jaltalor.data.model.bottomtab

/**
 * A bottom tab's link: tabType 1 the app's own page, 2 a weex page (linkKey), 3 a web page
 * (eventKey).
 */
class BottomTabInfo(val isDefault: Boolean?, val tabType: Int, val linkKey: String?, val eventKey: String?)
