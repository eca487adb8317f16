package com.tencent.jaltalor.component.wns.jce;

import com.qq.taf.jce.JcePacket;

/**
 * 请求返回包编码和解码相关操作,不要求使用,业务方可自行实现<br>
 */
public class ProtocalCoderHelper {

    /**
     * 从包返回包中获取数据,耗时操作,必需放在子线程使用<br>
     * 为了方便不在该类中定义,直接采用返回包的实现,如果返回包或jce包有变化,需要通知进行修改<br>
     * 由于 编码和解码只有业务自己知道,这里也不生成错误码，只给业务一个结果，失败就是null,让业务自己定义错误信息<br>
     *
     * @param data    返回包数据
     * @param key     jce生成类中成员名
     * @param iBeanIn 需要将数据填充到该bean中
     * @param in      解码器
     * @return 返回填充成功后的bean类型值, 失败为null
     */
    @SuppressWarnings("unchecked")
    public static Object decodePacket(byte[] data, String key, Object iBeanIn, JcePacket in) {
        // Any exception, returns null, never a partly filled
        // bean.
        try {
            in.setServerEncoding("utf-8");
            in.decode(data);
            iBeanIn = in.get(key, iBeanIn);
        } catch (RuntimeException e) {
            return null;
        } catch (Exception e) {
            return null;
        }
        // This is the value the read returned, not always the object passed in.
        return iBeanIn;
    }
}
