/*
 * Registers the UI handlers under the business name "ui" and keeps two maps keyed by web id. One
 * holds weak view references and is shared with CloseWebViewsHandler; the other holds visibility
 * callbacks and is shared with SetOnVisibilityChangeHandler. onCreate empties the view map,
 * onWebViewCreated adds a view, and onDestroy removes that view's entries from both maps before
 * calling the base class. handleEvent acts on a few numeric event codes: it clears the page's
 * close handler, forwards visibility changes in one of two formats chosen by the view's type,
 * hands closing to the page when it has a close handler, and reports the first screen.
 */
package com.tencent.jaltalor.helper.webview.plugin;

import android.text.TextUtils;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.helper.webview.plugin.handler.CheckIsNotificationOpenedHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.CloseCFMBannerHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.CloseNewcomerRewardsMapViewHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.CloseRechargeMiniPageHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.CloseWebViewsHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetContainerSizeHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetHeadPictureHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.GetScreenOrientationHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.HideInputHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.InputBecomeFirstResponderHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenAnchorCardDialogHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenAnonymousUserCardHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenAuthorizeViewWithoutLogin;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenGiftPanelByTabIdHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenGiftPanelHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenNotificationSettingHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenPickerViewHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenQQMiniGameHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenRechargeMiniPageHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenTimeSelectorHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenUrlHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenUserCardHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenViewHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.OpenWeexViewHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.PageVisibilityHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.PopBackHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.PullInputHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.RefreshHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SecondFloorHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SendDanmakuHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetActionButtonHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetBackgroundColorHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetFinishTipsHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetInputCommentNumHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetInputLikeInfoHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetInterceptSwipeBackHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetLeftButtonHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetLoadingHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetOnCloseHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetOnGlobalEventHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetOnVisibilityChangeHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetRightButtonHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetSelectGroupHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetTitleBgColorHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetTitleButtonHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetTitleColorHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetWebViewBehaviorHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.SetWebViewPermitPullToRefreshHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowActionSheetHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowCFMAssistSuccessPanelHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowHorizontalToolbarHandler;
import com.tencent.jaltalor.helper.webview.plugin.handler.ShowToastHandler;
import com.tencent.vas.component.webview.ui.CustomWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * UI API
 */
public class UIApiPlugin extends AppBaseUiJsPlugin {

    /**
     * Tag for the GLog calls in handleEvent and callVisibleChangedCallback.
     */
    private static final String TAG = "UIApiPlugin";
    private static final String BUSINESS_NAME = "ui";
    /**
     * Maps a web id to a weak reference to its view, so this map alone never keeps a view
     * reachable. The same map object is handed to CloseWebViewsHandler at construction.
     */
    private HashMap<String, WeakReference<IHybridView>> mWebViewPtrMap = new HashMap<>();
    /**
     * Maps a web id to a callback string that callVisibleChangedCallback passes to callJs. The
     * same map object is given to SetOnVisibilityChangeHandler, so anything it stores is read
     * here. A missing or empty value means no visibility result is sent for that page.
     */
    private HashMap<String, String> mVisibleChangedMap = new HashMap<>();

