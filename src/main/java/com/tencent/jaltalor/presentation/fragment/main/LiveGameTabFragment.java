/*
 * Hosts a tabbed pager of game tag pages plus a grid panel for jumping between tabs, all driven by
 * one shared list of FrameDataSimple entries. initData fills that list from the fragment arguments
 * and puts an "all" entry at index 0. initView then builds one GameTagFragment per entry and wires
 * the pager, the text indicator and the grid to the same list. Each tab change, grid tap and
 * sort-panel opening sends a ReportConfig event with the entry's layoutId. When the host activity
 * is destroyed, the indicator is torn down and the call is passed on to child pages.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.FrameDataSimple;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.databinding.LiveGameTabFragmentBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.fragment.detailmore.GameTagFragment;
import com.tencent.jaltalor.presentation.viewmodels.ActivityDestroyListener;
import com.tencent.jaltalor.presentation.widget.indicator.ColorBar;
import com.tencent.jaltalor.presentation.widget.indicator.Indicator;
import com.tencent.jaltalor.presentation.widget.indicator.IndicatorViewPager;
import com.tencent.jaltalor.presentation.widget.item.game.LiveGameTabSortAdapter;
import com.tencent.jaltalor.presentation.widget.item.game.MyItemTouchCallback;
import com.tencent.jaltalor.presentation.widget.item.game.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Also receives drag callbacks from MyItemTouchCallback, although onFinishDrag does nothing here.
 */
public class LiveGameTabFragment extends Fragment implements ActivityDestroyListener, MyItemTouchCallback.OnDragListener {
    public static final String TAG = "LiveGameTabFragment";
    public static final String KEY_SORT = "game_text";
    /**
     * Name of the private SharedPreferences file that getSp opens; KEY_SORT is the key inside it
     * that holds the saved order.
     */
    public static final String SP_SORT_LIST = "sp_game_sort";

    private IndicatorViewPager mIndicatorViewPager;
    private ItemTouchHelper itemTouchHelper;

    private LiveGameTabFragmentBinding mViewBinding;
    private LiveGameTabSortAdapter mSortAdapter;
    private Indicator.IndicatorAdapter mIndicatorAdapter;
    private FragmentStatePagerAdapter mPagerAdapter;
    /**
     * One child page per mList entry, in the same order, so a pager position and a list index
     * always refer to the same game.
     */
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Shared by the pager titles, the indicator and the sort grid adapter, so reordering it
     * changes all three.
     */
    private List<FrameDataSimple> mList = new ArrayList<FrameDataSimple>();
    /**
     * Stays null when the fragment has no arguments, and then the default-selection lookup in
     * initView falls back to page 0.
     */
    private FrameDataSimple mCurrentData;

