/*
 * Holds one anchor's side of a PK: id, profile, total and buffer scores, result code and level
 * letter.
 */
package com.tencent.jaltalor.component.anchorpk.data;

public class AnchorInfo {
    /**
     * Level letters for pkLevel, stored as strings, so comparisons need equals rather than ==.
     */
    public static final String ANCHOR_PK_LEVEL_S = "S";
    public static final String ANCHOR_PK_LEVEL_A = "A";
    public static final String ANCHOR_PK_LEVEL_B = "B";
    public static final String ANCHOR_PK_LEVEL_C = "C";
    public static final String ANCHOR_PK_LEVEL_D = "D";
    public static final String ANCHOR_PK_LEVEL_E = "E";
    public static final String ANCHOR_PK_LEVEL_F = "F";
    /**
     * Result codes stored in pkResult; 0, the default, matches none of them.
     */
    public static final int PK_RESULT_WIN = 1;//胜利
    public static final int PK_RESULT_LOSS = 2;//负
    public static final int PK_RESULT_DRAW = 3;//平局
    public long anchorId;
    public String faceUrl;
    public String nickName;
    public int totalScore;//总分
    public int totalBufferScore;//buffer分
    public int pkResult;//pk结果，1胜利，2失败，3平局
    public String pkLevel;//主播级别，S,A,B,C,D,E,F
    /**
     * Profile strings start empty rather than null, while pkLevel stays null until set, so
     * toString prints pkLevel=null for a fresh object.
     */
    public AnchorInfo() {
        faceUrl = "";
        nickName = "";
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "anchorId=" + anchorId +
                ", faceUrl='" + faceUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", totalScore=" + totalScore +
                ", totalBufferScore=" + totalBufferScore +
                ", pkResult=" + pkResult +
                ", pkLevel=" + pkLevel +
                '}';
    }
}
