/*
 * Block settings holding an int minimum_level_threshold at tag 0 and a list of keyword strings at
 * tag 1. This struct is nested as a field in the get and update messages of the same package.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageManage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class BlockSettings extends JceStruct {

    static ArrayList<String> cache_keywords = new ArrayList<>();

    static {
        // The template list's single entry marks the elements as strings when decoding tag 1.
        cache_keywords.add("");
    }

    public int minimum_level_threshold = 0;
    public ArrayList<String> keywords = null;

    public BlockSettings() {
    }

    public BlockSettings(int minimum_level_threshold, ArrayList<String> keywords) {
        this.minimum_level_threshold = minimum_level_threshold;
        this.keywords = keywords;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.minimum_level_threshold, 0);
        if (this.keywords != null) {
            jceOutputStream.write(this.keywords, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.minimum_level_threshold = jceInputStream.read(this.minimum_level_threshold, 0, false);
        this.keywords = (ArrayList<String>) jceInputStream.read(cache_keywords, 1, false);
    }
}
