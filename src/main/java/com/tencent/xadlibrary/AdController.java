/*
 * Base for ad controllers: holds the ad, its AdInfo, the target container and a volatile status
 * shared across threads; subclasses supply setStatus and attachContainer, and unload clears the
 * info and resets status to 0.
 */
package com.tencent.xadlibrary;

/**
 * 广告控制器，负责广告生命周期管理
 * 广告组件消息处理
 */

abstract class AdController extends EventSubscriber {

    final AD ad;
    private AdInfo adInfo;
    AdContainer container;
    volatile int status;

    AdController(TaskDispatcher dispatcher, AD ad) {
        super(dispatcher);
        this.ad = ad;
        this.adInfo = null;
        this.container = null;
        this.status = 0;
    }

    void unload() {
        adInfo = null;
        AdManager2.getInstance().reportClick(ad);
        status = 0;
    }

    abstract void setStatus(int status);

    abstract void attachContainer(AdContainer container);

    void cancel(Object tag) {
        dispatcher.cancel(tag);
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * 广告处于活动状态
     */
    public boolean isActive() {
        // Statuses 1, 6, 7 and 8 count as active; 0, set by the constructor and unload, does not.
        return status == 1
                || status == 8
                || status == 7
                || status == 6;
    }

}
