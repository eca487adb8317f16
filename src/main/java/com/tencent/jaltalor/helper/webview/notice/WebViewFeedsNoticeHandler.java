/*
 * Forwards upload progress and following-page refresh events from RxBus to registered web views as
 * JSON notices, choosing receivers by uid. For each view, addNotice stores as filter data either
 * the uid read from the page's registration params or the refresh event name. The RxBus
 * subscription builds a payload and dispatches it to every view, with this object as the
 * NoticeFilter, and canHandleNotice then decides for each view. Upload notices reach only views
 * registered for the uid in the payload's data object, while the fixed refresh payload reaches
 * every view registered for refresh.
 */
package com.tencent.jaltalor.helper.webview.notice;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.upload.compoment.helper.rxevent.FeedsEvent;

import org.json.JSONArray;
import org.json.JSONObject;

public class WebViewFeedsNoticeHandler extends WebViewNoticeHandler implements NoticeFilter {

    private static final String NOTICE_ID = "feeds";

    /**
     * Passed to dispatchNotice as the NoticeFilter, so each view's stored filter data goes through
     * canHandleNotice.
     */
    private WebViewFeedsNoticeHandler mPtr = this;

    private static final String TAG = "WebViewFeedsNoticeHandler";

    public static final String REFRESH_STATUS_CHANGE_EVENT = "followingContentNeedRefresh";

    WebViewFeedsNoticeHandler() {
        initUploadStatusChangeEvent();
    }


    private void initUploadStatusChangeEvent() {
        RxBus.getInstance().toObservable(FeedsEvent.class)
                .subscribe(feedsEvent -> {
                    // Events with no type, or arriving while no event is registered, are dropped;
                    // types other than the two event names are ignored.
                    if (feedsEvent != null && !Checker.isEmpty(mNoticeEventMap) && !TextUtils.isEmpty(feedsEvent.getEventType())) {
                        if (TextUtils.equals(feedsEvent.getEventType(), "uploadStatusChange")) {
                            WebViewNoticeEvent event = mNoticeEventMap.get("uploadStatusChange");
                            if (event != null) {
                                String params = getNoticeParams(feedsEvent);
                                // An empty string means the status was not one of the handled
                                // cases or JSON building failed, so nothing is sent.
                                if (!TextUtils.isEmpty(params)) {
                                    // No webViewId is given, so every registered view is offered
                                    // the notice and canHandleNotice matches it by uid.
                                    event.dispatchNotice(params, mPtr, null);
                                }
                            }
                        } else if (TextUtils.equals(feedsEvent.getEventType(), REFRESH_STATUS_CHANGE_EVENT)) {
                            //只要收到关注页刷新的通知，就直接逐层下发
                            WebViewNoticeEvent event = mNoticeEventMap.get(REFRESH_STATUS_CHANGE_EVENT);
                            if (event != null) {
                                // canHandleNotice accepts this exact string for any view, so the
                                // text must stay identical in both places.
                                String params = "{\"type\":\"followingContentNeedRefresh\"}";
                                event.dispatchNotice(params, mPtr, null);
                            }
                        }
                    }
                }, throwable -> {
                    GLog.e(TAG, "get upload status error:" + throwable.getMessage());
                });
    }

