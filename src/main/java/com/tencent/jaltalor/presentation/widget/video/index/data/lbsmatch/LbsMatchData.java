/*
 * Builds the location-based esports block. It keeps a title and the plain names of the listed
 * esports, either passed in directly or read from an SSimpleEsport struct.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.lbsmatch;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SSimpleEsport;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SSimpleEsportItem;

import java.util.ArrayList;

/**
 * LBS赛事Data
 */
public class LbsMatchData implements LiveData {

    public String title;

    public ArrayList<String> esportList;

    public LbsMatchData() {
    }

    /**
     * Stores the given list reference as is, so later changes by the caller show up here.
     */
    public LbsMatchData(String title, ArrayList<String> names) {
        this.title = title;
        this.esportList = names;
    }

    @Override
    public void setData(Object obj) {
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (!(jceStruct instanceof SSimpleEsport)) {
            return null;
        }
        // A fresh list is made on each call, so parsing again replaces the old names instead of
        // adding to them.
        esportList = new ArrayList<>();
        SSimpleEsport item = (SSimpleEsport) jceStruct;
        title = item.title;
        // esport_list must be non-null. Only each item's name is kept, in the original order.
        for (SSimpleEsportItem one : item.esport_list) {
            esportList.add(one.esport_name);
        }
        return this;
    }
}
