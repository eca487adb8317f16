package com.tencent.jaltalor.data.model.match;

/**
 * A page of a team match that reloads its status when asked.
 */
public interface MatchStatusCallback {

    void refreshStatus();
}
