package com.tencent.jaltalor.presentation.viewmodels.accompany;

import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;

/**
 * The model of an anchor item of the accompany plaza (accompany_anchor_item_layout): the anchor's
 * name and price with its unit, which the item's binding shows.
 */
public class AccompanyAnchorViewModel {
    public final String name;
    public final String price;

    public AccompanyAnchorViewModel(AccompanyAnchorInfo anchor) {
        name = anchor.nick_name;
        price = anchor.price + "/" + anchor.unit_name;
    }
}
