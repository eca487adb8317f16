/*
 * Callbacks for when a rendering Surface becomes available, with its size, and when it is
 * destroyed.
 */
package com.tencent.qgplayer.rtmpsdk;

import android.view.Surface;

public interface IQGSurfaceListener {
    void onSurfaceTextureAvailable(Surface surface, int width, int height);
    void onSurfaceTextureDestroyed(Surface surface);
}
