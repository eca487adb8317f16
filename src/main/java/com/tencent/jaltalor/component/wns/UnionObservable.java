/*
 * Bundles a request, the expected response class and a transformer, so a use case can either send
 * the request through the WnsClient singleton and receive transformed results, or decode a buffer
 * obtained elsewhere with the same request and response class.
 */
package com.tencent.jaltalor.component.wns;

import com.tencent.jaltalor.component.wns.exception.WnsException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class UnionObservable<T, F, R> {

    public ToServiceMsg<T> toServiceMsg;
    public Function<FromServiceMsg<F>, R> transformer;
    private Class<F> responseInstance;

    private UnionObservable(final ToServiceMsg<T> toServiceMsg, Class<F> responseInstance, Function<FromServiceMsg<F>, R> transformer) {
        this.toServiceMsg = toServiceMsg;
        this.transformer = transformer;
        this.responseInstance = responseInstance;
    }

    /**
     * 发送请求，并用 transformer 转换返回结果
     */

    public Observable<R> mapWnsObservable() {
        // Each FromServiceMsg from the client goes through transformer; an exception it throws
        // ends the stream with that error.
        return WnsClient.getInstance().sendWnsRequest(this.toServiceMsg, responseInstance)
                .map(new Function<FromServiceMsg<F>, R>() {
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
        // Sends nothing; only parses buf against the stored request and response class.
        return WnsClient.getInstance().handlerNetworkResponse(this.toServiceMsg, buf, responseInstance);
    }


    /**
     * 存在网络请求的UseCase
     */
    public static <T, F, R> UnionObservable create(final ToServiceMsg<T> toServiceMsg, Class<F> clazz, Function<FromServiceMsg<F>, R> transformer) {
        // Returns the raw type, so assigning it to a parameterized variable is an unchecked
        // conversion.
        return new UnionObservable(toServiceMsg, clazz, transformer);
    }

}
