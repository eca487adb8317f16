/*
 * Encodes three long values (creation time, modification time and owning uid) as JCE tags 0, 1 and
 * 2. All three are primitives, so writeTo always emits every tag, and readFrom keeps a field's
 * current value when its tag is absent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 该结构用于保存俱乐部原有的alias_id变成别名结构
 */
public final class SUserAliasIdInfo extends JceStruct {


    /**
     * 该俱乐部原有的alias_id别名创建的时间
     * <p>
     * 字段等级：0， 非必填
     */
    public long create_ts = 0L;


    /**
     * 该俱乐部原有的alias_id的修改时间
     * <p>
     * 字段等级：1， 非必填
     */
    public long modify_ts = 0L;


    /**
     * 该俱乐部原有的alias_id的所属用户uid
     * <p>
     * 字段等级：2， 非必填
     */
    public long uid = 0L;


    public SUserAliasIdInfo() {

    }


    public SUserAliasIdInfo(long create_ts, long modify_ts, long uid) {

        this.create_ts = create_ts;

        this.modify_ts = modify_ts;

        this.uid = uid;

    }


    public void writeTo(JceOutputStream _os) {

        _os.write(create_ts, 0);

        _os.write(modify_ts, 1);

        _os.write(uid, 2);

    }


    public void readFrom(JceInputStream _is) {

        this.create_ts = _is.read(create_ts, 0, false);

        this.modify_ts = _is.read(modify_ts, 1, false);

        this.uid = _is.read(uid, 2, false);

    }


}
