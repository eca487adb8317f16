/*
 * Serializes one wonderful-moment video record in JCE form. writeTo puts each field under its tag,
 * 0 through 7, and readFrom reads them back by the same tags, so the two methods must keep the
 * same tag numbers. Every tag is read as optional, and the static cache_play_attr instance gives
 * the reader the type of the nested struct at tag 7.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

public final class SWmVideoItem extends com.qq.taf.jce.JceStruct {
    /**
     * One instance is shared by the whole class and is only passed to the reader in readFrom as
     * the template for tag 7.
     */
    static com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr cache_play_attr;
    //视频vid
    public String vid = "";
    //视频标题
    public String title = "";
    //视频时长
    public long duration = 0;
    //生成的时间
    public long create_ts = 0;
    //应用id
    public String appid = "";
    //视频封面
    public String cover_url = "";
    //文件大小
    public long file_size = 0;
    //播放属性
    public com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr play_attr = null;

    public SWmVideoItem() {
    }

    public SWmVideoItem(String vid, String title, long duration, long create_ts, String appid, String cover_url, long file_size, com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr play_attr) {
        this.vid = vid;
        this.title = title;
        this.duration = duration;
        this.create_ts = create_ts;
        this.appid = appid;
        this.cover_url = cover_url;
        this.file_size = file_size;
        this.play_attr = play_attr;
    }

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        // Null strings and a null play_attr are skipped rather than written, so a reader sees
        // those tags as absent; the three long fields are always written.
        if (null != vid) {
            _os.write(vid, 0);
        }
        if (null != title) {
            _os.write(title, 1);
        }
        _os.write(duration, 2);
        _os.write(create_ts, 3);
        if (null != appid) {
            _os.write(appid, 4);
        }
        if (null != cover_url) {
            _os.write(cover_url, 5);
        }
        _os.write(file_size, 6);
        if (null != play_attr) {
            _os.write(play_attr, 7);
        }
    }

    static {
        cache_play_attr = new com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr();
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        vid = _is.readString(0, false);
        title = _is.readString(1, false);
        // The current value is passed as the default, so a missing tag keeps it, for example 0 on
        // a freshly built item.
        duration = _is.read(duration, 2, false);
        create_ts = _is.read(create_ts, 3, false);
        appid = _is.readString(4, false);
        cover_url = _is.readString(5, false);
        file_size = _is.read(file_size, 6, false);
        play_attr = (com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct.SPlayBaseAttr) _is.read(
                cache_play_attr, 7, false);
    }

}
