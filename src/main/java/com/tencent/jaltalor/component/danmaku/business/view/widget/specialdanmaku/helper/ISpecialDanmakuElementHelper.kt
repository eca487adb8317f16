/*
 * Contract for special-danmaku helpers that give up their held resources on release.
 */
package com.tencent.jaltalor.component.danmaku.business.view.widget.specialdanmaku.helper

interface ISpecialDanmakuElementHelper {
    fun releaseResource()
}
