/*
 * Request that carries a map from string keys to raw byte buffers under tag 0. writeTo skips a
 * null map, and readFrom decodes the map as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorDispatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务注册中心转发公共服务接口请求
 */
public final class SDispatchUnionReq extends JceStruct {

  public Map<String, byte[]> key_req_buf = null;

  public SDispatchUnionReq() {
  }

  public SDispatchUnionReq(Map<String, byte[]> key_req_buf) {
    this.key_req_buf = key_req_buf;
  }

  public void writeTo(JceOutputStream _os) {
    if (null != key_req_buf) {
      _os.write(key_req_buf, 0);
    }
  }

  /**
   * Type prototype for read: its single entry pairs a String key with a one-byte array, which
   * tells the stream to decode tag 0 as a map of String to byte[].
   */
  static Map<String, byte[]> cache_key_req_buf = new HashMap<String, byte[]>();

  static {
    byte[] _arr_ele1 = new byte[1];
    _arr_ele1[0] = (byte) 0;
    cache_key_req_buf.put("", _arr_ele1);
  }

  public void readFrom(JceInputStream _is) {
    key_req_buf = (Map<String, byte[]>) _is.read(cache_key_req_buf, 0, false);
  }
}
