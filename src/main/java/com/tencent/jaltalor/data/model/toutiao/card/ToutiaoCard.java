package com.tencent.jaltalor.data.model.toutiao.card;

/**
 * A headline card that the user holds and can spend on a headline.
 */
public class ToutiaoCard {
}
