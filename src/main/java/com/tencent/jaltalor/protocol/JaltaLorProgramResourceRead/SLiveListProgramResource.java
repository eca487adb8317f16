/*
 * Bundle of six optional nested structs at tags 0 to 5: cover, cover frame, right and left
 * STagItem, icon tag and right user tag. Every member is an object reference, so writeTo skips
 * each null one, and readFrom reads each with its own static prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveListProgramResource extends JceStruct
{
    public SLiveListProgramResource()
    {
    }

    public SLiveListProgramResource(SCoverItem cover, SCoverFrameItem cover_frame, STagItem right_tag, STagItem left_tag, SIconTagItem icon_tag, SUserTagItem right_user_tag)
    {
        this.cover = cover;
        this.cover_frame = cover_frame;
        this.right_tag = right_tag;
        this.left_tag = left_tag;
        this.icon_tag = icon_tag;
        this.right_user_tag = right_user_tag;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.cover = ((SCoverItem)inputStream.read(cache_cover, 0, false));
        this.cover_frame = ((SCoverFrameItem)inputStream.read(cache_cover_frame, 1, false));
        // right_tag and left_tag share the STagItem type but use separate prototypes and distinct
        // tags 2 and 3; swapping those tag numbers would exchange the two sides on the wire.
        this.right_tag = ((STagItem)inputStream.read(cache_right_tag, 2, false));
        this.left_tag = ((STagItem)inputStream.read(cache_left_tag, 3, false));
        this.icon_tag = ((SIconTagItem)inputStream.read(cache_icon_tag, 4, false));
        this.right_user_tag = ((SUserTagItem)inputStream.read(cache_right_user_tag, 5, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.cover != null)
            outputStream.write(this.cover, 0);
        if (this.cover_frame != null)
            outputStream.write(this.cover_frame, 1);
        if (this.right_tag != null)
            outputStream.write(this.right_tag, 2);
        if (this.left_tag != null)
            outputStream.write(this.left_tag, 3);
        if (this.icon_tag != null)
            outputStream.write(this.icon_tag, 4);
        if (this.right_user_tag != null)
            outputStream.write(this.right_user_tag, 5);
    }

    /**
     * Field declaration order differs from tag order; only the tag numbers in readFrom and writeTo
     * fix the wire layout.
     */
    public SIconTagItem icon_tag = null;
    public SCoverItem cover = null;
    public SCoverFrameItem cover_frame = null;
    public STagItem left_tag = null;
    public STagItem right_tag = null;
    public SUserTagItem right_user_tag = null;
    /**
     * Static prototypes shared by all instances; each only tells the reader which struct type its
     * tag holds.
     */
    static SCoverItem cache_cover = new SCoverItem();
    static SCoverFrameItem cache_cover_frame = new SCoverFrameItem();
    static STagItem cache_right_tag = new STagItem();
    static STagItem cache_left_tag = new STagItem();
    static SIconTagItem cache_icon_tag = new SIconTagItem();
    static SUserTagItem cache_right_user_tag = new SUserTagItem();
}
