/*
 * Process-wide singleton use case that re-fetches the gift face emoji configuration as an ordered
 * map keyed by integer. Its subscription runs on the heavy-task scheduler and results are observed
 * on the light-task scheduler, in place of the inherited applySchedulers.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.danmaku.business.util.emoji.FaceEmojiInfo;
import com.tencent.jaltalor.component.faceemoji.data.GiftFaceRepository;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * 重新拉取礼物表情配置
 */
public class UpdateGiftFace extends Usecase<LinkedHashMap<Integer, FaceEmojiInfo>> {

    private static final String TAG = "UpdateGiftFace";

    public static UpdateGiftFace getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class defers creating the instance until getInstance first runs, and class
     * initialization guarantees that the creation happens once.
     */
    private static class SingletonHolder {
        private static final UpdateGiftFace instance = new UpdateGiftFace();
    }

    private UpdateGiftFace() {
    }

    @Override
    public Observable<LinkedHashMap<Integer, FaceEmojiInfo>> execute() {
        return GiftFaceRepository.INSTANCE.updateGiftFace().subscribeOn(RxSchedulers.heavyTask()).observeOn(RxSchedulers.lightTask());
    }

    public Observable<LinkedHashMap<Integer, FaceEmojiInfo>> updateGiftFace() {
        return this.execute();
    }
}
