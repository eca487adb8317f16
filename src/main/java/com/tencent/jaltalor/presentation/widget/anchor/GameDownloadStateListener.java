/*
 * Callbacks for when a game download starts or pauses.
 */
package com.tencent.jaltalor.presentation.widget.anchor;

public interface GameDownloadStateListener {

    void onDownLoadStart();
    void onDownLoadPause();

}
