/*
 * Integer status codes for gift combos, with END as 1.
 */
package com.tencent.jaltalor.presentation.widget.giftcombo;

public interface GiftComboStatusCode {
    int DEFAULT = 0;           // 默认值
    int END = 1;
}
