/*
 * Item view model for one row of a score ranking. The constructor stores the CompeteScoreRank and
 * picks a face image URL. Static data-binding adapters style the row's views from that same
 * record. Layouts pass the record to each adapter, which reads its rank, score, maxRank,
 * awardRank, isLastRank, uid and statusName fields to choose drawables, colors, sizes and text.
 * The adapters keep no state, so the result depends only on the record and the view passed in.
 */
package com.tencent.jaltalor.presentation.viewmodels.compete;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.compete.CompeteScoreRank;
import com.tencent.jaltalor.helper.util.AccountUtil;

public class CompeteRankItemViewModel {

    public ObservableField<CompeteScoreRank> scoreRank = new ObservableField<>();
    public ObservableField<String> faceUrl = new ObservableField<>();

    public CompeteRankItemViewModel(CompeteScoreRank itemData) {
        scoreRank.set(itemData);
        // 设置图片URL
        if (!TextUtils.isEmpty(itemData.faceUrl)) {
            faceUrl.set(itemData.faceUrl);
        } else {
            faceUrl.set("res://com.tencent.jaltalor/2131231721");
        }
    }

    /**
     * Ranks 1, 2 and 3 each get their own face frame drawable. Any other value, including 0 or a
     * negative unranked value, gets the shared "other" frame. For example, rank 7 uses
     * compete_rank_other_facebg.
     */
    @BindingAdapter("leagueRankFaceBackground")
    public static void leagueRankFaceBackground(ImageView faceBg, CompeteScoreRank rank) {
        long rankValue = rank.rank;
        // 1-3-else
        if (rankValue == 1) {
            faceBg.setBackground(faceBg.getResources().getDrawable(R.drawable.compete_rank_first_facebg));
        } else if (rankValue == 2) {
            faceBg.setBackground(faceBg.getResources().getDrawable(R.drawable.compete_rank_second_facebg));
        } else if (rankValue == 3) {
            faceBg.setBackground(faceBg.getResources().getDrawable(R.drawable.compete_rank_third_facebg));
        } else {
            faceBg.setBackground(faceBg.getResources().getDrawable(R.drawable.compete_rank_other_facebg));
        }
    }

    /**
     * Chooses one of three badge layouts. Ranks 1 to 9 get a square badge of normalSize. A rank of
     * 0 or below with a score of 0 or below gets a smaller dot with no text. Everything else gets
     * a wide badge showing the rank, or maxRank when the rank is 0, capped at "100000+".
     */
    @BindingAdapter("leagueRank")
    public static void leagueRank(TextView leagueRankTxt, CompeteScoreRank rank) {
        long rankValue = rank.rank;
        Context context = leagueRankTxt.getContext();
        Resources resources = context.getResources();

        int normalSize = resources.getDimensionPixelSize(R.dimen.compete_rank_default_wh);
        int normalMarginTop = resources.getDimensionPixelSize(R.dimen.compete_rank_default_margin_top);

        // Golden text is the default. Only the 4 to 9 branch and the wide-badge branch overwrite
        // it, so ranks 1 to 3 and the dot keep this color.
        leagueRankTxt.setTextColor(resources.getColor(R.color.golden_background_txt_color));
        // 1到9
        if (rankValue > 0 && rankValue < 10) {

            // 排名
            if (rankValue >= 1 && rankValue <= 3) { // 1-3不一样的背景
                leagueRankTxt.setBackground(resources.getDrawable(R.drawable.league_rank_top_bg));
            } else {// 4-9
                leagueRankTxt.setTextColor(resources.getColor(R.color.highlight_txt_color));
                leagueRankTxt.setBackground(resources.getDrawable(R.drawable.league_rank_other_bg));
            }

            // New LayoutParams are built on each bind. The rules anchor the badge below the
            // sibling with id league_rank_face_bg, so the badge must sit inside a RelativeLayout
            // that contains that view.
            RelativeLayout.LayoutParams rankLayoutParams = new RelativeLayout.LayoutParams(normalSize, normalSize);
            rankLayoutParams.addRule(RelativeLayout.BELOW, R.id.league_rank_face_bg);
            rankLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rankLayoutParams.setMargins(0, normalMarginTop, 0, 0);

            leagueRankTxt.setLayoutParams(rankLayoutParams);
            leagueRankTxt.setText(String.valueOf(rankValue));
            return;
        }

        // Only ranks of 0 or below, or 10 and above, reach this point. Rank 0 with score 0 shows
        // the dot. Rank 0 with score 50 falls through to the wide badge.
        if (rankValue <= 0 && rank.score <= 0) {// 未排名且无分数
            int pointSize = resources.getDimensionPixelSize(R.dimen.compete_rank_none_wh);
            int pointMarginTop = resources.getDimensionPixelSize(R.dimen.compete_rank_none_margin_top);
            int pointMarginBot = resources.getDimensionPixelSize(R.dimen.compete_rank_none_margin_bottom);
            leagueRankTxt.setBackground(resources.getDrawable(R.drawable.league_rank_point));
            RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(pointSize, pointSize);
            logoLayoutParams.addRule(RelativeLayout.BELOW, R.id.league_rank_face_bg);
            logoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            logoLayoutParams.setMargins(0, pointMarginTop, 0, pointMarginBot);
            leagueRankTxt.setLayoutParams(logoLayoutParams);
            leagueRankTxt.setText("");
            return;
        }
        leagueRankTxt.setTextColor(resources.getColor(R.color.first_level_text_color));
        leagueRankTxt.setBackground(leagueRankTxt.getResources().getDrawable(R.drawable.league_rank_max_bg));

        // Width wraps the content so long numbers such as "100000+" fit, while the height stays
        // the same as the square badges.
        RelativeLayout.LayoutParams rankLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, normalSize);

