/*
 * Describes a single configuration entry: a long id at tag 0 and name and URL strings at tags 1
 * and 2. Both methods handle the fields in that tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SIndivPlayConfigItem extends JceStruct {
    /**
     * 配置id
     */
    public long config_id = 0L;
    /**
     * 配置名称
     */
    public String config_name = "";
    /**
     * 配置地址
     */
    public String config_url = "";

    public SIndivPlayConfigItem() {
    }

    public SIndivPlayConfigItem(long config_id, String config_name, String config_url) {
        this.config_id = config_id;
        this.config_name = config_name;
        this.config_url = config_url;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.config_id, 0);
        // A null name or url is skipped rather than written, so the reader sees that tag as
        // absent; config_id is a primitive and is always written.
        if (this.config_name != null) {
            stream.write(this.config_name, 1);
        }

        if (this.config_url != null) {
            stream.write(this.config_url, 2);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.config_id = stream.read(this.config_id, 0, false);
        this.config_name = stream.readString(1, false);
        this.config_url = stream.readString(2, false);
    }
}
