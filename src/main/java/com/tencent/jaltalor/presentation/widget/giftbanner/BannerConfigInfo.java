/*
 * Serializable holder pairing a list of banner config items with an integer min; both fields are
 * public and set directly.
 */
package com.tencent.jaltalor.presentation.widget.giftbanner;

import com.tencent.jaltalor.component.gift.giftbanner.BannerConfigItem;

import java.io.Serializable;
import java.util.List;

public class BannerConfigInfo implements Serializable {
    private static final long serialVersionUID = 3244224344697786850L;

    public List<BannerConfigItem> itemList;
    public int min;
}
