/*
 * Lays out a gang animation: a non-scrolling horizontal fading scroll view holding a
 * GangDanmakuView across the vertical middle, and a GangBannerView centered at the bottom.
 * startGangAnimPlay feeds the members to the danmaku view and the base info to the banner, then
 * starts both, and stopGangAnimPlay stops them. All views are created in init, so both methods can
 * be called as soon as construction ends.
 */
package com.tencent.jaltalor.presentation.widget.ganganim

import android.content.Context

import com.tencent.jaltalor.data.model.gang.GangAssembleBaseInfo
import com.tencent.jaltalor.kotlin.anko.gangBannerView
import com.tencent.jaltalor.kotlin.anko.gangDanmakuView
import com.tencent.jaltalor.presentation.widget.HorizontalFadingScrollView
import com.tencent.jaltalor.presentation.widget.horizontalFadingScrollView

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._RelativeLayout
import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.centerHorizontally
import org.jetbrains.anko.centerVertically
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class GangAnimView(context: Context) : _RelativeLayout(context) {

    private lateinit var danmakuView: GangDanmakuView
    lateinit var danmakuViewContainer: HorizontalFadingScrollView
    private lateinit var bannerView: GangBannerView

    init {
        // Clipping is off so children can draw past this layout's bounds and padding without being
        // cut.
        this.clipToPadding = false
        this.clipChildren = false
        AnkoContext.createDelegate(this).apply {
            danmakuViewContainer = horizontalFadingScrollView {
                isEnableScrolling = false
                isHorizontalScrollBarEnabled = false
                danmakuView = gangDanmakuView {
                }.lparams(width = wrapContent, height = matchParent) {
                    topMargin = dip(25)
                }
            }.lparams(width = matchParent, height = dip(125f)) {
                centerVertically()
            }
            // The banner is built with NoOpBannerConfigurer, which leaves the banner exactly as
            // created.
            bannerView = gangBannerView(NoOpBannerConfigurer).lparams(width = wrapContent, height = dip(100f)) {
                centerHorizontally()
                alignParentBottom()
            }
        }
    }

    fun startGangAnimPlay(gangAssembleBaseInfo: GangAssembleBaseInfo) {
        danmakuView.initGangDanmakuData(gangAssembleBaseInfo.gangMembers).startDanmakuViewPlay()
        bannerView.initGangBannerData(gangAssembleBaseInfo.gangBaseInfo).startBannerViewPlay()
    }

    fun stopGangAnimPlay() {
        bannerView.stopBannerViewPlay()
        danmakuView.stopDanmakuViewPlay()
    }
}
