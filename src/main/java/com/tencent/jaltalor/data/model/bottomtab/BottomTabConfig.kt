/*
 * Holds one bottom tab's key, display name, link kind, target URLs and A/B test values. getTabType
 * maps the key to a numeric type. isValidated combines that type with the name, the link kind and
 * the URL the kind needs to decide whether the config is usable. parseAbTest fills the abTest map.
 */
package com.tencent.jaltalor.data.model.bottomtab

import android.text.TextUtils
import com.tencent.jaltalor.component.utils.Checker

class BottomTabConfig {

    companion object{
        const val LINK_TYPE_DEFAULT = 1
        const val LINK_TYPE_WEEX = 2
        const val LINK_TYPE_WEB = 3
    }

    var tabKey = ""
    var tabName = ""
    var linkType = 0
    var webUrl = ""
    var weexUrl = ""
    val abTest: HashMap<String, String> = HashMap()

    constructor()

    /**
     * Sets linkType to LINK_TYPE_DEFAULT, which needs no URL, so such a tab validates once its key
     * maps and its name is non-empty.
     */
    constructor(tabKey: String, tabName: String){
        this.tabKey = tabKey
        this.tabName = tabName
        linkType = LINK_TYPE_DEFAULT
    }

    fun getTabType():Int{
        // Several keys share type 3; unknown keys give -1, which isValidated rejects.
        return when (tabKey) {
            "live" -> 1
            "league","race", "watching" -> 3
            "game" -> 4
            "follow" -> 7
            "community" -> 8
            "entertainment" -> 9
            else -> -1
        }
    }

    fun isValidated():Boolean{
        if (getTabType() < 0 || TextUtils.isEmpty(tabName) || linkType <= 0){
            return false
        }
        // Example: linkType 2 with an empty weexUrl fails here, while linkType 1 skips both URL
        // checks.
        if (linkType == LINK_TYPE_WEEX && TextUtils.isEmpty(weexUrl)){
            return false
        }
        if (linkType == LINK_TYPE_WEB && TextUtils.isEmpty(webUrl)){
            return false
        }
        return true
    }

    fun parseAbTest(gradId: String, tagValue: String) {
        if (!Checker.isEmpty(gradId)) {
            abTest["gray_id"] = gradId
        }
        if (!Checker.isEmpty(tagValue)) {
            abTest["tag_value"] = tagValue
        }
    }

    override fun toString(): String {
        return "BottomTabConfig(tabKey='$tabKey', tabName='$tabName', linkType=$linkType, webUrl='$webUrl', weexUrl='$weexUrl')"
    }
}
