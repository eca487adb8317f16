/*
 * Shows a loading animation while a subclass loads its data, then switches one shared layout
 * between loading, content, failure (blank) and no-network views. onCreate inflates the binding
 * and checks connectivity once: when online, initView builds the subclass's content view hidden
 * and initData starts loading; when offline, only the no-network view stays visible and the
 * initViewNonNetWork hook runs. The subclass ends the loading state by calling onLoadDataComplete
 * or onLoadDataFailed. The no-network view's refresh callback reruns initView and initData.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.databinding.ActivityBaseLaunchBinding;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;

import org.jetbrains.annotations.NotNull;

/**
 * 统一处理页面正在加载，加载完毕，以及无网络页面的界面
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public abstract class BaseLaunchActivity extends IphoneTitleBarActivity implements NonNetWorkView.INonNetRefresh {
    // view相关的绑定
    protected ActivityBaseLaunchBinding binding;
    // 加载失败的布局，比如拉接数据失败
    protected BlankPlaceView blankView;
    // 无网络的布局
    protected NonNetWorkView nonNetWorkView;
    // 正在加载中的界面
    protected CommonLoadingView animatedPathView;
    //放的是正式展示数据的界面
    protected View contentView;
    /**
     * Kept so that initView can pass it to doOnCreateView, also on later refreshes.
     */
    protected Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBaseLaunchBinding.inflate(getLayoutInflater());
        blankView = binding.blankView;
        nonNetWorkView = binding.nonNetWorkView;
        animatedPathView = binding.animatedPathView;
        // Must be stored before initView runs, because doOnCreateView receives this field.
        this.savedInstanceState = savedInstanceState;
        setContentView(binding.getRoot());
        // The animation starts right away; on the offline path it is reset and hidden a few steps
        // later.
        binding.animatedPathView.animatePath();
        nonNetWorkView.setRefreshListener(this);
        // When offline, initView is skipped, so contentView stays null until a refresh succeeds.
        if (checkNetWork()) {
            initView();
            initData();
        } else {
            binding.nonNetWorkView.setVisibility(View.VISIBLE);
            binding.blankView.setVisibility(View.GONE);
            binding.animatedPathView.resetPath();
            binding.animatedPathView.setVisibility(View.GONE);
            // Runs only on offline startup; the base implementation does nothing.
            initViewNonNetWork();
        }
    }

    private boolean checkNetWork() {
        return NetInfoUtil.isNetSupport(BaseApplication.getBaseApplication().getApplication());
    }

    private void initView() {
        binding.animatedPathView.setVisibility(View.VISIBLE);
        binding.animatedPathView.animatePath();
        binding.nonNetWorkView.setVisibility(View.GONE);
        binding.blankView.setVisibility(View.GONE);
        // doOnCreateView is called on every initView call, including each refresh; the view stays
        // hidden until onLoadDataComplete.
        contentView = doOnCreateView(binding.root, savedInstanceState);
        contentView.setVisibility(View.GONE);
        // 防止重复加载view
        if (contentView.getParent() == null) {
            // A view that already has a parent cannot be added again, so a reused instance from
            // doOnCreateView is left where it is.
            binding.root.addView(contentView);
        }
    }

    protected void initViewNonNetWork() {

    }

    /**
     * 【初始化数据源，需要业务定制】
     */
    protected abstract void initData();

    /**
     * 【加载界面view】
     */
    @NonNull
    @NotNull
    protected abstract View doOnCreateView(@NotNull ViewGroup parent, Bundle savedInstanceState);

    @Override
    public void onRefresh() {
        //重新初始化界面
        initView();
        // Refresh does not recheck connectivity; it rebuilds the view and starts loading directly.
        initData();
    }

    /**
     * 加载数据完成，显示真实界面
     */
    protected void onLoadDataComplete() {
        // Null if the screen started offline and no refresh has run.
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        animatedPathView.resetPath();
        animatedPathView.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        nonNetWorkView.setVisibility(View.GONE);
    }

    /**
     * 加载数据失败，初始化界面
     */
    protected void onLoadDataFailed() {
        animatedPathView.resetPath();
        animatedPathView.setVisibility(View.GONE);
        blankView.setVisibility(View.VISIBLE);
        nonNetWorkView.setVisibility(View.GONE);
        // Same null case as in onLoadDataComplete.
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
    }

}
