/*
 * Turns one DanmakuData message into display text off the caller's flow by returning an Observable
 * from RxObservableUtil. The constructor builds a single LiveDanmakuParser from the config and
 * danmaku JSON that DanmakuConfigManager gives for showType, and every renderText call shares it.
 * Each call builds a fresh LineDanmaku and copies in the parser, click listener and elements
 * helper at that moment. Set the listener and helper before rendering.
 */
package com.tencent.jaltalor.component.danmaku.business.view

import android.content.Context

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager
import com.tencent.jaltalor.component.danmaku.business.manager.DanmakuConfigManager
import com.tencent.jaltalor.component.danmaku.config.LiveConfigParser
import com.tencent.jaltalor.component.danmaku.helper.DanmakuElementsHelper
import com.tencent.jaltalor.component.danmaku.model.LineDanmaku
import com.tencent.jaltalor.component.danmaku.model.data.DanmakuData
import com.tencent.jaltalor.component.danmaku.model.listener.OnDanmakuClickListener
import com.tencent.jaltalor.component.danmaku.parser.LiveDanmakuParser
import com.tencent.jaltalor.component.utils.RxObservableUtil

import io.reactivex.Observable

class SingleDanmaku(var context: Context, val showType: Int) {
    var liveDanmakuParser: LiveDanmakuParser

    var danmakuElementsHelper: DanmakuElementsHelper? = null
    var danmakuClickListener: OnDanmakuClickListener? = null

    init {
        liveDanmakuParser = LiveDanmakuParser(
                LiveConfigParser(
                        DanmakuConfigManager.getConfigJson(showType),
                        DanmakuConfigManager.getDanmakuJson(showType)
                )
        )
    }

    /**
     * Delegates to the shared parser, so the answer depends only on the JSON loaded for showType
     * at construction.
     */
    fun isCanParse(msgType: Int): Boolean {
        return liveDanmakuParser.isCanParse(msgType)
    }

    fun renderText(danmakuData: DanmakuData): Observable<CharSequence> {
        return RxObservableUtil.getRxObservable {
            // A message type the parser cannot handle yields an empty string instead of an error.
            if (!isCanParse(danmakuData.msgType)) {
                ""
            } else {
                val danmaku = LineDanmaku(DanmakuBusinessManager.application, showType, danmakuData)
                danmaku.baseDanmakuParser = liveDanmakuParser
                danmaku.danmakuClickListener = danmakuClickListener
                danmaku.danmakuElementsHelper = danmakuElementsHelper
                // Parsing runs only after the parser, listener and helper are assigned, so it sees
                // all three.
                danmaku.parse()
                danmaku.getText()
            }
        }
    }
}
