/*
 * Uses the same tags 0 to 3 as SLiveApplyForOfficialAnchorReq (title, description, game_id and
 * expect_duration) and adds a nested SGetModelConfReq at tag 4. readFrom decodes the nested struct
 * using a shared static template, and writeTo emits it only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveApplyReq extends JceStruct
{
  /**
   * Passed to the reader only to name the type for tag 4, and shared by every instance.
   */
  static SGetModelConfReq cache_sdk_model_conf_req = new SGetModelConfReq();
  public String description = "";
  public int expect_duration = 0;
  public String game_id = "";
  public SGetModelConfReq sdk_model_conf_req = null;
  public String title = "";

  public SLiveApplyReq()
  {
  }

  public SLiveApplyReq(String title, String description, String game_id, int expect_duration, SGetModelConfReq sdk_model_conf_req)
  {
    this.title = title;
    this.description = description;
    this.game_id = game_id;
    this.expect_duration = expect_duration;
    this.sdk_model_conf_req = sdk_model_conf_req;
  }

  public void readFrom(JceInputStream stream)
  {
    this.title = stream.readString(0, false);
    this.description = stream.readString(1, false);
    this.game_id = stream.readString(2, false);
    this.expect_duration = stream.read(this.expect_duration, 3, false);
    this.sdk_model_conf_req = ((SGetModelConfReq)stream.read(cache_sdk_model_conf_req, 4, false));
  }

  public void writeTo(JceOutputStream stream)
  {
    if (this.title != null)
      stream.write(this.title, 0);
    if (this.description != null)
      stream.write(this.description, 1);
    if (this.game_id != null)
      stream.write(this.game_id, 2);
    stream.write(this.expect_duration, 3);
    // When the nested request is null, tag 4 is omitted, so the encoding matches that of
    // SLiveApplyForOfficialAnchorReq for the same values.
    if (this.sdk_model_conf_req != null)
      stream.write(this.sdk_model_conf_req, 4);
  }
}
