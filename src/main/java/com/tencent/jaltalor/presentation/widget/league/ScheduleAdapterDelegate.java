/*
 * Renders the LeagueMatchDetail entries of a mixed List<Object> as data-bound schedule cards in a
 * delegating RecyclerView adapter. The setters only store display flags, which every later bind
 * reads, so a change shows up the next time rows are bound. Each bind creates a fresh
 * ScheduleCardViewModel. It compares the match's start day with the neighbouring rows through
 * isSameDayMatch to decide the date bar, the "more" link and the divider line, then sets the model
 * on the row's ViewDataBinding.
 */
package com.tencent.jaltalor.presentation.widget.league;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.presentation.viewmodels.league.ScheduleCardViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.battle.CommonViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 赛程列表适配器代理
 */

public class ScheduleAdapterDelegate extends AdapterDelegate<List<Object>> {
    public static final String TAG = "ScheduleAdapterDelegate";

    private boolean mShowMoreSchedule = true;//是否展示"查看更多"
    /**
     * App id handed to showDateBar on every bind, even when the date bar is disabled.
     */
    private String mShowMoreAppId = "";
    private boolean mShowDateBar = true;//是否展示日期
    private boolean mShowRightDate = false;
    private boolean mShowLine = false;//是否展示线
    private int mSourceType;

    public void setSourceType(int sourceType) {
        mSourceType = sourceType;
    }

    public void setShowLine(boolean showLine) {
        mShowLine = showLine;
    }

    public void setShowRightDate(boolean showRightDate) {
        mShowRightDate = showRightDate;
    }

    public void setShowDateBar(boolean showDateBar) {
        mShowDateBar = showDateBar;
    }

    public void setShowMoreSchedule(boolean showMoreSchedule, String appId) {
        mShowMoreSchedule = showMoreSchedule;
        mShowMoreAppId = appId;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        // Only LeagueMatchDetail positions are claimed here; any other object in the list also
        // breaks a run of matches in onBindViewHolder.
        return items.get(position) instanceof LeagueMatchDetail;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with the layout id the view model reports and not attached (false), since the
        // RecyclerView adds the view itself; the binding is stored on the holder for
        // onBindViewHolder.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                ScheduleCardViewModel.getLayoutId(), parent, false);
        CommonViewHolder viewHolder = new CommonViewHolder(itemBinding.getRoot());
        viewHolder.setBinding(itemBinding);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        CommonViewHolder viewHolder = (CommonViewHolder) holder;
        LeagueMatchDetail scheduleCard = (LeagueMatchDetail) items.get(position);

        ScheduleCardViewModel viewModel = new ScheduleCardViewModel(scheduleCard);
        viewModel.setType(mSourceType);
        // 当前赛程日期和上一条赛程日期比较，如果不是同一天，显示日期，否则不显示
        boolean currentIsFirst = true;
        // lastIsFirst stays true only when no match row directly precedes this one, so the "more"
        // link can appear only on the first card of a run. For [header, A day1, B day1, C day2], A
        // gets current=true/last=true, B false/false and C true/false.
        boolean lastIsFirst = true;

        if (position != 0) {
            Object lastObject = items.get(position - 1);
            if (lastObject instanceof LeagueMatchDetail) {
                currentIsFirst = !isSameDayMatch(scheduleCard, (LeagueMatchDetail) lastObject);
                lastIsFirst = false;
            }
        }
        // With the date bar turned off, both flags are forced false but the app id is still
        // passed.
        if (mShowDateBar) {
            viewModel.showDateBar(currentIsFirst, mShowMoreSchedule && lastIsFirst, mShowMoreAppId);
        } else {
            viewModel.showDateBar(false, false, mShowMoreAppId);
        }
        viewModel.showRightDate(mShowRightDate);

        // 线是否要显示比较规则：1. 下一条不是日期的情况下显示， 2. 最后一条显示
        boolean nextIsFirst = false;
        int lastIndex = items.size() - 1;
        if (position < lastIndex) {
            Object nextObject = items.get(position + 1);
            if (nextObject instanceof LeagueMatchDetail) {
                nextIsFirst = isSameDayMatch(scheduleCard, (LeagueMatchDetail) nextObject);
            }
        } else if (position == lastIndex) { // 最后一个条目，显示线条
            nextIsFirst = true;
        }
        if (!nextIsFirst && !mShowLine) {
            viewModel.hideLine();
        }

        // executePendingBindings applies the new model now rather than on a later frame.
        ViewDataBinding binding = viewHolder.getBinding();
        binding.setVariable(ScheduleCardViewModel.getBrId(), viewModel);
        binding.executePendingBindings();
    }

    /**
     * A null on either side counts as different days. startTime is multiplied by 1000L to get
     * milliseconds, and the L keeps the product in long arithmetic. Both instants are formatted as
     * yyyy-MM-dd in the default time zone, so matches at 23:30 and 00:30 local time count as
     * different days.
     */
    private boolean isSameDayMatch(LeagueMatchDetail matchDetail1, LeagueMatchDetail matchDetail2) {
        if (matchDetail1 == null || matchDetail2 == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String firstDay = format.format(new Date(matchDetail1.startTime * 1000L));
        String secondDay = format.format(new Date(matchDetail2.startTime * 1000L));
        return TextUtils.equals(firstDay, secondDay);
    }
}
