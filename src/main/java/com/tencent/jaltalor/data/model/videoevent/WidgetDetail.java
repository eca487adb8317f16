/*
 * Plain holder for a list of WidgetInfo entries, with no logic.
 */
package com.tencent.jaltalor.data.model.videoevent;

import java.util.List;

public class WidgetDetail {
    public List<WidgetInfo> mWidgetList;
}
