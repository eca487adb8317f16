/*
 * Holds the observable fields that one banner page binds to for a single rank item. bindData picks
 * the flags and background drawables by rankType, fills up to five user slots with avatar URL and
 * nickname, and installs a click listener for that item. The click reports the item and opens the
 * rank page through WebViewHelper and BrowserActivity, filling the page's placeholders from the
 * item. The same instance is rebound each time its page view is reused, so every field bindData
 * leaves alone keeps the previous item's value.
 */
package com.tencent.jaltalor.presentation.widget.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.RankBannerData;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class RankBannerItemViewModel  {
    private static final String TAG = "RankBannerItemViewModel";

	public static final int RANK_FROM_HOMEPAGE = 1;
	public static final int RANK_FROM_SEARCH = 2;

    public ObservableField<CharSequence> rankName = new ObservableField<>();
    public ObservableField<CharSequence> description = new ObservableField<>();
    public ObservableField<String> firstIcon = new ObservableField<>("");
    public ObservableField<String> secondIcon = new ObservableField<>("");
    public ObservableField<String> thirdIcon = new ObservableField<>("");
    public ObservableField<String> fourthIcon = new ObservableField<>("");
    public ObservableField<String> fifthIcon = new ObservableField<>("");
    public ObservableField<String> firstName = new ObservableField<>("");
    public ObservableField<String> secondName = new ObservableField<>("");
    public ObservableField<String> thirdName = new ObservableField<>("");
    public ObservableField<String> fourthName = new ObservableField<>("");
    public ObservableField<String> fifthName = new ObservableField<>("");

    public ObservableField<Boolean> isRankCp =  new ObservableField<>(false);
    public ObservableField<Boolean> isRankCommon = new ObservableField<>(false);
    public ObservableField<Boolean> isRankWeek = new ObservableField<>(false);

    public ObservableField<Drawable> rankBg = new ObservableField<>();
    public ObservableField<Drawable> textBg = new ObservableField<>();
    public ObservableField<Drawable> championTextBg = new ObservableField<>();
    /**
     * Avatar size defaults to 30dp converted with the application context; bindData never changes
     * it.
     */
    public ObservableInt headWidth = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30));
    public ObservableInt headHeight = new ObservableInt(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 30));

     private int mFrom = RANK_FROM_HOMEPAGE;

    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    /**
     * Held weakly so a cached page doesn't keep the context alive; the click handler checks it
     * before use.
     */
    private final WeakReference<Context> mContext;

    public RankBannerItemViewModel(WeakReference<Context> activity) {
        mContext = activity;
    }

    public void bindData(final RankBannerData.RankItem rankItem) {
        // A null item returns before anything is set, so the fields keep the previous item's
        // content.
        if (rankItem == null) {
            return;
        }

        // All three flags are cleared first, so exactly one is true for the five listed types and
        // none for any other type.
        isRankCommon.set(false);
        isRankCp.set(false);
        isRankWeek.set(false);
        // Unmatched types set no drawables, so the page keeps those of whatever item it showed
        // before.
        switch (rankItem.rankType) {
            case RankBannerData.RANK_TYPE_STAR_WARS:
                isRankCommon.set(true);
                rankBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_bg_star_wars));
                textBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_text_bg_star_wars));
                championTextBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_champion_star_wars));
                break;
            case RankBannerData.RANK_TYPE_GUARD:
                isRankCommon.set(true);
                rankBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_bg_guard));
                textBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_text_bg_guard));
                championTextBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_champion_guard));
                break;
            case RankBannerData.RANK_TYPE_RICH:
                isRankCommon.set(true);
                rankBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_bg_rich));
                textBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_text_bg_rich));
                championTextBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_champion_rich));
                break;
            // CP and week-star items set no championTextBg, so a reused view keeps the champion
            // background of its previous item.
            case RankBannerData.RANK_TYPE_CP:
                isRankCp.set(true);
                rankBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_bg_cp));
                textBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_text_bg_cp));
                break;
            case RankBannerData.RANK_TYPE_WEEK_STAR:
                isRankWeek.set(true);
                rankBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_bg_week_star));
                textBg.set(BaseApplication.getApplicationContext().getResources().getDrawable(R.drawable.rank_banner_text_bg_week_star));
                break;
        }


        // When Checker.isEmpty reports the list empty, size is 0 and the loop never reads
        // userList.
        int size = Checker.isEmpty(rankItem.userList) ? 0 : rankItem.userList.size();
        // Only the first five users are shown and the rest are ignored. With fewer than five, the
        // slots past the list size are cleared to "".
        firstIcon.set("");
        firstName.set("");
        secondIcon.set("");
        secondName.set("");
        thirdIcon.set("");
        thirdName.set("");
        fourthIcon.set("");
        fourthName.set("");
        fifthIcon.set("");
        fifthName.set("");
        for (int i = 0; i < size; i++) {
            RankBannerData.RankProfile profile = rankItem.userList.get(i);
            switch (i) {
                case 0:
                    firstIcon.set(profile.faceUrl);
                    firstName.set(profile.nickName);
                    break;
                case 1:
                    secondIcon.set(profile.faceUrl);
                    secondName.set(profile.nickName);
                    break;
                case 2:
                    thirdIcon.set(profile.faceUrl);
                    thirdName.set(profile.nickName);
                    break;
                case 3:
                     fourthIcon.set(profile.faceUrl);
                     fourthName.set(profile.nickName);
                     break;
                case 4:
                     fifthIcon.set(profile.faceUrl);
                     fifthName.set(profile.nickName);
                     break;
            }
        }

        // A new listener per bind captures this rankItem, so a click opens the item the view
        // currently shows.
        onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cleared reference means the context is gone; the click is dropped without
                // reporting.
                if (mContext == null || mContext.get() == null) {
                    GLog.e(TAG, "onClick(), startWeex(), mActivity = null, return ! ");
                    return;
                }
                // Reports the click with the same content and game id fields as the banner's
                // impression report.
                ReportConfig.newBuilder("105010020191").setContent(rankItem.rankType + "").setGameId(rankItem.categoryId).report();
                ArrayList<WebViewHelper.MatcherPattern> args = new ArrayList<>();
                // Each pattern pairs a placeholder with its value; rank_id, category_id and
                // cycle_id come from the item while aid and half_screen are fixed at "0".
                args.add(new WebViewHelper.MatcherPattern("{rank_id}", Integer.toString(rankItem.rankId)));
                args.add(new WebViewHelper.MatcherPattern("{category_id}", rankItem.categoryId));
                args.add(new WebViewHelper.MatcherPattern("{cycle_id}", Integer.toString(rankItem.cycleType)));
                args.add(new WebViewHelper.MatcherPattern("{aid}", "0"));
                args.add(new WebViewHelper.MatcherPattern("{half_screen}", "0"));
                // The placeholders go to getWeexConfigByType under the "rank" type, and the same
                // type name is passed to startWeex.
                WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("rank", args);
                BrowserActivity.startWeex(mContext.get(), config, "rank");
            }
        });
    }

}
