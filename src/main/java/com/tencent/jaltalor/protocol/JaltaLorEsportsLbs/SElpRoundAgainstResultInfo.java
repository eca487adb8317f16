/*
 * Holds one round's results: a list of per-game result structs, a map from string keys to result
 * items, and two integer flags, encoded as JCE tags 0 to 3. Static prototypes give readFrom the
 * element, key and value types it needs to rebuild the two collections.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SElpRoundAgainstResultInfo extends JceStruct {
    /**
     * One-element prototype whose default item only fixes the element type decoded for
     * game_result_list.
     */
    static ArrayList<SElpOneAgainstResult> cache_game_result_list;

    static {
        cache_game_result_list = new ArrayList<SElpOneAgainstResult>();
        SElpOneAgainstResult tmp = new SElpOneAgainstResult();
        cache_game_result_list.add(tmp);
    }

    /**
     * Map prototype with one entry; its empty-string key and default item only fix the key and
     * value types the reader decodes for final_result.
     */
    static Map<String, SElpIfcAgainstResultItem> cache_final_result;

    static {
        cache_final_result = new HashMap<String, SElpIfcAgainstResultItem>();
        SElpIfcAgainstResultItem tmp = new SElpIfcAgainstResultItem();
        cache_final_result.put("", tmp);
    }

    public ArrayList<SElpOneAgainstResult> game_result_list = null;
    public Map<String, SElpIfcAgainstResultItem> final_result = null;
    /**
     * Defaults to 1, not 0: a fresh object read from a stream lacking tag 2 ends with is_lose_out
     * equal to 1, and writeTo sends 1 unless the field is changed.
     */
    public int is_lose_out = 1;
    public int against_type = 0;

    public SElpRoundAgainstResultInfo() { }

    public SElpRoundAgainstResultInfo(ArrayList<SElpOneAgainstResult> game_result_list, Map<String, SElpIfcAgainstResultItem> final_result, int is_lose_out, int against_type) {
        this.game_result_list = game_result_list;
        this.final_result = final_result;
        this.is_lose_out = is_lose_out;
        this.against_type = against_type;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.game_result_list) {
            os.write(this.game_result_list, 0);
        }
        if (null != this.final_result) {
            os.write(this.final_result, 1);
        }
        os.write(this.is_lose_out, 2);
        os.write(this.against_type, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.game_result_list = (ArrayList<SElpOneAgainstResult>) is.read(cache_game_result_list, 0, false);
        this.final_result = (Map<String, SElpIfcAgainstResultItem>) is.read(cache_final_result, 1, false);
        this.is_lose_out = is.read(is_lose_out, 2, false);
        this.against_type = is.read(against_type, 3, false);
    }

}
