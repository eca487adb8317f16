/*
 * Engine callbacks: start, release of each finished danmaku, init failure with a code and message,
 * and precache atlas load results.
 */
package com.jaltalor.danmaku;

public interface DanmakuListener {
    
    // INFO: danmaku engine started
    void onStarted();
    
    void onRelease(CharSequence text, Danmaku danmaku);

    void onInitDanmakuFail(int code, String msg);

    void onLoadPrecacheAtlasResult(boolean result, boolean hasRequest, boolean isCurLangHasRequest, boolean allLoadFinish);

}
