/*
 * Message read and response states.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EMsgStatus implements Serializable {

    /**
     * Codes 0 to 4 are reading and response states without gaps.
     */
    public static final int _EM_MSG_STATUS_UNREAD = 0x00;        ///<未读

    public static final int _EM_MSG_STATUS_HAVE_READ = 0x01;        ///<已读

    public static final int _EM_MSG_STATUS_OPT_YES = 0x02;        ///<表态同意

    public static final int _EM_MSG_STATUS_OPT_NO = 0x03;        ///<表态不同意

    public static final int _EM_MSG_STATUS_OPT_DISABLED = 0x04;        ///<在线表态已过期

    /**
     * 0x3E8 is 1000, far above the other codes, so a delete state can't collide with new states
     * added after 4.
     */
    public static final int _EM_MSG_STATUS_DELETE = 0x3E8;        ///<删除

}
