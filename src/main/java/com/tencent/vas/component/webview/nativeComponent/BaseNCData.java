/*
 * Holds the position, size, type and content of one native component placed over a web page. These
 * values are built from a CSS-style aspect JSON in dp, which is converted to pixels through
 * ScreenUtils. Instances order themselves by pixel top, so lists of them can be sorted top to
 * bottom and searched by vertical range.
 */
package com.tencent.vas.component.webview.nativeComponent;

import org.json.JSONObject;

/**
 * Desc: the base data for Native Component
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class BaseNCData implements Comparable<BaseNCData> {

    public static final String KEY_OF_TYPE_IN_ASPECT = "type";

    //aspect (left/top/width/height) define in css, the value is in DP
    public static final String KEY_OF_LEFT_IN_ASPECT = "left";
    public static final String KEY_OF_TOP_IN_ASPECT = "top";
    public static final String KEY_OF_WIDTH_IN_ASPECT = "width";
    public static final String KEY_OF_HEIGHT_IN_ASPECT = "height";

    // Fixed after construction. NCDataSource matches items by this id when updating and deleting.
    private final String id;
    private int left;
    private int top;
    private int width;
    private int height;
    private String type;
    private JSONObject aspectInfo;
    private JSONObject content;


    public BaseNCData(JSONObject aspect, JSONObject content) {
        // Without a supplied id, the decimal form of the object's hashCode becomes the id.
        this.id = String.valueOf(this.hashCode());
        initData(aspect, content);
    }

    public BaseNCData(String id, JSONObject aspect, JSONObject content){
        this.id = id;
        initData(aspect, content);
    }

    /**
     * 更新数据
     *
     * @param aspect
     * @param content
     */
    public void updateData(JSONObject aspect, JSONObject content) {
        initData(aspect, content);
    }

    // A null aspect keeps the previous geometry and type, and a null content keeps the previous
    // content, so an update can replace either part alone. Missing geometry keys become 0, and a
    // missing type becomes "empty".
    private void initData(JSONObject aspect, JSONObject content) {
        if (aspect != null) {
            aspectInfo = aspect;
            left = ScreenUtils.dpToPx(aspect.optDouble(KEY_OF_LEFT_IN_ASPECT, 0));
            top = ScreenUtils.dpToPx(aspect.optDouble(KEY_OF_TOP_IN_ASPECT, 0));
            width = ScreenUtils.dpToPx(aspect.optDouble(KEY_OF_WIDTH_IN_ASPECT, 0));
            height = ScreenUtils.dpToPx(aspect.optDouble(KEY_OF_HEIGHT_IN_ASPECT, 0));
            type = aspect.optString(KEY_OF_TYPE_IN_ASPECT, "empty");
        }
        if (content != null) {
            this.content = content;
        }
    }


    //非基于给定的区域可视的话，不显示
    public boolean isInnerVisibleArea(int minHeight, int maxHeight) {
        // Visible when the item's vertical span overlaps the open range. For top 100 and height
        // 50, the range 120..200 overlaps since 150 > 120 and 100 < 200. The range 150..200 does
        // not, since 150 > 150 fails.
        return (top + height > minHeight) && (top < maxHeight );
    }


    //根据top排序
    @Override
    public int compareTo(BaseNCData o) {
        // Negative when this item sits higher, so sorting puts items in ascending order of top.
        return top - o.top;
    }

    public String getId() {
        return id;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public JSONObject getAspectInfo() {
        return aspectInfo;
    }

    public JSONObject getContent() {
        return content;
    }


    @Override
    public String toString() {
        return "BaseNCData{" +
                "id=" + id +
                ", left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", type='" + type + '\'' +
                ", content=" + content +
                '}';
    }
}
