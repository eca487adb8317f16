/*
 * Gathers the repositories that implement IGlobalConfig into one list and passes that list to the
 * batch config loader in a single call, so that all key-value global settings are fetched
 * together. The list is built in the constructor, and both execute and getConfigs use that same
 * list. Most entries are app-wide singletons, while those created with new belong to this instance
 * alone. The Integer that execute emits comes straight from the batch loader.
 */
package com.tencent.jaltalor.domain.interactor.globalconfig;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.AdvRytRepositoryImpl;
import com.tencent.jaltalor.data.repository.DanmakuControlConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.DanmakuPanelConfigImpl;
import com.tencent.jaltalor.data.repository.DanmakuPrecacheConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.FollowConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.GetGlobalConfigBatchImpl;
import com.tencent.jaltalor.data.repository.GiftRepositoryImpl;
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.GraffitiGiftConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.GuardianOpenConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.HttpDnsDomainRepositoryImpl;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.data.repository.QGVideoBufferConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.QgWebSocketConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.JaltalorDanmakuSwitchRepositoryImpl;
import com.tencent.jaltalor.data.repository.TopPushRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoCacheConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoMaskConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.VideoRepositoryImpl;
import com.tencent.jaltalor.data.repository.VoiceTeamLevelRepositoryImpl;
import com.tencent.jaltalor.data.repository.WebConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.WeexConfigRepositoryImpl;
import com.tencent.jaltalor.data.repository.WidgetConfigRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGlobalConfig;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 全局设置配置(KV形式)拉取统一接口
 *
 */
public class GetGlobalConfig extends Usecase<Integer> {

    /**
     * Entries are added in a fixed order, and that order is the order in which the batch loader
     * receives them.
     */
    private ArrayList<IGlobalConfig> mImpls;

    public GetGlobalConfig() {
        mImpls = new ArrayList<>();
        mImpls.add(DanmakuControlConfigRepositoryImpl.getInstance());
        mImpls.add(FollowConfigRepositoryImpl.getInstance());
        mImpls.add(GiftRepositoryImpl.getInstance());
        mImpls.add(GlobalConfigRepositoryImpl.getInstance());
        // The HttpDns, QGVideoBuffer, Widget and DanmakuPanel repositories are created fresh, so
        // each GetGlobalConfig holds its own instances of them, unlike the singleton entries.
        mImpls.add(new HttpDnsDomainRepositoryImpl());
        mImpls.add(PersonalRepositoryImpl.getInstance());
        mImpls.add(new QGVideoBufferConfigRepositoryImpl());
        mImpls.add(VideoCacheConfigRepositoryImpl.getInstance());
        mImpls.add(VideoRepositoryImpl.getInstance());
        mImpls.add(WebConfigRepositoryImpl.getInstance());
        mImpls.add(WeexConfigRepositoryImpl.getInstance());
        mImpls.add(DanmakuPrecacheConfigRepositoryImpl.getInstance());
        mImpls.add(JaltalorDanmakuSwitchRepositoryImpl.getInstance());
        mImpls.add(VideoMaskConfigRepositoryImpl.INSTANCE);
        mImpls.add(GuardianOpenConfigRepositoryImpl.INSTANCE);
        mImpls.add(AdvRytRepositoryImpl.INSTANCE);
        mImpls.add(QgWebSocketConfigRepositoryImpl.INSTANCE);
        mImpls.add(new WidgetConfigRepositoryImpl());
        mImpls.add(new DanmakuPanelConfigImpl());
        mImpls.add(VoiceTeamLevelRepositoryImpl.INSTANCE);
        mImpls.add(GraffitiGiftConfigRepositoryImpl.INSTANCE);
        mImpls.add(TopPushRepositoryImpl.INSTANCE);
    }

    /**
     * 获取全部
     */
    public ArrayList<IGlobalConfig> getConfigs() {
        // Returns the internal list itself, not a copy, so callers that add or remove entries
        // change what the next execute sends.
        return mImpls;
    }

    @Override
    public Observable<Integer> execute() {
        // Passes the whole list to the batch loader's singleton and applies the inherited
        // scheduler transformer to the result.
        return GetGlobalConfigBatchImpl.getInstance().getGlobalConfigBatch(mImpls).compose(applySchedulers());
    }

}
