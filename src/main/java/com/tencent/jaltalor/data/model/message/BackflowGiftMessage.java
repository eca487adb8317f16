package com.tencent.jaltalor.data.model.message;

/**
 * The answer to claiming a come-back gift bag: 0 claimed, 1 claimed before; and the gold it gave.
 */
public class BackflowGiftMessage {

    private int result;

    private int goldNum;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }
}
