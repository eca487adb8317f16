/*
 * Describes one active-value award tier: the value threshold, gift and AMS IDs, the success toast,
 * a content description, and two flags for whether the tier is reachable and already claimed.
 * writeTo and readFrom map these fields to JCE tags 0 to 6 in declaration order. Only the two
 * strings are skipped on write when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SActiveValueAward extends JceStruct {
    public int limit_active_value = 0;// 激活值下限
    public int gift_id = 0;// 礼包ID
    public int ams_id = 0;// AMS对应的ID
    public String toast = "";// 领取成功弹框文字提示
    public String desc_list = "";// 奖励内容描述
    /**
     * The two flags are plain ints rather than booleans and are always encoded, so a receiver gets
     * an explicit 0 instead of a missing tag.
     */
    public int is_available = 0;// 是否达到该奖励的领取下限
    public int is_received = 0;// 是否已经领取该激活值的奖励

    public SActiveValueAward() {
    }

    public SActiveValueAward(int limit_active_value, int gift_id, int ams_id, String toast, String desc_list, int is_available, int is_received) {
        this.limit_active_value = limit_active_value;
        this.gift_id = gift_id;
        this.ams_id = ams_id;
        this.toast = toast;
        this.desc_list = desc_list;
        this.is_available = is_available;
        this.is_received = is_received;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.limit_active_value, 0);
        _os.write(this.gift_id, 1);
        _os.write(this.ams_id, 2);
        if (null != this.toast) {
            _os.write(this.toast, 3);
        }
        if (null != this.desc_list) {
            _os.write(this.desc_list, 4);
        }
        _os.write(this.is_available, 5);
        _os.write(this.is_received, 6);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every tag is read as optional. For the int fields, the current value (0 on a fresh
        // instance) is the fallback when a tag is absent.
        this.limit_active_value = _is.read(this.limit_active_value, 0, false);
        this.gift_id = _is.read(this.gift_id, 1, false);
        this.ams_id = _is.read(this.ams_id, 2, false);
        this.toast = _is.readString(3, false);
        this.desc_list = _is.readString(4, false);
        this.is_available = _is.read(this.is_available, 5, false);
        this.is_received = _is.read(this.is_received, 6, false);
    }

}
