/*
 * Maps one SearchGameItem to observable fields for a data-bound game result row, and opens the
 * game detail page on click. The constructor sets the icon, a keyword-highlighted name and a
 * one-line description. That description is chosen from the category, the brief, or the live and
 * gift counts. Clicks on the root or on the category button share one path: open the detail page,
 * notify the optional listener, then send a report with the game id and algo data.
 */
package com.tencent.jaltalor.presentation.viewmodels.search;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.search.SearchGameItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.widget.search.SearchResultGameAdapterDelegate;

import java.util.List;

/**
 * 搜索结果游戏信息
 */

public class SearchGameViewModel implements View.OnClickListener{
    // 游戏icon
    public ObservableField<String> gameIcon = new ObservableField<>("");
    // 游戏名字，涉及对关键字的高亮定色
    public ObservableField<CharSequence> gameName = new ObservableField<>();
    // 游戏简介
    public ObservableField<String> gameDesc = new ObservableField<>("");
    // 是否显示下方分割线
    public ObservableField<Boolean> isShowDivision = new ObservableField<>(true);
    public ObservableField<Boolean> isShowEnterButton = new ObservableField<>(false);
    public ObservableField<Boolean> isShowLiveCard = new ObservableField<>(false);
    public ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    // Context
    private Context mContext;
    private SearchGameItem mSearchGameItem;
    /**
     * May be null; it is checked before the call in onClick.
     */
    private SearchResultGameAdapterDelegate.ResultGameClickListenter mGameClickListenter;

    public SearchGameViewModel(Context context, SearchGameItem item, List<String> keywords, int startIndex,
                               SearchResultGameAdapterDelegate.ResultGameClickListenter gameClickListenter,
                               boolean isCategory) {
        // Registers this instance as the click handler exposed to the binding.
        onClickListener.set(this);
        mGameClickListenter = gameClickListenter;
        mContext = context;
        mSearchGameItem = item;
        isShowDivision.set(false); // 无分割线
        // 游戏icon
        gameIcon.set(Checker.isEmpty(item.iconUrl) ? "" : item.iconUrl);
        final String nameStr = item.appName;
        // There are three cases for the name. An empty name gives an empty string, a null or empty
        // keyword list gives the plain name, and otherwise a highlighted SpannableString.
        if (Checker.isEmpty(nameStr)) {
            gameName.set("");
        } else {
            if (keywords == null || keywords.size() == 0) {
                gameName.set(nameStr);
            } else {
                SpannableString nameSpa = TextHelper.getHighlightText(keywords, startIndex, nameStr);
                gameName.set(nameSpa);
            }
        }
        // isCategory takes precedence over the counts. The category, or an empty string, is shown
        // whatever liveNum and giftNum are.
        if (isCategory) {
            // 游戏分类
            gameDesc.set(Checker.isEmpty(item.category) ? "" : item.category);
        } else {
            // The counts pick one of four texts. Both zero shows the brief, and only a live count
            // such as 12 shows formatQuantity(12) plus search_count_broadcast. Only a gift count
            // shows it plus search_gift. Both show the live count with search_count_broadcast2, a
            // space, then the gift count with search_gift.
            if (mSearchGameItem.liveNum == 0 && mSearchGameItem.giftNum == 0) {
                gameDesc.set(Checker.isEmpty(item.brief) ? "" : item.brief);
            } else if (mSearchGameItem.liveNum != 0 && mSearchGameItem.giftNum == 0) {
                gameDesc.set(StringFormatUtil.formatQuantity(item.liveNum) + context.getResources().getString(R.string.search_count_broadcast));
            } else if (mSearchGameItem.liveNum == 0 && mSearchGameItem.giftNum != 0) {
                gameDesc.set(StringFormatUtil.formatQuantity(item.giftNum) + context.getResources().getString(R.string.search_gift));
            } else {
                gameDesc.set(StringFormatUtil.formatQuantity(item.liveNum) + context.getResources().getString(R.string.search_count_broadcast2) + " " + StringFormatUtil.formatQuantity(item.giftNum) + context.getResources().getString(R.string.search_gift));
            }
        }
    }

    public static int getBrId() {
        return 99;
    }

    @Override
    public void onClick(View v) {
        if (mSearchGameItem == null) {
            return;
        }
        switch (v.getId()) {
            // Both ids fall through to the same action.
            case R.id.enter_game_category:
            case R.id.root:
                // Uses the context given to the constructor, not the clicked view's context.
                GameDetailActivity.start(mContext, mSearchGameItem.appId, mSearchGameItem.appName, 0, false, "", "", null, false);
                if (mGameClickListenter != null) {
                    mGameClickListenter.onGameClick(mSearchGameItem);
                }
                // The report is sent after the detail page is started and the listener has been
                // called.
                ReportConfig.newBuilder("10040508")
                        .setGameId(mSearchGameItem.appId).setAlgoFlagInfo(mSearchGameItem.algoData).report();
                break;
        }
    }
}
