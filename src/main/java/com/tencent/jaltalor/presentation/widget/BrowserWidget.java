/*
 * Builds a web or weex page view from settings gathered by a fluent Builder, then wraps the result
 * and forwards the host's lifecycle and load calls to it. In build, a page type, optionally with
 * placeholder patterns, is resolved to a url and possibly a js bundle, but only when neither was
 * given directly. The chosen source, the loading flag and the builder kind go into an Intent. A
 * VideoRoomWebViewBuilder factory creates the builder, receiving the video room's view model when
 * the activity is a VideoRoomActivity. Optional settings are applied only when they differ from
 * zero or null, and build(5) then finishes the builder.
 */
package com.tencent.jaltalor.presentation.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder;
import com.tencent.jaltalor.helper.webview.builder.VideoRoomWebViewBuilder;
import com.tencent.jaltalor.helper.webview.extension.IWindowFetcher;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A web or weex page to put in any container (dialogs, headers): builder.mContainer is its view.
 * The page comes from the url / js bundle given, or from the config of its page type.
 */
public class BrowserWidget {

    /**
     * The finished builder. It is public so that callers can reach its container and anything else
     * the builder exposes.
     */
    public final JaltaLorWebViewBuilder builder;

    private BrowserWidget(JaltaLorWebViewBuilder builder) {
        this.builder = builder;
    }