        rankLayoutParams.addRule(RelativeLayout.BELOW, R.id.league_rank_face_bg);
        rankLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        rankLayoutParams.setMargins(0, normalMarginTop, 0, 0);
        leagueRankTxt.setLayoutParams(rankLayoutParams);

        // A rank of 0 with a positive score shows maxRank instead. For example, rank 0 with
        // maxRank 2500 displays "2500".
        if (rankValue == 0) {
            rankValue = rank.maxRank;
        }

        // Values above 100000, a negative rank, or a maxRank of 0 or below after the swap all show
        // "100000+". Rank 123456 gives "100000+" and rank 15 gives "15".
        if (rankValue <= 0 || rankValue > 100000) {
            leagueRankTxt.setText("100000+");
        } else {
            leagueRankTxt.setText(String.valueOf(rankValue));
        }
    }

    /**
     * The left connector is INVISIBLE for rank 1, so it keeps its space but is not drawn. Other
     * nonzero ranks up to awardRank get the highlight color, and the rest get the divider
     * drawable. With awardRank 3, ranks 2 and 3 are highlighted and rank 4 is not.
     */
    @BindingAdapter("leagueRankLeft")
    public static void leagueRankLeft(ImageView leftView, CompeteScoreRank itemData) {
        Resources resources = leftView.getResources();
        long rankValue = itemData.rank;

        if (rankValue == 1) {
            leftView.setVisibility(View.INVISIBLE);
        } else {
            if (rankValue <= itemData.awardRank && rankValue != 0) {
                leftView.setBackgroundColor(resources.getColor(R.color.highlight_txt_color));
            } else {
                leftView.setBackground(resources.getDrawable(R.drawable.league_rank_dividers));
            }
            leftView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The right connector is highlighted only for ranks strictly below awardRank. With awardRank
     * 3, rank 3 is highlighted on the left but not on the right. isLastRank is checked only when
     * the highlight does not apply. This adapter never changes visibility.
     */
    @BindingAdapter("leagueRankRight")
    public static void leagueRankRight(ImageView rightView, CompeteScoreRank itemData) {
        Resources resources = rightView.getResources();
        long rankValue = itemData.rank;
        if (rankValue < itemData.awardRank && rankValue != 0) {
            rightView.setBackgroundColor(resources.getColor(R.color.highlight_txt_color));
        } else if (itemData.isLastRank) { // 显示最后一个
            rightView.setBackgroundColor(resources.getColor(R.color.common_item_divider_color));
        } else {
            rightView.setBackground(resources.getDrawable(R.drawable.league_rank_dividers));
        }
    }

    /**
     * A nonzero score shows the record's score description followed by its unit description. A
     * zero score shows statusName on the logged-in user's own row, and the no_score string on
     * every other row.
     */
    @BindingAdapter("leagueRankScore")
    public static void leagueRankScore(TextView scoreView, CompeteScoreRank itemData) {
        if (itemData.score != 0) {// 具体分数
            scoreView.setText(itemData.getScoreDesc() + itemData.getScoreUnitDesc());
        } else { // 未上榜
            if (AccountUtil.isLogin() && AccountUtil.getUid() == itemData.uid) {
                scoreView.setText(itemData.statusName);
            } else {
                scoreView.setText(R.string.no_score);
            }
        }
    }
}
