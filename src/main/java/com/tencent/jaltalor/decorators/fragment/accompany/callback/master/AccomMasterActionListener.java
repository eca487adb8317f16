package com.tencent.jaltalor.decorators.fragment.accompany.callback.master;

import android.widget.CompoundButton;

/**
 * The anchor's accompany center: the take-order switch and the entries of the page.
 */
public interface AccomMasterActionListener extends CompoundButton.OnCheckedChangeListener {
    void onMySkillClick();

    void onBalanceDetailClick();

    void onMyOrderClick();

    void onOrderAcceptClick();

    void onRechargeClick();

    void onConsumeDetailClick();

    void onPersonalPictureClick();

    void onApplyClick();
}
