/*
 * Feed post about to be uploaded: text, pictures, video fields, an extension string and the
 * community it targets. Each instance takes a process-wide increasing id at construction. Pictures
 * are held twice, in picMap keyed by path for lookup and in picList in the caller's order.
 */
package com.tencent.jaltalor.upload.compoment.model.pic;

import com.tencent.jaltalor.component.utils.Checker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClubFeeds {
    public static final int CLUB_FEEDS_TYPE_DEFAULT = 0;
    public static final int CLUB_FEEDS_TYPE_NINE = 1; // 上传九宫格图片
    public static final int CLUB_FEEDS_TYPE_LIVE = 2; // 上传列表中的直播照片
    public static final int CLUB_FEEDS_TYPE_VIDEO = 3; // 上传列表中的视频
    public static final int CLUB_FEEDS_TYPE_NEWS = 4;

    /**
     * Shared counter for every instance; the first feed built gets id 1 and each later one gets
     * the next value.
     */
    private static volatile int _id = 1;
    private int id = 0;
    public int type = CLUB_FEEDS_TYPE_DEFAULT;

    public String title = "";
    public String originText = "";
    public String encodedText = "";
    /**
     * A duplicate path keeps only the last item in the map, while both items stay in picList.
     */
    public HashMap<String, FeedsPicItem> picMap = new HashMap<>();
    public List<FeedsPicItem> picList = new ArrayList<>();

    public int newsId = 0; // 评论的新闻id

    // 视频上传
    public String vid = "";
    public long duration = 0;  //  视频时长
    public String cover = "";    // 封面url

    public String extForSvr = "";   //扩展字段
    public final String gUid;

    public String communityName = null;
    public long communityId;

    public ClubFeeds(String title, String originText, String encodedText, List<FeedsPicItem> pics, String ext, long communityId, String communityName, String gUid) {
        this.title = title;
        this.originText = originText;
        this.encodedText = encodedText;
        this.communityId = communityId;
        this.communityName = communityName;
        // A null or empty list leaves both collections empty.
        if (!Checker.isEmpty(pics)) {
            for (FeedsPicItem item : pics) {
                this.picMap.put(item.path, item);
            }
            picList.addAll(pics);
        }

        id = _id++;
        // Both constructors set the nine-picture type; any other type has to be assigned
        // afterwards.
        type = CLUB_FEEDS_TYPE_NINE;
        this.extForSvr = ext;
        this.gUid = gUid;
    }

    public ClubFeeds(String title, String originText, List<FeedsPicItem> pics, String ext, long communityId, String communityName, String gUid) {
        // Uses originText for encodedText as well.
        this(title, originText, originText, pics, ext, communityId, communityName, gUid);
    }

    public boolean isCommunity() {
        // Only -1 means no community, so a communityId of 0 still counts as a community feed.
        return this.communityId != -1;
    }

    public int getId() {
        return id;
    }
}
