/*
 * Bundles one report item with client and app structs as a Jce struct, under tags 0, 1 and 2. Each
 * of the three parts is optional: writeTo skips a null member, and readFrom reads each tag with
 * the required flag off, so a peer may send any subset of the three.
 */
package com.tencent.jaltalor.protocol.JaltaLorReportTDBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSession.SAppInfo;
import com.tencent.jaltalor.protocol.JaltaLorSession.SClientInfo;

public final class SExtReportTDBankDataItem
        extends JceStruct {
    static SReportTDBankDataItem cache_base_item;
    static SClientInfo cache_client_info;
    static SAppInfo cache_app_info;
    public SReportTDBankDataItem base_item = null;
    public SClientInfo client_info = null;
    public SAppInfo app_info = null;

    // Prototype instances that tell the Jce reader which types to decode.
    static {
        cache_base_item = new SReportTDBankDataItem();
        cache_client_info = new SClientInfo();
        cache_app_info = new SAppInfo();
    }

    public SExtReportTDBankDataItem() {
    }

    public SExtReportTDBankDataItem(SReportTDBankDataItem baseItem, SClientInfo clientInfo, SAppInfo appInfo) {
        this.base_item = baseItem;
        this.client_info = clientInfo;
        this.app_info = appInfo;
    }

    /**
     * The tags here must match those in readFrom, and a null member leaves its tag out of the
     * output.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.base_item != null) {
            jceOutputStream.write(this.base_item, 0);
        }
        if (this.client_info != null) {
            jceOutputStream.write(this.client_info, 1);
        }
        if (this.app_info != null) {
            jceOutputStream.write(this.app_info, 2);
        }
    }

    /**
     * The cached instances only name the type to decode, and the decoded results replace all three
     * fields.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.base_item = (SReportTDBankDataItem) jceInputStream.read(cache_base_item, 0, false);
        this.client_info = (SClientInfo) jceInputStream.read(cache_client_info, 1, false);
        this.app_info = (SAppInfo) jceInputStream.read(cache_app_info, 2, false);
    }
}
