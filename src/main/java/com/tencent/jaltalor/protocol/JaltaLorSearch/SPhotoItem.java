/*
 * Describes an image by id, URL, type code and optional raw bytes, and serializes them under JCE
 * tags 0 to 3. The class comment says URL and data are alternatives, but neither method checks
 * that only one is set.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 表示图片信息对象，url/data 多选一
 */
public final class SPhotoItem extends JceStruct {

    static int cache_photo_type = 0;
    /**
     * A one-byte array whose only job is to tell the reader at tag 3 to decode a byte array; its
     * single element is set to 0 in the static block.
     */
    static byte[] cache_data = new byte[1];

    static {
        cache_data[0] = 0;
    }

    /**
     * 文件ID
     */
    public String photo_id = "";
    /**
     * 文件存储URL
     */
    public String photo_url = "";
    /**
     * 文件类型枚举
     */
    public int photo_type = 0;
    /**
     * 表示文件的二进制内容
     */
    public byte[] data = null;

    public SPhotoItem() {
    }

    public SPhotoItem(String photo_id, String photo_url, int photo_type, byte[] data) {
        this.photo_id = photo_id;
        this.photo_url = photo_url;
        this.photo_type = photo_type;
        this.data = data;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (photo_id != null) {
            _os.write(photo_id, 0);
        }
        if (photo_url != null) {
            _os.write(photo_url, 1);
        }
        _os.write(photo_type, 2);
        // A null data array leaves tag 3 out, so a photo sent only by URL carries no binary
        // payload.
        if (data != null) {
            _os.write(data, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        photo_id = _is.readString(0, false);
        photo_url = _is.readString(1, false);
        photo_type = _is.read(photo_type, 2, false);
        data = _is.read(cache_data, 3, false);
    }
}
