/*
 * Logs Weex SDK lifecycle and loading events. onJsFrameworkReady is the one event that also acts:
 * it tells WeexManager that framework start-up has finished.
 */
package com.tencent.vas.weex.adapter;

import com.taobao.weex.IWXStatisticsListener;
import com.tencent.vas.weex.WeexLog;
import com.tencent.vas.weex.WeexManager;

public class WeexStatisticsListener implements IWXStatisticsListener {

    private static final String TAG = "WeexStatisticsListener";

    @Override
    public void onSDKEngineInitialize() {
        WeexLog.i(TAG, "weex onSDKEngineInitialize");
    }

    @Override
    public void onJsFrameworkStart() {
        WeexLog.i(TAG, "weex onJsFramework start");
    }

    @Override
    public void onJsFrameworkReady() {
        WeexLog.i(TAG, "weex onJsFramework ready");
        // Logged before the manager is told, so the event shows in the log ahead of anything the
        // manager does.
        WeexManager.getInstance().frameworkInitFinish();
    }

    @Override
    public void onFirstView() {
        WeexLog.i(TAG, "weex onFirstView");
    }

    @Override
    public void onFirstScreen() {
        WeexLog.i(TAG, "weex onFirstScreen");
    }

    @Override
    public void onHttpStart() {
        WeexLog.i(TAG, "weex onHttpStart");
    }

    @Override
    public void onHeadersReceived() {
        WeexLog.i(TAG, "weex onHeadersReceived");
    }

    @Override
    public void onHttpFinish() {
        WeexLog.i(TAG, "weex onHttpFinish");
    }

    @Override
    public void onException(String instance, String errCode, String msg) {
        // Null fields become empty strings, so the message never shows the text "null".
        WeexLog.e(TAG, "weex onExecption, instance:" + (instance == null ? "" : instance)
                + " , errorCode:" + (errCode == null ? "" : errCode)
                + " , msg:" + (msg == null ? "" : msg));
    }
}
