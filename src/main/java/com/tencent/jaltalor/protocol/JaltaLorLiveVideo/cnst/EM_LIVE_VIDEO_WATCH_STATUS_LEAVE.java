/*
 * Holds 2, the SWatchReq status value for leaving.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo.cnst;

public abstract interface EM_LIVE_VIDEO_WATCH_STATUS_LEAVE
{
  public static final int value = 2;
}
