/*
 * Wraps an int type at tag 0 and a list of SIndivPlayConfigClassif categories at tag 1, forming
 * the outer level of a three-level config tree whose leaves are SIndivPlayConfigItem.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SIndivPlayConfigInfo extends JceStruct {
    static ArrayList<SIndivPlayConfigClassif> cache_classif_list = new ArrayList<>();
    public int type = 0;
    public ArrayList<SIndivPlayConfigClassif> classif_list = null;

    static {
        SIndivPlayConfigClassif classif = new SIndivPlayConfigClassif();
        cache_classif_list.add(classif);
    }

    public SIndivPlayConfigInfo() {
    }

    public SIndivPlayConfigInfo(int type, ArrayList<SIndivPlayConfigClassif> classif_list) {
        this.type = type;
        this.classif_list = classif_list;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.type, 0);
        if (this.classif_list != null) {
            stream.write(this.classif_list, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Passing the current type as the default means an absent tag 0 leaves the field at its
        // prior value, which is 0 on a fresh instance.
        this.type = stream.read(this.type, 0, false);
        this.classif_list = (ArrayList) stream.read(cache_classif_list, 1, false);
    }
}
