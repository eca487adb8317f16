/*
 * Wraps one video card's payload of any type with its layout id and name, the from, pos and
 * module_pos values used for reporting, and flags for game-name display and a feedback button. The
 * second-level tag id and string come either from a SecondLevelTagData selection or are set
 * directly.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data;

import android.text.TextUtils;

import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;

public class VideoCardItemData<T> {

    public T data;
    public String layoutId;
    public String layoutName;
    /**
     * 上报数据 from
     */
    public int from = 0;
    /**
     * 上报数据 pos
     */
    public int pos = 0;
    /**
     * Starts false; nothing here sets it.
     */
    public boolean hasReport = false;
    /**
     * 上报数据 module_pos
     */
    public int module_pos = 0;
    /**
     * 二级标签数据
     */
    public int secondTagId = 0;
    public String secondTagStr = "";
    /**
     * 是否显示 游戏标题
     */
    public boolean showGameName = false;
    /**
     * 是否显示 反馈按钮
     */
    public boolean isFeedback = false;


    public VideoCardItemData(T data, String layoutId, String layoutName, int from, int pos, int module_pos, boolean showGameName) {
        this.data = data;
        this.layoutId = layoutId;
        this.layoutName = layoutName;
        this.from = from;
        this.pos = pos;
        this.module_pos = module_pos;
        this.showGameName = showGameName;
    }

    public void setSecondTagReportData(SecondLevelTagData tagData) {
        if (tagData == null) {
            return;
        }
        // The id is copied even when it is 0, but the string is looked up only for a nonzero id,
        // so a 0 selection keeps the previous secondTagStr.
        secondTagId = tagData.selectedId;
        if (secondTagId != 0) {
            SecondLevelTagData.SecondLevelTagItem item = tagData.findTagId(secondTagId);
            if (item != null) {
                secondTagStr = item.tagIdStr;
                // Keeps secondTagStr non-null when the found tag has no string.
                if (secondTagStr == null) {
                    secondTagStr = "";
                }
            }
        }
    }

    public void setSecondTagReportData(int tagId, String tagIdStr) {
        this.secondTagId = tagId;
        // A null or empty string leaves the earlier secondTagStr, while the id is always
        // overwritten.
        if (!TextUtils.isEmpty(tagIdStr)){
            this.secondTagStr = tagIdStr;
        }
    }

    public void setFeedback(boolean isFeedback) {
        this.isFeedback = isFeedback;
    }

}