    /**
     * Builds the "data" payload for an upload event; nick and head come from the current account
     * profile, or are empty strings when there is no profile. Returns an empty string for a null
     * event, an unhandled status, or when a JSON call throws.
     */
    private String getNoticeParams(FeedsEvent feedsEvent) {
        String params = "";
        UserProfile profile = AccountUtil.getUserProfile();
        if (feedsEvent != null) {
            switch (feedsEvent.getStatus()) {
                case FeedsEvent.STATUS_SUCCESS:
                    //动态发布成功事件
                    try {
                        JSONObject jsonParam = new JSONObject();
                        JSONObject jsonData = new JSONObject();
                        // Community posts add the group uid and the community id and name before
                        // the common fields.
                        if (feedsEvent.isCommunity()) {
                            jsonData.put("g_uid", feedsEvent.getGUid());
                            jsonData.put("community_id", feedsEvent.getCommunityId());
                            jsonData.put("community_name", feedsEvent.getCommunityName());
                        }
                        jsonData.put("uid", feedsEvent.getUid());
                        jsonData.put("status", feedsEvent.getStatus());
                        jsonData.put("title", feedsEvent.getTitle());
                        jsonData.put("nick", profile != null ? profile.nickName : "");
                        jsonData.put("head", profile != null ? profile.getFaceUrlBySize(140) : "");
                        jsonData.put("picCount", feedsEvent.getPicCount());
                        jsonData.put("text", feedsEvent.getEncodedText());
                        jsonData.put("feedsId", feedsEvent.getFeedsId());
                        // picList is always written on success, as an empty array when the event
                        // has no pictures; each url becomes an object with one url field, so two
                        // urls a and b give [{"url":a},{"url":b}].
                        JSONArray picArray = new JSONArray();
                        if (!Checker.isEmpty(feedsEvent.getPicList())) {
                            for (int i = 0; i < feedsEvent.getPicList().size(); i++) {
                                String url = feedsEvent.getPicList().get(i);
                                JSONObject pic = new JSONObject();
                                pic.put("url", url);
                                picArray.put(pic);
                            }
                        }
                        jsonData.put("picList", picArray);
                        jsonParam.put("data", jsonData);
                        params = jsonParam.toString();
                    } catch (Exception e) {
                        GLog.e(TAG, "generate success params error:" + e.getMessage());
                        e.printStackTrace();
                    }
                    break;
                // Upload start sends the same fields as success except feedsId and picList.
                case FeedsEvent.STATUS_START:
                    //动态开始上传事件
                    try {
                        JSONObject jsonParam = new JSONObject();
                        JSONObject jsonData = new JSONObject();
                        if (feedsEvent.isCommunity()) {
                            jsonData.put("g_uid", feedsEvent.getGUid());
                            jsonData.put("community_id", feedsEvent.getCommunityId());
                            jsonData.put("community_name", feedsEvent.getCommunityName());
                        }
                        jsonData.put("uid", feedsEvent.getUid());
                        jsonData.put("status", feedsEvent.getStatus());
                        jsonData.put("title", feedsEvent.getTitle());
                        jsonData.put("nick", profile != null ? profile.nickName : "");
                        jsonData.put("head", profile != null ? profile.getFaceUrlBySize(140) : "");
                        jsonData.put("picCount", feedsEvent.getPicCount());
                        jsonData.put("text", feedsEvent.getEncodedText());
                        jsonParam.put("data", jsonData);
                        params = jsonParam.toString();
                    } catch (Exception e) {
                        GLog.e(TAG, "generate start params error:" + e.getMessage());
                        e.printStackTrace();
                    }
                    break;
                // Failure and cancel share one payload that holds only the community fields, uid
                // and status.
                case FeedsEvent.STATUS_FAIL:
                case FeedsEvent.STATUS_CANCEL:
                    try {
                        JSONObject jsonParam = new JSONObject();
                        JSONObject jsonData = new JSONObject();
                        if (feedsEvent.isCommunity()) {
                            jsonData.put("g_uid", feedsEvent.getGUid());
                            jsonData.put("community_id", feedsEvent.getCommunityId());
                            jsonData.put("community_name", feedsEvent.getCommunityName());
                        }
                        jsonData.put("uid", feedsEvent.getUid());
                        jsonData.put("status", feedsEvent.getStatus());
                        jsonParam.put("data", jsonData);
                        params = jsonParam.toString();
                    } catch (Exception e) {
                        GLog.e(TAG, "generate start params error:" + e.getMessage());
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        return params;
    }

    @Override
    public void addNotice(String eventName, IHybridView view, String callback, String params) {
        if (view == null
                || TextUtils.isEmpty(eventName)
                || TextUtils.isEmpty(callback)
                || TextUtils.isEmpty(params)) {
            return;
        }

        WebViewNoticeEvent event = mNoticeEventMap.get(eventName);
        if (TextUtils.equals(eventName, "uploadStatusChange")) {
            if (event != null) {
                String filter = "";
                try {
                    // Registration params carry uid at the top level, so {"uid":"123"} stores
                    // filter "123"; a missing uid or unparsable JSON leaves filter empty and the
                    // callback is not added.
                    JSONObject json = new JSONObject(params);
                    filter = json.optString("uid");
                } catch (Exception e) {
                    GLog.e(TAG, "addNotice parse params error:" + e.getMessage());
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(filter)) {
                    event.addCallback(view, callback, filter);
                }
            }
        } else if (TextUtils.equals(eventName, REFRESH_STATUS_CHANGE_EVENT)) {
            if (event != null) {
                // The event name is stored as filter data only so that the String check in
                // canHandleNotice passes; its value is never compared.
                event.addCallback(view, callback, REFRESH_STATUS_CHANGE_EVENT);
            }
        }
    }

    @Override
    String[] getEventNames() {
        return new String[]{"uploadStatusChange", REFRESH_STATUS_CHANGE_EVENT};
    }

    /**
     * WebViewNoticeEntity calls this with the callback name as eventName, the stored filter data,
     * and the dispatched JSON as params. The refresh payload passes for any view whose filter data
     * is a String. An upload payload passes only when data.uid equals that filter, so
     * {"data":{"uid":"123",...}} reaches views registered with uid "123".
     */
    @Override
    public boolean canHandleNotice(String eventName, IHybridView view, Object filterData, String params) {
        if (!(filterData instanceof String) || TextUtils.isEmpty(eventName) || view == null) {
            return false;
        }
        if (TextUtils.equals(params, "{\"type\":\"followingContentNeedRefresh\"}")) {
            return true;
        }
        if (!TextUtils.isEmpty(params)) {
            String uid = "";
            try {
                //先解析出动态参数的uid
                JSONObject json = new JSONObject(params);
                // A payload with no data object throws on optString; the catch leaves uid empty,
                // so the notice is rejected.
                JSONObject data = json.optJSONObject("data");
                uid = data.optString("uid");
            } catch (Exception e) {
                GLog.e(TAG, "canHandleNotice parse params error:" + e.getMessage());
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(uid) && TextUtils.equals((String)filterData, uid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getNoticeId() {
        return NOTICE_ID;
    }
}
