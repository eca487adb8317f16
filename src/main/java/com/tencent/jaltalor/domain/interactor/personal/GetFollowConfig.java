/*
 * Provides the follow-page configuration through a lazily created singleton backed by the
 * follow-config repository. execute() loads the config map via initConfigMap with
 * applySchedulers(). getSwitchByType() returns one switch value by integer type straight from the
 * repository. The two public constants name values for the video tab follow button.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.FollowConfigRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGlobalConfigRepository;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Function: 拉取关注页的配置<br/>
 */

public class GetFollowConfig extends Usecase<HashMap<String, String>> {
    private static final String TAG = "GetFollowConfig";

    /**
     * The follow-button constants are 0 for showing the button in the video tab and 1 for folding
     * it.
     */
    public static final int VIDEO_TAB_SHOW_FOLLOW_BTN = 0; // 视频tab显示关注按钮
    public static final int VIDEO_TAB_FLOD_FOLLOW_BTN = 1; // 视频tab折叠关注按钮

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile GetFollowConfig sInstance;

    private IGlobalConfigRepository mRepository;

    public static GetFollowConfig getInstance() {
        if (sInstance == null) {
            synchronized (GetFollowConfig.class) {
                if (sInstance == null) {
                    sInstance = new GetFollowConfig(FollowConfigRepositoryImpl.getInstance());
                }
            }
        }
        return sInstance;
    }

    private GetFollowConfig(IGlobalConfigRepository repository) {
        this.mRepository = repository;
    }

    @Override
    public Observable<HashMap<String, String>> execute() {
        return mRepository.initConfigMap().compose(applySchedulers());
    }

    /**
     * This delegates straight to the repository with no scheduling. Its result for a type depends
     * on what the repository holds when it is called.
     */
    public String getSwitchByType(int type) {
        return mRepository.getSwitchByType(type);
    }
}
