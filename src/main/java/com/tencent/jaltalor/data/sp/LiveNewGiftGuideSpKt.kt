/*
 * The new-gift guide shows once per cloud config version. The check compares the stored and cloud
 * versions, the save records the cloud version, and the info call reads the gift id and tip text.
 */
@file:JvmName("LiveNewGiftGuideSpKt")

package com.tencent.jaltalor.data.sp

import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager

fun checkNeedShowGiftGuide(): Boolean {
    val sp = LiveNewGiftGuideSp()
    //配置更新，需要重新检测
    return sp.lastEnsureConfigVersion < GrayFeaturesConfigManager
            .getInstance().getConfigVersion("jaltalor_newgift_guide_config")
}

fun saveEnsureConfigVersion() {
    val sp = LiveNewGiftGuideSp()

    val configCloudVer = GrayFeaturesConfigManager.getInstance().getConfigVersion("jaltalor_newgift_guide_config")

    // For example, with 3 stored and 5 in the cloud, the save writes 5 and the check turns false;
    // a lower cloud version never overwrites.
    if (configCloudVer > sp.lastEnsureConfigVersion) {
        sp.lastEnsureConfigVersion = configCloudVer
    }
}

fun getLiveNewGiftGuildInfo(): LiveNewGiftGuideInfo {
    val giftId = GrayFeaturesConfigManager.getInstance().getConfigIntValue("jaltalor_newgift_guide_config", "giftID");
    val desc = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_newgift_guide_config", "tipContent");
    return LiveNewGiftGuideInfo(giftId,desc)
}
