package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Encodes an advert configuration document on tags 0 to 6: an int type, module_key, name, three
 * per-platform position id strings and exposure_info, a list of SContentInfo. The list is written
 * as a nested container of SContentInfo structs. readFrom decodes it using the shared static
 * cache_exposure_info, which tells the stream what element type to build.
 */
public final class SAdvertCommonDoc extends JceStruct {
    public int type = 0;
    public String module_key = "";
    public String name = "";
    public String spa_android_pos_id = "";
    public String spa_ios_pos_id = "";
    public String spa_h5_pos_id = "";
    /**
     * Null by default, so writeTo omits tag 6 until a list is assigned; the constructor stores the
     * caller's list reference, so later changes to that list show up here.
     */
    public ArrayList<SContentInfo> exposure_info = null;

    public SAdvertCommonDoc() {
    }

    public SAdvertCommonDoc(int type, String module_key, String name, String spa_android_pos_id, String spa_ios_pos_id, String spa_h5_pos_id, ArrayList<SContentInfo> exposure_info) {
        this.type = type;
        this.module_key = module_key;
        this.name = name;
        this.spa_android_pos_id = spa_android_pos_id;
        this.spa_ios_pos_id = spa_ios_pos_id;
        this.spa_h5_pos_id = spa_h5_pos_id;
        this.exposure_info = exposure_info;
    }


    public void writeTo(JceOutputStream _os) {
        _os.write(this.type, 0);
        if(null != this.module_key) {
            _os.write(this.module_key, 1);
        }

        if(null != this.name) {
            _os.write(this.name, 2);
        }

        if(null != this.spa_android_pos_id) {
            _os.write(this.spa_android_pos_id, 3);
        }

        if(null != this.spa_ios_pos_id) {
            _os.write(this.spa_ios_pos_id, 4);
        }

        if(null != this.spa_h5_pos_id) {
            _os.write(this.spa_h5_pos_id, 5);
        }

        if(null != this.exposure_info) {
            _os.write(this.exposure_info, 6);
        }

    }

    /**
     * One static instance is shared by every SAdvertCommonDoc and filled once in the static block;
     * its single SContentInfo element acts as the template that read uses for each entry of the
     * list.
     */
    static ArrayList<SContentInfo> cache_exposure_info;

    public void readFrom(JceInputStream _is) {
        this.type = _is.read(this.type, 0, false);
        this.module_key = _is.readString(1, false);
        this.name = _is.readString(2, false);
        this.spa_android_pos_id = _is.readString(3, false);
        this.spa_ios_pos_id = _is.readString(4, false);
        this.spa_h5_pos_id = _is.readString(5, false);
        // The cast is unchecked, because the element type comes from the template and is not
        // verified by the compiler.
        this.exposure_info = (ArrayList<SContentInfo>)_is.read(cache_exposure_info, 6, false);
    }

    static {
        // The template gets exactly one default SContentInfo, so an element type is available when
        // the list is decoded.
        cache_exposure_info = new ArrayList<SContentInfo>();
        SContentInfo info = new SContentInfo();
        cache_exposure_info.add(info);
    }
}
