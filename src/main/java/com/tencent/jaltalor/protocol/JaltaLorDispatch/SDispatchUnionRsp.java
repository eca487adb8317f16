/*
 * Response counterpart of SDispatchUnionReq: a String-to-byte[] map under tag 0, omitted on write
 * when null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorDispatch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务注册中心转发公共服务接口返回
 */
public final class SDispatchUnionRsp extends JceStruct {

  public Map<String, byte[]> key_rsp_buf = null;

  public SDispatchUnionRsp() {
  }

  public SDispatchUnionRsp(Map<String, byte[]> key_rsp_buf) {
    this.key_rsp_buf = key_rsp_buf;
  }

  public void writeTo(JceOutputStream _os) {
    if (null != key_rsp_buf) {
      _os.write(key_rsp_buf, 0);
    }
  }

  /**
   * Prototype map that readFrom uses for its key and value types. The static block below adds its
   * single entry of a String key and a one-byte array at class load.
   */
  static Map<String, byte[]> cache_key_rsp_buf = new HashMap<String, byte[]>();

  static {
    byte[] _arr_ele1 = new byte[1];
    _arr_ele1[0] = (byte) 0;
    cache_key_rsp_buf.put("", _arr_ele1);
  }

  public void readFrom(JceInputStream _is) {
    key_rsp_buf = (Map<String, byte[]>) _is.read(cache_key_rsp_buf, 0, false);
  }
}
