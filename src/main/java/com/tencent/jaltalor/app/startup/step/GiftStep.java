/*
 * Refreshes the gift list and the gift face-emoji list in the network hook through two independent
 * Rx subscriptions, then registers the gift repository's bus receiver. Successful results are only
 * logged, and doStep does no work and reports success.
 */
package com.tencent.jaltalor.app.startup.step;

import android.annotation.SuppressLint;

import com.tencent.jaltalor.component.danmaku.business.interactor.UpdateGiftWarehouse;
import com.tencent.jaltalor.component.danmaku.business.repository.GiftWareHouseImpl;
import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.gift.UpdateGiftFace;
import com.tencent.jaltalor.gift.data.repository.impl.UGiftRepositoryImpl;

import java.util.LinkedHashMap;

public class GiftStep extends Step {

    @Override
    @SuppressLint("RxLeakedSubscription")
    protected void doNetStep() {
        GLog.i(TAG, "updateGiftFace ,doNetStep()");

        /*更新礼物列表*/
        UpdateGiftWarehouse.getInstance().updateGiftInfo().subscribe((Integer result) -> {
                    GLog.i(TAG, "updateGiftInfo ,result = " + result);
                }
                ,(Throwable throwable) -> {
                    // When the gift update fails, gifts already stored in the database are loaded
                    // into memory, so the warehouse still has data.
                    GiftWareHouseImpl.getInstance().cacheDbToMemory();
                    GLog.i(TAG, "updateGiftInfo , onError Throwable = " + throwable.getMessage());
                });

        /*更新礼物表情列表*/
        UpdateGiftFace.getInstance().updateGiftFace().subscribe((LinkedHashMap<Integer, FaceEmojiInfo> giftFaceList) -> {
            GLog.i(TAG, "updateGiftFaceInfo ,giftFaceList.size() = " + giftFaceList.size());
        },(Throwable throwable) -> {
            GLog.i(TAG, "updateGiftFaceInfo , onError Throwable = " + throwable.getMessage());
        });

        // Registered whether or not either update succeeds, since neither callback gates it.
        UGiftRepositoryImpl.INSTANCE.registerBusReceiver();
    }

    @Override
    protected boolean doStep() {
        return true;
    }
}
