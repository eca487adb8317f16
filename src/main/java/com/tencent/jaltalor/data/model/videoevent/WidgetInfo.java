/*
 * Plain holder of one widget's id, name, links and two type codes.
 */
package com.tencent.jaltalor.data.model.videoevent;

/**
 * 活动控件数据实体
 */
public class WidgetInfo {
    public int mId;
    public String mName;
    public String mUrl;
    public String mIconUrl;
    public int mShowType;
    public int mJumpType;
}
