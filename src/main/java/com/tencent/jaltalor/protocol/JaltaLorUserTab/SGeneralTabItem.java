/*
 * Pairs one STabBaseItem with a list of child STabBaseItem entries for JCE encoding under tags 0
 * and 1. Both fields are optional on the wire: writeTo skips whichever is null, and readFrom does
 * not require either. For example, with base_item set and child_list null, only tag 0 is written.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGeneralTabItem extends JceStruct {
    /**
     * Static templates that tell readFrom which struct type to decode at tag 0 and for the
     * elements at tag 1. The list holds one element for that purpose.
     */
    static STabBaseItem cache_base_item = new STabBaseItem();
    static ArrayList<STabBaseItem> cache_child_list = new ArrayList<>();
    public STabBaseItem base_item = null;
    public ArrayList<STabBaseItem> child_list = null;

    static {
        cache_child_list.add(new STabBaseItem());
    }

    public SGeneralTabItem() {
    }

    public SGeneralTabItem(STabBaseItem base_item, ArrayList<STabBaseItem> child_list) {
        this.base_item = base_item;
        this.child_list = child_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        STabBaseItem baseItem = this.base_item;
        if (baseItem != null) {
            jceOutputStream.write(baseItem, 0);
        }
        ArrayList<STabBaseItem> childList = this.child_list;
        if (childList != null) {
            jceOutputStream.write(childList, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.base_item = (STabBaseItem) jceInputStream.read(cache_base_item, 0, false);
        this.child_list = (ArrayList) jceInputStream.read(cache_child_list, 1, false);
    }
}
