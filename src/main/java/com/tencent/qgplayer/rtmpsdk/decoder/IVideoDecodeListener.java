/*
 * Callback interface reporting a new width and height for decoded video.
 */
package com.tencent.qgplayer.rtmpsdk.decoder;

public interface IVideoDecodeListener {
  void onVideoSizeChanged(final int width, final int height);
}
