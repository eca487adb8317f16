/*
 * Holds one reward task row for data binding: the constructor copies the task summary item's
 * fields into observable values once, together with the row's click listener.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.tencent.jaltalor.data.model.usertask.GiftTaskSummaryData;

public class RewardsItemViewModel {

    public ObservableField<String> taskName = new ObservableField<>();

    public ObservableField<String> giftContent = new ObservableField<>();

    public ObservableField<String> unit = new ObservableField<>();

    public ObservableLong curValue = new ObservableLong();

    public ObservableLong targetValue = new ObservableLong();

    public ObservableInt hasGift = new ObservableInt();

    public ObservableField<View.OnClickListener> btnlistener = new ObservableField<>();

    public ObservableField<String> giftIco = new ObservableField<>();

    /**
     * Values are copied once, so later changes to dataItem do not reach the bound fields; a null
     * dataItem throws NullPointerException.
     */
    public RewardsItemViewModel(GiftTaskSummaryData.GiftTaskSummaryItem dataItem, View.OnClickListener clickListener) {
        taskName.set(dataItem.taskName);
        giftContent.set(dataItem.giftContent);
        unit.set(dataItem.unit);
        curValue.set(dataItem.curValue);
        targetValue.set(dataItem.targetValue);
        hasGift.set(dataItem.hasGift);
        giftIco.set(dataItem.giftIco);
        btnlistener.set(clickListener);
    }
}
