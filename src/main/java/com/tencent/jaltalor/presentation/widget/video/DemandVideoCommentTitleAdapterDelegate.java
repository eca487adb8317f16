/*
 * Builds the header row above the comments: a SmartTabBarView with a single comment tab and a sort
 * toggle that flips between time and hot ordering. The delegate registers itself as the tab bar's
 * change and title listener and as the sort view's click listener, so tab labels, their colors and
 * count badges are built and restyled through the callbacks below. onBindViewHolder copies the
 * title item's counts, sort mode and reselect flag onto the views, and stores the sort mode as the
 * sort view's tag. onClick reads that tag back to toggle the mode and report it.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.video.DemandVideoCommentTitleItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.databinding.DemandVideoCommentTitleLayoutBinding;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoShowSortViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.layout.SmartTabBarView;

import java.util.ArrayList;
import java.util.List;

public class DemandVideoCommentTitleAdapterDelegate extends BaseDemandVideoAdapterDelegate implements View.OnClickListener, SmartTabBarView.OnTabChangeListener, SmartTabBarView.OnTabTitleListener {
    /**
     * Labels are resolved once, when the class loads, from the application context. The
     * application must therefore be set up before this class is first used, and a later locale
     * change is not reflected.
     */
    private static final String COMMENT_TAB_TITLE = BaseApplication.getApplicationContext().getResources().getString(R.string.tab_comment);
    private static final String COMMENT_TAB_GIFT = BaseApplication.getApplicationContext().getResources().getString(R.string.tab_gift);
    private static final String COMMENT_TIME_SORT = BaseApplication.getApplicationContext().getResources().getString(R.string.demand_video_time_sort);
    private static final String COMMENT_HOT_SORT = BaseApplication.getApplicationContext().getResources().getString(R.string.demand_video_hot_sort);

    /**
     * Time of the last accepted sort click in milliseconds; the initial 0 lets the first click
     * through.
     */
    private long mLastClickSortTimestamp = 0;

    CommentTitleClickListenter mCommentTitleClickListenter;
    /**
     * Holds the binding from the most recent onCreateViewHolder call, and onTabChange reads its
     * show-sort view model.
     */
    DemandVideoCommentTitleLayoutBinding mViewBinding;

    public DemandVideoCommentTitleAdapterDelegate(VideoRoomViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> data, int position) {
        return data.get(position) instanceof DemandVideoCommentTitleItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mVideoRoomViewModel.getContext()),
                R.layout.demand_video_comment_title_layout, parent, false);
        DemandVideoShowSortViewModel viewModel = new DemandVideoShowSortViewModel(true);
        CommentTitleViewHolder viewHolder = new CommentTitleViewHolder(mViewBinding.getRoot());
        // Both listeners are attached before initTab runs, so any title generation or highlighting
        // that initTab triggers goes through this delegate.
        viewHolder.tabBar.setOnTabChangeListener(this);
        viewHolder.tabBar.setOnTabTitleListener(this);
        viewHolder.sortTypeView.setOnClickListener(this);
        viewHolder.binding = mViewBinding;
        mViewBinding.setVariable(DemandVideoShowSortViewModel.getBrId(), viewModel);
        mViewBinding.executePendingBindings();
        // Only the comment tab is created, and it is selected at index 0.
        List<String> tabs = new ArrayList<>();
        tabs.add(COMMENT_TAB_TITLE);
        viewHolder.tabBar.initTab(tabs, 0);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> data, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position < 0 || position >= data.size()) {
            return;
        }

        IDemandVideoItem item = data.get(position);
        if (item instanceof DemandVideoCommentTitleItem) {
            if (holder instanceof CommentTitleViewHolder) {
                DemandVideoCommentTitleItem titleItem = (DemandVideoCommentTitleItem) item;
                CommentTitleViewHolder commentTitleViewHolder = (CommentTitleViewHolder) holder;
                // The flag is consumed: it is cleared after reselecting, so a later rebind of the
                // same item does not reselect the tab again.
                if (titleItem.isReSelectedSpecificTab) {
                    commentTitleViewHolder.tabBar.reSelectedSpecificTab();
                    titleItem.isReSelectedSpecificTab = false;
                }
                // Only tab 0 updates the sort label. A value of "comments_by_time" shows the time
                // label, and any other mode, including null, shows the hot label.
                if (titleItem.mTitleTab == 0) {
                    if ("comments_by_time".equals(titleItem.mCommentSortMode)) {
                        commentTitleViewHolder.sortTypeView.setText(COMMENT_TIME_SORT);
                    } else {
                        commentTitleViewHolder.sortTypeView.setText(COMMENT_HOT_SORT);
                    }
                }

                // Two badge strings are passed to the tab bar, the comment count first and then
                // the rank total. A count of zero or less becomes an empty string, which
                // updateSubTab below turns into a hidden badge.
                commentTitleViewHolder.tabBar.updateSubTab(new String[]{
                        titleItem.mCommentNum > 0 ? StringFormatUtil.formatQuantity(titleItem.mCommentNum) : "",
                        titleItem.mRankTotal > 0 ? StringFormatUtil.formatQuantity(titleItem.mRankTotal) : ""});
                // onClick toggles from this tag, so the tag is refreshed on each bind to match the
                // item.
                commentTitleViewHolder.sortTypeView.setTag(titleItem.mCommentSortMode);
            }
        }
    }

    @Override
    public void onHighLight(int position, View titleView, int color) {
        // Only title views made by generateTitle carry a ZanTitleViewHolder tag, and any other
        // view is ignored.
        if (titleView instanceof ViewGroup) {
            if (titleView.getTag() instanceof ZanTitleViewHolder) {
                ZanTitleViewHolder titleViewHolder = (ZanTitleViewHolder) titleView.getTag();
                titleViewHolder.titleView.setTextColor(color);
                titleViewHolder.numView.setTextColor(color);
            }
        }
    }

    @Override
    public void onReset(int position, View titleView, int resetColor) {
        if (titleView instanceof ViewGroup) {
            if (titleView.getTag() instanceof ZanTitleViewHolder) {
                ZanTitleViewHolder titleViewHolder = (ZanTitleViewHolder) titleView.getTag();
                // resetColor is not used: the title and the number return to fixed first-level and
                // second-level text colors.
                titleViewHolder.titleView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.first_level_text_color));
                titleViewHolder.numView.setTextColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.second_level_text_color));
            }
        }
    }

    @Override
    public View generateTitle(ViewGroup viewGroup, int position, String title) {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(mVideoRoomViewModel.getContext()).inflate(
                R.layout.demand_video_comment_zan_title_layout, viewGroup, false);
        ZanTitleViewHolder viewHolder = new ZanTitleViewHolder(rootView);
        // The tag lets onHighLight, onReset and updateSubTab reach the two text views without
        // looking them up again.
        rootView.setTag(viewHolder);
        viewHolder.titleView.setText(title);
        return rootView;
    }

    @Override
    public void updateSubTab(int position, View titleView, String sub) {
        if (titleView instanceof ViewGroup) {
            if (titleView.getTag() instanceof ZanTitleViewHolder) {
                ZanTitleViewHolder titleViewHolder = (ZanTitleViewHolder) titleView.getTag();
                // An empty badge hides the number view entirely rather than showing blank text.
                if (Checker.isEmpty(sub)) {
                    titleViewHolder.numView.setVisibility(View.GONE);
                } else {
                    titleViewHolder.numView.setText(sub);
                    titleViewHolder.numView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onPreTabSelected(int lastTabPosition, int tabPosition) {
        if (mCommentTitleClickListenter != null) {
            // Position 0 is reported as 0 and every other position as 1.
            mCommentTitleClickListenter.onCommentAndGiftSwitch(tabPosition == 0 ? 0 : 1);
        }
    }

    @Override
    public void onPostTabSelected(int lastTabPosition, int tabPosition) {

    }

    @Override
    public void onTabChange(int tabPosition) {
        // The show-sort view model is set to true only for tab 0 and to false for any other tab.
        if (tabPosition == 0) {
            mViewBinding.getShowSort().setIsShowSort(true);
        } else {
            mViewBinding.getShowSort().setIsShowSort(false);
        }
    }

    private static class CommentTitleViewHolder extends RecyclerView.ViewHolder {
        SmartTabBarView tabBar;
        BaseTextView sortTypeView;
        DemandVideoCommentTitleLayoutBinding binding;

        public CommentTitleViewHolder(View itemView) {
            super(itemView);
            tabBar = itemView.findViewById((R.id.video_comment_indicator));
            sortTypeView = itemView.findViewById((R.id.video_comment_sort_type));
        }
    }

    @Override
    public void onClick(View v) {
        // Example: a click at 1000 ms is accepted. One at 1500 ms is dropped because 500 < 800,
        // and the timestamp does not move, so a click at 1900 ms passes with a gap of 900.
        // Math.abs also blocks clicks when the clock steps back by less than 800 ms.
        long time = System.currentTimeMillis();
        // ignore rapid repeated clicks on the sort toggle
        if (Math.abs(time - mLastClickSortTimestamp) < 800) {
            return;
        }
        // The timestamp is updated before the tag checks, so even a click that changes nothing
        // starts a new 800 ms window.
        mLastClickSortTimestamp = time;
        if (v instanceof TextView) {
            // Without a String tag, for example before any bind or when the item's mode was null,
            // the click does nothing further.
            if (v.getTag() instanceof String) {
                TextView textView = (TextView) v;
                String sortMode;
                // A time tag switches to hot, and any other string switches to time. The label,
                // the tag and the listener all receive the new mode.
                if ("comments_by_time".equals(v.getTag())) {
                    textView.setText(COMMENT_HOT_SORT);
                    sortMode = "comments_by_hot";
                } else {
                    textView.setText(COMMENT_TIME_SORT);
                    sortMode = "comments_by_time";
                }
                textView.setTag(sortMode);
                if (mCommentTitleClickListenter != null) {
                    mCommentTitleClickListenter.onCommentSortSwitch(sortMode);
                }
            }
        }
    }

    public void setCommentTitleClickListenter(CommentTitleClickListenter listenter) {
        mCommentTitleClickListenter = listenter;
    }

    private static class ZanTitleViewHolder {
        BaseTextView titleView;
        BaseTextView numView;
        ViewGroup rootView;
        public ZanTitleViewHolder(ViewGroup viewGroup) {
            rootView = viewGroup;
            titleView = (BaseTextView) rootView.findViewById(R.id.title);
            numView = (BaseTextView) rootView.findViewById(R.id.num);
        }
    }


    /**
     * Receives tab switches as 0 or 1 from onPreTabSelected and the new sort mode string from
     * onClick.
     */
    public interface CommentTitleClickListenter {
        void onCommentAndGiftSwitch(int tabPos);
        void onCommentSortSwitch(String sortMode);
    }

}
