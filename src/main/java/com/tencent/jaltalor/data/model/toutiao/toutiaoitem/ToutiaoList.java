/*
 * Holds a page of headline entries built from a list response. The constructor converts every
 * entry, while getDataFromJceObj appends only supported types to the existing list, so repeated
 * calls build up several pages.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SGetToutiaoListRsp;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SToutiaoItem;

import java.util.ArrayList;
import java.util.List;

public class ToutiaoList implements LiveData {

    public List<ToutiaoItem> toutiaoItems;
    public boolean last_page;
    public boolean hasReport;

    public ToutiaoList() {
        toutiaoItems = new ArrayList<>();
    }

    /**
     * Unlike getDataFromJceObj, this keeps every entry, unsupported types included. A null
     * toutiao_list throws.
     */
    public ToutiaoList(SGetToutiaoListRsp rsp) {
        ArrayList<SToutiaoItem> jceItems = rsp.toutiao_list;
        // Only the value 1 marks the last page. Any other value, 0 included, means more pages
        // follow.
        last_page = rsp.last_page == 1 ? true : false;
        toutiaoItems = new ArrayList<>();
        for (SToutiaoItem item : jceItems) {
            ToutiaoItem subItem = new ToutiaoItem(item.create_ts, item.type, item.js_content);
            toutiaoItems.add(subItem);
        }
    }

    /**
     * Does nothing. The model is filled only through its constructors and getDataFromJceObj.
     */
    @Override
    public void setData(Object anchorInfo) {

    }

    @Override
    public String toString() {
        return "ToutiaoList{" +
                "toutiaoItems=" + toutiaoItems +
                '}';
    }

    /**
     * Adds to toutiaoItems rather than replacing it, and last_page reflects only the latest
     * response. A struct of another type leaves the list unchanged. It relies on toutiaoItems
     * having been created by a constructor.
     */
    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SGetToutiaoListRsp) {
            SGetToutiaoListRsp rsp = (SGetToutiaoListRsp) jceStruct;
            ArrayList<SToutiaoItem> jceItems = rsp.toutiao_list;
            last_page = rsp.last_page == 1 ? true : false;
            for (SToutiaoItem item : jceItems) {
                //过滤不支持的头条类型
                if (ToutiaoItem.SUPPORT_TOUTIAO_ITEMS.contains(item.type)) {
                    ToutiaoItem subItem = new ToutiaoItem(item.create_ts, item.type, item.js_content);
                    toutiaoItems.add(subItem);
                }
            }
        }
        return this;
    }
}
