package com.tencent.jaltalor.presentation.viewmodels.accompany;

/**
 * The model of an anchor item of the accompany plaza (accompany_anchor_item_layout); the item's
 * binding holds it and nothing reads a member of it yet.
 */
public class AccompanyAnchorViewModel {
}
