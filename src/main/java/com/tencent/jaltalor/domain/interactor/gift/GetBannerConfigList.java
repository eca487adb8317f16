/*
 * Use case that fetches the gift banner configuration through the gift repository interface. The
 * singleton implementation is captured once in the constructor, and the inherited scheduler
 * transformer is applied on every execute.
 */
package com.tencent.jaltalor.domain.interactor.gift;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGiftRepository;
import com.tencent.jaltalor.presentation.widget.giftbanner.BannerConfigInfo;

import io.reactivex.Observable;

/**
 * 获取banner配置
 */
public class GetBannerConfigList extends Usecase<BannerConfigInfo> {
    /**
     * Typed as the interface, so execute depends only on IGiftRepository's getGiftBannerConfig.
     */
    private IGiftRepository giftRepository;

    public GetBannerConfigList() {
        giftRepository = GiftRepositoryImpl.getInstance();
    }

    @Override
    public Observable<BannerConfigInfo> execute() {
        return giftRepository.getGiftBannerConfig().compose(applySchedulers());
    }
}
