package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorCard;
import com.tencent.jaltalor.helper.util.OrderStatusUtil;

/**
 * The order-detail page: its layout, the order shown (with the texts its layout shows) and the
 * click listener of its buttons. The bill number is the one the page was started with.
 */
public class AccompanyOrderDetailViewModel {
    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
    public final ObservableField<AccompanyAnchorCard> orderInfo = new ObservableField<>();

    private final Activity activity;
    private final ViewDataBinding binding;

    public AccompanyOrderDetailViewModel(Activity activity) {
        this.activity = activity;
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.accompany_order_detail_layout, null, false);
        binding.setVariable(BR.viewModel, this);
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

    public String getBillText() {
        return activity.getString(R.string.accompany_order_detail_bill, getBillNo());
    }

    public String getStatusText() {
        AccompanyAnchorCard info = orderInfo.get();
        return info == null ? "" : OrderStatusUtil.getStatusText(info.orderStatus);
    }

    /** The skill ordered, its count and the total price. */
    public String getSkillText() {
        AccompanyAnchorCard info = orderInfo.get();
        return info == null ? "" : activity.getString(R.string.accompany_order_detail_skill, info.skillName, info.num, info.totalPrice);
    }
}
