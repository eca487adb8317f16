/*
 * Serializable triple of icon, brief text and URL, whose toString joins them as
 * icon=...,brief=...,url=....
 */
package com.tencent.jaltalor.data.model.personal;

import java.io.Serializable;

public class UserItemInfo implements Serializable {

    public String icon;
    public String brief;
    public String url;



    public UserItemInfo() {

    }

    public UserItemInfo(String icon, String brief, String url) {
        this.icon = icon;
        this.brief = brief;
        this.url = url;
    }

    @Override
    public String toString() {
        return "icon=" + icon + ",brief=" + brief + ",url=" + url;
    }
}
