/*
 * A single process-wide registry maps each notice id to the handler that owns that group of
 * events, and routes page registrations and page teardown to those handlers. The private
 * constructor builds the handlers once, which for the feeds and login handlers also starts their
 * RxBus subscriptions. register looks up a handler by id and delegates to its addNotice, and
 * remove asks every handler to drop one web view's callbacks.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;

import java.util.concurrent.ConcurrentHashMap;

public class WebViewNoticeManager {

    private static final String TAG = "WebViewNoticeManager";

    private ConcurrentHashMap<String, WebViewNoticeHandler> mHandlerMap = new ConcurrentHashMap<>();


    /**
     * Each handler is keyed by its own getNoticeId; if two handlers shared an id, only the later
     * put would stay in the map.
     */
    private WebViewNoticeManager() {
        WebViewFeedsNoticeHandler feedsHandler = new WebViewFeedsNoticeHandler();
        LoginNoticeHandler loginHandler = new LoginNoticeHandler();
        AnchorFollowNoticeHandler anchorHandler = new AnchorFollowNoticeHandler();
        NetChangeNoticeHandler netChangeHandler = new NetChangeNoticeHandler();
        UserInfoNoticeHandler userInfoHandler = new UserInfoNoticeHandler();
        ScreenOrientationNoticeHandler screenHandler = new ScreenOrientationNoticeHandler();
        RedDotNoticeHandler redDotHandler = new RedDotNoticeHandler();
        PlayingEntranceNoticeHandler playingEntranceNoticeHandler = new PlayingEntranceNoticeHandler();
        HeartBeatNoticeHandler heartHander = new HeartBeatNoticeHandler();
        PendantHandler pendant = new PendantHandler();
        VipLabelRefreshNoticeHandler refreshHandler = new VipLabelRefreshNoticeHandler();
        CloudGameNoticeHandler cloudGameNoticeHandler = new CloudGameNoticeHandler();

        mHandlerMap.put(feedsHandler.getNoticeId(), feedsHandler);
        mHandlerMap.put(loginHandler.getNoticeId(), loginHandler);
        mHandlerMap.put(anchorHandler.getNoticeId(), anchorHandler);
        mHandlerMap.put(netChangeHandler.getNoticeId(), netChangeHandler);
        mHandlerMap.put(userInfoHandler.getNoticeId(), userInfoHandler);
        mHandlerMap.put(screenHandler.getNoticeId(), screenHandler);
        mHandlerMap.put(redDotHandler.getNoticeId(), redDotHandler);
        mHandlerMap.put(playingEntranceNoticeHandler.getNoticeId(), playingEntranceNoticeHandler);
        mHandlerMap.put(heartHander.getNoticeId(), heartHander);
        mHandlerMap.put(pendant.getNoticeId(), pendant);
        mHandlerMap.put(refreshHandler.getNoticeId(), refreshHandler);
        mHandlerMap.put(cloudGameNoticeHandler.getNoticeId(), cloudGameNoticeHandler);
    }

    /**
     * The holder class creates the instance the first time getInstance runs, and JVM class
     * initialization makes that creation happen once even under concurrent first calls.
     */
    public static WebViewNoticeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final WebViewNoticeManager INSTANCE = new WebViewNoticeManager();
    }

    /**
     * eventName and filterData are left to the handler's addNotice to validate.
     */
    public void register(String noticeId, String eventName, IHybridView view, String callback, String filterData) {
        if (view == null || TextUtils.isEmpty(noticeId) || TextUtils.isEmpty(callback)) {
            return;
        }

        WebViewNoticeHandler handler = mHandlerMap.get(noticeId);
        if (handler != null) {
            handler.addNotice(eventName, view, callback, filterData);
        }
    }

    public void remove(String webId) {
        // Removes that webId's entities from every event of every handler;
        // WebViewNoticeHandler.removeNotice ignores an empty webId.
        for (WebViewNoticeHandler handler : mHandlerMap.values()) {
            handler.removeNotice(webId);
        }
    }

    /**
     * Returns null for an empty id or one with no registered handler.
     */
    public WebViewNoticeHandler getNoticehandler(String noticeId) {
        if(TextUtils.isEmpty(noticeId)){
            return null;
        }

        return mHandlerMap.get(noticeId);
    }
}
