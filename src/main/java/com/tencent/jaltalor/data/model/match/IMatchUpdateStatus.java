/*
 * Lets a node be told to refresh its own status.
 */
package com.tencent.jaltalor.data.model.match;

/**
 * 更新当前节点的状态
 * */
public interface IMatchUpdateStatus {
    public void updateStatus();
}
