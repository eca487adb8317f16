/*
 * A found feed with its author, content, pictures, likes, comments, tags and news fields, all
 * public and filled in by whoever builds it. Every list field starts empty rather than null, so
 * readers can iterate them before they are filled.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.AlgoData;

import java.util.ArrayList;

/**
 * A found feed (post, news or video), from SGetFeedsDetailRsp.
 */
public class SearchFeedItem extends BaseSearchResultItem {
    public String mFeedId;
    public long mCreateTime;
    public long mUid;
    public String mNick;
    public String mHead;
    public int mType;
    public String mTitle;
    public String mText;
    public ArrayList<FeedsPicItem> mPiclist = new ArrayList<>();
    public int mNewsId;
    public String mVid;
    public long mVidDuration;
    public boolean mIsMyFeeds;
    public boolean mHasFollow;
    public boolean mHasZan;
    public int mZanNum;
    public ArrayList<FeedsUserItem> mZanUserList = new ArrayList<>();
    public int mCommentNum;
    public ArrayList<FeedsCommentItem> mCommentList = new ArrayList<>();
    public long mOnlineNum;
    public ArrayList<FeedsTagItem> mTagList = new ArrayList<>();
    public int mFromType;
    public int mNewsType;
    public int mNewsTribeId;
    public String mNewsPostId;
    public String mNewsUrl;
    public int mNewsPicLibSize;
    public int mReadNum;
    public int mVodType;
    public int mLiveStatus;
    public int pos;
    /**
     * Non-null from construction, so reporting can read it even when no algorithm info was set.
     */
    public AlgoData algoData = new AlgoData();
}
