package com.tencent.jaltalor.component.wns;

import com.tencent.jaltalor.component.wns.exception.WnsException;

import io.a.ab;
import io.a.f.h_2;

/**
 * Pairs a request with the class its response decodes into and a transformer that maps the decoded
 * response to the caller's result.
 */
public class UnionObservable<T, F, R> {

    public ToServiceMsg<T> toServiceMsg;
    public h_2<FromServiceMsg<F>, R> transformer;
    private Class<F> responseInstance;

    private UnionObservable(final ToServiceMsg<T> toServiceMsg, Class<F> responseInstance, h_2<FromServiceMsg<F>, R> transformer) {
        this.toServiceMsg = toServiceMsg;
        this.transformer = transformer;
        this.responseInstance = responseInstance;
    }

    /**
     * 发送请求，并用 transformer 转换返回结果
     */

    public ab<R> mapWnsObservable() {
        return WnsClient.getInstance().sendWnsRequest(this.toServiceMsg, responseInstance)
                .v(new h_2<FromServiceMsg<F>, R>() {
                    @Override
                    public R apply(FromServiceMsg<F> fromServiceMsg) throws Exception {
                        return transformer.apply(fromServiceMsg);
                    }
                });
    }

    /**
     * 解析网络返回的数据
     *
     * @param buf 待解析的buffer
     * @return FromServiceMsg
     */
    public FromServiceMsg<F> decodeNetBuffer(byte[] buf) throws WnsException {
        // Decodes a buffer already received against the same request and response class, without
        // sending anything.
        return WnsClient.getInstance().handlerNetworkResponse(this.toServiceMsg, buf, responseInstance);
    }


    /**
     * 存在网络请求的UseCase
     */
    public static <T, F, R> UnionObservable create(final ToServiceMsg<T> toServiceMsg, Class<F> clazz, h_2<FromServiceMsg<F>, R> transformer) {
        return new UnionObservable(toServiceMsg, clazz, transformer);
    }

}
