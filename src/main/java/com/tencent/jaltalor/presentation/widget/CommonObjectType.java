package com.tencent.jaltalor.presentation.widget;

/**
 * A list item of a given view type holding any object, with its selection state in an edit list.
 */
public class CommonObjectType {
    public int type;
    public Object object;
    public boolean isSelected;

    /** An item of type 0 holding object. */
    public CommonObjectType(Object object) {
        this(0, object, false);
    }

    public CommonObjectType(int type, Object object, boolean isSelected) {
        this.type = type;
        this.object = object;
        this.isSelected = isSelected;
    }
}
