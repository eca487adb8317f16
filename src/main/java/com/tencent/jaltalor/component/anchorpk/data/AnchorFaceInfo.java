/*
 * Describes the expression shown after a PK: a face type code plus resource ids and resource
 * strings for the winner's and loser's face and tips.
 */
package com.tencent.jaltalor.component.anchorpk.data;

import java.util.Arrays;

public class AnchorFaceInfo {
    public static final int FACE_TYPE_1 = 1;//pk平局
    public static final int FACE_TYPE_2 = 2;//a级pk胜利
    public static final int FACE_TYPE_3 = 3;//b级pk胜利
    public static final int FACE_TYPE_4 = 4;//c级pk胜利
    public static final int FACE_TYPE_5 = 5;//d级pk胜利
    public static final int FACE_TYPE_6 = 6;//f级pk胜利

    public int faceType = 0;//表情类型
    public int winFaceResId = 0;
    public int lossFaceResId = 0;
    public int winTipsResId = 0;
    public int lossTipsResId = 0;
    public String winFaceRes = "";//胜利者表情
    public String winTipsRes = "";//胜利者提示语

    /**
     * Equality and hash use only the four resource ids; faceType and the two strings are ignored,
     * so entries that differ only in those compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnchorFaceInfo that = (AnchorFaceInfo) o;

        return winFaceResId == that.winFaceResId && lossFaceResId == that.lossFaceResId && winTipsResId == that.winTipsResId && lossTipsResId == that.lossTipsResId;

    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{winFaceResId, lossFaceResId, winTipsResId, lossTipsResId});
    }

    /**
     * Prints the type and strings, not the resource ids that equality checks.
     */
    @Override
    public String toString() {
        return "AnchorFaceInfo{" +
                "faceType=" + faceType +
                ", winFaceRes='" + winFaceRes + '\'' +
                ", winTipsRes='" + winTipsRes + '\'' +
                '}';
    }
}
