/*
 * Shows the recharge page by building a hybrid view for the "wallet" page and placing it in the
 * layout's container. onCreate sets the layout and title, then loadWeexView fetches the wallet
 * config, builds the view and stores it in mHybridView. Resume, stop and destroy are forwarded to
 * that view when it exists. As the business UI proxy, the activity returns null for every part,
 * and it ignores both load callbacks.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.hybrid.builder.IHybridBuilder;
import com.tencent.hybrid.interfaces.HybridUiBaseInterface;
import com.tencent.hybrid.interfaces.HybridUiUtils;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.builder.JaltaLorWebViewBuilder;

/**
 * 充值页面
 **/

@SuppressLint("ActivityRouterAnnotationDetector")
public class RechargeBrowserActivity extends IphoneTitleBarActivity implements HybridUiUtils.HybridBusinessProxyInterface, JaltaLorWebViewBuilder.PageLoadCallBack {
    /**
     * Stays null when no wallet config is found, which is why each lifecycle callback checks it
     * first.
     */
    private IHybridView mHybridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_browser);
        setTitle(getResources().getString(R.string.recharge_title));
        loadWeexView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHybridView != null) {
            mHybridView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mHybridView != null) {
            mHybridView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHybridView != null) {
            mHybridView.onDestroy();
        }
    }

    private void loadWeexView() {
        WeexConfig weexConfig = WebViewHelper.getInstance().getWeexConfigByType("wallet");
        if (weexConfig == null) {
            // Without a wallet config nothing is added, and the container stays empty.
            return;
        }
        Intent intent = new Intent();
        // 有js bundle时为2，否则为1
        int engineType = 1;
        // Only a non-empty bundle is passed on through the intent.
        if (!TextUtils.isEmpty(weexConfig.jsBundle)) {
            intent.putExtra("js_bundle", weexConfig.jsBundle);
            engineType = 2;
        }

        // All three timestamp arguments take the current time. The page name matches the config
        // type, and this activity is registered for the load callbacks.
        IHybridBuilder builder = JaltaLorWebViewBuilder.createBuilder(this, intent, System.currentTimeMillis(), System.currentTimeMillis(), System.currentTimeMillis(),
                false, 0, engineType).setType(0).setPage("wallet").setPageLoadCallBack(this).build(5);
        builder.setBusinessUiProxy(this);
        mHybridView = builder.getHybridView();
        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        View view = mHybridView.getCustomView();
        // The custom view may already have a parent, so it is detached first, because a view that
        // has a parent cannot be added to another ViewGroup. Both branches then add it so that it
        // fills the container.
        ViewGroup viewParent = (ViewGroup)mHybridView.getCustomView().getParent();
        if(viewParent != null) {
            viewParent.removeView(view);
            container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public HybridUiUtils.HybridSwipeBackInterface getSwipeBackImpl() {
        return null;
    }

    @Override
    public HybridUiUtils.HybridTitleBarInterface getTitleBarImpl() {
        return null;
    }

    @Override
    public HybridUiBaseInterface getBusinessExtensionImpl() {
        return null;
    }

    @Override
    public void loadSuccess(String s, IHybridView iHybridView) {

    }

    @Override
    public void loadError(String s, IHybridView iHybridView) {

    }
}
