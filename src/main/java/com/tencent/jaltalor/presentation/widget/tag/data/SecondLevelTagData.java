/*
 * Models a tag tree whose top-level items sit in dataList, each with nested subItems and a
 * selected leaf id. Each item's tagId comes from a static map keyed by its text form, so an item
 * rebuilt with the same request id, name and string id gets the same tagId; genSelectionCache and
 * restoreSelection rely on this to carry selected leaves over to a reloaded list. Lookups search
 * subtrees depth-first and fall back to position 0 when nothing matches.
 */
package com.tencent.jaltalor.presentation.widget.tag.data;

import android.util.SparseIntArray;

import com.tencent.jaltalor.component.utils.GLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondLevelTagData implements Serializable {

    private static final long serialVersionUID = -8795289408299612271L;

    private static final String TAG = "SecondLevelTagData";

    /**
     * Shared by all instances; nothing in this class removes entries, so an id stays fixed for the
     * same text while the class is loaded.
     */
    private static Map<String, Integer> sCodeMap = new HashMap<>();
    private static int sGenCodeIndex = 1000;

    /**
     * Returns the stored id for known text, else increments first and stores. Example: registering
     * "requestId:5,tagName:A,tagIdStr:a" first gives 1001, and again gives 1001, not 1002.
     */
    static int registerCodeMap(String tagName) {
        if (sCodeMap.containsKey(tagName)) {
            return sCodeMap.get(tagName);
        } else {
            ++sGenCodeIndex;
            sCodeMap.put(tagName, sGenCodeIndex);
            return sGenCodeIndex;
        }
    }

    public int selectedId;
    public String selectedSubId;
    public List<SecondLevelTagItem> dataList = new ArrayList<>();

    public SecondLevelTagData() {
        dataList = new ArrayList<>();
    }

    /***
     * get selected Id by tagId
     */
    public int getSelectedTagPosById(int tagId) {
        // Returns 0 both for a match at index 0 and for no match.
        for (int i = 0; i < dataList.size(); i++) {
            if (isTagIdInItem(dataList.get(i), tagId)) {
                return i;
            }
        }
        return 0;
    }

    /***
     * get selected Id by tagId
     */
    public int getselectedTagPosByRequestId(int tagId, String subId) {
        for (int i = 0; i < dataList.size(); i++) {
            SecondLevelTagItem item = dataList.get(i);
            // The request id is compared on the top-level item only; tagId anywhere in its
            // subtree.
            if (item.requestTagId == tagId || isTagIdInItem(item, tagId)) {
                // Null or empty subId accepts the item; otherwise it must equal a descendant's
                // tagIdStr, not the item's own.
                if (subId == null || subId.equals("") || isInSubId(item, subId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /***
     *根据index 获得二级类别
     */
    public SecondLevelTagItem getByIndex(int selectedId) {
        if (dataList != null) {
            if (selectedId >= 0 && selectedId < dataList.size()) {
                return dataList.get(selectedId);
            }
        }
        return null;

    }

    /***
     * get selected Id by tagId
     */
    public static int getPositionByRequestIdAndSubTagId(List<SecondLevelTagItem> list, int tagId, String subId) {
        GLog.i(TAG, "{tagId:" + tagId + " ,subId:" + subId + "}");
        // A null list yields 0, same as no match.
        for (int i = 0; list != null && i < list.size(); i++) {
            SecondLevelTagItem item = list.get(i);
            if (item.tagId == tagId || item.requestTagId == tagId || isTagIdInItem(item, tagId)) {
                if (subId == null || subId.equals("") || isInSubId(item, subId)) {
                    return i;
                }
            }
        }

        return 0;
    }


    /**
     * Ignores tagId; returns the first item in list order, or else a descendant found depth-first,
     * whose tagIdStr equals subId, and null for null or empty subId or no match.
     */
    public static SecondLevelTagItem getTagByTagsIdAndSubTag(List<SecondLevelTagItem> list, int tagId, String subId) {

        if (subId != null && !subId.equals("")) {
            for (int i = 0; list != null && i < list.size(); i++) {
                SecondLevelTagItem item = list.get(i);
                if (subId.equals(item.tagIdStr)) {
                    return item;
                } else {
                    if (getTagBySubTag(item, subId) != null) {
                        return getTagBySubTag(item, subId);
                    }
                }
            }
        }


        return null;
    }

    /**
     * Searches descendants depth-first; the item's own tagIdStr is not compared, and subTag must
     * be non-null.
     */
    private static SecondLevelTagItem getTagBySubTag(SecondLevelTagItem item, String subTag) {
        if (item != null && item.subItems != null) {

            for (SecondLevelTagItem subItem : item.subItems) {
                if (subTag.equals(subItem.tagIdStr)) {
                    return subItem;
                } else {
                    if (getTagBySubTag(subItem, subTag) != null) {
                        return getTagBySubTag(subItem, subTag);
                    }
                }
            }

        }

        return null;
    }

    /**
     * Same descendant search as getTagBySubTag, answering only whether a match exists.
     */
    private static boolean isInSubId(SecondLevelTagItem item, String subId) {
        if (item != null && item.subItems != null) {

            for (SecondLevelTagItem subItem : item.subItems) {
                if (subId != null && subId.equals(subItem.tagIdStr)) {
                    return true;
                }

                if (isInSubId(subItem, subId)) {
                    return true;
                }
            }

        }
        return false;
    }

    /***
     * 生成选取状态缓存
     */
    public SparseIntArray genSelectionCache() {
        // Keys are top-level tagIds, values their selected leaves; if two items share a tagId, the
        // later value replaces the earlier.
        SparseIntArray arr = new SparseIntArray();
        if (dataList != null) {
            for (SecondLevelTagItem item : dataList) {
                arr.append(item.tagId, item.selectedLeafTagId);
            }
        }
        return arr;
    }

    /***
     * 恢复选取状态缓存
     */
    public void restoreSelection(SparseIntArray cache) {
        if (cache == null) return;
        // Expects dataList non-null.
        for (SecondLevelTagItem item : dataList) {
            // A missing key and a stored 0 both read as 0 and leave the item unchanged.
            int selectedLeafId = cache.get(item.tagId, 0);
            // sparseArray have no contains method.
            if (selectedLeafId != 0) {
                // Restores the leaf only if it still exists in this item's subtree, the item
                // included; otherwise the current selection stays.
                if (item.getChildByTagId(selectedLeafId) != null) {
                    item.selectedLeafTagId = selectedLeafId;
                }
            }
        }
    }

    /**
     * True when tagId belongs to the item or any descendant.
     */
    public static boolean isTagIdInItem(SecondLevelTagItem item, int tagId) {
        if (item.tagId == tagId) {
            return true;
        } else if (item.subItems != null) {
            for (SecondLevelTagItem it : item.subItems) {
                if (isTagIdInItem(it, tagId)) return true;
            }
        }
        return false;
    }

    public boolean isRequestTagIdInItem(SecondLevelTagItem item, int tagId) {
        if (item.requestTagId == tagId) {
            return true;
        } else if (item.subItems != null) {
            for (SecondLevelTagItem it : item.subItems) {
                if (isRequestTagIdInItem(it, tagId)) return true;
            }
        }
        return false;
    }


    /***
     * find the tag in children
     */
    public SecondLevelTagItem findTagId(int tagId) {
        if (dataList == null)
            return null;
        // Top-level items can match themselves, since getChildByTagId checks its own node first.
        for (SecondLevelTagItem item : dataList) {
            SecondLevelTagItem res = item.getChildByTagId(tagId);
            if (res != null) return res;
        }
        return null;
    }

    public void setData(List<SecondLevelTagItem> dataList){
        // Keeps the caller's list itself, so later changes to it show up here.
        this.dataList = dataList;
    }

    public static class SecondLevelTagItem implements Serializable {

        private static final long serialVersionUID = -7786638198064824100L;
        public String tagName;
        /***
         * 状态恢复使用的tagId
         */
        public int tagId;
        /***
         *标签id 用于请求
         */
        public int requestTagId;
        /***
         * 子条目
         */
        public ArrayList<SecondLevelTagItem> subItems;
        /***
         * 选中的叶子结点
         */
        public int selectedLeafTagId;

        /***
         *String 类型的tagId
         */
        public String tagIdStr;

        public SecondLevelTagItem(int requestTagId, String tagName, String tagIdStr) {
            this.requestTagId = requestTagId;
            this.tagName = tagName;
            this.tagIdStr = tagIdStr;
            // Must follow the three assignments, because toString reads them; subItems is not in
            // the key, so children do not change the id.
            this.tagId = registerCodeMap(this.toString());
            subItems = new ArrayList<>();
        }

        @Override
        public String toString() {
            return "requestId:" + requestTagId + ",tagName:" + tagName + ",tagIdStr:" + tagIdStr;
        }

        private boolean containsChildItemRecursive(SecondLevelTagItem other) {
            if (subItems != null) {
                for (SecondLevelTagItem subItems : subItems) {
                    if (subItems == other) return true;
                    if (subItems.containsChildItemRecursive(other))
                        return true;
                }
            }
            return false;
        }

        /***
         * get child tag by tag id
         */
        public SecondLevelTagItem getChildByTagId(int tagId) {
            // Expects subItems non-null at every level, as the constructor sets it.
            if (this.tagId == tagId) {
                return this;
            }

            for (SecondLevelTagItem item : subItems) {
                SecondLevelTagItem res = item.getChildByTagId(tagId);
                if (res != null) return res;
            }
            return null;
        }

        /***
         * get tag path
         */
        public String getChildTagPathName(SecondLevelTagItem child) {
            return getChildTagPathName(child, true);
        }

        /**
         * Matches by identity, not tagId, and leaves out the root's name. Example: root R, child
         * A, grandchild B: B returns "B", A makes "A/B", R adds nothing, giving "A/B". Null if tag
         * is not in this subtree.
         */
        public String getChildTagPathName(SecondLevelTagItem tag, boolean isRoot) {
            if (tag == this) {
                return tag.tagName;
            } else {
                if (subItems == null || subItems.size() == 0) return null;
                for (SecondLevelTagItem item : subItems) {
                    String childRes = item.getChildTagPathName(tag, false);
                    if (childRes != null) {
                        String sb = (isRoot ? "" : (tagName + "/")) +
                                childRes;
                        return sb;
                    }
                }
            }
            return null;
        }

        /**
         * Returns the index of the direct child whose subtree holds childTagId, or -1; this node's
         * own tagId is not checked. Example: a match in child 2's grandchild gives 2.
         */
        public int findTagIdInChildrenRecursively(int childTagId) {
            if (subItems == null) return -1;
            for (int i = 0; i < subItems.size(); i++) {
                SecondLevelTagItem item = subItems.get(i);
                if (item.tagId == childTagId) return i;
                if (item.findTagIdInChildrenRecursively(childTagId) >= 0)
                    return i;
            }
            return -1;
        }

        /**
         * Follows the first child at each level, possibly returning this node itself.
         */
        public SecondLevelTagItem getDefaultLeaf() {
            if (subItems == null || subItems.size() == 0) {
                return this;
            } else {
                return subItems.get(0).getDefaultLeaf();
            }
        }

        public int getMaxLeafLevel() {
            return getMaxLeafLevel(this);
        }

        /**
         * Counts edges to the deepest leaf: a childless node gives 0, one with only leaf children
         * gives 1.
         */
        private static int getMaxLeafLevel(SecondLevelTagItem item) {
            if (item == null || item.subItems == null || item.subItems.size() == 0) {
                return 0;
            }
            int level = 0;
            for (SecondLevelTagItem sub : item.subItems) {
                int subLevel = getMaxLeafLevel(sub);
                level = Math.max(level, subLevel + 1);
            }
            return level;
        }

    }
}
