// Stand-in for DanmakuFlameMaster's IDanmakuView: a view that scrolls danmakus (comments) across itself.
package master.flame.danmaku.controller;

import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * DanmakuFlameMaster's IDanmakuView declares more methods, such as seekTo and isPaused; this stub
 * keeps only these.
 */
public interface IDanmakuView {
    boolean isPrepared();

    void enableDanmakuDrawingCache(boolean enable);

    void showFPS(boolean show);

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    void start(long position);

    void pause();

    void resume();

    void release();

    void show();

    void hide();

    void clearDanmakusOnScreen();

    void setCallback(DrawHandler.Callback callback);

    long getCurrentTime();

    View getView();

    void setVisibility(int visibility);

    boolean isShown();

    void addDanmaku(BaseDanmaku item);

    void invalidateDanmaku(BaseDanmaku item, boolean remeasure);

    void removeAllDanmakus(boolean isClearDanmakusOnScreen);

    void setOnDanmakuClickListener(OnDanmakuClickListener listener);

    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }
}
