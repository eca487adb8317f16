package com.tencent.mobileqq.vas.model;

/**
 * Receives the update service's reply (JSON) to a quick-update command.
 */
public interface IVasQuickUpdateEvent {
    void onQuickUpdateWnsCallBack(String cmd, String jsonString);
}
