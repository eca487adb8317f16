/*
 * Binds one recommended league to a list item. The constructor copies the image, logo and name
 * into observable fields, picks which game's details to show, formats that game's award, and
 * installs a click listener. The chosen app id sits in a field shared by the award step and the
 * click handler, so the constructor sets it before any click can read it.
 */
package com.tencent.jaltalor.presentation.viewmodels.league;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueGameDetail;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.activity.LeagueMoreInfoActivity;

public class RecommendItemViewModel {
    public static final String TAG = "RecommendItemViewModel";

    public ObservableField<String> leagueImage = new ObservableField<>();
    public ObservableField<String> leagueLogo = new ObservableField<>();
    public ObservableField<String> leagueName = new ObservableField<>();
    public ObservableField<String> leagueAward = new ObservableField<>();
    public ObservableBoolean isShowLeagueAward = new ObservableBoolean(true);
    public ObservableField<View.OnClickListener> itemClickListener = new ObservableField<>();
    /**
     * These instance initializers read the static sizes declared below; static fields are set when
     * the class initializes, before any instance exists, so the order is fine. Each size is scaled
     * to 0.7 of its pixel value and truncated.
     */
    public ObservableInt resizeWidth = new ObservableInt((int)(viewWidth * 0.7f));
    public ObservableInt resizeHeight = new ObservableInt((int)(viewHeight * 0.7f));
    private static int viewWidth = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 55);
    private static int viewHeight = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 40);
    private LeagueDetail mLeagueDetail;
    private String mAppId;

    public RecommendItemViewModel(LeagueDetail leagueDetail, String appId) {
        this.mLeagueDetail = leagueDetail;
        leagueImage.set(leagueDetail.recommendLeagueBg);
        leagueLogo.set(leagueDetail.logo);
        leagueName.set(mLeagueDetail.name);
        if (this.mLeagueDetail.appids != null && this.mLeagueDetail.appids.size() > 0 && this.mLeagueDetail.detailMap != null) {
            // The caller's appId is used only if it has an entry in detailMap; otherwise the first
            // listed id is used. mAppId stays null when appids is empty or detailMap is null.
            if (!TextUtils.isEmpty(appId) && this.mLeagueDetail.detailMap.containsKey(appId)) {
                this.mAppId = appId;
            }else {
                this.mAppId = this.mLeagueDetail.appids.get(0);
            }
            if (this.mLeagueDetail.detailMap != null && this.mLeagueDetail.detailMap.containsKey(mAppId)) {
                LeagueGameDetail detail = this.mLeagueDetail.detailMap.get(mAppId);
                // Awards of 10000 or more are shown in units of 10000 by integer division, so
                // 25000 becomes "2" plus the resource suffix. isShowLeagueAward is not set in this
                // branch; it keeps its default of true.
                if (detail.award >= 10000) {
                    String awardText = detail.award / 10000 + BaseApplication.getString(R.string.recommend_wan_money);
                    leagueAward.set(awardText);
                } else if (detail.award > 0) {
                    leagueAward.set(detail.award + BaseApplication.getString(R.string.recommend_money));
                    isShowLeagueAward.set(true);
                }else {
                    // A zero or negative award hides the award.
                    isShowLeagueAward.set(false);
                }
            }
        }

        itemClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (!TextUtils.isEmpty(mLeagueDetail.jumpUrl)) {
                    GLog.i(TAG,"open action jumpUrl=" + mLeagueDetail.jumpUrl);
                    // The "http" prefix also matches "https" links, which open in the in-app
                    // browser. Any other non-empty URL goes to JumpActivity.
                    if (mLeagueDetail.jumpUrl.startsWith("http")){
                        BrowserActivity.start(context, mLeagueDetail.jumpUrl);
                    }else {
                        JumpActivity.doJumpAction(v.getContext(),mLeagueDetail.jumpUrl,-1);
                    }
                }else if (!TextUtils.isEmpty(mAppId)) {
                    String gameName = mLeagueDetail.appNameMap.get(mAppId);
                    LeagueMoreInfoActivity.startMorInfoActivity(context, mAppId, gameName, mLeagueDetail, 1);
                    ReportConfig.newBuilder("18010301").report();
                }else {
                    // Reached when there is neither a jump URL nor an app id.
                    GLog.e(TAG,"not find appId");
                }
            }
        });
    }
}
