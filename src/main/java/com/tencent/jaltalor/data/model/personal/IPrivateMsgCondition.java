/*
 * Contract for private message settings: a data check, an online fetch and two receive values.
 */
package com.tencent.jaltalor.data.model.personal;

public interface IPrivateMsgCondition {
    boolean hasData();
    void getOnline();

    int getRecvMsg();
    int getRecvFollowMsg();
}
