/*
 * Lifecycle contract for danmaku implementations: start, pause, resume, show, hide and destroy,
 * plus adding danmakus and a listener.
 */
package com.jaltalor.danmaku;

/**
 * interface abstraction of all danmaku implementation
 */
public interface DanmakuInterface {
    
    void start();
    
    void destroy();
    
    void addDanmaku(Danmaku danmaku);
    
    boolean isStarted();
    
    void show();
    
    void hide();
    
    void pause();
    
    void resume();
    
    void setDanmakuListener(DanmakuListener danmakuListener);
    
}
