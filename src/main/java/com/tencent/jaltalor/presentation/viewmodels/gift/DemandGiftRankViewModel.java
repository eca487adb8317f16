/*
 * Holds one row of a gift ranking for data binding: rank text, avatar, nick, formatted score,
 * privilege and a dialog-panel flag. A row can be built already filled, or built empty and filled
 * later through setGiftInfo or refresh. A face click opens the user card for the row's uid.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.data.model.gift.GiftRankInfo;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;

import org.jetbrains.annotations.NotNull;

public class DemandGiftRankViewModel {

    public ObservableField<String> rankStr = new ObservableField<>();
    public ObservableField<String> faceUrl = new ObservableField<>();
    public ObservableField<CharSequence> nickName  = new ObservableField<>();

    public ObservableField<String> score = new ObservableField<>();
    @NotNull
    public ObservableField<Boolean> isDialogPanel = new ObservableField<>();

    public ObservableField<UserPrivilege> userPrivilege = new ObservableField<>();

    private GiftRankInfo mRankInfo;

    /**
     * rankInfo must not be null, since its fields are read at once. Rank 0 is shown as an empty
     * string, and only panelType 2 sets the dialog-panel flag.
     */
    public DemandGiftRankViewModel(GiftRankInfo rankInfo,int panelType) {
        this.rankStr.set(rankInfo.rank == 0 ? "" : String.valueOf(rankInfo.rank));
        this.faceUrl.set(rankInfo.faceUrl);
        this.nickName.set(rankInfo.nick);
        this.score.set(StringFormatUtil.formatBigQuantity(rankInfo.score));
        this.isDialogPanel.set(panelType == 2);
        this.userPrivilege.set(rankInfo.userPrivilege);
        mRankInfo = rankInfo;
    }

    /**
     * This leaves every field unset and mRankInfo null, so onFaceClick does nothing until refresh
     * runs.
     */
    public DemandGiftRankViewModel() {

    }

    public static int getBrId(){
        return 65;
    }

    /**
     * Sets the same fields as the filling constructor except isDialogPanel, which keeps its
     * earlier value.
     */
    public void refresh (GiftRankInfo rankInfo) {
        rankStr.set(rankInfo.rank == 0 ? "" : String.valueOf(rankInfo.rank));
        faceUrl.set(rankInfo.faceUrl);
        nickName.set(rankInfo.nick);
        score.set(StringFormatUtil.formatBigQuantity(rankInfo.score));
        userPrivilege.set(rankInfo.userPrivilege);
        mRankInfo = rankInfo;
    }

    /**
     * Updates the panel flag first, then hands the row data to refresh.
     */
    public void setGiftInfo (GiftRankInfo rankInfo,int panelType) {
        isDialogPanel.set(panelType == 2);
        refresh(rankInfo);
    }

    /**
     * Stops without rank info or when uid is 0, so a row with no user opens no card.
     */
    public void onFaceClick(View view){
        if(mRankInfo==null){
            return;
        }
        if(mRankInfo.uid==0){
            return;
        }
        UserCardDialog.startShow(view.getContext(),mRankInfo.uid,0L,100303L);
    }
}
