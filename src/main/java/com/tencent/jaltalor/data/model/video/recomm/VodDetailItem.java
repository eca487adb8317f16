/*
 * Carries one on-demand video entry as public fields that callers fill in or that are read back
 * from an Android Parcel, and derives ad, portrait and report values from them. The ad checks
 * build on one another: isJaltaLorAD combines isAdVideo and isSpaVideo, and getPortraitVideoStyle
 * relies on isPortraitVideo and isAdVideo. equals and hashCode both key on id, so hash-based
 * collections treat items with the same id as one entry unless either item is an SPA ad. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.tencent.jaltalor.data.model.video.recomm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.video.CommonVideoAttr;
import com.tencent.jaltalor.data.model.video.VodCoverItem;
import com.tencent.jaltalor.data.model.video.VodGifItem;
import com.tencent.jaltalor.data.model.video.recomm.spa.VodSpaAdInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VodDetailItem implements Parcelable {

    public static final int TYPE_NORMAL_VIDEO = 0;// 普通的录播
    public static final int TYPE_STICKTOP_VIDEO = 1;// 推荐置顶的录播
    public static final int TYPE_RANK_VIDEO = 2;// 榜单录播
    public static final int TYPE_TOP_TAB_VIDEO = 3;// 录播tab的直播转录播
    public static final int TYPE_HOME_TOPIC_VIDEO = 4;// 游戏主页视频专题tab

    public static final int FROM_NORMAL = 0;//普通来源
    public static final int FROM_RECOMMEND = 1;//推荐

    public static final int VOD_SOURCE_LIVE2VIDEO = 3;//直播转点播的源

    public static final int FROM_TOP_VIDEO_FRAGMENT = 36;//顶部点播页的直播转录播
    public static final int FROM_GAME_TAB_OF_VIDEO_TAB = 37;//游戏点播页的点播内容

    public static final int FROM_HOT_GRID = 40; //热门聚合来源

    public String id;//点播Id
    public String title;//点播标题
    public int duration; //点播时长
    public double bytes;//视频文件大小
    public String videoFace;//视频封面
    public String anchorname;//主播名字
    public String anchorFace;
    public long anchorId;//主播Id
    public long playNum;//点播的播放数
    public long zanNum;//点赞数
    public boolean hasZan;//是否赞过了
    public long commentNum;//该视频的评论数
    public long createTime;//创建时间
    public List<VideoTagItem> tagItems; //点播的标签
    public CommonVideoAttr videoInfo;//点播的信息
    /**
     * Starts as an empty object, but the Parcel constructor replaces it with whatever was
     * serialized, which is null if null was written.
     */
    public AlgoData algoData = new AlgoData();
    public String appid;//视频的来源appid
    public int sourceType;//点播的来源类型
    public int videoShowType;//Feeds视频实验类型
    public int videoListPos;  // 视频在列表中的index
    public int showPos;// 记录某个视频在相关的位置
    public int channelSourceType;
    public long spendTime;  // 停留的时间
    public int from;

    // 标签图标数量
    public int topIconCount;

    // 视频类型
    public int videoType;

    //数据上报扩展字段
    public Map<String, String> extReportField = new HashMap<>();

    /**
     * 用户基本信息
     */
    public VodUserBasicInfo userInfo;

    /**
     * 动图列表
     */
    public List<VodGifItem> gifList;

    /**
     * 封面列表
     */
    public List<VodCoverItem> coverList;

    // 广告信息
    public AdDownloadItem adDownloadItem;

    // 下一个条目
    @JSONField(serialize = false)
    public VodDetailItem nextItem;

    /**
     * spa广告信息
     */
    @Nullable
    public VodSpaAdInfo spaAdInfo;

    /**
     * 录播的直播转录播的跳转实体
     */
    public RoomJumpInfo roomJumpInfo;

    // spa广告是否进行过PV上报。默认为false。
    public boolean spaExposed = false;
    /**
     * Not written to or read from the Parcel, so a copy read back from a Parcel always has false
     * here; extReportField and nextItem are also skipped, so such a copy has the freshly created
     * empty map and null.
     */
    public boolean isVrSupport = false;

    /**
     * 是否为Ad视频
     */
    public boolean isAdVideo() {
        // Type 4 counts as an ad only when adDownloadItem is present, so a type-4 item with a null
        // adDownloadItem returns false; type 80 is an ad with no further condition.
        return (videoType == 4 && adDownloadItem != null) ||
                videoType == 80;
    }

    /**
     * 是否为非SPA的广告
     */
    public boolean isJaltaLorAD() {
        // Because isSpaVideo is exactly videoType 80, this is true only for videoType 4 with a
        // non-null adDownloadItem.
        return isAdVideo() && !isSpaVideo();
    }

    /**
     * 是否为SPA广告
     */
    public boolean isSpaVideo() {
        return videoType == 80;
    }

    public boolean isPortraitVideo() {
        // playModeType 2 means portrait; a missing videoInfo gives false instead of throwing.
        return videoInfo != null && videoInfo.playModeType == 2;
    }

    public int getVideoFeedsReportType() {
        // Returns playModeType as is, falling back to 0 when videoInfo is null.
        return videoInfo == null ? 0 : videoInfo.playModeType;
    }

    public int getVideoMaskReportType(int fromType) {
        // fromType 2 ignores the play mode and always yields 3; any other fromType gives the same
        // result as getVideoFeedsReportType.
        if (fromType == 2) {
            return 3;
        } else {
            return videoInfo == null ? 0 : videoInfo.playModeType;
        }
    }

    // 竖屏视频的样式，用于区分feedsStyle的判断
    public int getPortraitVideoStyle(int fromType) {
        // Sources 36 (FROM_TOP_VIDEO_FRAGMENT) and 35 force style 0 even for portrait videos.
        // Otherwise only a portrait non-ad gets 1: for example playModeType 2 with videoType 80 is
        // an ad and returns 0.
        if(fromType == FROM_TOP_VIDEO_FRAGMENT || fromType == 35) {
            return 0;
        } else if (isPortraitVideo() && !isAdVideo()) {
            return 1;
        }
        return 0;
    }

    /**
     * 只比较id，SPA广告始终视为不等
     */
    @Override
    public boolean equals(Object o2) {
        if (o2 == null) {
            return false;
        }
        // The identity check runs before the SPA test, so an SPA item still equals itself, though
        // never another instance.
        if(this == o2) {
            return true;
        }
        if (o2 instanceof VodDetailItem) {
            VodDetailItem o2Item = (VodDetailItem) o2;
            // TextUtils.equals treats two null ids as equal, so two non-SPA items without ids
            // compare equal.
            return TextUtils.equals(o2Item.id, this.id) && (!isSpaVideo() && !o2Item.isSpaVideo());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only id, which stays consistent with equals because equal items always have the
        // same id or both have null.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        // playModeType prints as null when videoInfo is missing.
        return "vid : " + id + ", title : " + title + ", playModeType : " + (videoInfo == null ? null : videoInfo.playModeType);
    }

    public VodDetailItem() {
    }

    /**
     * Reads mirror writeToParcel one for one; reading any field out of order shifts every later
     * read and corrupts the object.
     */
    protected VodDetailItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        duration = in.readInt();
        bytes = in.readDouble();
        videoFace = in.readString();
        anchorId = in.readLong();
        anchorFace = in.readString();
        anchorname = in.readString();
        playNum = in.readLong();
        zanNum = in.readLong();
        // Booleans travel as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        hasZan = in.readByte() != 0;
        commentNum = in.readLong();
        tagItems = in.createTypedArrayList(VideoTagItem.CREATOR);
        videoInfo = in.readParcelable(CommonVideoAttr.class.getClassLoader());
        createTime = in.readLong();
        appid = in.readString();
        sourceType = in.readInt();
        algoData = (AlgoData) in.readSerializable();
        videoShowType = in.readInt();
        channelSourceType = in.readInt();
        showPos = in.readInt();
        videoListPos = in.readInt();
        spendTime = in.readLong();
        from = in.readInt();
        topIconCount = in.readInt();
        videoType = in.readInt();
        adDownloadItem = in.readParcelable(AdDownloadItem.class.getClassLoader());
        userInfo = in.readParcelable(VodUserBasicInfo.class.getClassLoader());
        gifList = in.createTypedArrayList(VodGifItem.CREATOR);
        coverList = in.createTypedArrayList(VodCoverItem.CREATOR);
        spaAdInfo = in.readParcelable(VodSpaAdInfo.class.getClassLoader());
        roomJumpInfo = in.readParcelable(RoomJumpInfo.class.getClassLoader());
        spaExposed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field needs a write appended here and a matching read at the same position in the
        // Parcel constructor.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(duration);
        dest.writeDouble(bytes);
        dest.writeString(videoFace);
        dest.writeLong(anchorId);
        dest.writeString(anchorFace);
        dest.writeString(anchorname);
        dest.writeLong(playNum);
        dest.writeLong(zanNum);
        dest.writeByte(hasZan ? (byte) 1 : (byte) 0);
        dest.writeLong(commentNum);
        dest.writeTypedList(tagItems);
        dest.writeParcelable(videoInfo, flags);
        dest.writeLong(createTime);
        dest.writeString(appid);
        dest.writeInt(sourceType);
        // AlgoData goes through Java serialization rather than Parcelable, so its type must stay
        // Serializable for this call.
        dest.writeSerializable(algoData);
        dest.writeInt(videoShowType);
        dest.writeInt(channelSourceType);
        dest.writeInt(showPos);
        dest.writeInt(videoListPos);
        dest.writeLong(spendTime);
        dest.writeInt(from);
        dest.writeInt(topIconCount);
        dest.writeInt(videoType);
        dest.writeParcelable(adDownloadItem, flags);
        dest.writeParcelable(userInfo, flags);
        dest.writeTypedList(gifList);
        dest.writeTypedList(coverList);
        dest.writeParcelable(spaAdInfo, flags);
        dest.writeParcelable(roomJumpInfo, flags);
        dest.writeByte(spaExposed ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VodDetailItem> CREATOR = new Creator<VodDetailItem>() {

        // createFromParcel and newArray delegate to these two helpers, which do the actual
        // construction.
        public VodDetailItem readFromParcel(Parcel source) {
            return new VodDetailItem(source);
        }

        public VodDetailItem[] createArray(int size) {
            return new VodDetailItem[size];
        }

        @Override
        public VodDetailItem createFromParcel(Parcel source) {
            return readFromParcel(source);
        }

        @Override
        public VodDetailItem[] newArray(int size) {
            return createArray(size);
        }
    };
}
