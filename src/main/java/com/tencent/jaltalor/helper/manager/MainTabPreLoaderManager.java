/*
 * Prefetches images for the main screen: it fetches the bottom-tab icon config and the home
 * pendants, pushes their image URLs into the Fresco bitmap cache, and publishes the results
 * through static fields and RxBus events. Each successful tab fetch also persists the config
 * through SaveBottomIcon and posts a follow-anchor request event. bottomIconState starts at
 * BOTTOM_ICON_NOT_INIT and changes only when a fetch succeeds: to BOTTOM_ICON_NORMAL for an absent
 * or empty icon list, and to BOTTOM_ICON_CUSTOM otherwise. All subscriptions go into one shared
 * CompositeDisposable that is registered with SubscriptionEvictor.
 */
package com.tencent.jaltalor.helper.manager;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconInfo;
import com.tencent.jaltalor.data.model.bottomtab.BottomTabIconItem;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.domain.interactor.bottomtab.GetBottomTabIcons;
import com.tencent.jaltalor.domain.interactor.bottomtab.SaveBottomIcon;
import com.tencent.jaltalor.domain.interactor.home.GetHomePendant;
import com.tencent.jaltalor.helper.rxevent.BottomTabIconPreloadEvent;
import com.tencent.jaltalor.helper.rxevent.RequestFollowAnchorEvent;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.backends.pipeline.JaltaLorFresco;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MainTabPreLoaderManager {
    private static final String TAG = "MainTabPreLoaderManager";
    public static final int BOTTOM_ICON_NORMAL = 0;
    public static final int BOTTOM_ICON_CUSTOM = 1;
    public static final int BOTTOM_ICON_NOT_INIT = -1;
    /**
     * Set only in the success callback of preloadTabIcons, so a failed fetch leaves it at
     * BOTTOM_ICON_NOT_INIT.
     */
    public static AtomicInteger bottomIconState = new AtomicInteger(BOTTOM_ICON_NOT_INIT);
    /**
     * Holds the last non-empty icon config; a later empty result does not clear it.
     */
    public static BottomTabIconInfo sBottomTabIconInfo;

    public static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public static void preloadTabIcons() {
        SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposable);
        GetBottomTabIcons getTabIconsTask = new GetBottomTabIcons();
        mCompositeDisposable.add(getTabIconsTask.execute().subscribe(bottomTabIconInfo -> {
            GLog.i(TAG, "get bottom icons succeed " + bottomTabIconInfo);
            if (bottomTabIconInfo == null || bottomTabIconInfo.bottomTabIconList == null || bottomTabIconInfo.bottomTabIconList.size() == 0) {
                bottomIconState.set(BOTTOM_ICON_NORMAL);
            } else {
                // The config is stored and the event posted before the images are prefetched and
                // before the state becomes BOTTOM_ICON_CUSTOM.
                sBottomTabIconInfo = bottomTabIconInfo;
                RxBus.getInstance().post(new BottomTabIconPreloadEvent());
                preloadIcons(sBottomTabIconInfo);
                bottomIconState.set(BOTTOM_ICON_CUSTOM);
            }
            // Runs for empty and non-empty results alike, so an absent config is saved too; the
            // follow-anchor event below is likewise posted on every success but never on error.
            saveBottomInfo(bottomTabIconInfo);
            // 一起跟着请求
            RxBus.getInstance().post(new RequestFollowAnchorEvent());
        }, e -> {
            GLog.e(TAG, "get bottom icons error " + e.toString());
        }));
    }

    private static void saveBottomInfo(BottomTabIconInfo bottomTabIconInfo) {
        SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposable);
        SaveBottomIcon mSaveBottomIcon = new SaveBottomIcon(bottomTabIconInfo);
        mCompositeDisposable.add(mSaveBottomIcon.execute().subscribe(success -> {
            GLog.i(TAG, "save bottom icons success, bottomTabIconInfo=" + bottomTabIconInfo.toString());
        }, e -> {
            GLog.e(TAG, "save bottom icons failed" + e.toString());
        }));
    }

    /**
     * Issues two prefetches per tab item, one for the normal image and one for the pressed image;
     * items are read by position through valueAt, so the list's keys play no part.
     */
    private static void preloadIcons(BottomTabIconInfo bottomTabIconInfo) {
        if (bottomTabIconInfo == null) {
            return;
        }
        ImagePipeline imagePipeline = JaltaLorFresco.getImagePipeline();
        BottomTabIconItem bottomTabIconItem;
        int len = bottomTabIconInfo.bottomTabIconList.size();
        for (int i = 0; i < len; i++) {
            bottomTabIconItem = bottomTabIconInfo.bottomTabIconList.valueAt(i);
            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(bottomTabIconItem.normalUrl), null);
            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(bottomTabIconItem.pressedUrl), null);
        }
    }

    public static List<HomePendant> sPreLoadHomePendant = null;

    public static void preloadPendantIcons() {
        // Cleared before the request, so while a new fetch is pending, or after it fails or
        // returns null, readers see null rather than an older list.
        sPreLoadHomePendant = null;
        SubscriptionEvictor.getInstance().register2Evictor(mCompositeDisposable);
        GetHomePendant getPendant = new GetHomePendant("hot");
        // The fetch is subscribed on the heavy-task scheduler, and the images are prefetched
        // inside the success callback.
        mCompositeDisposable.add(getPendant.execute().subscribeOn(RxSchedulers.heavyTask()).subscribe(homePendants -> {
            GLog.i(TAG, "get pendant succeed " + homePendants);
            if (homePendants == null) {
                return;
            }
            sPreLoadHomePendant = homePendants;
            preloadPendantIconToMemCache(homePendants);
        }, throwable -> {
            GLog.e(TAG, "get pendant error " + throwable.toString());
        }));
    }

    private static void preloadPendantIconToMemCache(List<HomePendant> pendantItems) {
        ImagePipeline imagePipeline = JaltaLorFresco.getImagePipeline();
        for (HomePendant item : pendantItems) {
            imagePipeline.prefetchToBitmapCache(ImageRequest.fromUri(item.pendantUrl), null);
        }
    }
}
