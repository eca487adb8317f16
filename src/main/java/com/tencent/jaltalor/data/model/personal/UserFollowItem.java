/*
 * List item model for a followed user, holding follow state, live status and playback fields,
 * counts, and time and position values.
 */
package com.tencent.jaltalor.data.model.personal;

import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.video.DualInfo;

public class UserFollowItem implements ICommonListItem {

    /**
     * followStatus values; a new item starts as STATUS_FOLLOWED.
     */
    public static final int STATUS_FOLLOWED = 1;
    public static final int STATUS_UNFOLLOWED = 2;

    /**
     * Idle and live values, separate from the follow values above even though both pairs use 1.
     */
    public static final int STATUS_IN_IDLE = 0;
    public static final int STATUS_IN_LIVE = 1;

    public int status;
    public String programId;
    public String channelId;
    public String gameName;
    public String videoTitle;
    public int videoPattern;

    public int followStatus = STATUS_FOLLOWED;
    public long uid;
    public String nickName;
    public long headUpdateTime;
    public String headUrl;
    public String playUrl = "";

    public long lastLiveTime;
    public long lastClubTime;
    public long dateTime;

    public int provider = 0;
    public int videoCount;
    public int liveCount;
    public int hevcCodecType;
    public DualInfo dualInfo;
    public String h265PlayUrl;
    /**
     * Created eagerly so this field is never null on a new item, unlike dualInfo and gameLiveItem.
     */
    public AlgoData algoData = new AlgoData();
    /**
     * @see com.tencent.jaltalor.data.model.live.GameLiveData.GameLiveItem
     */
    public GameLiveData.GameLiveItem gameLiveItem;

    public boolean isFollowList;
    public int fansCount;
    public long followTime;
    public int position = 0;

}
