/*
 * Use case for gift danmaku colors backed by the gift repository singleton. Execute fetches the
 * color list asynchronously, while two synchronous helpers return the repository's default colors
 * and read its landscape-consistency flag.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.gift.GiftDanmakuColor;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGiftRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * 获取礼物弹幕颜色列表
 */
public class GetGiftDanmakuColorList extends Usecase<List<GiftDanmakuColor>> {

    private IGiftRepository giftRepository;

    public GetGiftDanmakuColorList() {
        giftRepository = GiftRepositoryImpl.getInstance();
    }

    public List<GiftDanmakuColor> getDefaultGiftDanmakuColors() {
        return giftRepository.getDefaultGiftDanmakuColors();
    }

    /**
     * 横屏与竖屏颜色在服务端配置中是否保持一致，1 表示一致
     */
    public boolean isLandDanmakuColorConsist() {
        // Reads the public field on the singleton directly rather than through the stored
        // interface reference; any value other than 1 yields false.
        return GiftRepositoryImpl.getInstance().landDanmakuColorConsist==1;
    }

    @Override
    public Observable<List<GiftDanmakuColor>> execute() {
        return giftRepository.getGiftDanmakuColorList().compose(applySchedulers());
    }
}
