/*
 * Collects jump parameters through chained setters and turns them into a launchable video action.
 * The type passed to createBuilder picks the class in build(): 3 gives a DemandVideoAction with
 * the on-demand fields copied, and any other value gives a LiveVideoAction. The shared fields are
 * then copied onto the action, and its action() performs the launch. initValues() sets defaults
 * only once, at construction, so one builder can build several actions that carry the same values.
 */
package com.tencent.jaltalor.helper.jump.video;

import android.content.Context;

import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.video.DualInfo;

public class VideoActionBuilder {
  private Context mContext;
  private int mVideoType;
  private long mAnchorId;
  private String mChannelId;
  private String mProgramId;
  /**
   * Stays null unless setRoomJumpInfo or setRoomStyle is called. The same object is passed by
   * reference to every action built.
   */
  private RoomJumpInfo mRoomJumpInfo;
  private String mPlayUrl;
  /**
   * initValues() does not set this field, so it keeps Java's default of 0 until setDataTime is
   * called.
   */
  private long mDataTime;
  private int mProvider;
  private String mTraceId;
  /**
   * initValues() does not set this field either, so it stays null until setH265Url is called.
   */
  private String mH265PlayUrl;
  private int mVideoPlayerType;
  private int mFrom;
  private String mH5Url;
  private int mTabId;
  private int mPageId;
  private String mPageSource;
  private String mCoverUrl;
  private boolean mUseP2p;
  private boolean mEnablePrePlay;
  private boolean mNeedAnimation;
  private AlgoData mAlgoData;
  private String mRelatedId;
  int mFlagType;
  int mFlagPos;
  private String mVideoId;
  private long mAlbumId;
  private long mHighLightId;
  private long mVideoTime;
  private long mPlayNum;
  private String mVideoTitle;
  private boolean mIsSkipToComment;
  private long mWatchedSecs;
  private boolean mNeedForceFullscreen;
  private boolean mIsSwitchFromShowLive;

  /**
   * action is the video type: 3 builds an on-demand action, and any other value builds a live
   * action.
   */
  public static VideoActionBuilder createBuilder(Context context, int action) {
    return new VideoActionBuilder(context, action);
  }

  /**
   * The type is fixed at 1, so build() always yields a LiveVideoAction.
   */
  public static VideoActionBuilder createBuilder(Context context, DualInfo dualInfo) {
    int action = 1;
    return new VideoActionBuilder(context, action);
  }

  private VideoActionBuilder(Context context, int action) {
    mContext = context;
    mVideoType = action;
    initValues();
  }

  /**
   * Unset string fields start as "" rather than null, except pageSource and relatedId, which start
   * as null. tabId, pageId and flagPos start at -1, and animation starts on.
   */
  private void initValues() {
    mAnchorId = 0;
    mChannelId = "";
    mProgramId = "";
    mPlayUrl = "";
    mProvider = 0;
    mTraceId = "";
    mTabId = -1;
    mPageId = -1;
    mPageSource = null;
    mAlgoData = null;
    mRelatedId = null;
    mFrom = 0;
    mVideoId = "";
    mAlbumId = 0;
    mHighLightId = 0;
    mVideoTime = 0;
    mPlayNum = 0;
    mVideoTitle = "";
    mVideoPlayerType = 0;
    mH5Url = "";
    mWatchedSecs = 0;
    mCoverUrl = "";
    mUseP2p = false;
    mEnablePrePlay = false;
    mNeedAnimation = true;
    mFlagType = 0;
    mFlagPos = -1;
    mNeedForceFullscreen = false;
    mIsSwitchFromShowLive = false;
  }

