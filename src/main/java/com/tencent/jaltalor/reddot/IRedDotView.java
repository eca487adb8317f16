package com.tencent.jaltalor.reddot;

/**
 * View包装器，增加了唯一id和所属父级关系对应的id
 */
public interface IRedDotView {

    /**
     * 更新小红点的文字描述内容
     *
     * @param text
     */
    void setText(String text);

    /**
     * 更新小红点的数字(如果有)
     *
     * @param number
     */
    void setNumber(int number);

    /**
     * 更新小红点UI的类型
     *
     * @param type
     */
    void setShowType(int type);

    /**
     * 更新小红点的图片链接(如果有)
     *
     * @param pic
     */
    void setPicUrl(String pic);

    /**
     * In RedDotView this id comes from RedDotManager.createViewId() when the view is constructed,
     * so each instance gets its own value.
     */
    int getViewId();

    /**
     * RedDotView uses the path id as the report position, and keeps no shown state at all when it
     * is empty.
     */
    String getPathId();

    void setPathId(String pathId);

    /**
     * 获取小红点的文字描述内容
     *
     * @return
     */
    String getText();

    /**
     * 获取需要更新的数字
     *
     * @return
     */
    int getNumber();

    /**
     * 获取小红点的对应类型
     *
     * @return
     */
    int getShowType();

    /**
     * 获取显示的图片链接
     *
     * @return
     */
    String getPicUrl();

    /**
     * 获取UUID
     *
     * @return
     */
    String getUUID();

    /**
     * 设置UUID
     *
     * @param uuid
     */
    void setUUID(String uuid);

    /**
     * 显示消息小红点
     */
    void show(boolean isUpdate);

    /**
     * 隐藏消息小红点
     */
    void hidden();

    /**
     * In RedDotView this returns the tracked shown flag, not the Android visibility.
     */
    boolean isRedDotShown();
}
