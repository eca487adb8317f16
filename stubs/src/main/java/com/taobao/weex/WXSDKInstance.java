// Stand-in for Weex's WXSDKInstance: one page. Rendering needs the Weex engine, which this build does not hold, so
// render() and renderByUrl() report on the main thread, through the render listener, that nothing rendered
// (onException with ERR_NO_ENGINE), as Weex does when its JS framework is missing. The lifecycle calls, events and
// listeners are kept. usePrerenderedPage, setStatisticsListener and fromCache are additions of the app's build of Weex.
package com.taobao.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.taobao.weex.adapter.IWXHttpAdapter;
import com.taobao.weex.common.OnWXScrollListener;
import com.taobao.weex.common.WXPerformance;
import com.taobao.weex.common.WXRenderStrategy;
import com.taobao.weex.common.WXResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WXSDKInstance {
    public static final String ERR_NO_ENGINE = "-2013";
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String instanceId = String.valueOf(NEXT_ID.getAndIncrement());
    private Context context;
    private String bundleUrl = "";
    private IWXRenderListener renderListener;
    private RenderContainer renderContainer;
    private final List<OnWXScrollListener> scrollListeners = new ArrayList<>();
    private final WXPerformance performance = new WXPerformance();
    private boolean layerTypeEnabled = true;
    private int viewPortWidth = 750;
    private boolean destroyed;
    private IWXStatisticsListener statisticsListener;
    /** True when the page's bundle came from the cache. */
    public boolean fromCache;

    public WXSDKInstance(Context context) {
        this.context = context;
        WXSDKManager.getInstance().add(this);
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Context getContext() {
        return context;
    }

    public String getBundleUrl() {
        return bundleUrl;
    }

    public View getContainerView() {
        return renderContainer;
    }

    public WXPerformance getWXPerformance() {
        return performance;
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        renderListener = listener;
    }

    public void setRenderContainer(RenderContainer container) {
        renderContainer = container;
    }

    public void registerOnWXScrollListener(OnWXScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void enableLayerType(boolean enable) {
        layerTypeEnabled = enable;
    }

    public void setInstanceViewPortWidth(int width) {
        viewPortWidth = width;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData,
                       WXRenderStrategy flag) {
        noEngine(pageName, options);
    }

    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        bundleUrl = url;
        noEngine(pageName, options);
    }

    private void noEngine(String pageName, Map<String, Object> options) {
        if (options != null && options.get("bundleUrl") instanceof String) {
            bundleUrl = (String) options.get("bundleUrl");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            String msg = "no Weex engine to render " + pageName;
            if (statisticsListener != null && !destroyed) {
                statisticsListener.onException(instanceId, ERR_NO_ENGINE, msg);
            }
            if (renderListener != null && !destroyed) {
                renderListener.onException(this, ERR_NO_ENGINE, msg);
            }
        });
    }

    /** Reloads the page: renders its bundle URL again (which, without an engine, reports the error again). */
    public void reloadPage(boolean reloadThis) {
        if (reloadThis && !destroyed) {
            noEngine(bundleUrl, null);
        }
    }

    /** Hands a prerendered instance to the view's context; false when there is no prerendered page to hand over. */
    public boolean usePrerenderedPage(Context viewContext) {
        context = viewContext;
        return false;
    }

    /** Sets the listener for this page's load milestones. */
    public void setStatisticsListener(IWXStatisticsListener listener) {
        statisticsListener = listener;
    }

    /** Global events go to the page's JavaScript; without an engine there is none to receive them. */
    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
    }

    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroy();
    }

    public void destroy() {
        destroyed = true;
        renderListener = null;
        scrollListeners.clear();
        WXSDKManager.getInstance().remove(this);
    }

    /** Passes a page's HTTP progress to the instance (used by IWXHttpAdapter implementations). */
    public class WXHttpListener implements IWXHttpAdapter.OnHttpListener {
        @Override
        public void onHttpStart() {
        }

        @Override
        public void onHeadersReceived(int statusCode, Map<String, List<String>> headers) {
        }

        @Override
        public void onHttpUploadProgress(int uploadProgress) {
        }

        @Override
        public void onHttpResponseProgress(int loadedLength) {
        }

        @Override
        public void onHttpFinish(WXResponse response) {
        }
    }
}
