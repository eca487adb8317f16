/*
 * Manages up to two GiftBannerView rows, created on demand inside a vertical container and kept in
 * giftBannerList. Callers get a free banner from getAvailableGiftBanner, and may forbid one or
 * later restore it. Incoming combo sections go to the first banner that accepts them. Banners
 * showing other users' combos can be stopped all at once, and destroy releases every banner.
 */
package com.tencent.jaltalor.component.gift.view.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.component.gift.data.banner.GiftComboSection
import com.tencent.jaltalor.component.gift.widget.giftcombo.AnimProjectileView
import com.tencent.jaltalor.component.utils.DensityUtil
import io.reactivex.disposables.CompositeDisposable

class GiftBannerController(private val rxJavaSubscription: CompositeDisposable,
                           private val activity: Activity,
                           private val bannerContainer: LinearLayout,
                           private val animGiftRainView: AnimProjectileView,
                           private val bannerViewListener: GiftBannerView.GiftBannerViewListener?,
                           private val bannerShowListener: GiftBannerView.BannerShowListener?,
                           private val bannerViewClickListener: GiftBannerView.BannerViewClickListener?
) {
    companion object {
        /**
         * Upper limit on banners; getAvailableGiftBanner creates a new one only while the list is
         * shorter than this.
         */
        private const val BANNER_LIST_LENGTH = 2
        private const val TAG = "GiftBannerController"
    }

    private val giftBannerList: MutableList<GiftBannerView> by lazy {
        mutableListOf<GiftBannerView>()
    }

    /**
     * Offers the sections to each banner in list order and stops at the first that accepts them.
     * Returns false if none does, including when no banner exists yet.
     */
    fun addComboSection(sections: List<GiftComboSection>?): Boolean {
        giftBannerList.forEach {
            if (it.addComboSection(sections)) {
                return true
            }
        }
        return false
    }

    fun stopAllRecvBanner() {
        giftBannerList.forEach {
            if (!it.comboBySelf && it.isUsed) { //这里只停打别人连击信息
                it.stopBanner(true)
            }
        }
    }

    fun forceForbiddenBanner(): GiftBannerView? {//禁用一条banner
        var giftBannerView = getAvailableGiftBanner()
        // A null result means the list was already full, since an empty list would have produced a
        // new banner. So index 0 exists here.
        if (giftBannerView == null) {
            // Fall back to the first banner unless it shows the user's own combo
            if (!giftBannerList[0].comboBySelf) {
                giftBannerView = giftBannerList[0]
            }
        }
        if (giftBannerView != null) {
            giftBannerView.forbiddenBanner()
            return giftBannerView
        }
        return null
    }

    fun restoreForbiddenBanner(giftBannerView: GiftBannerView) {
        giftBannerView.restoreBanner()
    }

    // Falls back to the first banner when none is available
    fun getSelfComboBanner(): GiftBannerView {
        val giftBannerView = getAvailableGiftBanner()
        // Same reasoning as above: null only comes back when both banners exist, so index 0 is
        // valid.
        return giftBannerView ?: giftBannerList[0]
    }

    fun getAvailableGiftBanner(): GiftBannerView? {
        giftBannerList.forEach {
            // A banner is free only if it is neither showing data nor forbidden.
            if (!it.isUsed && !it.isForbidden) {
                return it
            }
        }
        if (giftBannerList.size < BANNER_LIST_LENGTH) {
            // The first banner is created as type 1 and the second as type 2.
            return createGiftBanner(if (giftBannerList.size == 0) 1 else 2)
        }
        return null
    }

    private fun createGiftBanner(bannerType: Int): GiftBannerView {
        val bannerView = GiftBannerView(activity, bannerType, rxJavaSubscription, bannerViewListener, bannerShowListener, bannerViewClickListener)
        bannerView.setAnimGiftRain(animGiftRainView)
        // A 10dp spacer view separates the second banner from the first.
        if (bannerType == 2) {
            val view = View(activity)
            bannerContainer.addView(view,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(activity, 10f).toInt()))
        }
        bannerContainer.addView(bannerView.giftBanner)
        // The list is appended after the view is attached, so list order matches on-screen order.
        giftBannerList.add(bannerView)
        return bannerView
    }

    fun destroy() {
        giftBannerList.forEach {
            it.destroy()
        }
    }
}
