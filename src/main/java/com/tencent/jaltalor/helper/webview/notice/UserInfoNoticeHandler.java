/*
 * Delivers user-nickname changes to registered web pages. It has no bus subscription: other code
 * calls noticeUserNameChange directly. That call builds a JSON payload and dispatches it under the
 * userNameChange event, with this handler as the NoticeFilter. Pages register through addNotice,
 * which requires event, action and callbackData to be non-empty.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.GLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoNoticeHandler extends WebViewNoticeHandler implements NoticeFilter {

    private static final String TAG = "UserInfoNoticeHandler";
    private static final String EVENT_USER_NAME_CHANGE = "userNameChange";

    /**
     * Public, unlike the other handlers' ids, so code outside this class can refer to this handler
     * by its id.
     */
    public static final String NOTICE_ID = "userInfo";

    @Override
    String[] getEventNames() {
        return new String[]{EVENT_USER_NAME_CHANGE};
    }

    /**
     * 用于过滤通知.
     * @param event        通知事件名
     * @param webView      注册callback对应的IHybridView
     * @param param        该事件需发送的数据
     * @param callbackAction callback action
     */
    @Override
    public boolean canHandleNotice(String event, IHybridView webView, Object param, String callbackAction) {
        // Checks only that the values are present; param is not inspected.
        return !TextUtils.isEmpty(event) && webView != null && !TextUtils.isEmpty(callbackAction);
    }

    /**
     * @param event          通知事件名
     * @param webView        注册callback对应的IHybridView
     * @param callbackAction 回调字符串,用于向js回调事件执行情况
     * @param callbackData   注册方的其他数据
     */
    @Override
    public void addNotice(String event, IHybridView webView, String callbackAction, String callbackData) {
        // If any argument is missing, the call does nothing and logs nothing.
        if (webView != null && !TextUtils.isEmpty(event) && !TextUtils.isEmpty(callbackAction) && !TextUtils.isEmpty(callbackData)) {
            WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(event);
            if (noticeEvent != null) {
                noticeEvent.addCallback(webView, callbackAction, callbackData);
                GLog.i(TAG, "callback : " + callbackAction + ", params : " + callbackData);
            }
        }
    }

    /**
     * 通知用户昵称变更：
     * {data:
     *      {
     *          type: 1,
     *          id: 10000,
     *          code: qqq,
     *      }
     * }
     *
     * @param type     名称变更类型
     * @param id       对应的id
     * @param nameCode 名称对应的code
     */
    public void noticeUserNameChange(int type, String nameCode, int id) {
        WebViewNoticeEvent noticeEvent = mNoticeEventMap.get(EVENT_USER_NAME_CHANGE);
        if (noticeEvent != null) {
            JSONObject response = new JSONObject();
            JSONObject dataObject = new JSONObject();
            try {
                dataObject.put("type", type);
                dataObject.put("id", id);
                dataObject.put("code", nameCode);
                // With these constant keys, the catch is not expected to run. If it did, the
                // partly built response would still be dispatched below.
                response.put("data", dataObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, type 1, nameCode abc and id 10000 give
            // {"data":{"type":1,"id":10000,"code":"abc"}}. A null nameCode leaves the code key
            // out, because org.json removes the mapping when put is given null.
            noticeEvent.dispatchNotice(response.toString(), this, null);
        }
    }

    @Override
    public String getNoticeId() {
        return NOTICE_ID;
    }
}
