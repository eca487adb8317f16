/*
 * Seven optional members at tags 0 to 6: right and left STagItem, a cover_url string, an icon tag,
 * a cover frame, a right user tag and a cover struct. These are the same nested types as in
 * SLiveListProgramResource, but at different tag numbers, so the two layouts are not
 * interchangeable on the wire. For example, right_tag is tag 0 here and tag 2 there.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SProgramResource extends JceStruct
{
    public SProgramResource()
    {
    }

    public SProgramResource(STagItem right_tag, STagItem left_tag, String cover_url, SIconTagItem icon_tag, SCoverFrameItem cover_frame, SUserTagItem right_user_tag, SCoverItem cover)
    {
        this.right_tag = right_tag;
        this.left_tag = left_tag;
        this.cover_url = cover_url;
        this.icon_tag = icon_tag;
        this.cover_frame = cover_frame;
        this.right_user_tag = right_user_tag;
        this.cover = cover;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.right_tag = ((STagItem)inputStream.read(cache_right_tag, 0, false));
        this.left_tag = ((STagItem)inputStream.read(cache_left_tag, 1, false));
        // cover_url is the only string member; it is read by readString and needs no prototype,
        // unlike the nested structs.
        this.cover_url = inputStream.readString(2, false);
        this.icon_tag = ((SIconTagItem)inputStream.read(cache_icon_tag, 3, false));
        this.cover_frame = ((SCoverFrameItem)inputStream.read(cache_cover_frame, 4, false));
        this.right_user_tag = ((SUserTagItem)inputStream.read(cache_right_user_tag, 5, false));
        this.cover = ((SCoverItem)inputStream.read(cache_cover, 6, false));
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.right_tag != null)
            outputStream.write(this.right_tag, 0);
        if (this.left_tag != null)
            outputStream.write(this.left_tag, 1);
        // cover_url defaults to an empty string, which is non-null and so is written; only an
        // explicit null drops tag 2.
        if (this.cover_url != null)
            outputStream.write(this.cover_url, 2);
        if (this.icon_tag != null)
            outputStream.write(this.icon_tag, 3);
        if (this.cover_frame != null)
            outputStream.write(this.cover_frame, 4);
        if (this.right_user_tag != null)
            outputStream.write(this.right_user_tag, 5);
        if (this.cover != null)
            outputStream.write(this.cover, 6);
    }

    public SCoverFrameItem cover_frame = null;
    public String cover_url = "";
    public SCoverItem cover = null;
    public SIconTagItem icon_tag = null;
    public STagItem left_tag = null;
    public STagItem right_tag = null;
    public SUserTagItem right_user_tag = null;
    /**
     * Static prototypes, one per nested member, shared by all instances and used only to tell the
     * reader each tag's struct type.
     */
    static STagItem cache_right_tag = new STagItem();
    static STagItem cache_left_tag = new STagItem();
    static SIconTagItem cache_icon_tag = new SIconTagItem();
    static SCoverFrameItem cache_cover_frame = new SCoverFrameItem();
    static SUserTagItem cache_right_user_tag = new SUserTagItem();
    static SCoverItem cache_cover = new SCoverItem();
}
