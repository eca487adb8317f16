package com.tencent.jaltalor.presentation.fragment.main;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.component.utils.RxBus;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.BattleBinding;
import com.tencent.jaltalor.helper.event.BattleUpdateEvent;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.BattleLaunchActivity;
import com.tencent.jaltalor.presentation.fragment.battle.MyBattleFragment;
import com.tencent.jaltalor.presentation.fragment.battle.RecommandBattleFragment;
import com.tencent.jaltalor.presentation.widget.BattlePageHelper;
import com.tencent.jaltalor.presentation.widget.layout.FloatingTabBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Battle tab of the main screen. It holds two pages (recommended and mine) in a pager, plus a
 * floating bar laid over the content.
 */
public class BattleFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = "BattleFragment";

    BattleBinding mBinding;

    List mFragments;

    private BattlePageHelper mPageHelper;

    private FragmentStatePagerAdapter mPagerAdapter;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    private View mRootView;

    protected FloatingTabBar mEmptyView;


    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
                             @androidx.annotation.Nullable Bundle savedInstanceState) {

        // The view tree is built once. When the view is recreated, the cached helper is refreshed
        // and its root returned again.
        if (mPageHelper == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.battle_fragment, container, false);
            mBinding.setVariable(74, this);

            mBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.title_bar_bg_color));
            initFragments();
            initTabs();

            mBinding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new BattleLayoutListener(this));

            // Wrapping in a RelativeLayout lets mEmptyView overlay the bound layout at the bottom.
            RelativeLayout root = new RelativeLayout(getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
            root.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            root.addView(mBinding.getRoot());
            mRootView = root;

            Resources res = getContext().getResources();
            int barHeight = res.getDimensionPixelSize(R.dimen.tab_widget_height);

            RelativeLayout.LayoutParams emptyParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mEmptyView = new FloatingTabBar(getContext());
            emptyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The bottom margin of tab_widget_height lifts the floating bar by that height from
            // the parent's bottom.
            emptyParams.setMargins(0, 0, 0, barHeight);
            mEmptyView.setLayoutParams(emptyParams);
            root.addView(mEmptyView);
            mEmptyView.setScene(3);

            mBinding.launch.setOnClickListener(this);

            Bundle arguments = new Bundle();
            arguments.putBoolean("title_bar", false);
            arguments.putBoolean("title_trans", true);
            arguments.putBoolean("status_trans", true);

            mPageHelper = new BattlePageHelper(getActivity(), mRootView, arguments);
            mPageHelper.initialize();
        } else {
            mPageHelper.refresh();
        }

        // Runs on every onCreateView, the cached path included. All subscriptions are held until
        // onDestroy.
        mSubscriptions.add(
                RxBus.getInstance().toObservable(BattleUpdateEvent.class).subscribe(new BattleEventSuccessAction(this), new BattleEventErrorAction(this)));

        return mPageHelper.getRootView();
    }

    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set only once, so a recreated view keeps the existing adapter and its pages.
        if (null == mBinding.viewPager.getAdapter()) {
            mBinding.viewPager.setAdapter(mPagerAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initFragments() {
        // Pages are appended on each call. initFragments runs only on the first build, while
        // mPageHelper is still null.
        if (mFragments == null) {
            mFragments = new ArrayList();
        }

        // Order must match the titles in initTabs: index 0 is recommended, index 1 is mine.
        mFragments.add(new RecommandBattleFragment());
        mFragments.add(new MyBattleFragment());

        mPagerAdapter = new BattlePagerAdapter(this, getChildFragmentManager());
        mBinding.viewPager.addOnPageChangeListener(new BattlePageChangeListener(this));
    }


    private void initTabs() {
        List titleList = new ArrayList();
        titleList.add("推荐");
        titleList.add("我的");

        mBinding.tabIndicator.setViewPager(mBinding.viewPager, 0);
        mBinding.tabIndicator.setTabItemTitles(titleList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.launch:
                // The pager's current index selects from mFragments, which relies on both using
                // the same order.
                Fragment item = (Fragment) mFragments.get(mBinding.viewPager.getCurrentItem());
                String roomId = "";
                if (item instanceof RecommandBattleFragment) {
                    ArrayList ids = ((RecommandBattleFragment) item).getSelectedIds();
                    // A room id is passed only when exactly one item is selected on the
                    // recommended page; otherwise it is the empty string.
                    if (ids != null && ids.size() == 1) {
                        roomId = (String) ids.get(0);
                    }
                }
                BattleLaunchActivity.start(getActivity(), roomId);
                StatReporter.create("13010104").report();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFragments != null && mFragments.size() > 0) {
            Iterator iterator = mFragments.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = (Fragment) iterator.next();
                // Each page's onResume is called directly whenever this fragment resumes.
                fragment.onResume();
            }
        }
        if (mEmptyView != null) {
            mEmptyView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once unsubscribed, a CompositeSubscription at once unsubscribes anything added to it
        // later.
        mSubscriptions.unsubscribe();
        if (mEmptyView != null) {
            mEmptyView.release();
        }
    }
}
