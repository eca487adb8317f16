/*
 * Stores native component data for a page: a per-tab map of dynamic items, with each list kept
 * sorted by top, and one unsorted list of static items. Inserting or updating re-sorts the lists,
 * which lets queryVisibleData binary-search the current tab's list for items inside a vertical
 * window. switchTab must be called before querying, because queries read only the current tab's
 * list. Update and delete search every tab and stop at the first id match.
 */
package com.tencent.vas.component.webview.nativeComponent;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class NCDataSource {
    //static data
    private final ArrayList<BaseNCData> mStaticData = new ArrayList<>();

    //dynamic data
    private final HashMap<String, ArrayList<BaseNCData>> mData = new HashMap<>();

    /**
     * Null until switchTab is called. Until then, queryVisibleData looks up the null key.
     */
    private String mCurrentTabId = null;

    public void switchTab(String tabId){
        mCurrentTabId = tabId;
        // A new tab gets an empty list, so queries on it return nothing. An existing tab keeps its
        // data.
        if(!mData.containsKey(tabId)){
            mData.put(tabId, new ArrayList<>());
        }
    }

    public boolean isCurrentTab(String tabId){
        return mCurrentTabId != null && mCurrentTabId.equals(tabId);
    }

    public final void insertData(String tabId, ArrayList<BaseNCData> data, boolean atFirst) {
        // Empty tab ids and null lists are ignored. The tab does not need to be the current one.
        if (TextUtils.isEmpty(tabId) || data == null) {
            return;
        }
        ArrayList<BaseNCData> list = mData.get(tabId);
        if (list == null) {
            list = new ArrayList<>();
            mData.put(tabId, list);
        }

        // With atFirst, the tab's whole list is replaced; otherwise the items are appended. Either
        // way the list is re-sorted by top, which queryVisibleData relies on.
        if (atFirst) {
            list.clear();
            list.addAll(data);
        } else {
            list.addAll(data);
        }

        Collections.sort(list);
    }



    public final void updateData(ArrayList<BaseNCData> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        for (BaseNCData dataItem : data) {
            updateData(dataItem);
        }

        // A changed aspect can move an item's top, so every list is re-sorted once, after all
        // items are applied.
        for(String tabId : mData.keySet()){
            ArrayList<BaseNCData> dataArrayList = mData.get(tabId);
            Collections.sort(dataArrayList);
        }

    }

    //update single item
    public final void updateData(BaseNCData data) {
        if (data == null) {
            return;
        }
        for(String tabId : mData.keySet()) {
            ArrayList<BaseNCData> dataArrayList = mData.get(tabId);
            for (BaseNCData item : dataArrayList) {
                // Items are matched by id and updated in place with the incoming aspect and
                // content, so the stored object keeps its identity. Only the first match changes.
                if (item.getId().equals(data.getId())) {
                    item.updateData(data.getAspectInfo(), data.getContent());
                    return;
                }
            }
        }

    }

    //delete dynamic data
    public final BaseNCData deleteData(String dataId) {
        if (TextUtils.isEmpty(dataId)) {
            return null;
        }

        for(String tabId : mData.keySet()) {
            ArrayList<BaseNCData> dataArrayList = mData.get(tabId);
            for (BaseNCData item : dataArrayList) {
                if (item.getId().equals(dataId)) {
                    // The removal is followed at once by return, so iteration never continues over
                    // the changed list.
                    dataArrayList.remove(item);
                    return item;
                }
            }
        }

        return null;
    }

    //insert static data, wont'sort
    public final void insertStaticData(ArrayList<BaseNCData> data, Boolean needDeleteAll) {
        // With needDeleteAll, the old static items are dropped first. Otherwise the new items are
        // appended after the old ones, in the given order.
        if (needDeleteAll) {
            mStaticData.clear();
        }
        mStaticData.addAll(data);
    }

    public final BaseNCData deleteStaticData(String dataId) {
        // The first static item with a matching id is removed and returned. If none matches, null
        // is returned.
        for (BaseNCData item : mStaticData) {
            if (item.getId().equals(dataId)) {
                mStaticData.remove(item);
                return item;
            }
        }

        return null;
    }


    public final void clear() {
        //dynamic data delete all
        mData.clear();
        mStaticData.clear();
    }

    //query visible dynamic data
    public final ArrayList<BaseNCData> queryVisibleData(int startY, int endY) {
        //binary search find the first visible item;
        ArrayList<BaseNCData> result = new ArrayList<>();
        ArrayList<BaseNCData> currentDataList = mData.get(mCurrentTabId);

        if (currentDataList != null && currentDataList.size() > 0) {
            // Finds the first item whose bottom lies below startY, then collects items until one
            // starts at or past endY. Example: with items at top 0, 100 and 200, each of height
            // 100, and the window 150..250, collection starts at index 1 and takes index 1 and
            // index 2.
            int firstVisibleItemIndex = searchFirstLargerItem(currentDataList, startY);
            if(firstVisibleItemIndex == -1){
                return result;
            }

            for (int i = firstVisibleItemIndex; i < currentDataList.size(); i++) {
                BaseNCData dataItem = currentDataList.get(i);
                if (dataItem.getTop() >= endY) {
                    break;
                }
                result.add(currentDataList.get(i));
            }
        }


        return result;
    }







    private final int searchFirstLargerItem(ArrayList<BaseNCData> data, int index){
        //the max bottom is not larger than index, return -1
        int maxIndex = data.size() - 1;
        // The list must not be empty; queryVisibleData checks this before calling.
        int maxIndexBottom = data.get(maxIndex).getTop() + data.get(maxIndex).getHeight();
        if(maxIndexBottom <= index){
            return -1;
        }

        // Narrows [begin, end] to the lowest position whose bottom exceeds index, relying on
        // bottoms rising along the list. Example: with bottoms 100, 200, 300 and index 150, mid 1
        // has bottom 200 > 150, so end becomes 1. Then mid 0 has bottom 100, so begin becomes 1.
        // The result is 1.
        int beginIndex = 0;
        int endIndex = maxIndex;
        int tempIndex;

        while (beginIndex < endIndex) {
            tempIndex = (beginIndex + endIndex)/2;
            int tempBottom = data.get(tempIndex).getTop() + data.get(tempIndex).getHeight();
            if (index < tempBottom) {
                endIndex = tempIndex;
            } else {
                beginIndex = tempIndex + 1;
            }
        }

        // begin and end are equal here, so either one is the answer.
        return endIndex;

    }
}