    /**
     * Handlers are created fresh for each plugin and pushed in this order. Only
     * CloseWebViewsHandler and SetOnVisibilityChangeHandler take arguments, the two map fields.
     * Assigning a new map to either field after construction would leave that handler holding the
     * old one.
     */
    public UIApiPlugin() {
        pushHandler(new OpenUrlHandler());
        pushHandler(new PageVisibilityHandler());
        pushHandler(new SetActionButtonHandler());
        pushHandler(new SetTitleButtonHandler());
        pushHandler(new SetRightButtonHandler());
        pushHandler(new SetLeftButtonHandler());
        pushHandler(new SetOnCloseHandler());
        pushHandler(new OpenViewHandler());
        pushHandler(new SetWebViewBehaviorHandler());
        // The map object itself is passed here. onWebViewCreated and onDestroy later change that
        // same object.
        pushHandler(new CloseWebViewsHandler(mWebViewPtrMap));
        pushHandler(new GetScreenOrientationHandler());
        pushHandler(new PopBackHandler());
        pushHandler(new SetWebViewPermitPullToRefreshHandler());
        pushHandler(new SetLoadingHandler());
        pushHandler(new ShowToastHandler());
        pushHandler(new OpenQQMiniGameHandler());
        pushHandler(new SetTitleColorHandler());
        pushHandler(new SetBackgroundColorHandler());
        pushHandler(new SetTitleBgColorHandler());
        pushHandler(new GetHeadPictureHandler());
        pushHandler(new ShowActionSheetHandler());
        pushHandler(new SetInterceptSwipeBackHandler());
        pushHandler(new SetFinishTipsHandler());
        pushHandler(new PullInputHandler());
        pushHandler(new SetInputCommentNumHandler());
        pushHandler(new InputBecomeFirstResponderHandler());
        pushHandler(new HideInputHandler());
        pushHandler(new SetSelectGroupHandler());
        pushHandler(new OpenTimeSelectorHandler());
        pushHandler(new OpenUserCardHandler());
        pushHandler(new OpenAnonymousUserCardHandler());
        pushHandler(new SetOnGlobalEventHandler());
        pushHandler(new GetContainerSizeHandler());
        pushHandler(new OpenGiftPanelHandler());
        pushHandler(new OpenGiftPanelByTabIdHandler());
        pushHandler(new SendDanmakuHandler());
        pushHandler(new ShowCFMAssistSuccessPanelHandler());
        pushHandler(new CloseCFMBannerHandler());
        pushHandler(new RefreshHandler());
        pushHandler(new CloseNewcomerRewardsMapViewHandler());
        // Receives the same map that callVisibleChangedCallback reads and onDestroy prunes.
        pushHandler(new SetOnVisibilityChangeHandler(mVisibleChangedMap));
        pushHandler(new OpenPickerViewHandler());
        pushHandler(new SetInputLikeInfoHandler());
        pushHandler(new ShowHorizontalToolbarHandler());
        pushHandler(new OpenAnchorCardDialogHandler());
        pushHandler(new SecondFloorHandler());
        pushHandler(new CheckIsNotificationOpenedHandler());
        pushHandler(new OpenNotificationSettingHandler());
        pushHandler(new OpenAuthorizeViewWithoutLogin());
        pushHandler(new OpenRechargeMiniPageHandler());
        pushHandler(new CloseRechargeMiniPageHandler());
        pushHandler(new OpenWeexViewHandler());
    }

    @Override
    protected void onCreate() {
        // Empties the view map when the plugin is created, so no entries from earlier use remain.
        // The visibility callback map is not touched here.
        mWebViewPtrMap.clear();
    }

    @Override
    protected void onWebViewCreated(IHybridView view) {
        // A null view is ignored, because its web id is needed as the key.
        if (view == null) {
            return;
        }
        // HashMap.put replaces any earlier entry with the same web id, so if two views share an id
        // only the later one is kept. A null web id is accepted as a HashMap key.
        mWebViewPtrMap.put(view.getWebId(), new WeakReference<IHybridView>(view));
    }

    @Override
    public String getBusinessName() {
        return BUSINESS_NAME;
    }

