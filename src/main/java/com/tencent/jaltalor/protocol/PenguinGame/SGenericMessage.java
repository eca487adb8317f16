/*
 * Holds a general message record and serializes it to and from JCE tagged bytes under tags 0 to
 * 34. Its fields are timestamps, type and status codes, text, link and version strings, and
 * counters. writeTo emits the tags in ascending order and readFrom reads them back in the same
 * order, each as optional, so the tag number of each field is the contract with any peer. The
 * class keeps no shared state and has no list fields; every field is a primitive or a string.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGenericMessage extends JceStruct {
    public int id = 0;
    /**
     * Declared long, like last_modify_time, update_time, push_time and end_time, so each is
     * written and read through the long overloads. Switching one to int would change which
     * overload writeTo and readFrom select.
     */
    public long create_time = 0;
    public long last_modify_time = 0;
    public long update_time = 0;
    public int reference = 0;
    public int flag = 0;
    public int sequence = 0;
    public int msg_type = 0;
    /**
     * Strings start as "", so a freshly built message writes every string tag. Only an explicit
     * null leaves a string tag out.
     */
    public String msg_id = "";
    public String title = "";
    public String content = "";
    public String url = "";
    public String target = "";
    public String red_path = "";
    public long push_time = 0;
    public int platform = 0;
    public int prompt = 0;
    public String app_id = "";
    public String package_id = "";
    public String operator_id = "";
    public String description = "";
    public String process_id = "";
    public String error_msg = "";
    public String status = "";
    public String prefix = "";
    public int progress = 0;
    public int total = 0;
    public String jump_type = "";
    public long end_time = 0;
    public int is_valid = 0;
    public String ios_version = "";
    public String android_version = "";
    public int tips_showplace = 0;
    public int push_channel = 0;
    public String pic_url = "";

    public SGenericMessage() {
    }

    /**
     * Copies each argument into the field of the same name. Nothing is validated here, and null
     * strings are accepted, which later makes writeTo skip their tags.
     */
    public SGenericMessage(int id, long create_time, long last_modify_time, long update_time, int reference, int flag, int sequence, int msg_type, String msg_id, String title, String content, String url, String target, String red_path, long push_time, int platform, int prompt, String app_id, String package_id, String operator_id, String description, String process_id, String error_msg, String status, String prefix, int progress, int total, String jump_type, long end_time, int is_valid, String ios_version, String android_version, int tips_showplace, int push_channel, String pic_url) {
        this.id = id;
        this.create_time = create_time;
        this.last_modify_time = last_modify_time;
        this.update_time = update_time;
        this.reference = reference;
        this.flag = flag;
        this.sequence = sequence;
        this.msg_type = msg_type;
        this.msg_id = msg_id;
        this.title = title;
        this.content = content;
        this.url = url;
        this.target = target;
        this.red_path = red_path;
        this.push_time = push_time;
        this.platform = platform;
        this.prompt = prompt;
        this.app_id = app_id;
        this.package_id = package_id;
        this.operator_id = operator_id;
        this.description = description;
        this.process_id = process_id;
        this.error_msg = error_msg;
        this.status = status;
        this.prefix = prefix;
        this.progress = progress;
        this.total = total;
        this.jump_type = jump_type;
        this.end_time = end_time;
        this.is_valid = is_valid;
        this.ios_version = ios_version;
        this.android_version = android_version;
        this.tips_showplace = tips_showplace;
        this.push_channel = push_channel;
        this.pic_url = pic_url;
    }

    /**
     * Writes tags 0 to 34 in ascending order. The eight leading numeric fields are always written,
     * even at zero, so tags 0 to 7 are present in every output. String fields are skipped when
     * null, leaving gaps that the reader treats as absent tags. For example, a message whose title
     * is null goes from tag 8 straight to tag 10.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.create_time, 1);
        jceOutputStream.write(this.last_modify_time, 2);
        jceOutputStream.write(this.update_time, 3);
        jceOutputStream.write(this.reference, 4);
        jceOutputStream.write(this.flag, 5);
        jceOutputStream.write(this.sequence, 6);
        jceOutputStream.write(this.msg_type, 7);
        // msg_id opens the first run of six optional strings, tags 8 to 13.
        if (this.msg_id != null) {
            jceOutputStream.write(this.msg_id, 8);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 9);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 10);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 11);
        }
        if (this.target != null) {
            jceOutputStream.write(this.target, 12);
        }
        if (this.red_path != null) {
            jceOutputStream.write(this.red_path, 13);
        }
        // push_time, platform and prompt sit between two runs of strings and are written
        // unconditionally under tags 14 to 16.
        jceOutputStream.write(this.push_time, 14);
        jceOutputStream.write(this.platform, 15);
        jceOutputStream.write(this.prompt, 16);
        if (this.app_id != null) {
            jceOutputStream.write(this.app_id, 17);
        }
        if (this.package_id != null) {
            jceOutputStream.write(this.package_id, 18);
        }
        if (this.operator_id != null) {
            jceOutputStream.write(this.operator_id, 19);
        }
        if (this.description != null) {
            jceOutputStream.write(this.description, 20);
        }
        // The strings under tags 17 to 24 are each guarded separately, so any mix of them can be
        // absent from the output.
        if (this.process_id != null) {
            jceOutputStream.write(this.process_id, 21);
        }
        if (this.error_msg != null) {
            jceOutputStream.write(this.error_msg, 22);
        }
        if (this.status != null) {
            jceOutputStream.write(this.status, 23);
        }
        if (this.prefix != null) {
            jceOutputStream.write(this.prefix, 24);
        }
        // progress and total are written as plain ints under tags 25 and 26, with no relation
        // between them enforced here.
        jceOutputStream.write(this.progress, 25);
        jceOutputStream.write(this.total, 26);
        if (this.jump_type != null) {
            jceOutputStream.write(this.jump_type, 27);
        }
        // end_time and is_valid are numeric and always written, between the optional jump_type and
        // ios_version strings.
        jceOutputStream.write(this.end_time, 28);
        jceOutputStream.write(this.is_valid, 29);
        if (this.ios_version != null) {
            jceOutputStream.write(this.ios_version, 30);
        }
        if (this.android_version != null) {
            jceOutputStream.write(this.android_version, 31);
        }
        // tips_showplace and push_channel are always written; pic_url under tag 34 is the only
        // field after them.
        jceOutputStream.write(this.tips_showplace, 32);
        jceOutputStream.write(this.push_channel, 33);
        if (this.pic_url != null) {
            jceOutputStream.write(this.pic_url, 34);
        }
    }

    /**
     * Reads the same 35 tags as optional. Numeric reads pass the field's current value as the
     * fallback, so on a fresh object a missing tag yields 0. Decoding into an object that already
     * holds data keeps the old number: a reused message with sequence 5 keeps 5 if tag 6 is
     * absent. String reads take no fallback from the object.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The first argument also picks the overload: int for id, and long for the time fields
        // that follow.
        this.id = jceInputStream.read(this.id, 0, false);
        this.create_time = jceInputStream.read(this.create_time, 1, false);
        this.last_modify_time = jceInputStream.read(this.last_modify_time, 2, false);
        this.update_time = jceInputStream.read(this.update_time, 3, false);
        this.reference = jceInputStream.read(this.reference, 4, false);
        this.flag = jceInputStream.read(this.flag, 5, false);
        this.sequence = jceInputStream.read(this.sequence, 6, false);
        this.msg_type = jceInputStream.read(this.msg_type, 7, false);
        this.msg_id = jceInputStream.readString(8, false);
        this.title = jceInputStream.readString(9, false);
        this.content = jceInputStream.readString(10, false);
        this.url = jceInputStream.readString(11, false);
        this.target = jceInputStream.readString(12, false);
        this.red_path = jceInputStream.readString(13, false);
        // push_time is read through the long overload to match the long written under tag 14.
        this.push_time = jceInputStream.read(this.push_time, 14, false);
        this.platform = jceInputStream.read(this.platform, 15, false);
        this.prompt = jceInputStream.read(this.prompt, 16, false);
        this.app_id = jceInputStream.readString(17, false);
        this.package_id = jceInputStream.readString(18, false);
        this.operator_id = jceInputStream.readString(19, false);
        this.description = jceInputStream.readString(20, false);
        this.process_id = jceInputStream.readString(21, false);
        this.error_msg = jceInputStream.readString(22, false);
        this.status = jceInputStream.readString(23, false);
        this.prefix = jceInputStream.readString(24, false);
        this.progress = jceInputStream.read(this.progress, 25, false);
        this.total = jceInputStream.read(this.total, 26, false);
        this.jump_type = jceInputStream.readString(27, false);
        // end_time is read as a long under tag 28, the same width writeTo used.
        this.end_time = jceInputStream.read(this.end_time, 28, false);
        this.is_valid = jceInputStream.read(this.is_valid, 29, false);
        this.ios_version = jceInputStream.readString(30, false);
        this.android_version = jceInputStream.readString(31, false);
        this.tips_showplace = jceInputStream.read(this.tips_showplace, 32, false);
        this.push_channel = jceInputStream.read(this.push_channel, 33, false);
        // Tag 34 is the last tag read; any tags beyond it are not mapped to a field.
        this.pic_url = jceInputStream.readString(34, false);
    }
}
