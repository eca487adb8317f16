/*
 * Describes one game category entry as a JCE struct: an int id, name, rank_id, type, sequence and
 * a long category_id under tags 0 to 5. Strings are written only when non-null, while the ints and
 * the long are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameGategoryDetail extends JceStruct {
    public long category_id = 0;
    public String name = "";
    public int id = 0;
    public int rank_id = 0;
    public int sequence = 0;
    public String type = "";

    public SGameGategoryDetail() {
    }

    /**
     * Arguments follow tag order, with id first and category_id last, rather than the order in
     * which the fields are declared.
     */
    public SGameGategoryDetail(int id2, String name2, int rank_id2, String type2, int sequence2, long category_id2) {
        this.id = id2;
        this.name = name2;
        this.rank_id = rank_id2;
        this.type = type2;
        this.sequence = sequence2;
        this.category_id = category_id2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (this.name != null) {
            _os.write(this.name, 1);
        }
        _os.write(this.rank_id, 2);
        if (this.type != null) {
            _os.write(this.type, 3);
        }
        _os.write(this.sequence, 4);
        _os.write(this.category_id, 5);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        // Both id and category_id are read as numbers, with their current values as fallbacks.
        this.id = _is.read(this.id, 0, false);
        this.name = _is.readString(1, false);
        this.rank_id = _is.read(this.rank_id, 2, false);
        this.type = _is.readString(3, false);
        this.sequence = _is.read(this.sequence, 4, false);
        this.category_id = _is.read(this.category_id, 5, false);
    }
}
