/*
 * One fan entry: user id, avatar URL, nickname and profile text.
 */
package com.tencent.jaltalor.data.model.personal;

public class UserFansItem implements ICommonListItem {

    public long uid;
    public String headUrl;
    public String nick;
    public String profile;

}
