/*
 * Turns a program-resource Jce struct into the corner tags, frame style and right-side tag
 * collection shown on a video card. Two overloads take the two resource struct types and run the
 * same steps. First the single-tag fields go through TagItem.fromJceData, then rightTags is
 * assembled in a fixed order: icon tag, right tag, user tag. A null input still yields a usable
 * object, with default TagItems, a default EdgeCoverInfo and an empty rightTags.
 */
package com.tencent.jaltalor.data.model.basevideo;

import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.data.model.basevideo.tag.GodTagItem;
import com.tencent.jaltalor.data.model.basevideo.tag.ImageTagItem;
import com.tencent.jaltalor.data.model.basevideo.tag.TextTagItem;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SLiveListProgramResource;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SProgramResource;

import java.util.ArrayList;

public class ProgramRes {

    public TagItem leftTag;  // 左上角标
    public TagItem rightTag; // 右上角标
    /**
     * User right tag, whose style TagItem remaps from style_type to style_type * 100 + 1.
     */
    public TagItem rightTag4User;
    public ArrayList<TagItem> rightTags = new ArrayList<>(); // 右侧合集标签，没有为空的集合
    public EdgeCoverInfo edgeCoverInfo;  // 边框样式对象
    public IconTagInfo extraTag;  // 冗余的Tag信息

    public static ProgramRes fromJceData(SProgramResource jceData) {
        ProgramRes programRes = new ProgramRes();
        // TagItem.fromJceData returns a default tag for null, so these three fields are never
        // null.
        programRes.leftTag = TagItem.fromJceData(jceData == null ? null : jceData.left_tag);
        programRes.rightTag = TagItem.fromJceData(jceData == null ? null : jceData.right_tag);
        programRes.rightTag4User = TagItem.fromJceData(jceData == null ? null : jceData.right_user_tag);
        programRes.extraTag = new IconTagInfo(jceData != null ? jceData.icon_tag : null);
        // The frame is parsed only when present; otherwise a default EdgeCoverInfo keeps the field
        // non-null.
        programRes.edgeCoverInfo = jceData != null && jceData.cover_frame != null ? EdgeCoverInfo.Companion.fromJceData(jceData.cover_frame) : new EdgeCoverInfo();

        if (jceData != null) {
            // Only an icon tag at position 200 joins rightTags, and it always goes first. Priority
            // 10000400 selects a GodTagItem that carries the URL as a face image; any other
            // priority selects an ImageTagItem. Both get an empty name.
            if (jceData.icon_tag != null && jceData.icon_tag.position == 200) {
                if (jceData.icon_tag.priority == 10000400) {
                    GodTagItem godTagItem = new GodTagItem();
                    godTagItem.styleType = jceData.icon_tag.style_type;
                    godTagItem.name = "";
                    godTagItem.setFaceUrl(jceData.icon_tag.url);
                    programRes.rightTags.add(godTagItem);
                } else {
                    ImageTagItem imageTagItem = new ImageTagItem();
                    imageTagItem.styleType = jceData.icon_tag.style_type;
                    imageTagItem.name = "";
                    imageTagItem.setImageUrl(jceData.icon_tag.url);
                    programRes.rightTags.add(imageTagItem);
                }
            }

            // The right tag is added here a second time, as a text tag after the icon tag, while
            // rightTag above holds the same data as a TagItem with the same default-name rule.
            if (jceData.right_tag != null) {
                TextTagItem textTagItem = new TextTagItem();
                textTagItem.styleType = jceData.right_tag.style_type;
                textTagItem.name = jceData.right_tag.name;
                // 名称为空时使用默认文案
                if (textTagItem.styleType == TagItem.TAG_STYLE_TYPE_DANCE && TextUtils.isEmpty(textTagItem.name)) {
                    textTagItem.name = BaseApplication.getString(R.string.hot_dancing);
                } else if (textTagItem.styleType == TagItem.TAG_STYLE_TYPE_SINGING && TextUtils.isEmpty(textTagItem.name)) {
                    textTagItem.name = BaseApplication.getString(R.string.hot_singing);
                } else if (textTagItem.styleType == TagItem.TAG_STYLE_TYPE_BIND_ANCHOR && TextUtils.isEmpty(textTagItem.name)) {
                    textTagItem.name = BaseApplication.getString(R.string.bind_anchor);
                }

                programRes.rightTags.add(textTagItem);
            }

            // The user tag always comes last. Its style is remapped the same way as in TagItem: 3
            // becomes 301, which stays apart from the multiple-of-100 constants, and 100 becomes
            // 10001, TAG_STYLE_TYPE_NEARBY.
            if (jceData.right_user_tag != null) {
                TextTagItem textTagItem = new TextTagItem();
                // 标准化样式规范
                textTagItem.styleType = jceData.right_user_tag.style_type * 100 + 1;
                textTagItem.name = jceData.right_user_tag.name;
                programRes.rightTags.add(textTagItem);
            }
        }

        return programRes;
    }

