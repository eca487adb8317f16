/*
 * Holds the observable state of a league detail screen and supplies the binding adapters that
 * render it. The constructor copies a CompeteDetail into fields for logo, cover, title, formatted
 * participant count and the award, rank and schedule lists. The static adapters then rebuild the
 * cover size, the schedule strip, the join button and the rank strip straight from the bound
 * values. competeScheduleJoin and competeRanks take the whole CompeteDetail, and getLeagueRank and
 * getUserStatus derive the rank rows and the user's status text from the schedule that the
 * CompeteSchedule helpers pick.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.compete.CompeteAward;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteSchedule;
import com.tencent.jaltalor.data.model.compete.CompeteScoreRank;
import com.tencent.jaltalor.databinding.CompeteScheduleItemBinding;
import com.tencent.jaltalor.databinding.LeagueRankItemBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

public class CompeteDetailViewModel {
    public static final String TAG = "CompeteDetailViewModel";

    // 联赛信息
    public ObservableField<CompeteDetail> competeDetail = new ObservableField<>();
    public ObservableField<String> leagueLogo = new ObservableField<>();
    public ObservableField<String> leagueCover = new ObservableField<>();
    public ObservableField<String> leagueTitle = new ObservableField<>();
    public ObservableField<String> leagueJoinInfo = new ObservableField<>();
    // 是否显示积分排名
    public ObservableField<Boolean> isShowLeagueRank = new ObservableField<>(false);
    //奖杯
    public ObservableArrayList<CompeteAward> competeAwards = new ObservableArrayList<>();
    //积分
    public ObservableArrayList<CompeteScoreRank> competeScoreRanks = new ObservableArrayList<>();
    //赛程时间表
    public ObservableArrayList<CompeteSchedule> competeSchedules = new ObservableArrayList<>();
    // 界面显示当前的赛程
    public ObservableField<CompeteSchedule> leagueShowSchedule = new ObservableField<>();
    //当前最新赛程时间
    public ObservableField<CompeteSchedule> leagueCurrentSchedule = new ObservableField<>();

    public CompeteDetailViewModel(CompeteDetail detail) {
        competeDetail.set(detail);
        leagueLogo.set(detail.logoUrl);
        leagueCover.set(detail.coverImageUrl);
        leagueTitle.set(detail.title);
        // The pattern groups digits in threes using the default locale's separator, e.g. 1234567
        // becomes "1,234,567" in an English locale.
        String info = new DecimalFormat("###,###").format(detail.joinNum);

        leagueJoinInfo.set(BaseApplication.getApplicationContext().getResources().getString(R.string.text_compete_detail_view_model_join_info, info));

        competeAwards.addAll(detail.competeAwards);
        // The rank section is shown only when the detail has at least one score rank.
        isShowLeagueRank.set(detail.competeScoreRanks.size() > 0);
        competeScoreRanks.addAll(detail.competeScoreRanks);
        competeSchedules.addAll(detail.competeSchedules);
        // The current schedule and the schedule to display are picked by two different
        // CompeteSchedule helpers from the same list and kept in separate fields.
        leagueCurrentSchedule.set(CompeteSchedule.getCurrentSchedule(detail.competeSchedules));
        leagueShowSchedule.set(CompeteSchedule.getShowCurrentSchedule(detail.competeSchedules));
    }

    @BindingAdapter({"loadLeagueCover"})
    public static void loadLeagueCover(SimpleDraweeView v, String url) {
        // Cover height is 1.2 times the screen width, e.g. 1080 px gives 1296 px, and the cover is
        // pinned to the top of its RelativeLayout parent.
        int width = (int) DeviceInfoUtil.getWidth(BaseApplication.getBaseApplication().getApplication());

        int heigth = (int) (width * 1.2f);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heigth);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        v.setLayoutParams(layoutParams);

        // Size, centered focus and failure image are applied before the URL check, so an empty URL
        // still leaves the view sized. The view is made VISIBLE only once a URL is present.
        v.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.5f));
        v.getHierarchy().setFailureImage(v.getResources().getDrawable(R.drawable.league_header_placeholder));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        v.setVisibility(View.VISIBLE);
        v.setImageURI(uri);
    }

    @BindingAdapter({"competeSchedule"})
    public static void competeSchedule(LinearLayout allLayout, ArrayList<CompeteSchedule> competeSchedules) {
        if (competeSchedules == null) {
            return;
        }
        // The item count is needed to spot the last item when hiding its right-hand dashes.
        int sschedulesSize = competeSchedules.size();
        GLog.i(TAG, "competeSchedule competeSchedule size=" + competeSchedules.size());

        Resources resources = allLayout.getResources();
        Context context = allLayout.getContext();
        // Children are rebuilt from scratch on every binding pass.
        allLayout.removeAllViews();
        int index = 0;
        // Only the item whose scheduleId equals the shown schedule's gets highlight colors and the
        // current marker. When no schedule is shown, every item gets the plain point.
        CompeteSchedule showSchedule = CompeteSchedule.getShowCurrentSchedule(competeSchedules);
        for (CompeteSchedule competeSchedule : competeSchedules) {
            index++;
            // Inflated with a null parent, so the item's root takes the weighted LinearLayout
            // params added at the end of the loop.
            CompeteScheduleItemBinding scheduleItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.compete_schedule_item, null, false);
            scheduleItemBinding.setCompeteSchedule(competeSchedule);

            if (showSchedule != null && showSchedule.scheduleId == competeSchedule.scheduleId) {
                scheduleItemBinding.leagueScheduleName.setTextColor(resources.getColor(R.color.highlight_txt_color));
                scheduleItemBinding.leagueScheduleInfo.setTextColor(resources.getColor(R.color.highlight_txt_color));
                scheduleItemBinding.leagueScheduleCurrent.setImageDrawable(resources.getDrawable(R.drawable.compete_schedule_current));
            } else {
                scheduleItemBinding.leagueScheduleName.setTextColor(resources.getColor(R.color.second_level_text_color));
                scheduleItemBinding.leagueScheduleInfo.setTextColor(resources.getColor(R.color.second_level_text_color));
                scheduleItemBinding.leagueScheduleCurrent.setImageDrawable(resources.getDrawable(R.drawable.league_rank_point));

                // Non-highlighted items get an explicitly sized point placed under the title,
                // centered horizontally and pushed down by the point-top dimension.
                int pointHeight = (int) resources.getDimension(R.dimen.compete_schedule_point_height);
                int pointWidth = (int) resources.getDimension(R.dimen.compete_schedule_point_width);
                int pointTop = (int) resources.getDimension(R.dimen.compete_schedule_point_top);

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(pointWidth, pointHeight);
                lp.addRule(RelativeLayout.BELOW, R.id.league_schedule_title);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp.setMargins(0, pointTop, 0, 0);
                scheduleItemBinding.leagueScheduleCurrent.setLayoutParams(lp);
            }

            // Each row is freshly inflated, so hiding empty info needs no matching reset to
            // VISIBLE.
            if (TextUtils.isEmpty(competeSchedule.info)) {
                scheduleItemBinding.leagueScheduleInfo.setVisibility(View.GONE);
            }

            // index counts from 1. With three schedules, item 1 hides its left dashes and item 3
            // its right; a single schedule hides both.
            if (index == 1) { // 第一个的左侧当前点的虚线隐藏
                scheduleItemBinding.leagueScheduleCurrentLeft.setVisibility(View.INVISIBLE);
            }

            if (index == sschedulesSize) { // 最后一个的右侧当前点的虚线
                scheduleItemBinding.leagueScheduleCurrentRight.setVisibility(View.INVISIBLE);
            }

            // Each item has weight 1, so spare width is shared equally across the items.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            allLayout.addView(scheduleItemBinding.getRoot(), lp);
        }

    }

    @BindingAdapter({"competeScheduleJoin"})
    public static void competeScheduleJoin(TextView joinText, CompeteDetail competeDetail) {
        // These early returns leave the button's current text, tag and enabled state untouched
        // when there is no detail or no current or shown schedule.
        if (competeDetail == null) {
            return;
        }

        CompeteSchedule showSchedule = CompeteSchedule.getShowCurrentSchedule(competeDetail.competeSchedules);
        CompeteSchedule currentSchedule = CompeteSchedule.getCurrentSchedule(competeDetail.competeSchedules);


        if (showSchedule == null || currentSchedule == null) {
            return;
        }

        GLog.i(TAG, "competeScheduleJoin showSchedule=" + showSchedule.toString() + ",currentSchedule=" + currentSchedule);

        // Server time is compared directly against the current schedule's startTime and endTime.
        long currentTime = BaseApplication.getBaseApplication().getServerTime();

        // Default is disabled with click event 0. Only the branches that set event 2 (register) or
        // 3 (start competing) enable the button.
        joinText.setTag(new CompeteDetailHeaderView.RegisterClickEvent(0));
        joinText.setEnabled(false);
        // Before start, the first schedule shows the not-started text. A later schedule shows the
        // not-started tip when the user is registered for it, otherwise the not-promoted tip, both
        // filled with the schedule name.
        if (currentTime < currentSchedule.startTime) { // 还未开始
            if (currentSchedule.isFirstSchedule) {
                joinText.setText(R.string.compete_schedule_not_start);
            } else {
                if (currentSchedule.isRegister) {
                    joinText.setText(BaseApplication.getApplicationContext().getResources().
                            getString(R.string.text_compete_detail_view_model_schedule_not_start_tips,
                            currentSchedule.name));
                } else {
                    joinText.setText(BaseApplication.getApplicationContext().getResources().
                            getString(R.string.text_compete_detail_view_model_schedule_not_promote_tips,
                                    currentSchedule.name));
                }
            }
        } else if (currentTime >= currentSchedule.startTime && currentTime <= currentSchedule.endTime) {

            // Inside the window, start and end included, a registered user can start (event 3). An
            // unregistered user can register (event 2) only in the first schedule; in later ones
            // they see the not-promoted tip with the button left disabled.
            if (currentSchedule.isFirstSchedule) {
                if (currentSchedule.isRegister) { // 正在比赛,显示开始比赛，可点击
                    joinText.setTag(new CompeteDetailHeaderView.RegisterClickEvent(3));
                    joinText.setText(R.string.compete_schedule_start);
                    joinText.setEnabled(true);
                } else { // 正在报名，显示报名按钮
                    joinText.setText(R.string.compete_schedule_register);
                    joinText.setEnabled(true);
                    joinText.setTag(new CompeteDetailHeaderView.RegisterClickEvent(2));
                }
            } else {
                if (currentSchedule.isRegister) { // 正在比赛,显示开始比赛按钮
                    joinText.setTag(new CompeteDetailHeaderView.RegisterClickEvent(3));
                    joinText.setText(R.string.compete_schedule_start);
                    joinText.setEnabled(true);
                } else {
                    joinText.setText(BaseApplication.getApplicationContext().getResources()
                            .getString(R.string.text_compete_detail_view_model_schedule_not_promote_tips,
                            currentSchedule.name));
                }
            }
        } else { // 赛程已结束
            // After the end time, the text says scores are still being counted until isCheckFinish
            // is set, and then shows the finished text.
            if (!currentSchedule.isCheckFinish) { // 当前积分还未结算
               joinText.setText(BaseApplication.getApplicationContext().getResources()
                       .getString(R.string.text_compete_detail_view_model_count_result, currentSchedule.name));
            } else {
                joinText.setText(R.string.compete_schedule_finish);
            }
        }
    }

    @BindingAdapter({"competeRanks"})
    public static void competeRanks(LinearLayout allLayout, CompeteDetail competeDetail) {
        if (competeDetail == null) {
            return;
        }
        ArrayList<CompeteScoreRank> scoreRanks = getLeagueRank(competeDetail);
        // Like the schedule strip, children are cleared and re-added, but an empty rank list
        // returns before the clear, leaving the earlier rows in place.
        if (scoreRanks == null || scoreRanks.size() == 0) {
            return;
        }
        allLayout.getWidth();
        GLog.i(TAG, "leagueRanks scoreRanks size=" + scoreRanks.size());

        Context context = allLayout.getContext();
        allLayout.removeAllViews();
        for (CompeteScoreRank scoreRank : scoreRanks) {
            LeagueRankItemBinding itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.league_rank_item, null, false);
            // Each row binds a new CompeteRankItemViewModel wrapping its rank entry.
            itemBinding.setScoreRankViewModel(new CompeteRankItemViewModel(scoreRank));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            allLayout.addView(itemBinding.getRoot(), lp);
        }


    }

    /**
     * 把有积分的排名和无积分排名取出并按排名顺序排列
     */
    private static ArrayList<CompeteScoreRank> getLeagueRank(CompeteDetail detail) {
        // Works on the detail's own rank objects: statusName, awardRank and isLastRank are written
        // onto those entries, not onto copies.
        ArrayList<CompeteScoreRank> scoreRanks = detail.competeScoreRanks;
        ArrayList<CompeteScoreRank> resultRank = new ArrayList<>();

        CompeteSchedule currentSchedule = CompeteSchedule.getCurrentSchedule(detail.competeSchedules);
        // Without a current schedule, the award line falls back to rank 100.
        int awardRank = currentSchedule != null ? currentSchedule.awardRank : 100;

        // After the loop this holds the maxRank of the last entry iterated, or 10000 when the list
        // is empty. Both inserted rows reuse it.
        long noScoreStartRank = 10000L;
        long uid = AccountUtil.getUid();
        boolean hasAwardRank = false;
        boolean hasOwner = false;

        for (CompeteScoreRank scoreRank : scoreRanks) {
            if (scoreRank.rank == awardRank) {
                hasAwardRank = true;
            }

            if (AccountUtil.isLogin()) {
                if (scoreRank.uid == uid) {
                    // The logged-in user's own row gets its status text from getUserStatus.
                    scoreRank.statusName = getUserStatus(detail);
                    hasOwner = true;
                }
            }
            noScoreStartRank = scoreRank.maxRank;
            scoreRank.awardRank = awardRank;
            resultRank.add(scoreRank);
        }

        // A placeholder row with score 0 and the no-score status is added at the award rank when
        // no real entry sits there. For example, entries ranked 1, 2 and 3 with awardRank 5 gain a
        // row ranked 5.
        if (!hasAwardRank) { // 若果当前获奖排名没有积分，那么需要插入默认的显示数据
            CompeteScoreRank scoreRank = new CompeteScoreRank();
            scoreRank.score = 0;
            scoreRank.rank = awardRank;
            scoreRank.faceUrl = "res://com.tencent.jaltalor/2131231250";
            scoreRank.scoreUnit = detail.scoreUnit;
            scoreRank.maxRank = noScoreStartRank;
            scoreRank.statusName = BaseApplication.getApplicationContext().getResources().getString(R.string.no_score);
            scoreRank.awardRank = awardRank;
            resultRank.add(scoreRank);

        }

        // A logged-in user missing from the list gets a row of their own at rank 0 with score 0.
        // With the previous example, that gives five rows before sorting.
        if (AccountUtil.isLogin() && !hasOwner) { // 若成员（自己）还没有积分，那么插入自己的积分到列表中
            UserProfile profile = AccountUtil.getUserProfile();
            CompeteScoreRank scoreRank = new CompeteScoreRank();
            scoreRank.uid = profile.uid;
            scoreRank.nickName = profile.nickName;
            scoreRank.score = 0;
            scoreRank.rank = 0;
            scoreRank.faceUrl = profile.getDefaultFaceUrl();
            scoreRank.scoreUnit = detail.scoreUnit;
            scoreRank.maxRank = noScoreStartRank;
            scoreRank.statusName = getUserStatus(detail);
            scoreRank.awardRank = awardRank;
            resultRank.add(scoreRank);
        }


        // 最后向列表按position排列
        Collections.sort(resultRank);
        // Ordering comes from CompeteScoreRank's own comparison, and the entry that ends up last
        // after sorting is flagged isLastRank.
        if (resultRank.size() > 0) {
            CompeteScoreRank scoreRank = resultRank.get(resultRank.size() - 1);
            scoreRank.isLastRank = true;
        }

        return resultRank;
    }

    private static String getUserStatus(CompeteDetail detail) {
        CompeteSchedule currentSchedule = CompeteSchedule.getCurrentSchedule(detail.competeSchedules);
        // isPromote is true only when a current schedule exists and the user is registered for it.
        boolean isPromote = currentSchedule != null && currentSchedule.isRegister;
        // A registered user gets the no-score text in every case. Otherwise the first schedule
        // shows not-joined, while later schedules, or no current schedule at all, show
        // not-promoted.
        if (currentSchedule != null && currentSchedule.isFirstSchedule) {
            return isPromote ? BaseApplication.getApplicationContext().getResources().getString(R.string.no_score)
                    : BaseApplication.getApplicationContext().getResources().getString(R.string.not_join);
        }

        return isPromote ? BaseApplication.getApplicationContext().getResources().getString(R.string.no_score)
                : BaseApplication.getApplicationContext().getResources().getString(R.string.not_promote);
    }

}
