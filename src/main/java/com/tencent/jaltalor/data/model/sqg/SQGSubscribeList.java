package com.tencent.jaltalor.data.model.sqg;

import java.util.ArrayList;

/**
 * A page of the user's league subscriptions, of total ones in all.
 */
public class SQGSubscribeList {
    public ArrayList<SQGSubscribeItem> items = new ArrayList<>();
    public int pageNo;
    public int total;
}
