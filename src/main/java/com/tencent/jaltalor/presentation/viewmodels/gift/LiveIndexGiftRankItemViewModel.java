/*
 * Backs one card in a horizontal rank list. setData copies the title, icon, background and first
 * anchor's face, nick and portrait into observable fields. It also installs a click listener that
 * reports an event and opens the "rank" Weex page. The listener reads mFrom only when clicked, so
 * setFrom still takes effect if it is called after setData.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexGiftRankItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexMultiRankItem;

import java.util.ArrayList;

public class LiveIndexGiftRankItemViewModel extends BaseViewModel {

    private static final String TAG = "LiveIndexGiftRankItemViewModel";

    private final Context mContext;

    public static final int RANK_FROM_HOMEPAGE = 1;
    public static final int RANK_FROM_SEARCH = 2;

    public LiveIndexGiftRankItemViewModel(Context context) {
        this.mContext = context;
    }

    public ObservableField<View.OnClickListener> onItemClickListener = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> anchorFace = new ObservableField<>("");
    public ObservableField<String> anchorPortraitUrl = new ObservableField<>("");
    public ObservableField<String> anchorNickName = new ObservableField<>("");
    public ObservableField<String> anchorIcon = new ObservableField<>("");
    public ObservableField<String> rankBg = new ObservableField<>("");
    public ObservableField<Boolean> isPortraitFace = new ObservableField<>(true);

    /**
     * Chooses the report event id on click: RANK_FROM_HOMEPAGE selects the first id, and any other
     * value selects the second.
     */
    private int mFrom = RANK_FROM_HOMEPAGE;

    public void setFrom(int from) {
        this.mFrom = from;
    }

    /**
     * multiRankItem must be non-null, since its title is read directly. When rankItem or
     * anchorList is absent, the matching fields keep whatever an earlier call set. isPortraitFace
     * is only ever switched to false here, never back to true.
     */
    public void setData(LiveIndexMultiRankItem multiRankItem) {
        GLog.i(TAG, "multiRankItem is " + multiRankItem);
        // The listener reads multiRankItem only when clicked, and does nothing if rankItem is absent.
        onItemClickListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (multiRankItem.rankItem == null) {
                    return;
                }
                ReportConfig.newBuilder(mFrom == RANK_FROM_HOMEPAGE ? "10010311" : "160003020010")
                        .setExt0(String.valueOf(multiRankItem.rankItem.rankId)).report();// ext0 榜单id
                ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
                // Each pattern pairs a placeholder token with its value before getWeexConfigByType
                // builds the config. For example, rankId 12 pairs "{rank_id}" with "12".
                patterns.add(new WebViewHelper.MatcherPattern("{rank_id}", Integer.toString(multiRankItem.rankItem.rankId)));
                patterns.add(new WebViewHelper.MatcherPattern("{category_id}", multiRankItem.rankItem.categoryId));
                patterns.add(new WebViewHelper.MatcherPattern("{cycle_id}", Integer.toString(multiRankItem.rankItem.cycleType)));
                WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("rank", patterns);
                BrowserActivity.startWeex(mContext, config, "rank");
            }
        });
        title.set(multiRankItem.title);
        if (multiRankItem.rankItem != null) {
            anchorIcon.set(multiRankItem.rankItem.icon);
            rankBg.set(multiRankItem.rankItem.bgUrl);
            if (!Checker.isEmpty(multiRankItem.rankItem.anchorList)) {
                // Only the first anchor in the list is shown; later entries are ignored.
                LiveIndexGiftRankItem.GiftRankAnchorInfo info = multiRankItem.rankItem.anchorList.get(0);
                anchorFace.set(info.faceUrl);
                anchorNickName.set(info.nickName);
                anchorPortraitUrl.set(info.anchorPortraitUrl);
                isPortraitFace.set(false);
            }
        }
    }

    public static int getBrId() {
        return 24;
    }
}
