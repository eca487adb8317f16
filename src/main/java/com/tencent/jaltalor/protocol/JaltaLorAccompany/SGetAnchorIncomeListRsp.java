/*
 * Serializable response holding a list of SAnchorIncomeItem at tag 0 and three int paging fields
 * at tags 1 to 3. writeTo omits the list when it is null, and readFrom decodes it against a static
 * prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAnchorIncomeListRsp extends JceStruct {

    /**
     * Shared prototype whose single element tells the stream which element type to decode for tag
     * 0; it is static, so every instance reads against the same object.
     */
    static ArrayList<SAnchorIncomeItem> cache_items = new ArrayList<>();

    static {
        SAnchorIncomeItem obj = new SAnchorIncomeItem();
        cache_items.add(obj);
    }
    public ArrayList<SAnchorIncomeItem> items = null;
    public int page_num = 0;
    public int page_size = 0;
    public int is_get_over = 0;

    public SGetAnchorIncomeListRsp() {
    }

    public SGetAnchorIncomeListRsp(ArrayList<SAnchorIncomeItem> items, int page_num, int page_size, int is_get_over) {
        this.items = items;
        this.page_num = page_num;
        this.page_size = page_size;
        this.is_get_over = is_get_over;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is not written, so items is the only field a reader may find absent.
        if (this.items != null) {
            jceOutputStream.write(this.items, 0);
        }
        jceOutputStream.write(this.page_num, 1);
        jceOutputStream.write(this.page_size, 2);
        jceOutputStream.write(this.is_get_over, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList<SAnchorIncomeItem>) jceInputStream.read(cache_items, 0, false);
        this.page_num = jceInputStream.read(this.page_num, 1, false);
        this.page_size = jceInputStream.read(this.page_size, 2, false);
        this.is_get_over = jceInputStream.read(this.is_get_over, 3, false);
    }
}
