package com.tencent.jaltalor.data.model.search;

import java.util.ArrayList;
import java.util.List;

/**
 * One module of a search result (lives, anchors, heroes ...), shown as a list of rows.
 */
public abstract class BaseSearchedResult {

    public String moduleName = "";

    /** The words the server cut the query into, to highlight in the rows. */
    public ArrayList<String> searchedKeys = new ArrayList<>();

    public int resultType;

    public boolean isRecomm;

    public boolean isEnd;

    public int totalCount;

    /** The rows that the module shows: its title, items and bottom. */
    public abstract List<ISearchItem> getShowItemList();
}
