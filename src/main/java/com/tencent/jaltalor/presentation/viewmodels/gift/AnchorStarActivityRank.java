/*
 * Turns a gift rank response into display fields that show an anchor's place in an event ranking.
 * The constructor does all the work in one pass. First it reads the invisible-rank switch: whether
 * it is on, and whether the current user may see it. Next come the rank text, the score suffix and
 * the icon, the last two taken from a gray-release config. Last, it picks which score gap to show
 * from the rank number. A null response leaves every field at its default. Missing rank info sets
 * only the "no rank" text and skips the rest.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.gift.GiftRankRspInfo;
import com.tencent.jaltalor.data.model.gift.StarActivityAnchorInfo;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.util.AccountUtil;

/**
 * 主播排行榜信息
 */
public class AnchorStarActivityRank {
    // 排名
    public ObservableField<String> rank = new ObservableField<>("");
    // 差距前缀
    public ObservableField<String> prefix = new ObservableField<>("");
    // 差距数值
    public ObservableField<String> diffStr = new ObservableField<>("");
    // 排名no
    public ObservableInt rankNo = new ObservableInt(0);
    // 是否显示差距
    public ObservableBoolean showDiff = new ObservableBoolean(false);
    // 分数后缀
    public ObservableField<String> scoreSuffix = new ObservableField<>("");
    // 排名icon
    public ObservableField<String> rankIcon = new ObservableField<>("");
    // 是否显示隐身榜开关
    public ObservableBoolean showInvisiblePrivilegeSwitch = new ObservableBoolean(false);
    // 隐身榜开启状态
    public ObservableBoolean switchInvisiblePrivilege = new ObservableBoolean(false);
    // 用于监听隐身榜开关点击
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    public AnchorStarActivityRank(GiftRankRspInfo rsp, View.OnClickListener listener) {
        if (rsp == null) {
            return;
        }

        // The switch fields change only when the response has an invisible result; otherwise both
        // stay false. The switch is shown only to a logged-in user whose noble badge level is at
        // least 6.
        if (rsp.nobleRankInvisibleResult != null) {
            if (AccountUtil.isLogin() && AccountUtil.getUserPrivilege() != null &&
                    AccountUtil.getUserPrivilege().nobleBadgeDetail.level >= 6) {
                //展示按钮
                showInvisiblePrivilegeSwitch.set(true);
            } else {
                showInvisiblePrivilegeSwitch.set(false);
            }
            // isInvisible() returns an int, and only the value 1 turns the switch state on.
            if (rsp.nobleRankInvisibleResult.isInvisible() == 1) {
                //隐身榜开启
                switchInvisiblePrivilege.set(true);
            } else {
                switchInvisiblePrivilege.set(false);
            }
        }
        // The listener is stored even when the response has no invisible result.
        onClickListener.set(listener);

        StarActivityAnchorInfo rankInfo = rsp.anchorStarActRank;
        if (rankInfo == null) {
            rank.set(BaseApplication.getApplicationContext().getResources().getString(R.string.no_rank));
            return;
        }
        int rankTemp = rankInfo.rank;
        rankNo.set(rankTemp);
        // Rank 0 counts as unranked and shows the no_rank text. Any other rank is put into the
        // anchor_rank format; for example, rank 3 becomes that text with 3 filled in.
        rank.set(rankTemp != 0 ? String.format(BaseApplication.getApplicationContext().getResources()
                .getString(R.string.anchor_rank), rankTemp) : BaseApplication.getApplicationContext().getResources()
                .getString(R.string.no_rank));
        String scoreSuffixConfig;
        scoreSuffixConfig = GrayFeaturesConfigManager.getInstance().getConfigValue(
                "android_rank_tag_config",
                "score_suffix");
        scoreSuffix.set(scoreSuffixConfig);
        String imageURI;
        imageURI = GrayFeaturesConfigManager.getInstance().getConfigValue(
                "android_rank_tag_config",
                "title_image");
        // An empty config value falls back to a fixed resource uri, so rankIcon is never left
        // empty here.
        if (TextUtils.isEmpty(imageURI)) {
            imageURI = "res://com.tencent.jaltalor/2131232703";
        }
        rankIcon.set(imageURI);
        // The gap is chosen by rank. Rank 0 with diffToRank at or above zero shows the diff prefix
        // with diffToRank. Rank 1 shows diff_next with diffWith2nd. Ranks 2 to 20 show diff_prev
        // with diffWithPrev. Ranks above 20 show diff with diffToRank. Rank 5 with diffWithPrev
        // 120, for example, shows diff_prev and 120. Rank 0 with a negative diffToRank, or a
        // negative rank, matches no branch and leaves showDiff false.
        if (rankTemp == 0 && (rankInfo.diffToRank > 0 || rankInfo.diffToRank == 0)) { // 未上榜
            showDiff.set(true);
            prefix.set(BaseApplication.getApplicationContext().getResources().getString(R.string.diff));
            setFormatString(rankInfo.diffToRank);
        } else if (rankTemp == 1) { // 第一名
            showDiff.set(true);
            prefix.set(BaseApplication.getApplicationContext().getResources().getString(R.string.diff_next));
            setFormatString(rankInfo.diffWith2nd);
        } else if (rankTemp > 1 && rankTemp <= 20) { // 20内
            showDiff.set(true);
            prefix.set(BaseApplication.getApplicationContext().getResources().getString(R.string.diff_prev));
            setFormatString(rankInfo.diffWithPrev);
        } else if (rankTemp > 20) { // 20以外
            showDiff.set(true);
            prefix.set(BaseApplication.getApplicationContext().getResources().getString(R.string.diff));
            setFormatString(rankInfo.diffToRank);
        }
    }

    /**
     * Puts the number into the anchor_num string, which fills diffStr.
     */
    private void setFormatString(int num) {
        diffStr.set(String.format(BaseApplication.getApplicationContext().getResources()
                .getString(R.string.anchor_num), num));
    }
}
