/*
 * Renders a row of hero shortcuts plus an all-heroes button, used either on a live page or in a
 * game list as chosen by setType. setData rebuilds the row from a list of HeroShortInfo, reuses
 * item views from an internal cache, and wires each click to open a hero's live page or the hero
 * picker. The chosen type decides which report event ids are sent for exposures and clicks. In
 * game-list mode the view also posts show and hide events on RxBus when it is attached, detached
 * or refilled. setType should be called before setData, because setData reads the type.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.databinding.HeroNavBarItemBinding;
import com.tencent.jaltalor.helper.rxevent.GameTagEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;
import com.tencent.jaltalor.presentation.activity.hero.HeroPickActivity;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HeroNavBarView extends FrameLayout {
    private static final String TAG = "HeroNavBarView";

    /**
     * Mode values for mCurType; they pick the report event ids and decide whether bus events are
     * posted.
     */
    public static final int TYPE_LIVE_FRAGMENT = 1;
    public static final int TYPE_GAME_LIST = 2;

    private Context mContext;
    private ViewGroup.LayoutParams mLp;
    private ViewGroup mContent;
    private int mCurType = TYPE_LIVE_FRAGMENT;
    private boolean mIsCurOnWindow = false;
    /**
     * Pool of inflated item views; it only grows, and inUse marks which entries are taken in the
     * current setData pass.
     */
    private List<NavItemHolder> mViewCache = new ArrayList<>();
    private int mGap;
    /**
     * Guards reportHeroNavPv so its exposure reports are sent at most once per view instance;
     * nothing in this class resets it.
     */
    private boolean isReportPv = false;
    private String mAppId;

    private ArrayList<HeroShortInfo> mHeroList = new ArrayList<>();

    /**
     * Number of item slots that share the screen width in getItemLayoutParams.
     */
    private static final int ITEM_NUM = 5;


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GLog.i(TAG, "onDetachedFromWindow");
        mIsCurOnWindow = false;
        sendStateBus();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GLog.i(TAG, "onAttachedToWindow");
        mIsCurOnWindow = true;
        sendStateBus();
    }

    /**
     * Does nothing outside TYPE_GAME_LIST. The state string follows mIsCurOnWindow, so attaching
     * posts hero_show and detaching posts hero_hide, each tagged with the current app id.
     */
    private void sendStateBus() {
        if (mCurType != TYPE_GAME_LIST) {
            return;
        }
        GLog.i(TAG, "sendStateBus");
        String state = null;
        if (mIsCurOnWindow) {
            state = "hero_show";
        } else {
            state = "hero_hide";
        }
        GameTagEvent event = new GameTagEvent(state);
        event.appId = mAppId;
        RxBus.getInstance().post(event);
    }

    public HeroNavBarView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflates with attachToRoot true, so the layout becomes a child of this frame and root is
        // this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.hero_nav_bar_view, this, true);
        mContent = (ViewGroup) root.findViewById(R.id.content);
        // mGap serves both as the top margin in game-list mode and as the side gap subtracted in
        // the item-width calculation.
        mGap = (int) context.getResources().getDimension(R.dimen.hero_nav_bar_icon_gap);
    }

    public void setType(int type) {
        mCurType = type;
    }

    public void setData(String appId, List<HeroShortInfo> list) {
        // A null list is ignored and the current row and data stay as they are; an empty list
        // clears the row.
        if (list == null) {
            return;
        }

        mHeroList.clear();
        mHeroList.addAll(list);

        if (mCurType == TYPE_GAME_LIST && list.size() > 0) {
            // Requires mContent's layout params to be LinearLayout.LayoutParams; with any other
            // type the cast throws.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContent.getLayoutParams();
            lp.topMargin = mGap;
            mContent.setLayoutParams(lp);
        }

        mAppId = appId;
        mContent.removeAllViews();
        // Runs after mAppId is updated, so the bus event carries the new app id.
        sendStateBus();
        // Positions passed to the reports are 1-based, so the first item is 1.
        int i = 1;
        // Marks every cached view as free before the loop so that getItem can hand them out again
        // in list order.
        for (NavItemHolder holder : mViewCache) {
            holder.inUse = false;
        }
        for (HeroShortInfo a : list) {
            View v = getItem(a);
            mContent.addView(v);
            final HeroShortInfo b = a;
            // The final copies let the click listener capture this item and its position; mAppId,
            // by contrast, is read from the field at click time.
            final int position = i;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (b.type) {
                        case HeroShortInfo.TYPE_ITEM:
                            AlgoData algoData = b.algoData;
                            // Passes 0L, plus the trace id from the item's algorithm data or an
                            // empty string when that data is missing.
                            HeroLiveActivity.openHeroLiveDetail(v.getContext(), b.id, 0L, null != algoData ? algoData.traceId : "");
                            reportHeroClick(position, b);
                            break;
                        case HeroShortInfo.TYPE_ALL_BTN:
                            HeroPickActivity.start(mContext, mAppId);
                            reportMoreClick(position, b);
                            break;
                        default:
                            break;
                    }
                }
            });
            i++;
        }
    }

    /**
     * Walks the list from the last setData; entries of type 1 are reported as hero exposures and
     * every other type as a more exposure, with 1-based positions.
     */
    public void reportHeroNavPv() {
        if (mHeroList == null || isReportPv) {
            return;
        }
        int i = 1;
        for (HeroShortInfo b : mHeroList) {
            if (b.type == 1) {
                reportHeroPv(i, b);
            } else {
                reportMorePv(i, b);
            }
            i++;
        }
        isReportPv = true;
    }

    /**
     * Returns the first free cached view after refreshing its model with the new data. Only when
     * every cached view is taken does it inflate a new item, bind a new view model to it and add
     * the holder to the cache, already marked in use.
     */
    private View getItem(HeroShortInfo a) {
        for (NavItemHolder holder : mViewCache) {
            if (holder.inUse == false) {
                holder.inUse = true;
                holder.model.refresh(a);
                return holder.root;
            }
        }
        HeroNavBarItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.hero_nav_bar_item, null, false);
        HeroItemViewModel viewModel = new HeroItemViewModel();
        // The binding variable id comes from HeroItemViewModel.getBrId(), so the layout must
        // declare a variable with that id.
        itemBinding.setVariable(HeroItemViewModel.getBrId(), viewModel);
        View itemView = itemBinding.getRoot();
        viewModel.refresh(a);
        itemView.setLayoutParams(getItemLayoutParams());
        NavItemHolder holder = new NavItemHolder(itemView, viewModel);
        mViewCache.add(holder);
        return holder.root;
    }

    private ViewGroup.LayoutParams getItemLayoutParams() {
        if (mLp != null) {
            return mLp;
        }
        // Each item gets an equal share of the display width minus one gap on each side; for
        // example, a 1080-pixel display with a 30-pixel gap gives (1080 - 60) / 5 = 204 pixels per
        // item. The result is cached in mLp, and every item shares that one LayoutParams object.
        int width = ((int) DeviceInfoUtil.getDisplayWidth(mContext) - mGap * 2) / HeroNavBarView.ITEM_NUM;
        mLp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return mLp;
    }

    public void reportHeroPv(int i, HeroShortInfo b) {
        switch (mCurType) {
            case HeroNavBarView.TYPE_LIVE_FRAGMENT:
                report("10010306", i, b);
                break;
            case HeroNavBarView.TYPE_GAME_LIST:
                report("10040114", i, b);
                break;
            default:
                break;
        }
    }

    /**
     * In live-fragment mode the click is reported through its own builder with the repository's
     * algorithm id and the hero id, not through report; in game-list mode it goes through report.
     */
    public void reportHeroClick(int i, HeroShortInfo b) {
        switch (mCurType) {
            case HeroNavBarView.TYPE_LIVE_FRAGMENT:
                ReportConfig.newBuilder("100015020011")
                        .setExt0(Long.toString(LiveRepositoryImpl.getInstance().getAlgoId()))
                        .setExt2(Long.toString(b.id))
                        .report();
                break;
            case HeroNavBarView.TYPE_GAME_LIST:
                report("10040115", i, b);
                break;
            default:
                break;
        }
    }

    public void reportMorePv(int i, HeroShortInfo b) {
        switch (mCurType) {
            case HeroNavBarView.TYPE_LIVE_FRAGMENT:
                report("10010308", i, b);
                break;
            case HeroNavBarView.TYPE_GAME_LIST:
                report("10040116", i, b);
                break;
            default:
                break;
        }
    }

    /**
     * As in reportHeroClick, the live-fragment branch builds its own report, carrying only the
     * algorithm id.
     */
    public void reportMoreClick(int i, HeroShortInfo b) {
        switch (mCurType) {
            case HeroNavBarView.TYPE_LIVE_FRAGMENT:
                ReportConfig.newBuilder("100007020011")
                        .setExt0(Long.toString(LiveRepositoryImpl.getInstance().getAlgoId()))
                        .report();
                break;
            case HeroNavBarView.TYPE_GAME_LIST:
                report("10040117", i, b);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a report with the app id and the 1-based position as a string. When b is null, an
     * empty AlgoData is passed and no extras are set.
     */
    public void report(String eventId, int i, HeroShortInfo b) {
        ReportConfig.Builder builder = ReportConfig.newBuilder(eventId)
                .setGameId(mAppId)
                .setPosition("" + i);
        if (b != null) {
            builder.setExtras(String.valueOf(b.id));
            builder.setAlgoFlagInfo(b.algoData);
        } else {
            builder.setAlgoFlagInfo(new AlgoData());
        }
        builder.report();
    }

    private class NavItemHolder {
        public View root;
        public HeroItemViewModel model;
        /**
         * Starts true so that a holder created by getItem already counts as taken in the pass that
         * created it.
         */
        public boolean inUse = true;

        public NavItemHolder(View view, HeroItemViewModel vm) {
            root = view;
            model = vm;
        }
    }
}
