/*
 * Common base for the home tab pendant controllers, supplying an anchor id of 0, an empty game id
 * and the rule for suppressing the fs pendant. Manual close and first-show state live in volatile
 * flags that every subclass shares through inheritance. Subclasses supply tab matching and the
 * data source.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.pendant.BasePendantViewController;

public abstract class HomePendantViewController extends BasePendantViewController {

    private final static String TAG = "HomePendantViewControll";

    protected volatile boolean activeCloseFs = false;  // 手动关闭广告体标志
    protected volatile boolean fsFirstShow = true;     // 广告体是否是展示第一次


    public HomePendantViewController(String appid, BaseDelegateContext delegateContext, ViewGroup parent) {
        super(appid, delegateContext, parent);

    }

    @Override
    protected long getAnchorId() {
        return 0;
    }

    @Override
    protected String getGameId() {
        return "";
    }

    @Override
    protected boolean doNotShowFs(HomePendant pendant) {
        GLog.i(TAG, "fsShowCount:" + fsShowCount.get()
                + ", displayNumber:" + pendant.displayNumber
                + ", activeCloseFs:" + activeCloseFs
                + ", fsShowTiming:" + (fsShowTiming == 1 ? "ColdBoot" : "BackToFront")
                + ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
        // Suppressed in three cases. First, when the shown count has reached displayNumber (count
        // 3, displayNumber 3 gives true). Second, when the user closed it and popAfterClose is 0.
        // Third, when fsShowTiming is 2 and the user is not returning from the main live tab.
        if (fsShowCount.get() >= pendant.displayNumber || (activeCloseFs && pendant.popAfterClose == 0)
                || (fsShowTiming == 2 && !goBackFromMainLiveTab)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActiveClose(HomePendant pendant) {
        // Set on close and never reset in this class, so later doNotShowFs checks keep seeing it.
        activeCloseFs = true;
    }

    @Override
    protected void setFirstShow(HomePendant pendant, boolean isFirstShow) {
        fsFirstShow = isFirstShow;
    }

    @Override
    protected boolean isFirstShow(HomePendant pendant) {
        return fsFirstShow;
    }

}