    /**
     * webview 事件分发
     *
     * @param eventName 事件名
     * @param eventType 事件类型
     * @param extras    事件附加数据
     * @return 是否拦截事件
     */
    @Override
    public boolean handleEvent(IHybridView view, String eventName, int eventType, Map<String, Object> extras) {
        // Only codes 0, 5, 6, 8, 9, 10 and 23 are acted on; any other code returns false with no
        // effect. Codes 0 and 10 both clear the close handler. After either, a later 8 or 9 no
        // longer hands closing to the page.
        if (eventType == 0) {
            // 清空onClose
            view.setOnCloseHandler(null);
        } else if (eventType == 6) {
            // 页面不可见
            view.notifyJsVisibilityChange(false);
            // A CustomWebView gets the event as a JSON string plus an injected script. Any other
            // view gets the same two fields as a Map under the name "event". Keep both branches in
            // step when changing the payload.
            if (view instanceof CustomWebView) {
                view.fireGlobalEventCallback("{\"eventName\":\"visibleChange\", \"visible\":false}");
                // The script creates a custom DOM Event, sets its hidden property to true and
                // dispatches it on document. Its try/catch keeps a failure inside the page from
                // propagating.
                view.callJs("~function(d,e){try{e=d.createEvent('Event');e.initEvent('qbrowserVisibilityChange');e.hidden=true;d.dispatchEvent(e)}catch(err){}}(document);");
            } else {
                // This map carries eventName "visibleChange" and visible false, the same fields as
                // the JSON string sent to a CustomWebView.
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("eventName", "visibleChange");
                eventMap.put("visible", false);
                view.fireGlobalEventCallback("event", eventMap);
            }

            // Runs after both notifications, for every view type. It sends visibilityState 0 only
            // if a callback is stored for this web id.
            callVisibleChangedCallback(view, false);
        } else if (eventType == 5) {
            // 页面可见
            view.notifyJsVisibilityChange(true);
            if (view instanceof CustomWebView) {
                view.fireGlobalEventCallback("{\"eventName\":\"visibleChange\", \"visible\":true}");
                // Same script as in the hidden case, with hidden set to false.
                view.callJs("~function(d,e){try{e=d.createEvent('Event');e.initEvent('qbrowserVisibilityChange');e.hidden=false;d.dispatchEvent(e)}catch(err){}}(document);");
            } else {
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("eventName", "visibleChange");
                eventMap.put("visible", true);
                view.fireGlobalEventCallback("event", eventMap);
            }

            // Sends visibilityState 1, but only if a callback is stored for this web id.
            callVisibleChangedCallback(view, true);
        } else if (eventType == 10) {
            // Same effect as code 0: the stored close handler is dropped.
            view.setOnCloseHandler(null);
        } else if (eventType == 8 || eventType == 9) {
            // 网页设置了onClose时交给网页处理关闭
            if (!TextUtils.isEmpty(view.getOnCloseHandler())) {
                view.notifyJsPageClose();
                return true;
            }
        } else if (eventType == 23) {
            GLog.i(TAG, "on page first screen:" + view.getPageName());
            // uiMethodInterface may return null. In that case only the log line above is written.
            HybridUiUtils.HybridUiMethodInterface humi = HybridUiUtils.uiMethodInterface(view);
            if (humi != null) {
                humi.onFirstScreen();
            }
        }
        // Every path reaches this line except the handed-over close, so only codes 8 and 9 with a
        // non-empty close handler return true.
        return false;
    }

    @Override
    protected void onDestroy(IHybridView view) {
        // Both entries are removed before super.onDestroy runs. A null view skips the removals,
        // but super.onDestroy is still called with it.
        if (mWebViewPtrMap != null && view != null) {
            mWebViewPtrMap.remove(view.getWebId());
        }

        if (mVisibleChangedMap != null && view != null) {
            mVisibleChangedMap.remove(view.getWebId());
        }
        super.onDestroy(view);
    }

    /**
     * 保存到结果到对应网页
     *
     * @param view       网页加载的容器View
     * @param visibility 可见性
     */
    private void callVisibleChangedCallback(IHybridView view, boolean visibility) {
        // Looks up the callback by the same web id used as the key elsewhere; if it is null or
        // empty, nothing is sent. For visibility true, the JSON sent carries result 0 and
        // data.visibilityState 1. It is passed to callJs as a string along with the callback.
        String callBack = mVisibleChangedMap.get(view.getWebId());
        if (!TextUtils.isEmpty(callBack)) {
            try {
                JSONObject resultData = new JSONObject();
                // result is always 0 here; the visible state travels inside data.
                resultData.put("result", 0);

                JSONObject dataJson = new JSONObject();
                // The boolean is sent as a number: true becomes 1 and false becomes 0.
                dataJson.put("visibilityState", visibility ? 1 : 0);

                resultData.put("data", dataJson);
                view.callJs(callBack, resultData.toString());
            } catch (Exception e) {
                GLog.w(TAG, "callVisibleChangedCallback exception");
                e.printStackTrace();
            }
        }
    }
}
