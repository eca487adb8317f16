/*
 * Plain holder of display-ready values for one headline entry (sender, text, times and image
 * URLs), with no logic of its own.
 */
package com.tencent.jaltalor.data.model.toutiao.headlineUIInfo;

public class ToutiaoItemUIInfo {
    public long uid;
    public CharSequence title;
    public CharSequence content;
    public boolean isBirthday;
    public long create_ts;
    public String createTime;
    public String headUrl;
    public String giftUrl;
}
