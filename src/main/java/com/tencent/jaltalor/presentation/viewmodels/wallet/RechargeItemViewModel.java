package com.tencent.jaltalor.presentation.viewmodels.wallet;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.model.recharge.RechargeItem;

import java.text.DecimalFormat;

/**
 * One diamond recharge offer: its price in yuan (moneyField), the diamonds it gives (liverField)
 * and the listener of a tap on it.
 */
public class RechargeItemViewModel {
    public ObservableField<String> moneyField = new ObservableField<>();
    public ObservableField<String> liverField = new ObservableField<>();
    public ObservableField<View.OnClickListener> clickListener = new ObservableField<>();

    public RechargeItemViewModel(RechargeItem item, View.OnClickListener listener) {
        moneyField.set(new DecimalFormat("0.##").format(item.rmb));
        liverField.set(String.valueOf(item.diamond));
        clickListener.set(listener);
    }
}
