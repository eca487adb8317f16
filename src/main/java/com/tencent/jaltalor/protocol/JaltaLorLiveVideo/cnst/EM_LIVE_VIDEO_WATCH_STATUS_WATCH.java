/*
 * Holds 1, the SWatchReq status value for watching.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo.cnst;

public abstract interface EM_LIVE_VIDEO_WATCH_STATUS_WATCH
{
  public static final int value = 1;
}
