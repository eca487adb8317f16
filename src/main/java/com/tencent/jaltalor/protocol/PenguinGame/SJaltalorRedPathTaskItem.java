/*
 * Holds one red-path push task record and converts it to and from the TAF JCE tagged binary
 * format. Each field travels under a fixed numeric tag. writeTo emits the tags in ascending order
 * and readFrom reads the same tags back in that order, so both methods and any peer must agree on
 * the tag numbers. String fields default to empty and are left out of the output when null, while
 * numeric fields are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorRedPathTaskItem extends JceStruct {
    public int id = 0;
    public long create_time = 0;
    public long push_time = 0;
    public long end_time = 0;
    public String msg_id = "";
    public String red_path = "";
    public int prompt = 0;
    public int push_channel = 0;
    public String app_id = "";
    public String package_id = "";
    public int platform = 0;
    public String ios_version = "";
    public String android_version = "";

    public SJaltalorRedPathTaskItem() {
    }

    /**
     * Assigns the arguments as given with no checks; a null passed for any string makes writeTo
     * omit that field's tag.
     */
    public SJaltalorRedPathTaskItem(int id, long create_time, long push_time, long end_time, String msg_id, String red_path, int prompt, int push_channel, String app_id, String package_id, int platform, String ios_version, String android_version) {
        this.id = id;
        this.create_time = create_time;
        this.push_time = push_time;
        this.end_time = end_time;
        this.msg_id = msg_id;
        this.red_path = red_path;
        this.prompt = prompt;
        this.push_channel = push_channel;
        this.app_id = app_id;
        this.package_id = package_id;
        this.platform = platform;
        this.ios_version = ios_version;
        this.android_version = android_version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.create_time, 1);
        _os.write(this.push_time, 2);
        _os.write(this.end_time, 3);
        if (null != this.msg_id) {
            _os.write(this.msg_id, 4);
        }
        if (null != this.red_path) {
            _os.write(this.red_path, 5);
        }
        // Tags jump from 5 to 7 here. Tag 6 is neither written nor read by this class, so giving
        // it a meaning would need both writeTo and readFrom changed together.
        _os.write(this.prompt, 7);
        _os.write(this.push_channel, 8);
        if (null != this.app_id) {
            _os.write(this.app_id, 9);
        }
        if (null != this.package_id) {
            _os.write(this.package_id, 10);
        }
        _os.write(this.platform, 11);
        if (null != this.ios_version) {
            _os.write(this.ios_version, 12);
        }
        if (null != this.android_version) {
            _os.write(this.android_version, 13);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read is optional (false). For numeric fields the current value is passed as the
        // fallback, so an absent tag leaves the field unchanged; for example, a missing tag 0
        // keeps id at 0 on a fresh instance.
        this.id = _is.read(this.id, 0, false);
        this.create_time = _is.read(this.create_time, 1, false);
        this.push_time = _is.read(this.push_time, 2, false);
        this.end_time = _is.read(this.end_time, 3, false);
        // readString takes no current value, so each string field is replaced by whatever the
        // stream returns for its tag, with no fallback to its previous contents.
        this.msg_id = _is.readString(4, false);
        this.red_path = _is.readString(5, false);
        this.prompt = _is.read(this.prompt, 7, false);
        this.push_channel = _is.read(this.push_channel, 8, false);
        this.app_id = _is.readString(9, false);
        this.package_id = _is.readString(10, false);
        this.platform = _is.read(this.platform, 11, false);
        this.ios_version = _is.readString(12, false);
        this.android_version = _is.readString(13, false);
    }
}