    private String mAppId;
    private String mTitle;
    private int mTypeStyle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData must run before initView, because initView sizes every adapter from mList.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.live_game_tab_fragment, container, false);
        initData();
        initView();
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only attaches the pager adapter if none is set yet, so an adapter already on the pager
        // is not replaced.
        if (mViewBinding.gameTabPager.getAdapter() == null) {
            mViewBinding.gameTabPager.setAdapter(mPagerAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initData(){
        Bundle arg = getArguments();
        if (arg != null) {
            if (getArguments().containsKey("list")) {
                // The cast is unchecked; whatever list was stored under "list" is appended after
                // any existing entries.
                List<FrameDataSimple> list = (List<FrameDataSimple>) getArguments().getSerializable("list");
                mList.addAll(list);
            }
            if (arg.containsKey("style")) {
                mTypeStyle = arg.getInt("style", -1);
            }
            if (arg.containsKey("appid")) {
                mAppId = arg.getString("appid", "");
            }
            if (arg.containsKey("title")) {
                mTitle = arg.getString("title", "");
            }
            // Built from the same three arguments as the tab entries, so initView can find the
            // matching tab with indexOf, which relies on FrameDataSimple's equals.
            mCurrentData = new FrameDataSimple(mTitle, mAppId, mTypeStyle);
        }
        // Inserted last so the "all" entry always sits at index 0. For the pager and indicator
        // this gives page index = mList index, while the grid handlers shift positions by one.
        mList.add(0, new FrameDataSimple(getString(R.string.all), "hot", 4));
        GLog.i(TAG, "mCurrentData = " + mCurrentData + ", mList = " + mList);
    }

    private void initView(){
        // Fragments are created once, up front, and the pager adapter below hands out these same
        // instances instead of building them on demand.
        for (int i = 0; i < mList.size(); i++) {
            GameTagFragment f = new GameTagFragment();
            FrameDataSimple data = mList.get(i);
            Bundle bundle = new Bundle();
            // Each page gets the entry's layoutId as "appid", its styleType as "style" and its
            // name as "title".
            bundle.putString("appid", data.layoutId);
            bundle.putInt("style", data.styleType);
            bundle.putString("title", data.name);
            f.setArguments(bundle);
            mFragments.add(f);
        }

        mPagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mList.get(position).name;
            }
        };
        mViewBinding.gameTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mViewBinding.gameTabIndicator.setScrollBar(new ColorBar(getContext(), getResources().getColor(R.color.black_bg_highlight_txt_color),
                DensityUtil.dp2pxInt(getContext(), 2)));

        mViewBinding.gameTabIndicator.setPairColor(getResources().getColor(R.color.black_bg_highlight_txt_color), Color.WHITE);
        mIndicatorViewPager = new IndicatorViewPager(mViewBinding.gameTabIndicator, mViewBinding.gameTabPager);
        // Sets the pager's page offscreen limit to 1.
        mIndicatorViewPager.setPageOffscreenLimit(1);
        mIndicatorViewPager.setIndicatorItemDistance(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 26));
        mIndicatorViewPager.getIndicatorView().setFirstItemPadding(0);
        mIndicatorViewPager.getIndicatorView().setLastItemPadding(DensityUtil.dp2pxInt(getContext(), 13));
        mIndicatorAdapter = new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public View getView(int i, View convertView, ViewGroup viewGroup) {
                // A fresh TextView is built on every call and convertView is ignored, so no tab
                // view is reused.
                TextView textView = new TextView(LiveGameTabFragment.this.getContext());
                textView.setText(mList.get(i).name);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                return textView;
            }
        };

        mIndicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorPagerAdapter() {
            @Override
            public PagerAdapter getPagerAdapter() {
                return mPagerAdapter;
            }

            @Override
            public Indicator.IndicatorAdapter getIndicatorAdapter() {
                return mIndicatorAdapter;
            }

            @Override
            public void notifyDataSetChanged() {
                mPagerAdapter.notifyDataSetChanged();
                mIndicatorAdapter.notifyDataSetChanged();
            }
        });

        mIndicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Drops out-of-range indices, such as a negative preItem or currentItem, before
                // mList.get can throw.
                if (currentItem < 0 || currentItem >= mList.size()) return;
                FrameDataSimple data = mList.get(currentItem);
                ReportConfig.newBuilder("10040105")
                        .setGameId(data.layoutId)
                        .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                        .report();
                if (mViewBinding.gameTabIndicator != null) {
                    // preView can be null when preItem does not map to a view, for example on the
                    // first selection, so each view is checked before use.
                    View preView = mViewBinding.gameTabIndicator.getItemView(preItem);
                    View currentView = mViewBinding.gameTabIndicator.getItemView(currentItem);
                    if (preView != null) {
                        GLog.i(TAG, "changeview, preView.text=" + ((TextView)preView).getText() + ", preItem=" + preItem);
                        // The content descriptions mark which tab is selected for anything that
                        // reads views by description.
                        preView.setContentDescription("parent_unselected");
                    }
                    if (currentView != null) {
                        GLog.i(TAG, "changeview, currentView.text=" + ((TextView)currentView).getText() + ", currentItem=" + currentItem);
                        currentView.setContentDescription("parent_selected");
                    }
                }
            }
        });

        mSortAdapter = new LiveGameTabSortAdapter(mList);
        mViewBinding.gameTabList.setAdapter(mSortAdapter);
        mViewBinding.gameTabList.setHasFixedSize(true);
        //设置网格布局
        mViewBinding.gameTabList.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        mViewBinding.gameTabList.addOnItemTouchListener(new OnRecyclerItemClickListener(mViewBinding.gameTabList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // NO_POSITION is returned while the holder is not bound to a position, so the tap
                // is ignored then.
                int position = vh.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // Grid positions are one lower than page indices, because index 0 is the "all"
                    // page. Tapping grid cell 0 opens page 1, the first game after "all".
                    mIndicatorViewPager.setCurrentItem(position + 1, false);
                    FrameDataSimple data = mList.get(position + 1);
                    ReportConfig.newBuilder("10040108")
                            .setGameId(data.layoutId)
                            .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                            .report();
                    // Hides the grid panel after the jump, so a tap both switches the tab and
                    // closes the panel.
                    mViewBinding.gameTabSortRoot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
            }

        });

        mViewBinding.gameTabLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        mViewBinding.gamtTabSortBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mViewBinding.gameTabSortRoot.setVisibility(View.VISIBLE);

                int i = mIndicatorViewPager.getCurrentItem();
                if (i >= 0 && i < mList.size()) {
                    FrameDataSimple data = mList.get(i);
                    ReportConfig.newBuilder("10040106")
                            .setGameId(data.layoutId)
                            .setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId())
                            .report();
                    // Converts the page index back to a grid position. On page 3 this highlights
                    // cell 2, and on the "all" page it passes -1.
                    mSortAdapter.setHighlightPos(i-1);
                }
            }
        });
        mViewBinding.gameTabSortClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mViewBinding.gameTabSortRoot.setVisibility(View.GONE);
            }
        });

        // 默认选中
        int currentItemPosition = mList.indexOf(mCurrentData);
        if (currentItemPosition != -1) {
            mIndicatorViewPager.setCurrentItem(currentItemPosition, false);
        } else {
            mIndicatorViewPager.setCurrentItem(0, false);
        }
    }

    /**
     * Reorders mList by the pipe-separated names saved under KEY_SORT. It does nothing when no
     * order is saved.
     */
    private void doSortList(){
        String sortString = getSp().getString(KEY_SORT, "");
        if(!TextUtils.isEmpty(sortString)){
            List<String> sortList =  Arrays.asList(sortString.split("\\|"));
            // j holds the saved index of the previous entry, or -1 when the previous entry was not
            // in the saved list.
            int j = -1;
            for (int i = 0; i < mList.size(); i++) {
                FrameDataSimple frameDataSimple = mList.get(i);
                int tagIndex = sortList.indexOf(frameDataSimple.name);
                // An entry in the saved list takes its saved index. An unknown entry takes the
                // previous entry's saved index if there is one, and otherwise its own list
                // position. Example: saved "B|A" and list [All, A, B, C] give values 0, 1, 0 and
                // 0.
                if(tagIndex != -1){
                    frameDataSimple.sortValue = tagIndex;
                } else if(j != -1) {
                    frameDataSimple.sortValue = j;
                } else {
                    frameDataSimple.sortValue = i;
                }
                j = tagIndex;
            }

            // Collections.sort is stable, so entries with equal values keep their order. The
            // example above becomes [All, B, C, A].
            Collections.sort(mList, new Comparator<FrameDataSimple>() {
                @Override
                public int compare(FrameDataSimple o1, FrameDataSimple o2) {
                    if (o1.sortValue > o2.sortValue) {
                        return 1;
                    }
                    if (o1.sortValue < o2.sortValue) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * Opens the SharedPreferences file named by SP_SORT_LIST through the application context, so
     * it does not depend on this fragment's lifecycle.
     */
    private SharedPreferences getSp() {
        return BaseApplication.getBaseApplication().getApplication().getSharedPreferences(SP_SORT_LIST, Context.MODE_PRIVATE);
    }

    @Override
    public void onFinishDrag() {
    }

    /**
     * Returns true when it consumed the back press by closing an open sort panel, and false when
     * the panel was already hidden.
     */
    public boolean onBackPressed() {
        if(mViewBinding.gameTabSortRoot.getVisibility() == View.GONE){
            return false;
        } else {
            mViewBinding.gameTabSortRoot.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityDestroy() {
        // mViewBinding is null if the view was never created, and then only the child pages are
        // notified.
        if (null != mViewBinding) {
            mViewBinding.gameTabIndicator.destroy();
        }
        if (!Checker.isEmpty(mFragments)) {
            for (Fragment fragment : mFragments) {
                // Only child pages that implement ActivityDestroyListener get the callback; the
                // others are skipped.
                if (fragment instanceof ActivityDestroyListener) {
                    ((ActivityDestroyListener) fragment).onActivityDestroy();
                }
            }
        }
    }
}
