/*
 * Holds the observable fields that a data-bound gift-rank row reads, and fills them from one
 * GiftRankInfo. Both constructors with arguments and setGiftInfo set isDialogPanel from
 * panelSource, where 2 means true, and then call refresh. refresh overwrites the rank text, trend,
 * avatar, score, privilege, invisibility, styled nickname and noble icon. isLive is written only
 * when videoRankInfo is present, so an instance that is refreshed again keeps its earlier isLive
 * otherwise.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBarrageInfoEntity;
import com.tencent.jaltalor.component.danmaku.business.entity.NobleBasicInfoEntity;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.repository.NobleEffectReposityImpl;
import com.tencent.jaltalor.component.danmaku.helper.SpanFactory;
import com.tencent.jaltalor.data.model.gift.GiftRankInfo;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.StringFormatUtil;

public class GiftRankViewModel {

    public ObservableField<Boolean> isSelfRank = new ObservableField<>(false);
    public ObservableBoolean isSelf = new ObservableBoolean(false);
    public ObservableField<UserPrivilege> userPrivilege = new ObservableField<>();

    public GiftRankViewModel() {
    }

    public GiftRankViewModel(GiftRankInfo giftRankInfo, int panelSource) {
        this(giftRankInfo, panelSource, false);
    }

    /**
     * The isLogin argument is not read here; login state is checked through AccountUtil inside
     * refresh.
     */
    public GiftRankViewModel(GiftRankInfo giftRankInfo, int panelSource, boolean isLogin) {
        isDialogPanel.set(panelSource == 2);
        refresh(giftRankInfo);
    }

    /**
     * Requires a non-null giftRankInfo, since its fields are read at once. A rank of 0 yields
     * empty rank text, and ranks 1 to 3 set topRank. For example, rank 2 gives "2" with topRank
     * true, while rank 5 gives "5" with topRank false.
     */
    public void refresh(GiftRankInfo giftRankInfo) {
        isSelfRank.set(false);

        rankStr.set(giftRankInfo.rank == 0 ? "" : String.valueOf(giftRankInfo.rank));
        topRank.set(giftRankInfo.rank > 0 && giftRankInfo.rank <= 3);
        rankTrend.set(giftRankInfo.trend);

        faceUrl.set(giftRankInfo.faceUrl);
        // A negative score is masked as "***". Zero and positive scores go through
        // formatQuantity4.
        score.set(giftRankInfo.score < 0 ? "***" : StringFormatUtil.formatQuantity4(giftRankInfo.score));

        userPrivilege.set(giftRankInfo.userPrivilege);

        if (giftRankInfo.videoRankInfo != null) {
            isLive.set(giftRankInfo.videoRankInfo.isLive());
        }
        if (giftRankInfo.nobleInvisible == 1) {
            isInvisible.set(true);
        } else {
            isInvisible.set(false);
        }
        // A null or empty nick shows "". An invisible noble gets purple text. A non-invisible
        // level-7 noble may get a gradient and bold text. Any other nick is shown plain.
        if (giftRankInfo.nick != null && giftRankInfo.nick.length() > 0) {
            SpannableString str = new SpannableString(giftRankInfo.nick);
            if (giftRankInfo.nobleInvisible == 1) {
                StringBuilder text = new StringBuilder(giftRankInfo.nick);
                // Short-circuit evaluation means getUserProfile is reached only after isLogin
                // returns true. A matching uid adds the self postfix to the visible text.
                if (AccountUtil.isLogin() && AccountUtil.getUserProfile().uid == giftRankInfo.uid) {
                    text.append(BaseApplication.getApplicationContext().getResources().getString(R.string.gift_rank_invisible_privilege_self_postfix));
                }
                str = new SpannableString(text);
                // The span runs to text.length(), so it also colours the appended postfix.
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#7A69BB")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (giftRankInfo.userPrivilege != null && giftRankInfo.userPrivilege.nobleBadgeDetail != null && giftRankInfo.userPrivilege.nobleBadgeDetail.level == 7) {
                str = new SpannableString(giftRankInfo.nick);
                int nobleLevel = giftRankInfo.userPrivilege.nobleBadgeDetail.level;
                // 七殿昵称使用渐变色
                NobleBarrageInfoEntity nobileInfo = NobleEffectReposityImpl.INSTANCE.getNobleBarrageInfoEntity(nobleLevel);
                // At least two gradient colours are needed, because the first two are read. With
                // fewer colours, or no entity, the level-7 nick stays unstyled.
                if (nobileInfo != null && nobileInfo.getSpecialDanmakuNickGradientColor().size() >= 2) {
                    str.setSpan(SpanFactory.Companion.createTextColorSpan("", giftRankInfo.nick, nobileInfo.getSpecialDanmakuNickGradientColor().get(0), nobileInfo.getSpecialDanmakuNickGradientColor().get(1)), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            nickName.set(str);
        } else {
            nickName.set("");
        }

        // The icon is set only for level above 0 with a non-empty URL. refresh first clears
        // isNoble and the icon.
        isNoble.set(false);
        nobleIcon.set("");
        if (giftRankInfo.userPrivilege != null && giftRankInfo.userPrivilege.nobleBadgeDetail != null && giftRankInfo.userPrivilege.nobleBadgeDetail.level > 0) {
            int nobleLevel = giftRankInfo.userPrivilege.nobleBadgeDetail.level;
            NobleBasicInfoEntity nobileInfo = NobleEffectReposityImpl.INSTANCE.getNobleBasicInfoEntity(nobleLevel);
            if (nobileInfo != null) {
                if(!TextUtils.isEmpty(nobileInfo.getAppropriateNobleUrl())){
                    nobleIcon.set(nobileInfo.getAppropriateNobleUrl());
                    isNoble.set(true);
                }
            }
        }
    }

    /**
     * Follows the same path as the three-argument constructor, so an existing instance can be
     * rebound to another row.
     */
    public void setGiftInfo(GiftRankInfo giftRankInfo, int panelSource) {
        isDialogPanel.set(panelSource == 2);
        refresh(giftRankInfo);
    }

    public static int getBrId() {
        return 65;
    }

    public ObservableField<String> rankStr = new ObservableField<>();
    public ObservableField<Integer> rankTrend = new ObservableField<>(0);

    public ObservableField<Boolean> topRank = new ObservableField<>(false);
    public ObservableField<String> faceUrl = new ObservableField<>();
    public ObservableField<String> score = new ObservableField<>();

    public ObservableField<CharSequence> nickName = new ObservableField<>();

    public ObservableField<String> nobleIcon = new ObservableField<>("");

    public ObservableBoolean isNoble = new ObservableBoolean(false);

    public ObservableField<Boolean> isLive = new ObservableField<>(false);
    /**
     * Has no initial value and stays null until a constructor with panelSource, or setGiftInfo,
     * sets it.
     */
    public ObservableField<Boolean> isDialogPanel = new ObservableField<>();

    public ObservableBoolean isInvisible = new ObservableBoolean(false);
}
