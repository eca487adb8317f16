package com.tencent.jaltalor.data.model.match;

/**
 * 状态改变接口，告诉父控件，某个业务组件的状态变了
 */
public interface IMatchStatusChange {
    
    /**
     * Passed as stage when the change comes from the member layout.
     */
    public static final int STAGE_FROM_MEMBER_LAYOUT = -1;

    /**
     * @param stage 自己的模式
     * @param oldStatus 改变前的数据状态
     * @param newStatus 改变后的数据状态
     * */
    public void onStatusChanged(int stage, int oldStatus, int newStatus);
}
