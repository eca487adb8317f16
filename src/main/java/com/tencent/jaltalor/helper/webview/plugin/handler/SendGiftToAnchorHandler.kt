/*
 * Handles the page's request to buy a gift for the anchor. It parses gift id and count from the
 * first JSON argument, then builds a GiftBuyReq from the current account, the cached gift data and
 * a banner config chosen by total price. The request goes to the view's gift panel. The panel
 * reports back through a one-shot callback, which answers the page's named JS callback with result
 * 0 or -1 only when the reported gift id matches the one sent.
 */
package com.tencent.jaltalor.helper.webview.plugin.handler

import android.text.TextUtils
import com.tencent.hybrid.interfaces.IHybridView
import com.tencent.jaltalor.component.gift.data.request.GiftBuyReq
import com.tencent.jaltalor.component.gift.giftbanner.BannerConfigItem
import com.tencent.jaltalor.component.gift.module.event.GiftBuyCoreEvent
import com.tencent.jaltalor.component.utils.GLog
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl
import com.tencent.jaltalor.gift.scene.LiveRoomGiftComponent
import com.tencent.jaltalor.helper.util.AccountUtil
import com.tencent.jaltalor.helper.webview.extension.giftPanelInterface
import org.json.JSONObject

class SendGiftToAnchorHandler : UIJsPluginHandler() {

  override fun doHandle(hybridView: IHybridView, args: Array<out String>?, cb: String): Boolean {
    if (args.isNullOrEmpty()) {
      GLog.w(TAG, "handle ${fetchMethodName()} failed, args is empty")
      return false
    }

    val argsJson = JSONObject(args[0])
    val callback = argsJson.optString("callback")
    val wgpi = hybridView.giftPanelInterface()
    if (wgpi != null) {
      try {
        // optString yields "" for a missing key, so a missing or non-numeric giftId or count
        // throws NumberFormatException here; the catch below only logs it and no gift is sent.
        val giftId: Int = argsJson.optString("giftId").toInt()
        val giftNum: Int = argsJson.optString("count").toInt()
        val giftBuyReq = GiftBuyReq.newBuilder()
            .setGiftId(giftId)
            .setGiftNum(giftNum)
            .setUid(AccountUtil.getUid())
            .setNick(AccountUtil.getUserProfile().nickName)
            .setIcon(AccountUtil.getUserProfile().getDefaultFaceUrl())
            .setGiftImg(UGiftRepositoryImpl.getGiftIconUrl(giftId))

        // With no cached gift the defaults stand: price 0, both flags false, and an empty image
        // and boundary, so the request still goes out priced at 0.
        val gift = UGiftRepositoryImpl.getGift(giftId)
        var gifPrice = 0
        var bannerFlag = false
        var rainFlag = false
        var imageUrl = ""
        var boundary: ArrayList<Int> = ArrayList()
        if (gift != null) {
          giftBuyReq.setGiftInfo(gift)
          gifPrice = gift.price
          bannerFlag = gift.bannerFlag
          rainFlag = gift.rainFlag
          imageUrl = gift.imageUrl
          boundary = gift.boundary
        }
        giftBuyReq.setBannerFlag(bannerFlag)
        giftBuyReq.setRainFlag(rainFlag)
        giftBuyReq.setImageUrl(imageUrl)
        giftBuyReq.setBoundary(boundary)
        // The total cost picks the banner config; for example, a price of 10 and a count of 3 give
        // a payAmount of 30.
        val payAmount = gifPrice * giftNum
        giftBuyReq.setPrice(payAmount)
        val config: BannerConfigItem = UGiftRepositoryImpl.getBannerConfigInfo(payAmount)
        giftBuyReq
            .setDuration(config.duration)
            .setType(config.type)

        val giftBuyReqNew = giftBuyReq.build()
        val status: Boolean = wgpi.simpleSendGift(giftBuyReqNew,
            object : LiveRoomGiftComponent.OnceBuyCallBack {
              override fun onBuySuccess(event: GiftBuyCoreEvent) {
                val needSendGift: GiftBuyReq? = event.buyReq
                var sendGiftId = needSendGift?.giftId ?: 0
                // A null buyReq maps to id 0, so only events for this request's gift id reach the
                // page; an empty callback name skips the reply but the outcome is still logged.
                if (!TextUtils.isEmpty(callback) && sendGiftId == giftBuyReqNew.giftId) {
                  callJsByView(hybridView, callback, "{\"result\":0,\"giftId\":$sendGiftId}")
                }
                GLog.i(TAG, "BuyGift success: callBack giftId=$sendGiftId, $giftBuyReqNew")
              }

              override fun onBuyFail(event: GiftBuyCoreEvent) {
                val needSendGift: GiftBuyReq? = event.buyReq
                var sendGiftId = needSendGift?.giftId ?: 0
                if (!TextUtils.isEmpty(callback) && sendGiftId == giftBuyReqNew.giftId) {
                  callJsByView(hybridView, callback, "{\"result\":-1,\"giftId\":$sendGiftId}")
                }
                GLog.i(TAG, "BuyGift fail: callBack giftId=$sendGiftId, $giftBuyReqNew")
              }
            })
        GLog.i(TAG, "Send Gift With Status: $status")
      } catch (e: Exception) {
        GLog.i(TAG, "Exception:" + e.message)
      }
    } else {
      GLog.e(TAG, "giftPanelMethod is null")
    }

    // Returns true whether the panel was missing or sending threw; only an empty argument list
    // yields false.
    return true
  }

  override fun fetchMethodName(): String {
    return "sendGift"
  }
}
