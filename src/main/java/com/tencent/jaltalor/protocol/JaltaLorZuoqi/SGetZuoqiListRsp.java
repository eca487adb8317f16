/*
 * Response to the zuoqi list request, with a list of SZuoqiItem records at tag 0 and a version
 * string at tag 1. zuoqi_list starts null, and while it stays null writeTo leaves tag 0 out
 * entirely.
 */
package com.tencent.jaltalor.protocol.JaltaLorZuoqi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 坐骑拉取响应协议
 */
public final class SGetZuoqiListRsp extends JceStruct {

    /**
     * The single SZuoqiItem in this list is the sample element that read uses to learn what type
     * to decode at tag 0.
     */
    static ArrayList<SZuoqiItem> cache_zuoqi_list = new ArrayList<>();

    static {
        cache_zuoqi_list.add(new SZuoqiItem());
    }

    // 当前请求版本和客户端不同时才会返回
    public ArrayList<SZuoqiItem> zuoqi_list = null;
    // 坐骑本次请求的version 用于下次拉取
    public String conf_version = "";

    public SGetZuoqiListRsp() {

    }

    public SGetZuoqiListRsp(ArrayList<SZuoqiItem> zuoqi_list, String conf_version) {
        this.zuoqi_list = zuoqi_list;
        this.conf_version = conf_version;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.zuoqi_list) {
            _os.write(this.zuoqi_list, 0);
        }
        if (null != this.conf_version) {
            _os.write(this.conf_version, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // read returns an untyped result, so it is cast back to the list type without a check.
        this.zuoqi_list = (ArrayList<SZuoqiItem>) _is.read(cache_zuoqi_list, 0, false);
        this.conf_version = _is.readString(1, false);
    }
}