  /**
   * Creates a new action on every call. The switch sets the type-specific fields, and the code
   * after it copies the shared fields for every type.
   */
  public BaseVideoAction build() {
    int targetAction = mVideoType;

    BaseVideoAction videoAction;
    switch (targetAction) {
      case 1:
        // The live action takes the video title as its voiceTitle.
        videoAction = new LiveVideoAction(mContext);
        ((LiveVideoAction)videoAction).voiceTitle = mVideoTitle;
        break;

      case 3:

        // For example, createBuilder(ctx, 3).build() keeps the Builder(1) jump info set here. If
        // setRoomStyle(2) was called first, that default is replaced by jump info built from 2.
        videoAction = new DemandVideoAction(mContext);
        ((DemandVideoAction)videoAction).roomJumpInfo = new RoomJumpInfo.Builder(1).build();
        ((DemandVideoAction)videoAction).videoId = mVideoId;
        ((DemandVideoAction)videoAction).albumId = mAlbumId;
        ((DemandVideoAction)videoAction).highLightId = mHighLightId;
        ((DemandVideoAction)videoAction).videoTime = mVideoTime;
        ((DemandVideoAction)videoAction).videoTitle = mVideoTitle;
        ((DemandVideoAction)videoAction).playNum = mPlayNum;
        ((DemandVideoAction)videoAction).isSkipToComment = mIsSkipToComment;
        ((DemandVideoAction)videoAction).watchedSecs = mWatchedSecs;
        break;

      default:
        // Any unknown type falls back to a live action, which reports video type 1 and needs a
        // nonzero anchorId.
        videoAction = new LiveVideoAction(mContext);
        break;
    }

    // These fields are copied for every type, so a value set for a type that does not use it still
    // reaches the intent.
    videoAction.anchorId = mAnchorId;
    videoAction.channelId = mChannelId;
    videoAction.playUrl = mPlayUrl;
    videoAction.programId = mProgramId;
    videoAction.provider = mProvider;
    // Replaces any roomJumpInfo set in the switch, except the on-demand default when none was
    // given. It stays null unless setRoomJumpInfo or setRoomStyle was called.
    if (mRoomJumpInfo != null || targetAction != 3) {
      videoAction.roomJumpInfo = mRoomJumpInfo;
    }
    videoAction.traceId = mTraceId;
    videoAction.dataTime = mDataTime;
    videoAction.h265Url = mH265PlayUrl;
    videoAction.videoPlayerType = mVideoPlayerType;
    videoAction.from = mFrom;
    videoAction.h5Url = mH5Url;
    videoAction.tabId = mTabId;
    videoAction.pageId = mPageId;
    videoAction.pageSource = mPageSource;
    videoAction.coverUrl = mCoverUrl;
    videoAction.useP2P = mUseP2p;
    videoAction.enablePrePlay = mEnablePrePlay;
    videoAction.needAnimation = mNeedAnimation;
    videoAction.algoData = mAlgoData;
    videoAction.relatedId = mRelatedId;
    videoAction.flagType = mFlagType;
    videoAction.flagPos = mFlagPos;
    videoAction.needForceFullscreen = mNeedForceFullscreen;
    videoAction.isSwitchFromShowLive = mIsSwitchFromShowLive;
    return videoAction;

  }

  /**
   * Stored by reference, so a later setRoomStyle() changes this same object in place.
   */
  public VideoActionBuilder setRoomJumpInfo(RoomJumpInfo roomJumpInfo) {
    mRoomJumpInfo = roomJumpInfo;
    return this;
  }

  public VideoActionBuilder setAnchorId(long anchorId) {
    mAnchorId = anchorId;
    return this;
  }

  /**
   * This is the only setter that turns null into ""; the other setters store null as given.
   */
  public VideoActionBuilder setH265Url(String h265Url) {
    mH265PlayUrl = h265Url == null ? "" : h265Url;
    return this;
  }

  public VideoActionBuilder setVideoId(String videoId) {
    mVideoId = videoId;
    return this;
  }

  public VideoActionBuilder setAlbumId(long albumId) {
    mAlbumId = albumId;
    return this;
  }

  public VideoActionBuilder setHighLightId(long highLightId) {
    mHighLightId = highLightId;
    return this;
  }

