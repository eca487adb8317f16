/*
 * Turns a list of SSecondaryCrackBannerItem protocol objects into banner items holding image url,
 * target, position and tab id, through the LiveData setData entry point. setTabId must be called
 * before setData, because each item copies the tab id at conversion time; a later setTabId leaves
 * existing items unchanged. getDataFromJceObj does no parsing and returns this same object.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SSecondaryCrackBannerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SecondLevelCrackBannerData implements LiveData{

    public static class SecondLevelCrackBannerItem{
        public String imageUrl;
        public String target;
        public int position;
        public String tabId;

        /**
         * This constructor leaves tabId null.
         */
        public SecondLevelCrackBannerItem(String target, String imageUrl, int position) {
            this.target = target;
            this.imageUrl = imageUrl;
            this.position = position;
        }

        public SecondLevelCrackBannerItem() {
        }
    }

    public List<SecondLevelCrackBannerItem> dataList = new ArrayList<SecondLevelCrackBannerItem>();
    /**
     * Copied into each converted item; not read anywhere else here.
     */
    private String tabId;


    public void setTabId(String tabId){
        this.tabId = tabId;
    }

    @Override
    public void setData(Object data) {
        // Input that is not a collection is ignored and the old list kept; a collection replaces
        // the whole list, so an empty one clears it.
        if(data instanceof Collection){
            ArrayList<SSecondaryCrackBannerItem> items = (ArrayList<SSecondaryCrackBannerItem>)data;
            dataList = new ArrayList<SecondLevelCrackBannerItem>();
            for(SSecondaryCrackBannerItem item : items){
                SecondLevelCrackBannerItem secondLevelCrackBannerItem = new SecondLevelCrackBannerItem();
                secondLevelCrackBannerItem.imageUrl = item.img_url;
                secondLevelCrackBannerItem.position = item.position;
                secondLevelCrackBannerItem.target = item.target;
                secondLevelCrackBannerItem.tabId = tabId;
                dataList.add(secondLevelCrackBannerItem);
            }
        }
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        return this;
    }

}
