/*
 * Holds up to three interactive game buttons for display through observable icon, name and
 * description fields, and opens the game detail screen when one is clicked. The constructor copies
 * the first three entries of the supplied button list into the first, second and third fields;
 * entries past the third stay in the list but have no display fields. On click, the tab list from
 * the callback set through setGetTabListCallback decides whether the game already has a tab, that
 * flag goes to the detail screen, and a report is sent whose event code depends on recomType.
 */
package com.tencent.jaltalor.presentation.viewmodels.index;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.InteractiveButtonData;
import com.tencent.jaltalor.data.model.live.InteractiveButtonInfo;
import com.tencent.jaltalor.data.repository.LiveRepositoryImpl;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.widget.video.index.OnGetTabListCallback;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GameInteractiveViewModel {

    private Context mContext;
    private OnGetTabListCallback mGetTabListCallback;

    /**
     * Starts empty so the checks in onInteractiveClick still hold when the constructor gets null
     * or empty data; otherwise it is replaced by the data object's own list.
     */
    private List<InteractiveButtonInfo> mButtons = new ArrayList<InteractiveButtonInfo>();

    public ObservableField<String> firstIcon = new ObservableField<>("");
    public ObservableField<String> secondIcon = new ObservableField<>("");
    public ObservableField<String> thirdIcon = new ObservableField<>("");
    public ObservableField<String> firstName = new ObservableField<>("");
    public ObservableField<String> secondName = new ObservableField<>("");
    public ObservableField<String> thirdName = new ObservableField<>("");
    public ObservableField<String> firstDescription = new ObservableField<>("");
    public ObservableField<String> secondDescription = new ObservableField<>("");
    public ObservableField<String> thirdDescription = new ObservableField<>("");
    /**
     * Chooses which of the two report event codes a click sends; true by default.
     */
    public ObservableField<Boolean> recomType = new ObservableField<>(true);

    public static int getBrId() {
        return 25;
    }

    public GameInteractiveViewModel(Context mContext, InteractiveButtonData mInteractiveButtonData) {
        this.mContext = mContext;
        // Null data or an empty button list leaves every display field at its empty-string
        // default.
        if (mInteractiveButtonData != null && !Checker.isEmpty(mInteractiveButtonData.buttons)) {
            mButtons = mInteractiveButtonData.buttons;
            if (mButtons.size() > 0) {
                InteractiveButtonInfo interactiveButtonInfo1 = mButtons.get(0);
                firstIcon.set(interactiveButtonInfo1.icon_url);
                firstName.set(interactiveButtonInfo1.name);
                firstDescription.set(interactiveButtonInfo1.desc);
            }
            // Each slot is filled only if the list reaches its index, so a two-button list leaves
            // the third icon, name and description empty.
            if (mButtons.size() > 1) {
                InteractiveButtonInfo interactiveButtonInfo2 = mButtons.get(1);
                secondIcon.set(interactiveButtonInfo2.icon_url);
                secondName.set(interactiveButtonInfo2.name);
                secondDescription.set(interactiveButtonInfo2.desc);
            }
            if (mButtons.size() > 2) {
                InteractiveButtonInfo interactiveButtonInfo3 = mButtons.get(2);
                thirdIcon.set(interactiveButtonInfo3.icon_url);
                thirdName.set(interactiveButtonInfo3.name);
                thirdDescription.set(interactiveButtonInfo3.desc);
            }
        }

    }

    /**
     * which is a zero-based index into the button list; a null context, no buttons, or an index at
     * or past the list size makes the click do nothing.
     */
    public void onInteractiveClick(View view, int which) {
        if (mContext != null && !Checker.isEmpty(mButtons) && mButtons.size() > which) {
            InteractiveButtonInfo interactiveButtonInfo = mButtons.get(which);
            boolean isInIndex = false;
            // Without a callback, or with an empty tab list, isInIndex stays false.
            if (mGetTabListCallback != null) {
                List<TopGameTabItem> topGameTabItemList = mGetTabListCallback.onGetTabList();
                if (!Checker.isEmpty(topGameTabItemList)) {
                    for (TopGameTabItem item : topGameTabItemList) {
                        // Tabs with a null id are skipped, and the loop stops at the first tab
                        // whose id equals the button's appid.
                        if (item.tabId != null && item.tabId.equals(interactiveButtonInfo.appid)) {
                            isInIndex = true;
                            break;
                        }
                    }
                }
            }
            GameDetailActivity.start(mContext, interactiveButtonInfo.appid, interactiveButtonInfo.name, 0, isInIndex, "");

            // Both reports carry the button name, the repository's current algorithm id and the
            // appid; only the event code differs with recomType.
            if (recomType.get()) {
                ReportConfig.newBuilder("10010313").setContent(interactiveButtonInfo.name).setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId()).setGameId(interactiveButtonInfo.appid).report();
            } else {
                ReportConfig.newBuilder("10011515").setContent(interactiveButtonInfo.name).setAlgorithmId(LiveRepositoryImpl.getInstance().getAlgoId()).setGameId(interactiveButtonInfo.appid).report();
            }
        }
    }

    /**
     * Must be set before a click for the tab check to run; passing null turns the check off again.
     */
    public void setGetTabListCallback(OnGetTabListCallback listener) {
        this.mGetTabListCallback = listener;
    }
}
