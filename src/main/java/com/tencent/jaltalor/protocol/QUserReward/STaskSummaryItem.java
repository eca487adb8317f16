/*
 * Summary of one task for the task list: id, name, progress, has_gift, unit, a list of plain gift
 * strings, level and a list of SGiftDescItem details, under tags 0 to 8. Two sample lists, one of
 * strings and one of SGiftDescItem, let readFrom decode the list fields at tags 6 and 8.
 * Primitives are always written, and strings and lists only when non-null.
 */
package com.tencent.jaltalor.protocol.QUserReward;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 任务的汇总信息
 */
public final class STaskSummaryItem extends JceStruct {

    /**
     * A single empty string is enough to tell read that tag 6 holds strings.
     */
    static ArrayList<String> cache_gift_detail = new ArrayList<>();

    static {
        cache_gift_detail.add("");
    }

    /**
     * Sample for tag 8, kept apart from the string sample because the two lists hold different
     * element types.
     */
    static ArrayList<SGiftDescItem> cache_detail = new ArrayList<>();

    static {
        cache_detail.add(new SGiftDescItem());
    }

    /**
     * 任务ID
     */
    public int task_id = 0;

    /**
     * 任务名称
     */
    public String task_name = "";

    /**
     * 当前进度
     */
    public long cur_value = 0;

    /**
     * 目标进度
     */
    public long target_value = 0;

    /**
     * 是否有礼包
     */
    public int has_gift = 0;

    /**
     * 单位N元
     */
    public String unit = "";

    /**
     * 用户可获得的礼包
     */
    public ArrayList<String> gift_detail = null;

    /**
     * 任务等级
     */
    public int level = 0;

    /**
     * 带单位/等级的任务描述
     */
    public ArrayList<SGiftDescItem> detail = null;
    public STaskSummaryItem() {

    }

    /**
     * The argument order differs from SGetTaskDetailRsp: here has_gift comes before unit, matching
     * this type's tags 4 and 5, so code that copies between the two must map fields by name.
     */
    public STaskSummaryItem(int task_id, String task_name, long cur_value, long target_value, int has_gift, String unit, ArrayList<String> gift_detail, int level, ArrayList<SGiftDescItem> detail) {
        this.task_id = task_id;
        this.task_name = task_name;
        this.cur_value = cur_value;
        this.target_value = target_value;
        this.has_gift = has_gift;
        this.unit = unit;
        this.gift_detail = gift_detail;
        this.level = level;
        this.detail = detail;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.task_id, 0);
        if (null != this.task_name) {
            _os.write(this.task_name, 1);
        }
        _os.write(this.cur_value, 2);
        _os.write(this.target_value, 3);
        _os.write(this.has_gift, 4);
        if (null != this.unit) {
            _os.write(this.unit, 5);
        }
        if (null != this.gift_detail) {
            _os.write(this.gift_detail, 6);
        }
        _os.write(this.level, 7);
        if (null != this.detail) {
            _os.write(this.detail, 8);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.task_id = _is.read(this.task_id, 0, false);
        this.task_name = _is.readString(1, false);
        this.cur_value = _is.read(this.cur_value, 2, false);
        this.target_value = _is.read(this.target_value, 3, false);
        this.has_gift = _is.read(this.has_gift, 4, false);
        this.unit = _is.readString(5, false);
        // Both list reads use their own sample, so tag 6 decodes strings and tag 8 decodes
        // SGiftDescItem records.
        this.gift_detail = (ArrayList<String>) _is.read(cache_gift_detail, 6, false);
        this.level = _is.read(this.level, 7, false);
        this.detail = (ArrayList<SGiftDescItem>) _is.read(cache_detail, 8, false);
    }
}
