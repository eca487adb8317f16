/*
 * Holds one anchor entry (an id, three strings and a tag list) and converts it both to the JCE
 * tagged format and to an Android Parcel. writeTo and readFrom pair the fields with tags 0 to 4,
 * while writeToParcel and the Parcel constructor pair them by position, so each pair must stay in
 * step. Every readFrom call shares the static cache_tags list.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor;

import android.os.Parcel;
import android.os.Parcelable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SActivityAnchorItem extends JceStruct implements Parcelable {
    /**
     * Android uses CREATOR to rebuild items from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<SActivityAnchorItem> CREATOR = new Parcelable.Creator<SActivityAnchorItem>() {
        @Override
        public SActivityAnchorItem createFromParcel(Parcel source) {
            return new SActivityAnchorItem(source);
        }

        @Override
        public SActivityAnchorItem[] newArray(int size) {
            return new SActivityAnchorItem[size];
        }
    };
    /**
     * Its single "" element, added in the static block, tells read to decode tag 4 as a list of
     * strings.
     */
    static ArrayList<String> cache_tags = new ArrayList<>();
    public long anchor_id = 0;
    public String background_pic = "";
    public String nick_name = "";
    public String face_url = "";
    public ArrayList<String> tags = null;

    public SActivityAnchorItem() {
    }

    public SActivityAnchorItem(long anchor_id, String background_pic, String nick_name, String face_url, ArrayList<String> tags) {
        this.anchor_id = anchor_id;
        this.background_pic = background_pic;
        this.nick_name = nick_name;
        this.face_url = face_url;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields in this exact order, so reordering either side
        // shifts every later field.
        dest.writeLong(this.anchor_id);
        dest.writeString(this.background_pic);
        dest.writeString(this.nick_name);
        dest.writeString(this.face_url);
        // A null list is written as a marker, and createStringArrayList turns it back into null.
        dest.writeStringList(this.tags);
    }

    protected SActivityAnchorItem(Parcel in) {
        this.anchor_id = in.readLong();
        this.background_pic = in.readString();
        this.nick_name = in.readString();
        this.face_url = in.readString();
        this.tags = in.createStringArrayList();
    }

    public void writeTo(JceOutputStream _os) {
        // anchor_id is a primitive and is always written, while each other field is written only
        // when non-null, so a null field is absent from the stream.
        _os.write(this.anchor_id, 0);
        if (null != this.background_pic) {
            _os.write(this.background_pic, 1);
        }
        if (null != this.nick_name) {
            _os.write(this.nick_name, 2);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 3);
        }
        if (null != this.tags) {
            _os.write(this.tags, 4);
        }
    }

    static {
        cache_tags.add("");
    }

    public void readFrom(JceInputStream _is) {
        // No tag is required, so passing the current value as the default keeps it when tag 0 is
        // missing.
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.background_pic = _is.readString(1, false);
        this.nick_name = _is.readString(2, false);
        this.face_url = _is.readString(3, false);
        // cache_tags is passed only as a type template.
        this.tags = (ArrayList) _is.read(cache_tags, 4, false);
    }

    public String toString() {
        return "SActivityAnchorItem{" +
                "anchor_id=" + anchor_id +
                ", background_pic='" + background_pic + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", face_url='" + face_url + '\'' +
                ", tags=" + tags +
                '}';
    }
}
