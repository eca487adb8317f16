/*
 * Hosts NearbyMatchFragment under a translucent black title bar and hands it the
 * NearbyMatchViewModel that the caller passed to start. The model travels through a static field:
 * it is read once in onCreate, then released and set to null in onDestroy. start or setViewModel
 * must therefore run before each launch, or the fragment receives null.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.tencent.hybrid.utils.ImmersiveUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.fragment.match.NearbyMatchFragment;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;
import com.tencent.vas.component.webview.ui.SystemBarCompact;

public class NearbyMatchActivity extends IphoneTitleBarActivity {

    public SystemBarCompact statusBarHelper;

    private NearbyMatchFragment fragment;
    /**
     * Static, so it carries the model from start to onCreate; every instance shares it.
     */
    private static NearbyMatchViewModel viewModel;

    public static void start(Context context, NearbyMatchViewModel model) {
        setViewModel(model);
        Intent it = new Intent(context, NearbyMatchActivity.class);
        context.startActivity(it);
    }

    public static void setViewModel(NearbyMatchViewModel viewModel) {
        NearbyMatchActivity.viewModel = viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mStatusTrans = true;
        mTitleTrans = true;
        // The translucency flags and status bar setup all run before super.onCreate.
        setupStatusBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_match_act);
        setTitleBarColor(Color.BLACK);
        setTitleBarBackgroundRes(R.drawable.map_topbar);
        if (statusBarHelper != null) {
            statusBarHelper.init();
        }
        addFragment();
        // commit() is asynchronous, so the model is handed to the fragment object before the
        // fragment is attached.
        fragment.setViewModel(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTitleBar().onStop();
        if (viewModel != null) {
            viewModel.release();
        }
        // Cleared so a later launch does not reuse a model that has already been released.
        viewModel = null;
    }

    private void addFragment() {
        fragment = new NearbyMatchFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void setupStatusBar() {
        // The helper exists only in status bar mode 1. In any other mode it stays null and init()
        // is skipped.
        if (ImmersiveUtils.isSupporImmersive() == 1) {
            // Enables a translucent status bar and creates the helper once, tinted with the title
            // bar colour.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int color = getResources().getColor(R.color.trans_title_bar_bg_color);
            if (statusBarHelper == null) {
                statusBarHelper = new SystemBarCompact(this, true, color);
            }
        }
    }
}
