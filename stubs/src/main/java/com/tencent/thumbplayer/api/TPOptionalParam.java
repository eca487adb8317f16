// Stand-in for ThumbPlayer's TPOptionalParam: a numbered player option.
package com.tencent.thumbplayer.api;

public class TPOptionalParam {
    private int key;
    private long value;

    public TPOptionalParam buildLong(int key, long value) {
        this.key = key;
        this.value = value;
        return this;
    }
}
