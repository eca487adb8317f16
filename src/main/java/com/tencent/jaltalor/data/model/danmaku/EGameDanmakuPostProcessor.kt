/*
 * Removes entries from a danmaku list in place and keeps the rest in their original order. At
 * construction it loads two sets of blocked message types, one for the normal panel and one for
 * fullscreen, from GetDanmakuControlConfig. processDanmaku picks the set by the listener's type,
 * drops the matching types, then drops entries for which isSelfSendDanmaku(current uid) is true.
 */
package com.tencent.jaltalor.data.model.danmaku

import com.tencent.jaltalor.component.danmaku.business.loader.DanmakuLoadListener
import com.tencent.jaltalor.component.danmaku.business.loader.IDanmakuProcessor
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku
import com.tencent.jaltalor.component.danmaku.business.view.DanmakuPanel
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.domain.interactor.personal.GetDanmakuControlConfig
import com.tencent.jaltalor.helper.util.AccountUtil

/**
 * 弹幕后处理器，按配置的黑名单过滤弹幕类型，并移除自己发送的弹幕。
 */
class EGameDanmakuPostProcessor : IDanmakuProcessor {
    /**
     * Stays empty when the config or either blacklist is missing, and then no type is blocked.
     */
    private val mFullscreenForbidDanmakuByConfig = HashSet<Int>(30)
    private val mNormalForbidDanmakuByConfig = HashSet<Int>(30)

    init {
        initDanmaku535BlackList()
    }

    private fun initDanmaku535BlackList() {
        val configuration = GetDanmakuControlConfig.getInstance().danmakuControlConfig
        configuration?.let {
            // Both lists must be present; if either is null, neither set is filled.
            it.blacklist?.fullscreen ?: return
            it.blacklist?.normal ?: return
            GLog.i("DanmakuDispatchDecorator", it.blacklist.toString() + it.disable.toString())
            mFullscreenForbidDanmakuByConfig.addAll(it.blacklist.fullscreen)
            mNormalForbidDanmakuByConfig.addAll(it.blacklist.normal)
        }
    }

    override fun processDanmaku(videoDanmakus: MutableList<VideoDanmaku>, listener: DanmakuLoadListener?) {
        var myUid = AccountUtil.getUid()
        var disableForbidList: List<VideoDanmaku>
        // A null listener, or any listener that is not a DanmakuPanel, gets the fullscreen
        // blacklist.
        if (listener is DanmakuPanel) {
            disableForbidList = videoDanmakus.filter {
                !mNormalForbidDanmakuByConfig.contains(it.msgType)
            }
        } else {
            disableForbidList = videoDanmakus.filter {
                !mFullscreenForbidDanmakuByConfig.contains(it.msgType)
            }
        }
        disableForbidList = disableForbidList.filter { !it.isSelfSendDanmaku(myUid) }

        // Refills the caller's list instead of returning a new one, so whoever holds that list
        // sees the filtered result.
        videoDanmakus.clear()
        videoDanmakus.addAll(disableForbidList)
    }

    companion object {
        private const val TAG = "EGameDanmakuPostProcessor"
    }
}
