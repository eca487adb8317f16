/*
 * Result of a version info query: a gray version number, download URL and MD5 text, timing and
 * display fields, and update text. writeTo encodes the fields under tags 0 to 9 in ascending
 * order, and readFrom decodes them in the same order. Adding a field means giving it a new tag in
 * both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取版本信息结果
 */
public final class SGetAssVerResp extends JceStruct {

    public int gray_ver = 0;
    public String ver_download_url = "";
    public String ver_md5 = "";
    public long end_time = 0L;
    public String red_path = "";
    public int version_type = 0;
    public int show = 0;
    public String title = "";
    public String content = "";
    public long update_ver = 0L;

    public SGetAssVerResp() {

    }

    public SGetAssVerResp(int gray_ver, String ver_download_url, String ver_md5, long end_time, String red_path,
            int version_type, int show, String title, String content, long update_ver) {
        this.gray_ver = gray_ver;
        this.ver_download_url = ver_download_url;
        this.ver_md5 = ver_md5;
        this.end_time = end_time;
        this.red_path = red_path;
        this.version_type = version_type;
        this.show = show;
        this.title = title;
        this.content = content;
        this.update_ver = update_ver;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The int and long fields (tags 0, 3, 5, 6 and 9) are always written. Each string is
        // written only when it is non-null.
        _os.write(gray_ver, 0);
        if (ver_download_url != null) {
            _os.write(ver_download_url, 1);
        }
        if (ver_md5 != null) {
            _os.write(ver_md5, 2);
        }
        _os.write(end_time, 3);
        if (red_path != null) {
            _os.write(red_path, 4);
        }
        _os.write(version_type, 5);
        _os.write(show, 6);
        if (title != null) {
            _os.write(title, 7);
        }
        if (content != null) {
            _os.write(content, 8);
        }
        _os.write(update_ver, 9);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Numeric reads fall back to the field's current value when a tag is absent. For example,
        // a reply carrying only tags 0 to 4 leaves version_type, show and update_ver at 0 on a new
        // instance.
        gray_ver = _is.read(gray_ver, 0, false);
        ver_download_url = _is.readString(1, false);
        ver_md5 = _is.readString(2, false);
        end_time = _is.read(end_time, 3, false);
        red_path = _is.readString(4, false);
        version_type = _is.read(version_type, 5, false);
        show = _is.read(show, 6, false);
        title = _is.readString(7, false);
        content = _is.readString(8, false);
        update_ver = _is.read(update_ver, 9, false);
    }

    static int cache_version_type;
}
