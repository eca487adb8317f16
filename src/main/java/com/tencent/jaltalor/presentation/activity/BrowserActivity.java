/*
 * Builds launch intents for the in-app browser and runs the page inside it. Every public entry
 * point funnels into buildIntent, which stores the generated url, the optional weex bundle, the
 * builder type, the page name and two click timestamps as extras. The intent then goes to
 * startPage, which drops the launch when neither a url nor a bundle was set. onCreate reads those
 * extras back, hands them to a JaltaLorWebViewBuilder, installs the built view as content and
 * applies the optional back-button text and title. Afterwards the builder receives every
 * lifecycle, result and back-key event, and the activity serves as the hybrid page's title bar,
 * mapping its calls onto the inherited one.
 */
package com.tencent.jaltalor.presentation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.hybrid.interfaces.HybridUiBaseInterface;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.jaltalor.data.model.webconfig.SkillPageConfig;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.webview.ActivityConfigChangeListener;
import com.tencent.jaltalor.helper.webview.UrlGenerator;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-app browser: shows a web page, or a weex bundle with its web page as fallback, under the
 * title bar. The page, its title and its kind come from the intent that the start methods build.
 */
public class BrowserActivity extends IphoneTitleBarActivity implements HybridUiUtils.HybridBusinessProxyInterface,
        HybridUiUtils.HybridTitleBarInterface {

    private static final String TAG = "BrowserActivity";

    /** Extras handed to the web view builder (a HashMap of strings). */
    private static final String EXTRA_BUILDER_EXT = "builder_ext";

    /**
     * Assigned in onCreate and used by every later lifecycle, result and back-key callback, so
     * those callbacks rely on onCreate having reached that assignment.
     */
    protected JaltaLorWebViewBuilder mBuilder;

    /**
     * Null until a page component registers itself; configuration changes are forwarded only while
     * it is set.
     */
    private ActivityConfigChangeListener mConfigChangeListener;

    public static void start(Context context, String url) {
        start(context, url, "");
    }

    public static void start(Context context, String url, String page) {
        startPage(context, buildIntent(context, BrowserActivity.class, url, "", page), -1);
    }

    /**
     * With an Activity as context the page is started for the result requestCode.
     */
    public static void start(Context context, String url, String page, int requestCode) {
        startPage(context, buildIntent(context, BrowserActivity.class, url, "", page), requestCode);
    }

    /**
     * @param left      text of the title bar's back button
     * @param clickTime wall-clock time of the click that opens the page, 0 for now
     */
    public static void start(Context context, String url, String left, String title, long clickTime) {
        Intent intent = buildIntent(context, BrowserActivity.class, url, "", "");
        intent.putExtra("webview_left_name", left);
        intent.putExtra("webview_title", title);
        // buildIntent has already stored the current wall-clock time; a non-zero clickTime
        // overwrites it, so a tap made 300 ms before this call is measured from that earlier
        // moment instead.
        if (clickTime != 0) {
            intent.putExtra("webPageClickTime", clickTime);
        }
        startPage(context, intent, -1);
    }

    /**
     * @param ext extras for the web view builder (e.g. "miniGame")
     */
    public static void start(Context context, String url, Map<String, String> ext) {
        Intent intent = buildIntent(context, BrowserActivity.class, url, "", "");
        // Copied into a HashMap so the extra is Serializable, matching the HashMap<String, String>
        // cast in onCreate; a null ext would throw here.
        intent.putExtra(EXTRA_BUILDER_EXT, new HashMap<>(ext));
        startPage(context, intent, -1);
    }

    public static void startWithUrl(Context context, String url) {
        start(context, url);
    }

    public static void openUrl(Context context, String url) {
        start(context, url);
    }

    public static void openUrl(Context context, String url, String page) {
        start(context, url, page);
    }

    public static void launch(Context context, String url, String page) {
        start(context, url, page);
    }

    public static void openForResult(Activity activity, String url, String page, int requestCode) {
        start(activity, url, page, requestCode);
    }

    /**
     * altUrl is the weex bundle; url is the web page shown where weex can't be used.
     */
    public static void openWithAltUrlForResult(Activity activity, String altUrl, String url, String page, int requestCode) {
        startWeex(activity, altUrl, url, page, requestCode);
    }

    /**
     * Opens the page that the web config names by its type.
     */
    public static void startByPage(Context context, String page) {
        start(context, WebViewHelper.getInstance().getUrlByType(page), page);
    }

    public static void openAgreement(Context context, String page) {
        startByPage(context, page);
    }

    /**
     * A config of type 1 with a bundle opens as weex, any other as its web page; no config opens
     * nothing.
     */
    public static void startWeex(Context context, WeexConfig config, String page) {
        if (config == null) {
            return;
        }
        // Any type other than TYPE_ALLOW_WEEX blanks the bundle, so buildIntent keeps builder type
        // 1 and only webUrl is loaded; if webUrl is empty too, startPage opens nothing.
        String jsBundle = config.type == WeexConfig.TYPE_ALLOW_WEEX ? config.jsBundle : "";
        startWeex(context, jsBundle, config.webUrl, page, -1);
    }

    public static void openConfigPage(Context context, SkillPageConfig config, String page) {
        // Unlike the WeexConfig overload there is no null check, so config must not be null;
        // pageInfo goes in as the weex bundle and url as the fallback page.
        startWeex(context, config.pageInfo, config.url, page, -1);
    }

    public static void startWithKey(Context context, String type) {
        startWeex(context, WebViewHelper.getInstance().getWeexConfigByType(type), type);
    }

    public static void startWeex(Context context, String jsBundle, String webUrl) {
        startWeex(context, jsBundle, webUrl, "", -1);
    }

    public static void startWeex(Context context, String jsBundle, String webUrl, String page, int requestCode) {
        startPage(context, buildIntent(context, BrowserActivity.class, webUrl, jsBundle, page), requestCode);
    }

    /**
     * The Router's hook for a "browser" link (browser?url=...&title=...&weex=...): its page, title and weex bundle
     * become the extras that onCreate reads; as startPage, a link with neither page nor bundle opens nothing.
     */
    public static boolean beforeOpenActivity(String uri, Context context, Intent intent) {
        Uri link = Uri.parse(uri);
        if ("browser".equals(link.getHost())) {
            // The extras from buildIntent are merged into the Router's intent, so
            // browser?url=X&weex=B yields a url, js_bundle B, builder type 2, the default page
            // name and fresh timestamps.
            intent.putExtras(buildIntent(context, BrowserActivity.class, link.getQueryParameter("url"),
                    link.getQueryParameter("weex"), ""));
            intent.putExtra("webview_title", link.getQueryParameter("title"));
        }
        // Checked on the intent itself, so for any other host the result depends on extras the
        // intent already carried.
        return intent.hasExtra("url") || intent.hasExtra("js_bundle");
    }

    static Intent buildIntent(Context context, Class<? extends BrowserActivity> activity, String url, String jsBundle, String page) {
        Intent intent = new Intent(context, activity);
        // An empty or null url leaves no url extra at all, which startPage and beforeOpenActivity
        // treat as nothing to open unless a bundle is set.
        if (!TextUtils.isEmpty(url)) {
            UrlGenerator generator = new UrlGenerator(url);
            intent.putExtra("url", generator.generate());
            intent.putExtra("webview_show_loading", generator.checkNeedLoading());
        }
        // 1: web page, 2: weex
        int builderType = 1;
        // A non-empty bundle switches the builder type to 2 even when a url is also present; the
        // url then stays in the intent as the fallback page.
        if (!TextUtils.isEmpty(jsBundle)) {
            intent.putExtra("js_bundle", jsBundle);
            builderType = 2;
        }
        intent.putExtra("builder_type", builderType);
        // An empty or null page is stored as a fixed default name, which onCreate passes to
        // setPage.
        intent.putExtra("web_page", TextUtils.isEmpty(page) ? "unkonwn" : page);
        // Two clocks are stored: uptime for intervals, which ignores wall-clock changes but
        // restarts on reboot, and wall-clock time for absolute timestamps.
        intent.putExtra("pageClickTime", SystemClock.uptimeMillis());
        intent.putExtra("webPageClickTime", System.currentTimeMillis());
        return intent;
    }

    static void startPage(Context context, Intent intent, int requestCode) {
        // A null context, or an intent with neither url nor js_bundle, is dropped silently.
        if (context == null || (!intent.hasExtra("url") && !intent.hasExtra("js_bundle"))) {
            return;
        }
        // Android treats a negative requestCode such as the -1 used by most entry points like a
        // plain startActivity, so no result comes back in that case.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Starting an activity from a non-Activity context, such as the application context,
            // requires a new task; requestCode has no effect on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        long clickTime = intent.getLongExtra("pageClickTime", 0);
        // A missing or future uptime, for example from an intent kept across a reboot where uptime
        // restarted, falls back to now, so the measured delay is never negative.
        if (clickTime == 0 || clickTime > SystemClock.uptimeMillis()) {
            clickTime = SystemClock.uptimeMillis();
        }
        long webPageClickTime = intent.getLongExtra("webPageClickTime", 0);
        // Only a missing wall-clock value falls back to now; it is not checked against the current
        // time the way the uptime value is.
        if (webPageClickTime == 0) {
            webPageClickTime = System.currentTimeMillis();
        }
        HashMap<String, String> ext = (HashMap<String, String>) intent.getSerializableExtra(EXTRA_BUILDER_EXT);
        // The third time passed is the moment of creation, so the builder can measure
        // click-to-create delay; the builder type defaults to 1, the web page, and ext is null
        // when the intent carried none.
        mBuilder = JaltaLorWebViewBuilder.createBuilder(this, intent, clickTime, webPageClickTime, SystemClock.uptimeMillis(),
                false, 0, intent.getIntExtra("builder_type", 1), ext);
        mBuilder.setPage(intent.getStringExtra("web_page"));
        mBuilder.setBusinessUiProxy(this);
        mBuilder.build(5);
        // Uses the builder's container when it has one, otherwise the hybrid view's own view; it
        // is detached from any current parent first because Android refuses to add a view that
        // already has one.
        View content = mBuilder.mContainer != null ? mBuilder.mContainer : mBuilder.getHybridView().getCustomView();
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        setContentView(content);
        String left = intent.getStringExtra("webview_left_name");
        if (!TextUtils.isEmpty(left)) {
            // The title bar is changed only for non-empty extras, so the inherited defaults stay
            // otherwise.
            setLeftText(left);
        }
        String title = intent.getStringExtra("webview_title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    /** The page's player (a Weex component) follows the activity's configuration changes through this. */
    public void setConfigChangeListener(ActivityConfigChangeListener listener) {
        mConfigChangeListener = listener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mConfigChangeListener != null) {
            mConfigChangeListener.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle callback runs super first and then forwards to the builder, keeping the
        // page's state in step with the activity.
        mBuilder.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBuilder.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBuilder.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBuilder.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mBuilder.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The page goes back in its own history first.
        if (!mBuilder.onBackKey()) {
            // Reached only when onBackKey returns false, meaning the page did not handle the key,
            // so the activity finishes as usual.
            super.onBackPressed();
        }
    }

    @Override
    public HybridUiUtils.HybridTitleBarInterface getTitleBarImpl() {
        // The activity itself acts as the hybrid page's title bar; the swipe-back and
        // business-extension getters below return null, so the hybrid side gets neither.
        return this;
    }

    @Override
    public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
        return null;
    }

    @Override
    public HybridUiBaseInterface getBusinessExtensionImpl() {
        return null;
    }

    @Override
    public void setBackgroundColor(int color) {
        setTitleBarBackgroundColor(color);
    }

    @Override
    public void setTitleColor(int color) {
        getTitleView().setTextColor(color);
    }

    @Override
    public void setStatusBarColor(int color) {
        mTitleBar.setStatusColor(color);
    }

    @Override
    public void setLeftButton(String title, View.OnClickListener listener) {
        if (title != null) { // null: the click alone is rebound (setOnCloseHandler)
            setLeftText(title);
        }
        setLeftListener(listener);
    }

    @Override
    public void setLeftButton(String title, String callback, Boolean show) {
        setLeftText(title);
        // A null show keeps the left text visible; only an explicit false hides it.
        setLeftTvVisbility(show == null || show);
    }

    @Override
    public void setRightButton(String callback, String title, String color, Boolean hidden, int iconId, int cornerId,
                               String iconUrl, View.OnClickListener listener) {
        setRightText(title);
        // The same rule inverted: a null or false hidden shows the right text, and only true hides
        // it.
        setRightTvVisbility(hidden == null || !hidden);
        setRightListener(listener);
    }

    @Override
    public void setButtonColor(int color) {
        // Both title-bar buttons always take the same color.
        getLeftBtn().setTextColor(color);
        getRightBtn().setTextColor(color);
    }

    @Override
    public void setTitleBgColor(int color) {
        setTitleBarBackgroundColor(color);
    }

    @Override
    public void setTitleText(String title) {
        setTitle(title);
    }

    @Override
    public TextView getRightText() {
        return getRightBtn();
    }

    @Override
    public ImageView getRightImage() {
        return getRightImg();
    }

    @Override
    public void resetTitleColor() {
    }
}
