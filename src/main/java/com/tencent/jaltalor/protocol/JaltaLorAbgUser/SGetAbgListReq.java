/*
 * Paged query for an anchor's or a user's ABG list. It sends the target id at JCE tag 0, the
 * person type at tag 1, the page number at tag 2 and the page size at tag 3. All four are
 * primitives, so writeTo always emits every tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取 主播/用户 抢麦列表
 */
public final class SGetAbgListReq
        extends JceStruct
{
    /**
     * 查询对象id
     */
    public long anchor_id;

    /**
     * 查询类型(参考QueryPersonType)
     */
    public int person_type;

    /**
     * 查询分页的页号
     */
    public long page_num;

    /**
     * 查询列表数量
     */
    public long page_size;

    public SGetAbgListReq()
    {
        this.anchor_id = 0;
        this.person_type = 0;
        this.page_num = 0;
        this.page_size = 0;
    }

    public SGetAbgListReq(long anchor_id, int person_type, long page_num, long page_size)
    {
        this.anchor_id = 0;
        this.person_type = 0;
        this.page_num = 0;
        this.page_size = 0;
        this.anchor_id = anchor_id;
        this.person_type = person_type;
        this.page_num = page_num;
        this.page_size = page_size;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(anchor_id, 0);
        _os.write(person_type, 1);
        _os.write(page_num, 2);
        _os.write(page_size, 3);
    }

    static int cache_person_type;

    public void readFrom(JceInputStream _is)
    {
        anchor_id = _is.read(anchor_id, 0, false);
        // Per its field comment, person_type holds values from QueryPersonType: 0 for user, 1 for
        // anchor. It is read as a plain int, so any other number passes through unchanged.
        person_type = _is.read(person_type, 1, false);
        // The paging fields are longs. Absent tags keep the current values, so a new object that
        // decodes an empty message reports page 0 with size 0.
        page_num = _is.read(page_num, 2, false);
        page_size = _is.read(page_size, 3, false);
    }

}
