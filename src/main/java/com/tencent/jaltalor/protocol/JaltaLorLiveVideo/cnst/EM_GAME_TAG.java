/*
 * Holds 1, the SUpdateTagReq tag_type value for game tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo.cnst;

public abstract interface EM_GAME_TAG
{
  public static final int value = 1;
}