    /**
     * Mirrors the SProgramResource overload step for step for the live-list struct, so a change
     * made to only one of them makes the two card paths differ.
     */
    public static ProgramRes fromJceData(SLiveListProgramResource jceData) {
        ProgramRes programRes = new ProgramRes();
        programRes.leftTag = TagItem.fromJceData(jceData == null ? null : jceData.left_tag);
        programRes.rightTag = TagItem.fromJceData(jceData == null ? null : jceData.right_tag);
        programRes.rightTag4User = TagItem.fromJceData(jceData == null ? null : jceData.right_user_tag);
        programRes.extraTag = new IconTagInfo(jceData != null ? jceData.icon_tag : null);
        programRes.edgeCoverInfo = jceData != null && jceData.cover_frame != null ? EdgeCoverInfo.Companion.fromJceData(jceData.cover_frame) : new EdgeCoverInfo();

        if (jceData != null) {
            if (jceData.icon_tag != null && jceData.icon_tag.position == 200) {
                if (jceData.icon_tag.priority == 10000400) {
                    GodTagItem godTagItem = new GodTagItem();
                    godTagItem.styleType = jceData.icon_tag.style_type;
                    godTagItem.name = "";
                    godTagItem.setFaceUrl(jceData.icon_tag.url);
                    programRes.rightTags.add(godTagItem);
                } else {
                    ImageTagItem imageTagItem = new ImageTagItem();
                    imageTagItem.styleType = jceData.icon_tag.style_type;
                    imageTagItem.name = "";
                    imageTagItem.setImageUrl(jceData.icon_tag.url);
                    programRes.rightTags.add(imageTagItem);
                }
            }

            if (jceData.right_tag != null) {
                TextTagItem textTagItem = new TextTagItem();
                textTagItem.styleType = jceData.right_tag.style_type;
                textTagItem.name = jceData.right_tag.name;
                // 名称为空时使用默认文案
                if (textTagItem.styleType == TagItem.TAG_STYLE_TYPE_DANCE && TextUtils.isEmpty(textTagItem.name)) {
                    textTagItem.name = BaseApplication.getString(R.string.hot_dancing);
                } else if (textTagItem.styleType == TagItem.TAG_STYLE_TYPE_SINGING && TextUtils.isEmpty(textTagItem.name)) {
                    textTagItem.name = BaseApplication.getString(R.string.hot_singing);
                } else if (textTagItem.styleType == TagItem.TAG_STYLE_TYPE_BIND_ANCHOR && TextUtils.isEmpty(textTagItem.name)) {
                    textTagItem.name = BaseApplication.getString(R.string.bind_anchor);
                }
                // Order matches the other overload: icon tag, then right tag, then user tag.
                programRes.rightTags.add(textTagItem);
            }

            if (jceData.right_user_tag != null) {
                TextTagItem textTagItem = new TextTagItem();
                // 标准化样式规范
                textTagItem.styleType = jceData.right_user_tag.style_type * 100 + 1;
                textTagItem.name = jceData.right_user_tag.name;
                programRes.rightTags.add(textTagItem);
            }
        }

        return programRes;
    }

    /**
     * Returns the list field itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public ArrayList<TagItem> getTagItems(){
        return rightTags;
    }

    @Override
    public String toString() {
        // rightTag4User, rightTags and extraTag are left out of this string.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("leftTag=").append(leftTag);
        stringBuilder.append(",").append("rightTag=").append(rightTag);
        stringBuilder.append(",").append("edgeCoverInfo=").append(edgeCoverInfo);
        return stringBuilder.toString();
    }
}
