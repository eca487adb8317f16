/*
 * Describes the stages on an event's detail page as JCE tags 0 to 2: the current stage number, the
 * sign-in stage and the list of race stages. cur_stage is always written; the other two are
 * written only when not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 赛事详情页阶段信息
 */
public final class SElpStageInfo extends JceStruct {

    /**
     * 当前阶段
     */
    public int cur_stage = 0;

    /**
     * 签到阶段
     */
    public SElpSignStageInfo sign_stage = null;

    /**
     * 比赛阶段
     */
    public ArrayList<SElpRaceStageInfo> race_stages = null;

    public SElpStageInfo() {
    }

    public SElpStageInfo(int cur_stage, SElpSignStageInfo sign_stage, ArrayList<SElpRaceStageInfo> race_stages) {
        this.cur_stage = cur_stage;
        this.sign_stage = sign_stage;
        this.race_stages = race_stages;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.cur_stage, 0);
        if (null != this.sign_stage) {
            _os.write(this.sign_stage, 1);
        }
        if (null != this.race_stages) {
            _os.write(this.race_stages, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.cur_stage = _is.read(this.cur_stage, 0, false);
        this.sign_stage = (SElpSignStageInfo) _is.read(cache_sign_stage, 1, false);
        // Tags 1 and 2 are decoded using cache_sign_stage and the one-element cache_race_stages as
        // type templates.
        this.race_stages = (ArrayList<SElpRaceStageInfo>) _is.read(cache_race_stages, 2, false);
    }

    static SElpSignStageInfo cache_sign_stage = new SElpSignStageInfo();

    static ArrayList<SElpRaceStageInfo> cache_race_stages = new ArrayList<SElpRaceStageInfo>();

    static {
        // A single default SElpRaceStageInfo gives the stream the element type for tag 2's list.
        SElpRaceStageInfo info = new SElpRaceStageInfo();
        cache_race_stages.add(info);
    }

}
