/*
 * Publishes a toutiao post with the given type and content. Unlike the other use cases, execute
 * takes the repository's String Observable as it is and only applies applySchedulers, with no
 * mapWnsObservable step.
 */
package com.tencent.jaltalor.domain.interactor.toutiao;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.ToutiaoRepositoryImp;

import io.reactivex.Observable;

/**
 * 发布头条
 */
public class SendToutiao extends Usecase<String> {

    private int type;
    private String content;

    public SendToutiao(int type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public Observable<String> execute() {
        return ToutiaoRepositoryImp.INSTANCE.sendToutiao(type, content).compose(applySchedulers());
    }
}
