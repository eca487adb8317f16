/*
 * Supplies the price by which LuxGiftQueue orders its entries.
 */
package com.tencent.jaltalor.presentation.widget.luxgift;

/**
 * 排序Queue用，实现了该接口的类可以放入LuxGiftQueue。
 */
public interface IGiftPriceFetcher {
    int getPrice();
}
