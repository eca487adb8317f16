/*
 * Keeps a pool of at most two guardian banner views in one container, one per banner type, created
 * on demand. Type 1 has to exist before type 2 can be created. A request for a type that is not
 * next in line returns null. Callers ask getAvailableGuardianBanner for a free view and use
 * stopAllRecvBanner to end every playing one at once.
 */
package com.tencent.jaltalor.component.gift.view.guardianbanner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.jaltalor.component.gift.view.banner.GiftBannerView
import com.tencent.jaltalor.component.utils.DensityUtil
import io.reactivex.disposables.CompositeDisposable

class GiftGuardianController(private val rxJavaSubscription: CompositeDisposable,
                             private val activity: Activity,
                             private val bannerContainer: LinearLayout,
                             private val guardianBannerListener: GiftGuardianBannerView.GuardianBannerListener?,
                             private val bannerViewClickListener: GiftBannerView.BannerViewClickListener?) {
    private val giftBannerList: MutableList<GiftGuardianBannerView> by lazy {
        mutableListOf<GiftGuardianBannerView>()
    }

    companion object {
        private val TAG: String = "GiftBannerController"
        private val BANNER_LIST_LENGTH: Int = 2
    }

    /**
     * Each busy view stops immediately and reports through its own listener.
     */
    fun stopAllRecvBanner() {
        for (view in giftBannerList) {
            if (view.isUsed) {
                view.stopGuardianBanner(true)
            }
        }
    }

    /**
     * A free view of the requested type is reused first. Otherwise a new one is made only if it is
     * the next type in order. For example, with an empty pool, asking for 2 returns null. Asking
     * for 1 creates it, and a later request for 2 then creates the second. Once both exist and
     * both are busy, the result is null.
     */
    fun getAvailableGuardianBanner(bannerType: Int): GiftGuardianBannerView? {
        for (view in giftBannerList) {
            if (bannerType == view.bannerType && !view.isUsed) {
                return view
            }
        }
        if (giftBannerList.size < BANNER_LIST_LENGTH) {
            val newBannerType = if (giftBannerList.size == 0) 1 else 2
            if (bannerType == newBannerType) {
                return createGiftBanner(newBannerType)
            }
        }
        return null
    }

    private fun createGiftBanner(bannerType: Int): GiftGuardianBannerView {
        val view = GiftGuardianBannerView(activity, bannerType, rxJavaSubscription, guardianBannerListener, bannerViewClickListener)
        // A 10dp spacer goes in before the second row, and that row's own -20dp top margin then
        // overlaps it.
        if (bannerType == 2) {
            val placeHolder = View(activity)
            bannerContainer.addView(placeHolder, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(activity, 10f).toInt()))
        }
        bannerContainer.addView(view.getGuardianBanner())
        giftBannerList.add(view)
        return view
    }
}
