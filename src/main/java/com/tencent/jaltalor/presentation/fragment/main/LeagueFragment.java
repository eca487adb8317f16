/*
 * Hosts a two-page pager (recommended leagues, then battle play) under a tab indicator, plus a
 * bottom announcement view and a sort panel shared by the child pages. onCreateView builds
 * everything once, using titleBarHelper as its marker, and later calls only resume the title bar
 * and return the same view; onActivityCreated attaches the pager adapter built in initPages. The
 * adapter's setPrimaryItem keeps currentFragment pointing at the visible page, and selections in
 * the sort panel are routed to that page. Child pages open the panel through showSortOptions, and
 * the panel's show and gone callbacks hide and restore the main activity's bottom tabs.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.league.LeagueRecommendTab;
import com.tencent.jaltalor.data.model.game.GameBattleItem;
import com.tencent.jaltalor.databinding.LeagueFragmentBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.activity.MyBattleActivity;
import com.tencent.jaltalor.presentation.fragment.battle.RecommendBattleFragment;
import com.tencent.jaltalor.presentation.fragment.battle.RecommendLeagueFragment;
import com.tencent.jaltalor.presentation.fragment.match.BattlePlayFragment;
import com.tencent.jaltalor.presentation.widget.GameSortView;
import com.tencent.jaltalor.presentation.widget.layout.AnnounceView;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.TitleBar;
import com.tencent.jaltalor.reddot.RedDotManager;
import com.tencent.jaltalor.reddot.RedDotUtils;

import java.util.ArrayList;
import java.util.List;

public class LeagueFragment extends Fragment implements View.OnClickListener, Indicator.PageTitleListener {
    public static final String TAG = "LeagueFragment";
    private LeagueFragmentBinding binding;
    private TitleBar titleBarHelper;
    private View contentLayout;
    private List<Fragment> pages;
    private List<String> tabTitles;
    private FragmentStatePagerAdapter pagerAdapter;
    /**
     * Announcement bar stacked above the bottom tab area; created in onCreateView and destroyed in
     * onDestroy.
     */
    protected AnnounceView announceView;
    /**
     * Page the pager last reported as primary; null until the first setPrimaryItem call.
     */
    private Fragment currentFragment;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // titleBarHelper is assigned at the end of the first pass, so later calls skip straight to
        // onResume and return the same title bar view.
        if (titleBarHelper == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.league_fragment, container, false);
            binding.setVariable(2, this);
            binding.indicatorContent.setBackgroundColor(getResources().getColor(R.color.title_bar_bg_color));

            initPages();
            initTabs();
            // Sizes the status placeholder to the status bar height after the first layout pass,
            // and removes itself so it runs only once.
            binding.statusPlace.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.statusPlace.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams params = binding.statusPlace.getLayoutParams();
                    params.height = TitleBar.getStatusBarHeight();
                    binding.statusPlace.setLayoutParams(params);
                }
            });

            // Wraps the binding root in a RelativeLayout so the announce view can be stacked over
            // its bottom edge.
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            relativeLayout.addView(binding.getRoot());
            contentLayout = relativeLayout;

            // A bottom margin equal to the tab widget height keeps the announce view above the tab
            // area.
            int tabHeight = getContext().getResources().getDimensionPixelSize(R.dimen.tab_widget_height);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            announceView = new AnnounceView(getContext());
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.setMargins(0, 0, 0, tabHeight);
            announceView.setLayoutParams(params);
            relativeLayout.addView(announceView);
            announceView.adjustVisible(3);

            binding.myBattle.setOnClickListener(this);
            // Sort selections go to the current page; an item of the wrong type for that page, or
            // a current page of neither type, is ignored.
            binding.gameSortView.setSelectListener(new GameSortView.SelectListener() {
                @Override
                public void onSelect(Object item) {
                    if (currentFragment instanceof RecommendLeagueFragment) {
                        RecommendLeagueFragment leagueFragment = (RecommendLeagueFragment)currentFragment;
                        if (item instanceof LeagueRecommendTab) {
                            leagueFragment.selectLeague((LeagueRecommendTab) item);
                        }
                    } else if (currentFragment instanceof RecommendBattleFragment) {
                        RecommendBattleFragment leagueFragment = (RecommendBattleFragment)currentFragment;
                        if (item instanceof GameBattleItem) {
                            leagueFragment.selectGame((GameBattleItem) item);
                        }
                    }
                }
            });
            // While the sort panel shows, the main activity's tab bar is hidden, and it is
            // restored when the panel goes; both happen only when the host is MainActivity.
            binding.gameSortView.setOnGoneListener(new GameSortView.GoneListener() {
                @Override
                public void onGone() {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).showMainTab();
                    }
                }

                @Override
                public void onShow() {
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).hideMainTab();
                    }
                }
            });

            Bundle titleBarConfig = new Bundle();
            titleBarConfig.putBoolean("title_bar", false);
            titleBarConfig.putBoolean("title_trans", true);
            titleBarConfig.putBoolean("status_trans", true);
            // TitleBar wraps contentLayout using these flags, and its getTitleBar() view is what
            // onCreateView returns.
            titleBarHelper = new TitleBar(getActivity(), contentLayout, titleBarConfig);
            titleBarHelper.initSystemBarComp();
        } else {
            titleBarHelper.onResume();
        }
        return titleBarHelper.getTitleBar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaches the adapter only if the pager has none, so repeated calls keep the existing
        // adapter and its pages.
        if (binding.battlePager.getAdapter() == null) {
            binding.battlePager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initPages() {
        // pages is appended to, so calling this again would add a second pair of pages;
        // onCreateView only calls it on the first pass.
        if (pages == null) {
            pages = new ArrayList<>();
        }
        // Index 0 is the league page and index 1 battle play, matching the order of tabTitles in
        // initTabs and the stat id choice in onPageSelected.
        pages.add(new RecommendLeagueFragment());
        pages.add(new BattlePlayFragment());

        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instances on every call, taken from pages.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // The my-battle button is hidden on the battle-play page and shown on any other
                // page.
                if(object instanceof Fragment){
                    currentFragment = (Fragment)object;
                    binding.myBattle.setVisibility(currentFragment instanceof BattlePlayFragment ? View.GONE : View.VISIBLE);
                }
            }
        };

        binding.battlePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bounds check guards tabTitles; a selected page clears the red dot of its
                // tab, for example position 1 maps through the battle title to ID_LEAGUE_PLAY.
                if (position >= 0 && position < tabTitles.size()) {
                    RedDotManager.getInstance().clickRedDot(getRedDotId(getContext(), tabTitles.get(position)));
                }

                // Position 0 reports the league stat id, any other position the battle one.
                StatReporter.create(position == 0 ? "18010101" : "18030101")
                        .setExtra("1")
                        .report();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabs() {
        tabTitles = new ArrayList<>();
        tabTitles.add(getContext().getResources().getString(R.string.league_index_tab_league));
        tabTitles.add(getContext().getResources().getString(R.string.league_index_tab_battle));
        // Binds the indicator to the pager starting at page 0, then sets the listener and titles;
        // the tab views come from generateTitle.
        binding.tabIndicator.setViewPager(binding.battlePager, 0);
        binding.tabIndicator.setPageTitleListener(this);
        binding.tabIndicator.setTabItemTitles(tabTitles);
    }

    @Override
    public void onHighLight(int position, View tab, int titleTextColor) {
        // Recolors only the tab's text view with the color the indicator supplies; onReset below
        // does the same for tabs that lose the highlight.
        if (tab != null) {
            BaseTextView textView = (BaseTextView)tab.findViewById(R.id.secondary_indicator_text);
            textView.setTextColor(titleTextColor);
        }
    }

    @Override
    public void onReset(int position, View tab, int titleTextColor) {
        if (tab != null) {
            BaseTextView textView = (BaseTextView)tab.findViewById(R.id.secondary_indicator_text);
            textView.setTextColor(titleTextColor);
        }
    }

    @Override
    public View generateTitle(int index, String title, int strId) {
        return createTabView(index, title, strId);
    }

    private View createTabView(int index, String title, int strId) {
        // When RedDotUtils can't build a tab view, an empty View is returned in its place; titles
        // with no red dot id get a tab without red dot binding.
        View redDotTextView = RedDotUtils.INSTANCE.generateIndicatorItemView(getContext(), R.id.secondary_indicator_text, title);
        if (redDotTextView == null) {
            return new View(getContext());
        }
        String redDotId = getRedDotId(getContext(), title);
        if (redDotId != null) {
            RedDotUtils.INSTANCE.setIndicatorRedDotId(redDotTextView, redDotId);
        }
        return redDotTextView;
    }

    // maps a tab title to the red dot id of that tab
    private String getRedDotId(Context context, String title) {
        // Matching is by the localized tab strings from initTabs; any other title, or a null
        // context, yields null and therefore no red dot.
        if (context == null) {
            return null;
        }
        Resources res = context.getResources();
        if (TextUtils.equals(title, res.getString(R.string.league_index_tab_battle))) {
            return "ID_LEAGUE_PLAY";
        }
        if (TextUtils.equals(title, res.getString(R.string.league_index_tab_league))) {
            return "ID_LEAGUE_WATCH";
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // Opens the battle list and reports a stat when logged in; otherwise starts the login flow
        // and reports nothing.
        if (view.getId() == R.id.my_battle) {
            if (AccountUtil.isLogin()) {
                MyBattleActivity.start(getContext());
                StatReporter.create("18010102").report();
            } else {
                AccountUtil.loginAction(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (announceView != null) {
            announceView.updateVisible();
        }
        // Reports a stat for the visible page on each resume: the battle id goes only to a
        // RecommendBattleFragment page, and any other page, or no page yet, reports the league id.
        if (currentFragment instanceof RecommendBattleFragment) {
            StatReporter.create("18030101").report();
        } else {
            StatReporter.create("18010101").report();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called by child pages with their items and current pick; the pick made in the panel comes
     * back through the select listener set in onCreateView.
     */
    public void showSortOptions(List<Object> items, Object selectedItem) {
        binding.gameSortView.setVisibility(View.VISIBLE);
        binding.gameSortView.setData(items, selectedItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (announceView != null) {
            announceView.destroy();
        }
    }

    @Override
    public View generateSplitter(int position) {
        // Returns null, and tab views come from generateTitle.
        return null;
    }

}
