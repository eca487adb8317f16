/*
 * Holds top menu entries with icon, title, description and url, filled either from an STopMenu
 * protocol object or from a ready list.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopMenu;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopMenuItem;

import java.util.ArrayList;
import java.util.List;

public class TopMenuData implements LiveData {

    public static class TopMenuItem {
        public String icon;
        public String title;
        public String desc;
        public String url;

        public TopMenuItem(String icon, String title, String desc, String url) {
            this.icon = icon;
            this.title = title;
            this.desc = desc;
            this.url = url;
        }
    }

    public List<TopMenuItem> dataList;

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        // The JceStruct must be an STopMenu with a non-null menu_list, or the cast or loop throws;
        // each call replaces dataList with a fresh conversion and returns this same object.
        ArrayList<STopMenuItem> topMenuItems = ((STopMenu) jceStruct).menu_list;
        dataList = new ArrayList<>();
        for (STopMenuItem item : topMenuItems) {
            TopMenuItem menuItem = new TopMenuItem(item.icon, item.title, item.desc, item.url);
            dataList.add(menuItem);
        }
        return this;
    }

    @Override
    public void setData(Object data) {
        // Takes the given list as is, without copying or checking its element type.
        dataList = (List<TopMenuItem>) data;
    }
}