    public static Builder createBuilder(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Each lifecycle call is passed straight to the builder, so the host should call them from its
     * own matching callbacks.
     */
    public void onResume() {
        builder.onResume();
    }

    public void onPause() {
        builder.onPause();
    }

    public void onDestroy() {
        builder.onDestroy();
    }

    public void onStop() {
        builder.onStop();
    }

    public void loadUrl(String url) {
        builder.loadUrl(url);
    }

    public void reload() {
        builder.reload();
    }

    public static class Builder {
        private final Activity mActivity;
        /**
         * Empty strings mean "not set", because build tests url, bundle and page type with
         * TextUtils.isEmpty.
         */
        private String mUrl = "";
        private String mJsBundle = "";
        private String mPageType = "";
        private List<WebViewHelper.MatcherPattern> mPatternList;
        private boolean mAllowWeex;
        private boolean mNeedPullRefresh;
        private int mRefreshColor;
        private int mReportType;
        private int mWeexContainerWidth;
        private int mWeexBgColorId;
        private HybridUiUtils.HybridBusinessProxyInterface mBusinessUiProxy;
        private IWindowFetcher mWindowFetcher;
        private int mMarginBottom;
        private JaltaLorWebViewBuilder.PullRefreshCallBack mPullRefreshCallBack;
        private JaltaLorWebViewBuilder.PageLoadCallBack mPageLoadCallBack;
        private boolean mNeedLoading = true;
        private boolean mNeedErrorContent = true;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setJsBundle(String jsBundle) {
            mJsBundle = jsBundle;
            return this;
        }

        /** The web config type of the page, used when no url or bundle is given. */
        public Builder setPageType(String pageType) {
            mPageType = pageType;
            return this;
        }

        /** Values for the placeholders of the page type's url. */
        public Builder setPatternList(List<WebViewHelper.MatcherPattern> patternList) {
            mPatternList = patternList;
            return this;
        }

        public Builder setAllowWeex(boolean allowWeex) {
            mAllowWeex = allowWeex;
            return this;
        }

        /** False hides the loading view while the page loads. */
        public Builder setNeedLoading(boolean needLoading) {
            mNeedLoading = needLoading;
            return this;
        }

        /** False never shows the error content, whatever the page's url rules ask. */
        public Builder setNeedErrorContent(boolean needErrorContent) {
            mNeedErrorContent = needErrorContent;
            return this;
        }

        public Builder setNeedPullRefresh(boolean needPullRefresh) {
            mNeedPullRefresh = needPullRefresh;
            return this;
        }

        public Builder setRefreshColor(int refreshColor) {
            mRefreshColor = refreshColor;
            return this;
        }

        public Builder setReportType(int reportType) {
            mReportType = reportType;
            return this;
        }

        /** Width (px) the weex page lays out in; 0 for the default. */
        public Builder setWeexContainerWidth(int width) {
            mWeexContainerWidth = width;
            return this;
        }

        public Builder setWeexBgColorId(int colorId) {
            mWeexBgColorId = colorId;
            return this;
        }

        public Builder setWebBusinessUiProxy(HybridUiUtils.HybridBusinessProxyInterface proxy) {
            mBusinessUiProxy = proxy;
            return this;
        }

        /** The window of the page's host, for a page in a video room. */
        public Builder setMarginBottom(int marginBottom) {
            // In build, a non-zero value is passed to setContentMarginBottom, and zero leaves the
            // builder's own margin unchanged.
            mMarginBottom = marginBottom;
            return this;
        }

        public Builder setPullRefreshCallBack(JaltaLorWebViewBuilder.PullRefreshCallBack callBack) {
            mPullRefreshCallBack = callBack;
            return this;
        }

        public Builder setPageLoadCallBack(JaltaLorWebViewBuilder.PageLoadCallBack callBack) {
            mPageLoadCallBack = callBack;
            return this;
        }

        public Builder setWindowFetcher(IWindowFetcher windowFetcher) {
            mWindowFetcher = windowFetcher;
            return this;
        }

        public BrowserWidget build() {
            String url = mUrl;
            String jsBundle = mJsBundle;
            // The page type is looked up only when both url and bundle are empty. A directly given
            // url or bundle always wins, and with an empty page type nothing is looked up.
            if (TextUtils.isEmpty(url) && TextUtils.isEmpty(jsBundle) && !TextUtils.isEmpty(mPageType)) {
                // The patterns are copied into an ArrayList for the lookup, and a null list stays
                // null.
                ArrayList<WebViewHelper.MatcherPattern> patterns = mPatternList == null ? null : new ArrayList<>(mPatternList);
                if (mAllowWeex) {
                    WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType(mPageType, patterns);
                    if (config != null) {
                        url = config.webUrl;
                        // The config's web url is always used. Its bundle is kept only for
                        // TYPE_ALLOW_WEEX, so any other type falls back to the plain web page.
                        // When config is null, url and bundle both stay empty.
                        jsBundle = config.type == WeexConfig.TYPE_ALLOW_WEEX ? config.jsBundle : "";
                    }
                } else {
                    url = WebViewHelper.getInstance().getUrlByType(mPageType, patterns);
                }
            }
            Intent intent = new Intent();
            int builderType = 1;
            // Builder type 2 is the weex page and 1 is the web page. A bundle given with weex not
            // allowed is ignored. For example, setJsBundle("x") with allowWeex false gives type 1
            // and no js_bundle extra.
            if (mAllowWeex && !TextUtils.isEmpty(jsBundle)) {
                intent.putExtra("js_bundle", jsBundle);
                builderType = 2;
            }
            if (!TextUtils.isEmpty(url)) {
                UrlGenerator generator = new UrlGenerator(url);
                // UrlGenerator computes both the final url and the default loading flag from the
                // resolved url.
                intent.putExtra("url", generator.generate());
                intent.putExtra("webview_show_loading", generator.checkNeedLoading());
            }
            // This check must come after the url block so that it overwrites the loading flag the
            // url chose.
            if (!mNeedLoading) {
                intent.putExtra("webview_show_loading", false);
            }
            // For any other activity the view model is null.
            VideoRoomViewModel videoRoomViewModel = mActivity instanceof VideoRoomActivity
                    ? ((VideoRoomActivity) mActivity).getVideoModel() : null;
            long now = SystemClock.uptimeMillis();
            // The same uptime reading is passed for both uptime arguments, with the wall-clock
            // time between them.
            JaltaLorWebViewBuilder builder = VideoRoomWebViewBuilder.Builder.newBuilder(videoRoomViewModel, mActivity, intent,
                    now, System.currentTimeMillis(), now, mNeedPullRefresh, mRefreshColor, builderType, null);
            builder.setType(mReportType).setPage(mPageType);
            if (mWeexContainerWidth != 0) {
                builder.setWeexWidth(mWeexContainerWidth);
            }
            if (mWeexBgColorId != 0) {
                builder.setContentBgColorId(mWeexBgColorId);
            }
            if (mMarginBottom != 0) {
                builder.setContentMarginBottom(mMarginBottom);
            }
            if (mPullRefreshCallBack != null) {
                builder.setPullRefreshCallBack(mPullRefreshCallBack);
            }
            if (mPageLoadCallBack != null) {
                builder.setPageLoadCallBack(mPageLoadCallBack);
            }
            // A video room builder gets the window fetcher, even when it is null, and the business
            // UI proxy is then dropped. Any other builder gets the proxy, if one was set.
            if (builder instanceof VideoRoomWebViewBuilder) {
                ((VideoRoomWebViewBuilder) builder).setWindowFetcher(mWindowFetcher);
            } else if (mBusinessUiProxy != null) {
                builder.setBusinessUiProxy(mBusinessUiProxy);
            }
            builder.build(5);
            // This runs after build(5). With mNeedErrorContent true, whatever the builder chose is
            // left as it is.
            if (!mNeedErrorContent) {
                builder.setNeedShowErrorContent(false);
            }
            return new BrowserWidget(builder);
        }
    }
}
