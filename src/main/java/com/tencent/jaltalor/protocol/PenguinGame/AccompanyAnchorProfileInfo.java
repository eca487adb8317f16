/*
 * Holds an anchor's profile state: two lists of picture strings (auth_pic_list and
 * auth_pic_list_edited) plus the open flag, audit status, order count and order status, all
 * convertible to and from JCE. The two lists sit at tags 0 and 1 and the four ints at tags 2 to 5.
 * Each list has its own static one-element template that readFrom supplies to the stream.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AccompanyAnchorProfileInfo extends JceStruct{


    /**
    认证像
    **/
    public ArrayList<String> auth_pic_list = null;


    /**
    编辑区域认证像
    **/
    public ArrayList<String> auth_pic_list_edited = null;


    /**
    是否同意活动
    **/
    public int open_flag = 0;


    /**
    审核状态
    **/
    public int audit_status = 0;


    /**
    累计陪玩单数
    **/
    public int order_num = 0;


    /**
    状态
    **/
    public int order_status = 0;

    public AccompanyAnchorProfileInfo() {

    }

    /**
     * Both lists are stored by reference, not copied, so the caller and this object share them.
     */
    public AccompanyAnchorProfileInfo(ArrayList<String> auth_pic_list, ArrayList<String> auth_pic_list_edited, int open_flag, int audit_status, int order_num, int order_status) {
        this.auth_pic_list = auth_pic_list;
        this.auth_pic_list_edited = auth_pic_list_edited;
        this.open_flag = open_flag;
        this.audit_status = audit_status;
        this.order_num = order_num;
        this.order_status = order_status;
    }

    /**
     * The lists are written only when non-null, while the four ints at tags 2 to 5 are always
     * written, even when zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.auth_pic_list) {
            _os.write(this.auth_pic_list, 0);
        }
        if (null != this.auth_pic_list_edited) {
            _os.write(this.auth_pic_list_edited, 1);
        }
        _os.write(this.open_flag, 2);
        _os.write(this.audit_status, 3);
        _os.write(this.order_num, 4);
        _os.write(this.order_status, 5);
    }

    /**
     * Static templates, each holding one empty string so the decoder can tell both list tags
     * contain String elements; they are shared across all instances.
     */
    static ArrayList<String> cache_auth_pic_list;
    static ArrayList<String> cache_auth_pic_list_edited;
    static {
        cache_auth_pic_list = new ArrayList<String>();
        cache_auth_pic_list.add("");
        cache_auth_pic_list_edited = new ArrayList<String>();
        cache_auth_pic_list_edited.add("");
    }
    /**
     * Each list is read with its own template and cast unchecked to ArrayList of String; tag 0 and
     * tag 1 must stay in step with writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.auth_pic_list = (ArrayList<String>)_is.read(cache_auth_pic_list, 0, false);
        this.auth_pic_list_edited = (ArrayList<String>)_is.read(cache_auth_pic_list_edited, 1, false);
        this.open_flag = _is.read(this.open_flag, 2, false);
        this.audit_status = _is.read(this.audit_status, 3, false);
        this.order_num = _is.read(this.order_num, 4, false);
        this.order_status = _is.read(this.order_status, 5, false);
    }
}
