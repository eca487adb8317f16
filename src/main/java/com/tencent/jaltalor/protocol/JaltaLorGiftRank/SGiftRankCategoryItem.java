/*
 * One category entry: an ID and a display name as strings at JCE tags 0 and 1, each skipped on
 * write when null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorGiftRank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftRankCategoryItem extends JceStruct {

    /**
     * 分区ID
     */
    public String category_id = "";
    /**
     * 分区名
     */
    public String category_name = "";

    public SGiftRankCategoryItem() {

    }

    public SGiftRankCategoryItem(String category_id, String category_name) {
        this.category_id = category_id;
        this.category_name = category_name;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.category_id) {
            _os.write(this.category_id, 0);
        }

        if (null != this.category_name) {
            _os.write(this.category_name, 1);
        }

    }

    public void readFrom(JceInputStream _is) {

        // The constructor's "" defaults are not passed to the reader, so after a read each field
        // holds only what readString returns.
        this.category_id = _is.readString(0, false);

        this.category_name = _is.readString(1, false);

    }


}
