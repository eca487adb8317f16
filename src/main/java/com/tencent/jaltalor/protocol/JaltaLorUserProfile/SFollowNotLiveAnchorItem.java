/*
 * Describes one followed anchor who is not live as a twelve-tag JCE struct that mixes scalar
 * values with five nested structs. readFrom and writeTo both walk tags 0 to 11 in the same order,
 * and the constructor's parameters follow that tag order too. Nested structs are decoded using
 * shared static prototypes that the static block builds once when the class loads.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorPublicLiveBase.SLiveJumpInfo;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SAlgoRecommReportInfo;

public final class SFollowNotLiveAnchorItem
  extends JceStruct
{
  /**
   * These class-wide prototypes are handed to read() to name the struct type expected at tags 4,
   * 6, 7, 8 and 10. They are assigned only in the static block.
   */
  static SLiveJumpInfo cache_jump;
  static SFollowFeedItem cache_last_feed_item;
  static SFollowLiveItem cache_last_live_item;
  static SFollowLivePreviewItem cache_live_preview_item;
  static SAlgoRecommReportInfo cache_report_info;
  public long anchor_id = 0L;
  public String anchor_name = "";
  public int certified_status = 0;
  public int digest_type = 0;
  public String face_url = "";
  public int has_notice_red_packet = 0;
  public int has_replay = 0;
  /**
   * Nested struct fields start as null, and writeTo omits any that stay null, so a default-built
   * item writes only its scalars and its two empty strings.
   */
  public SFollowFeedItem last_feed_item = null;
  public SFollowLiveItem last_live_item = null;
  public SFollowLivePreviewItem live_preview_item = null;
  public SAlgoRecommReportInfo report_info = null;
  public SLiveJumpInfo jump = null;
  
  /**
   * Builds the prototypes when the class loads, before any readFrom can pass them to the stream.
   */
  static
  {
    cache_jump = new SLiveJumpInfo();
    cache_last_live_item = new SFollowLiveItem();
    cache_last_feed_item = new SFollowFeedItem();
    cache_live_preview_item = new SFollowLivePreviewItem();
    cache_report_info = new SAlgoRecommReportInfo();
  }
  
  public SFollowNotLiveAnchorItem() {}
  
  public SFollowNotLiveAnchorItem(long anchorId, String anchorName, String faceUrl, int certifiedStatus, SLiveJumpInfo jump, int digestType, SFollowLiveItem lastLiveItem, SFollowFeedItem lastFeedItem, SFollowLivePreviewItem livePreviewItem, int hasNoticeRedPacket, SAlgoRecommReportInfo reportInfo, int hasReplay)
  {
    this.anchor_id = anchorId;
    this.anchor_name = anchorName;
    this.face_url = faceUrl;
    this.certified_status = certifiedStatus;
    this.jump = jump;
    this.digest_type = digestType;
    this.last_live_item = lastLiveItem;
    this.last_feed_item = lastFeedItem;
    this.live_preview_item = livePreviewItem;
    this.has_notice_red_packet = hasNoticeRedPacket;
    this.report_info = reportInfo;
    this.has_replay = hasReplay;
  }
  
  /**
   * Fields are read in ascending tag order, matching writeTo. Scalars fall back to their current
   * value when a tag is missing, while strings and nested structs take whatever the stream
   * returns.
   */
  public void readFrom(JceInputStream inputStream)
  {
    this.anchor_id = inputStream.read(this.anchor_id, 0, false);
    this.anchor_name = inputStream.readString(1, false);
    this.face_url = inputStream.readString(2, false);
    this.certified_status = inputStream.read(this.certified_status, 3, false);
    // read() on a struct prototype returns the base struct type, so the result has to be cast to
    // the concrete class.
    this.jump = ((SLiveJumpInfo)inputStream.read(cache_jump, 4, false));
    this.digest_type = inputStream.read(this.digest_type, 5, false);
    this.last_live_item = ((SFollowLiveItem)inputStream.read(cache_last_live_item, 6, false));
    this.last_feed_item = ((SFollowFeedItem)inputStream.read(cache_last_feed_item, 7, false));
    this.live_preview_item = ((SFollowLivePreviewItem)inputStream.read(cache_live_preview_item, 8, false));
    this.has_notice_red_packet = inputStream.read(this.has_notice_red_packet, 9, false);
    this.report_info = ((SAlgoRecommReportInfo)inputStream.read(cache_report_info, 10, false));
    this.has_replay = inputStream.read(this.has_replay, 11, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // Scalars are always written, even when zero, so a zero anchor_id still occupies tag 0; only
    // null references are skipped.
    outputStream.write(this.anchor_id, 0);
    if (this.anchor_name != null) {
      outputStream.write(this.anchor_name, 1);
    }
    if (this.face_url != null) {
      outputStream.write(this.face_url, 2);
    }
    outputStream.write(this.certified_status, 3);
    if (this.jump != null) {
      outputStream.write(this.jump, 4);
    }
    outputStream.write(this.digest_type, 5);
    if (this.last_live_item != null) {
      outputStream.write(this.last_live_item, 6);
    }
    if (this.last_feed_item != null) {
      outputStream.write(this.last_feed_item, 7);
    }
    if (this.live_preview_item != null) {
      outputStream.write(this.live_preview_item, 8);
    }
    outputStream.write(this.has_notice_red_packet, 9);
    if (this.report_info != null) {
      outputStream.write(this.report_info, 10);
    }
    outputStream.write(this.has_replay, 11);
  }
}
