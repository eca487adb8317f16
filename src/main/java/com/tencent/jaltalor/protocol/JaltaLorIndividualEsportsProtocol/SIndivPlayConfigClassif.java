/*
 * Carries one named category of configuration entries as a Jce struct: tag 0 holds classifi_name
 * and tag 1 holds the list of SIndivPlayConfigItem entries. writeTo and readFrom use the same tags
 * in the same order, and readFrom relies on a static one-element prototype list to know which
 * element type to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SIndivPlayConfigClassif extends JceStruct {
    /**
     * Shared by all instances: its single empty element only tells stream.read which struct type
     * to build for each decoded list entry.
     */
    static ArrayList<SIndivPlayConfigItem> cache_config_list = new ArrayList<>();
    /**
     * 配置分类名称
     */
    public String classifi_name = "";
    /**
     * 配置列表
     */
    public ArrayList<SIndivPlayConfigItem> config_list = null;

    static {
        SIndivPlayConfigItem item = new SIndivPlayConfigItem();
        cache_config_list.add(item);
    }

    public SIndivPlayConfigClassif() {
    }

    public SIndivPlayConfigClassif(String classifi_name, ArrayList<SIndivPlayConfigItem> config_list) {
        this.classifi_name = classifi_name;
        this.config_list = config_list;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.classifi_name != null) {
            stream.write(this.classifi_name, 0);
        }

        if (this.config_list != null) {
            stream.write(this.config_list, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.classifi_name = stream.readString(0, false);
        this.config_list = (ArrayList) stream.read(cache_config_list, 1, false);
    }
}
