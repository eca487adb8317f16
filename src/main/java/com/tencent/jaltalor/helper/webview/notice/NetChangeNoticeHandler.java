/*
 * Tells registered web pages whenever the device's connectivity changes between none, mobile and
 * Wi-Fi. The constructor registers an INetInfoHandler with AppNetConnInfo. Each of the six
 * transition callbacks calls notice(). notice() reads the current network info and dispatches its
 * string form, with this handler as the NoticeFilter. Pages subscribe through addNotice, which
 * requires a non-empty callbackData and stores it as given.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.utils.NetworkUtil;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.netinfo.AppNetConnInfo;
import com.tencent.jaltalor.component.utils.netinfo.INetInfoHandler;

/**
 * 网络状态改变通知.
 */
public class NetChangeNoticeHandler extends WebViewNoticeHandler implements NoticeFilter {

    private static final String EVENT = "networkStatusChangedNotification_Name";

    private static final String TAG = "NetChangeNoticeHandler";
    private static final String NOTICE_ID = "network_change";

    /**
     * This static flag is shared by every instance. Only the first instance constructed registers
     * its sNetInfoHandler. Network changes therefore reach only that instance's mNoticeEventMap.
     */
    private static boolean registered = false;

    @Override
    String[] getEventNames() {
        return new String[]{EVENT};
    }

    /**
     *
     * @param event 通知事件名
     * @param webView 注册callback对应的IHybridView
     * @param callbackAction 回调字符串,用于向js回调事件执行情况
     * @param callbackData 注册方的其他数据
     */
    @Override
    public void addNotice(String event, IHybridView webView, String callbackAction, String callbackData) {
        if (webView == null || TextUtils.isEmpty(event) || TextUtils.isEmpty(callbackAction) || TextUtils.isEmpty(callbackData)) {
            return;
        }
        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(event);
        if (noticeEvent != null) {
            noticeEvent.addCallback(webView, callbackAction, callbackData);
        }
    }

    @Override
    public boolean canHandleNotice(String event, IHybridView webView, Object param, String callbackKey) {
        // Passes any callback whose key is non-empty; the param value is not checked.
        return !TextUtils.isEmpty(event) && webView != null && !TextUtils.isEmpty(callbackKey);
    }

    public NetChangeNoticeHandler() {
        listenNetChange();
    }

    /**
     * All six transitions behave the same way, and the string argument some of them receive is
     * ignored. The payload comes from a fresh query in notice(), not from the callback's
     * arguments.
     */
    private INetInfoHandler sNetInfoHandler = new INetInfoHandler() {
        @Override
        public void onNetNone2Mobile(String s) {
            notice();
        }

        @Override
        public void onNetWifi2Mobile(String s) {
            notice();
        }

        @Override
        public void onNetNone2Wifi(String s) {
            notice();
        }

        @Override
        public void onNetMobile2Wifi(String s) {
            notice();
        }

        @Override
        public void onNetMobile2None() {
            notice();
        }

        @Override
        public void onNetWifi2None() {
            notice();
        }
    };

    private void notice() {
        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(EVENT);
        if (noticeEvent != null) {
            // The payload is whatever NetworkUtil.getNetworkInfo(...).toString() returns for the
            // application context. An empty result is not dispatched.
            String param = NetworkUtil.getNetworkInfo(BaseApplication.getApplicationContext()).toString();
            if (!TextUtils.isEmpty(param)) {
                noticeEvent.dispatchNotice(param, this, null);
            }
        }
    }

    private void listenNetChange() {
        if (!registered) {
            registered = true;
            AppNetConnInfo.getInstance(BaseApplication.getApplicationContext()).registerConnectionChangeReceiver(sNetInfoHandler);
        }
    }

    @Override
    public String getNoticeId() {
        return NOTICE_ID;
    }
}
