/*
 * Holds the jump target for a guess entry: which kind of jump a tap triggers, taken from the
 * JUMP_TYPE constants, and the address it uses.
 */
package com.tencent.jaltalor.data.model.liveroom;

public class GuessInfo {

    public static final int JUMP_TYPE_NONE = 0;         //无跳转
    public static final int JUMP_TYPE_SCREEN_PULL = 1;  //支持跳转，跳转到屏移动端
    public static final int JUMP_TYPE_h5 = 2;           //支持跳转，跳转h5

    /**
     * 跳转类型
     */
    public int jumpType = JUMP_TYPE_NONE;
    /**
     * 跳转url地址
     */
    public String guessUrl;

    public GuessInfo(int jumpType, String guessUrl) {
        this.jumpType = jumpType;
        this.guessUrl = guessUrl;
    }

    @Override
    public String toString() {
        return "GuessInfo{" +
                "jumpType=" + jumpType +
                ", guessUrl='" + guessUrl + '\'' +
                '}';
    }
}
