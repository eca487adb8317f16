package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard;

/**
 * The order-detail page: its layout, the order shown and the click listener of its buttons. The
 * bill number is the one the page was started with.
 */
public class AccompanyOrderDetailViewModel {
    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
    public final ObservableField<AccompanyAnchorCard> orderInfo = new ObservableField<>();

    private final Activity activity;
    private final ViewDataBinding binding;

    public AccompanyOrderDetailViewModel(Activity activity) {
        this.activity = activity;
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.accompany_order_detail_layout, null, false);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void bindOrderInfo(AccompanyAnchorCard info) {
        orderInfo.set(info);
    }

    public String getBillNo() {
        return activity.getIntent().getStringExtra("bill_no");
    }
}
