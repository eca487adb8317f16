/*
 * Keeps the place-order page's observable texts and the price arithmetic behind them. The layout
 * binding is inflated once, in the constructor, with this object as its view model. The anchor
 * profile or a chosen skill sets unitPrice and the price text. setOrderNum then recomputes count
 * and total from unitPrice and orderNum, so whenever either changes through these methods the
 * total is their product.
 */
package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorSkillProfile;
import com.tencent.jaltalor.databinding.AccompanyPlaceOrderLayoutBinding;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanySkillBaseInfo;

/**
 * The place-order page: the anchor, the chosen skill with its price per unit, the number of units
 * and the total; the click listener serves every button of the page.
 */
public class AccompanyPlaceOrderViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    /**
     * Starts at "1" to match orderNum's initial value.
     */
    public final ObservableField<String> count = new ObservableField<>("1");
    public final ObservableField<String> total = new ObservableField<>();
    public final ObservableField<String> desc = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<Boolean> enabled = new ObservableField<>(true);
    public final ObservableField<View.OnClickListener> click = new ObservableField<>();

    private final AccompanyPlaceOrderLayoutBinding binding;
    /**
     * Price per unit in the protocol's integer units; 0 until a profile or skill arrives, so an
     * earlier total reads "0".
     */
    private int unitPrice;
    private int orderNum = 1;

    public AccompanyPlaceOrderViewModel(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.accompany_place_order_layout, null, false);
        binding.setViewModel(this);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** The anchor's face, name and price per unit, and the skill the page was opened for. */
    public void setAnchorProfile(AccompanyAnchorSkillProfile profile) {
        if (profile != null && profile.getAnchorInfo() != null) {
            AccompanyAnchorInfo anchor = profile.getAnchorInfo();
            name.set(anchor.nick_name);
            desc.set(anchor.face_url);
            unitPrice = anchor.price;
            price.set(anchor.price + "/" + anchor.unit_name);
            // Recomputes the total at the new unit price and keeps the current count, e.g. 3 units
            // at 25 give "75".
            setOrderNum(orderNum);
        }
        // The skill name is taken on its own check, so a profile without anchor info can still set
        // the subtitle.
        if (profile != null && profile.skill != null && profile.skill.base_info != null) {
            subtitle.set(profile.skill.base_info.name);
        }
    }

    /** A new skill starts again from one unit. */
    public void setSkillInfo(AccompanySkillBaseInfo skill) {
        // skill must not be null.
        subtitle.set(skill.name);
        unitPrice = skill.price;
        price.set(skill.price + "/" + skill.unit_name);
        // Back to one unit, so the total equals the new unit price.
        setOrderNum(1);
    }

    /**
     * num is not range-checked; zero or negative counts go through as given.
     */
    public void setOrderNum(int num) {
        orderNum = num;
        count.set(String.valueOf(num));
        // int product, e.g. 30 per unit times 4 gives "120".
        total.set(String.valueOf(unitPrice * orderNum));
    }
}
