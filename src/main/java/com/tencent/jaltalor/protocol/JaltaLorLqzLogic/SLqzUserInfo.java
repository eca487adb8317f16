/*
 * Describes a quiz user: revive counts, a state code, the questions answered so far and an invite
 * code, mapped to JCE tags 0 to 4. writeTo always emits the three ints and skips a null list or
 * string, while readFrom reads the same tags in the same order and treats every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 用户信息
 */
public final class SLqzUserInfo extends JceStruct {
    /**
     * Holds one sample question so the decoder knows how to build each entry of answer_history; it
     * is static and shared by every instance.
     */
    static ArrayList<SLqzQuizQuestionInfo> cache_answer_history = new ArrayList();
    public ArrayList<SLqzQuizQuestionInfo> answer_history;
    public int had_use_revive;
    public String invite_code;
    public int revive_num;
    public int user_state;

    public SLqzUserInfo() {
        this.revive_num = 0;
        this.had_use_revive = 0;
        this.user_state = 0;
        this.answer_history = null;
        this.invite_code = "";
    }

    /**
     * The zero and empty defaults assigned first are overwritten at once, so a null list or code
     * passed here stays null.
     */
    public SLqzUserInfo(int revive_num, int had_use_revive, int user_state, ArrayList<SLqzQuizQuestionInfo> answer_history, String invite_code) {
        this.revive_num = 0;
        this.had_use_revive = 0;
        this.user_state = 0;
        this.answer_history = null;
        this.invite_code = "";
        this.revive_num = revive_num;
        this.had_use_revive = had_use_revive;
        this.user_state = user_state;
        this.answer_history = answer_history;
        this.invite_code = invite_code;
    }

    static {
        cache_answer_history.add(new SLqzQuizQuestionInfo());
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.revive_num, 0);
        _os.write(this.had_use_revive, 1);
        _os.write(this.user_state, 2);
        if (this.answer_history != null) {
            _os.write(this.answer_history, 3);
        }
        if (this.invite_code != null) {
            _os.write(this.invite_code, 4);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.revive_num = _is.read(this.revive_num, 0, false);
        this.had_use_revive = _is.read(this.had_use_revive, 1, false);
        this.user_state = _is.read(this.user_state, 2, false);
        this.answer_history = (ArrayList) _is.read(cache_answer_history, 3, false);
        this.invite_code = _is.readString(4, false);
    }
}