  public VideoActionBuilder setVideoIsSkipToComment(boolean isSkipToComment) {
    mIsSkipToComment = isSkipToComment;
    return this;
  }

  public VideoActionBuilder setChannelId(String channelId) {
    mChannelId = channelId;
    return this;
  }

  public VideoActionBuilder setProgramId(String programId) {
    mProgramId = programId;
    return this;
  }

  /**
   * Creates jump info from roomStyle when none exists, then sets the style on it. If
   * setRoomJumpInfo was called earlier, the caller's own object is changed. A later
   * setRoomJumpInfo call replaces the result.
   */
  @Deprecated
  public VideoActionBuilder setRoomStyle(int roomStyle) {
    if (mRoomJumpInfo == null) {
      mRoomJumpInfo = new RoomJumpInfo.Builder(roomStyle).build();
    }
    mRoomJumpInfo.setRoomStyle(roomStyle);
    return this;
  }

  public VideoActionBuilder setPlayUrl(String playUrl) {
    mPlayUrl = playUrl;
    return this;
  }

  public VideoActionBuilder setDataTime(long dataTime) {
    mDataTime = dataTime;
    return this;
  }

  public VideoActionBuilder setProvider(int provider) {
    mProvider = provider;
    return this;
  }

  public VideoActionBuilder setFrom(int from) {
    mFrom = from;
    return this;
  }

  public VideoActionBuilder setVideoTime(long videoTime) {
    mVideoTime = videoTime;
    return this;
  }

  public VideoActionBuilder setPlayNum(long playNum) {
    mPlayNum = playNum;
    return this;
  }

  public VideoActionBuilder setVideoTitle(String videoTitle) {
    mVideoTitle = videoTitle;
    return this;
  }

  public VideoActionBuilder setTraceId(String traceId) {
    mTraceId = traceId;
    return this;
  }

  public VideoActionBuilder setVideoPlayerType(int videoPlayerType) {
    mVideoPlayerType = videoPlayerType;
    return this;
  }

  public VideoActionBuilder setH5Url(String h5Url) {
    mH5Url = h5Url;
    return this;
  }

  public VideoActionBuilder setWatchedSecs(long watchedSecs) {
    mWatchedSecs = watchedSecs;
    return this;
  }

  public VideoActionBuilder setPageId(int pageId) {
    mPageId = pageId;
    return this;
  }

  public VideoActionBuilder setTabId(int tabId) {
    mTabId = tabId;
    return this;
  }

  public VideoActionBuilder setPageSource(String pageSource) {
    mPageSource = pageSource;
    return this;
  }

  public VideoActionBuilder setCoverUrl(String coverUrl) {
    mCoverUrl = coverUrl;
    return this;
  }

  public VideoActionBuilder setEnablePrePlay(boolean enablePrePlay) {
    mEnablePrePlay = enablePrePlay;
    return this;
  }

  public VideoActionBuilder setNeedAnimation(boolean needAnimation) {
    mNeedAnimation = needAnimation;
    return this;
  }

  public VideoActionBuilder setUseP2P(boolean useP2P) {
    mUseP2p = useP2P;
    return this;
  }

  public VideoActionBuilder setAlgoData(AlgoData algoData) {
    mAlgoData = algoData;
    return this;
  }

  public VideoActionBuilder setRelatedId(String relatedId) {
    mRelatedId = relatedId;
    return this;
  }

  public VideoActionBuilder setFlagType(int flagType) {
    mFlagType = flagType;
    return this;
  }

  public VideoActionBuilder setFlagPos(int flagPos) {
    mFlagPos = flagPos;
    return this;
  }

  /**
   * Also sets the force-fullscreen flag, so forceFullScreen() does not need to be called as well.
   * Neither flag has a setter that clears it.
   */
  public VideoActionBuilder switchFromShowLive() {
    mIsSwitchFromShowLive = true;
    mNeedForceFullscreen = true;
    return this;
  }

  public VideoActionBuilder forceFullScreen() {
    mNeedForceFullscreen = true;
    return this;
  }
}
