/*
 * Describes one award line (name, quantity and icon) under JCE tags 0, 1 and 2, the same layout
 * SUserTabAwardItem uses.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAwardDetailItem extends JceStruct {
    public String name = "";// 奖励名称
    public int num = 0;// 奖励数量
    public String img = "";// 奖励图标

    public SAwardDetailItem() {
    }

    public SAwardDetailItem(String name, int num, String img) {
        this.name = name;
        this.num = num;
        this.img = img;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.name) {
            _os.write(this.name, 0);
        }
        // The quantity is always written, even when 0, and readFrom keeps the current value when
        // tag 1 is missing.
        _os.write(this.num, 1);
        if (null != this.img) {
            _os.write(this.img, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.name = _is.readString(0, false);
        this.num = _is.read(this.num, 1, false);
        this.img = _is.readString(2, false);
    }

}
