package com.tencent.jaltalor.presentation.widget.setting;

/** One cell of a picture grid: a picture, or the cell that adds one (data null). */
public class PicItem {

    public int type;
    public Object data;

    public PicItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
