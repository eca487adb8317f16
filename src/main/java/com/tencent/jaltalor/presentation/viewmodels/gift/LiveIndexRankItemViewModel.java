/*
 * Binds one LiveIndexRankItem into observable fields for a rank entry: its name, a description, up
 * to three avatar URLs, CP-versus-common flags and a click listener. The description carries a
 * countdown for rank type 1. The Activity is held by a WeakReference, and the listener checks it
 * at click time, logging and returning if it is gone. headWidth and headHeight are fixed at 40dp
 * in pixels, computed from the application context when the instance is created.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexRankItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LiveIndexRankItemViewModel {

    private static final String TAG = "LiveIndexRankItemViewModel";

    public static final int RANK_FROM_HOMEPAGE = 1;
    public static final int RANK_FROM_SEARCH = 2;

    public ObservableField<CharSequence> rankName = new ObservableField<>();
    public ObservableField<CharSequence> description = new ObservableField<>();
    public ObservableField<String> firstIcon = new ObservableField<>("");
    public ObservableField<String> secondIcon = new ObservableField<>("");
    public ObservableField<String> thirdIcon = new ObservableField<>("");
    public ObservableField<Boolean> isRankCp = new ObservableField<>(false);
    public ObservableField<Boolean> isRankCommon = new ObservableField<>(false);
    public ObservableInt headWidth = new ObservableInt(
            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 40.0F));
    public ObservableInt headHeight = new ObservableInt(
            DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 40.0F));

    /**
     * Selects the report event id used on click; it is never changed inside this class.
     */
    private int mFrom = RANK_FROM_HOMEPAGE;

    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
    private final WeakReference<Activity> mActivity;

    public LiveIndexRankItemViewModel(WeakReference<Activity> activity) {
        this.mActivity = activity;
    }

    public void bindData(final LiveIndexRankItem rankItem) {
        // A null item returns early and leaves every field and the listener unchanged.
        if (rankItem == null) {
            return;
        }
        rankName.set(rankItem.rankName);
        if (rankItem.rankType == 1) {
            // Converts to seconds so that currentTs can be compared with nextUpdateTs and
            // subtracted from it.
            long currentTs = System.currentTimeMillis() / 1000;
            long refreshTime = rankItem.nextUpdateTs - currentTs;
            // A nextUpdateTs of 0, or one already in the past, shows "00:00". Otherwise the
            // remaining seconds are formatted; for example, nextUpdateTs equal to now plus 90
            // passes 90 to changeSecond2Time. When currentTs equals nextUpdateTs, this branch is
            // skipped and 0 is formatted.
            if (rankItem.nextUpdateTs == 0 || (currentTs > rankItem.nextUpdateTs)) {
                description.set(rankItem.description + "00:00");
            } else {
                description.set(rankItem.description + TimeUtil.changeSecond2Time((int) (refreshTime)));
            }
        } else {
            description.set(rankItem.description);
        }
        isRankCp.set(rankItem.rankType == LiveIndexRankItem.RANK_TYPE_CP);
        // isRankCommon is always the negation of isRankCp, so exactly one of the two layout flags
        // is true.
        isRankCommon.set(!(rankItem.rankType == LiveIndexRankItem.RANK_TYPE_CP));
        GLog.w(TAG, "bindData(), rankItem.rankType = " + rankItem.rankType);

        // A null or empty userList gives a size of 0, leaving all three icons empty.
        int size = Checker.isEmpty(rankItem.userList) ? 0 : rankItem.userList.size();
        // Only the first three users have slots. Later entries are ignored; unused slots are
        // cleared to "".
        firstIcon.set("");
        secondIcon.set("");
        thirdIcon.set("");
        for (int i = 0; i < size; i++) {
            LiveIndexRankItem.ProfileInfo info = rankItem.userList.get(i);
            switch (i) {
                case 0:
                    firstIcon.set(info.faceUrl);
                    break;
                case 1:
                    secondIcon.set(info.faceUrl);
                    break;
                case 2:
                    thirdIcon.set(info.faceUrl);
                    break;
            }
        }

        // The listener captures the rankItem passed to this call; a later bindData replaces it
        // together with that item.
        onClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity == null || mActivity.get() == null) {
                    GLog.e(TAG, "onClick(), startWeex(), mActivity = null, return ! ");
                    return;
                }
                // Two events are sent per click: one carrying the rank type as content, and one
                // chosen by mFrom carrying rankId as ext0.
                ReportConfig.newBuilder("105010020011").setContent(Integer.toString(rankItem.rankType)).report();
                ReportConfig.newBuilder(mFrom == RANK_FROM_HOMEPAGE ? "10010311" : "160003020010")
                        .setExt0(String.valueOf(rankItem.rankId)).report();// ext0 榜单id
                ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
                patterns.add(new WebViewHelper.MatcherPattern("{rank_id}", Integer.toString(rankItem.rankId)));
                patterns.add(new WebViewHelper.MatcherPattern("{category_id}", rankItem.categoryId));
                patterns.add(new WebViewHelper.MatcherPattern("{cycle_id}", Integer.toString(rankItem.cycleType)));
                // The aid and half_screen placeholders are always filled with "0" here.
                patterns.add(new WebViewHelper.MatcherPattern("{aid}", "0"));
                patterns.add(new WebViewHelper.MatcherPattern("{half_screen}", "0"));
                WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("rank", patterns);
                BrowserActivity.startWeex(mActivity.get(), config, "rank");
            }
        });
    }
}
