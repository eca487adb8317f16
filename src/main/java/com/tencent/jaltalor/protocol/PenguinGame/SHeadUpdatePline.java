/*
 * Holds one head_url update record with its timestamps, retry and failure counters, login type,
 * user id, client IP and block reason, and converts it to and from the JCE tagged binary format.
 * writeTo emits each field under a fixed tag from 0 to 10, and readFrom reads the same tags back,
 * so both methods must keep the same tag for each field. Numbers are always written, while strings
 * are written only when not null, and every tag is optional on reading.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHeadUpdatePline extends JceStruct {
    public long uid = 0;
    public String head_url = "";
    public long update_ts = 0;
    public long last_handle_ts = 0;
    public int retry_num = 0;
    public int login_type = 0;
    public String user_id = "";
    /**
     * 用户的ip
     */
    public String client_ip = "";
    public int failed_num = 0;
    public int youtu_check_num = 0;
    public String block_reason = "";

    public SHeadUpdatePline() {
    }

    public SHeadUpdatePline(long uid, String head_url, long update_ts, long last_handle_ts, int retry_num, int login_type, String user_id, String client_ip, int failed_num, int youtu_check_num, String block_reason) {
        this.uid = uid;
        this.head_url = head_url;
        this.update_ts = update_ts;
        this.last_handle_ts = last_handle_ts;
        this.retry_num = retry_num;
        this.login_type = login_type;
        this.user_id = user_id;
        this.client_ip = client_ip;
        this.failed_num = failed_num;
        this.youtu_check_num = youtu_check_num;
        this.block_reason = block_reason;
    }

    /**
     * Writes tags in ascending order from 0 to 10, and a null string field leaves its tag out. For
     * example, with user_id and client_ip both null the stream goes from tag 5 straight to tag 8.
     */
    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        if (this.head_url != null) {
            stream.write(this.head_url, 1);
        }

        stream.write(this.update_ts, 2);
        stream.write(this.last_handle_ts, 3);
        stream.write(this.retry_num, 4);
        stream.write(this.login_type, 5);
        if (this.user_id != null) {
            stream.write(this.user_id, 6);
        }

        if (this.client_ip != null) {
            stream.write(this.client_ip, 7);
        }

        stream.write(this.failed_num, 8);
        stream.write(this.youtu_check_num, 9);
        if (this.block_reason != null) {
            stream.write(this.block_reason, 10);
        }

    }

    /**
     * Each numeric read passes the field's current value as the fallback for an absent tag, so a
     * fresh object keeps 0. The string reads take no fallback, so for a missing tag the field gets
     * whatever readString returns instead of its "" initializer.
     */
    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
        this.head_url = stream.readString(1, false);
        this.update_ts = stream.read(this.update_ts, 2, false);
        this.last_handle_ts = stream.read(this.last_handle_ts, 3, false);
        this.retry_num = stream.read(this.retry_num, 4, false);
        this.login_type = stream.read(this.login_type, 5, false);
        this.user_id = stream.readString(6, false);
        this.client_ip = stream.readString(7, false);
        this.failed_num = stream.read(this.failed_num, 8, false);
        this.youtu_check_num = stream.read(this.youtu_check_num, 9, false);
        this.block_reason = stream.readString(10, false);
    }

}
