/*
 * Pairs a hot-search term with a double score for JCE transport: title goes at tag 0 when
 * non-null, and score always goes at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 热搜项
 * 格式: 时间戳+添加数量,词信
 * 格式: 1234567890+1,text
 * 后台会判断，redis中无此条热搜词，赋值热搜为数量，存在热搜词，则将权重累加
 */
public final class SRedisHotSearchItem extends JceStruct {

    public String title = "";
    /**
     * Read back with its current value as the fallback, so a missing tag 1 leaves 0.0 on a fresh
     * object.
     */
    public double score = 0.0;

    public SRedisHotSearchItem() {
    }

    public SRedisHotSearchItem(String title, double score) {
        this.title = title;
        this.score = score;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (title != null) {
            _os.write(title, 0);
        }
        _os.write(score, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        title = _is.readString(0, false);
        score = _is.read(score, 1, false);
    }
}
