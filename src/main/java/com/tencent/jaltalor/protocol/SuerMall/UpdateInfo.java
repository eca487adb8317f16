/*
 * Describes one update item, identified by bid and scid, with source and target versions, delta,
 * storage and compress modes, a download url, a file size, inline file content and a code, and
 * converts it to and from JCE form. writeTo and readFrom use the same tag numbers, 0 through 10,
 * in field order, so a new field needs a new tag in both methods.
 */
package com.tencent.jaltalor.protocol.SuerMall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UpdateInfo extends JceStruct {

    public long bid;
    public String scid;
    public String dst_version;
    public String src_version;
    public long delta_mode;
    public long storage_mode;
    public long compress_mode;
    public String url;
    public long filesize;
    public String filecontent;
    public int code;

    /**
     * The no-arg constructor sets strings to the empty value rather than null, so a default
     * instance writes every tag.
     */
    public UpdateInfo() {
        this.bid = 0L;

        this.scid = "";

        this.dst_version = "";

        this.src_version = "";

        this.delta_mode = 0L;

        this.storage_mode = 0L;

        this.compress_mode = 0L;

        this.url = "";

        this.filesize = 0L;

        this.filecontent = "";

        this.code = 0;

    }

    public UpdateInfo(long bid, String scid, String dst_version, String src_version, long delta_mode,
            long storage_mode, long compress_mode, String url, long filesize, String filecontent, int code) {
        this.bid = bid;
        this.scid = scid;
        this.dst_version = dst_version;
        this.src_version = src_version;
        this.delta_mode = delta_mode;
        this.storage_mode = storage_mode;
        this.compress_mode = compress_mode;
        this.url = url;
        this.filesize = filesize;
        this.filecontent = filecontent;
        this.code = code;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(bid, 0);
        // Only the five String fields can be null, and a null one is left out of the stream, so
        // the reader then sees that tag as absent.
        if (null != scid) {
            _os.write(scid, 1);
        }
        if (null != dst_version) {
            _os.write(dst_version, 2);
        }
        if (null != src_version) {
            _os.write(src_version, 3);
        }
        _os.write(delta_mode, 4);
        _os.write(storage_mode, 5);
        _os.write(compress_mode, 6);
        if (null != url) {
            _os.write(url, 7);
        }
        _os.write(filesize, 8);
        if (null != filecontent) {
            _os.write(filecontent, 9);
        }
        _os.write(code, 10);
    }
    @Override
    public void readFrom(JceInputStream _is) {
        // Strings come back through readString, numbers through read with the current field as the
        // default, and the false flag marks every tag optional.
        this.bid = _is.read(bid, 0, false);
        this.scid = _is.readString(1, false);
        this.dst_version = _is.readString(2, false);
        this.src_version = _is.readString(3, false);
        this.delta_mode = _is.read(delta_mode, 4, false);
        this.storage_mode = _is.read(storage_mode, 5, false);
        this.compress_mode = _is.read(compress_mode, 6, false);
        this.url = _is.readString(7, false);
        this.filesize = _is.read(filesize, 8, false);
        this.filecontent = _is.readString(9, false);
        this.code = _is.read(code, 10, false);
    }
}
