/*
 * Follows a batch of anchors in one request. The constructor copies the given ids, and execute
 * sends them through the cold-start repository. The static batchFollow runs that request and
 * reports the result to the user with a toast and a log line, plus a report event on success.
 */
package com.tencent.jaltalor.domain.interactor.coldstart;

import android.widget.Toast;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.ColdStartRepositoryImpl;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Desc: 指定主播批量关注接口
*/
public class BatchFollowAnchor extends Usecase<Integer> {
    private static final String TAG = "BatchFollowAnchor";

    /**
     * A private copy, so later changes to the caller's list do not alter the request. It stays
     * empty when Checker reports the input empty.
     */
    private ArrayList<Long> mAnchorIdList = new ArrayList<Long>();

    public BatchFollowAnchor(@NotNull ArrayList<Long> anchorIdList) {
        if(!Checker.isEmpty(anchorIdList)) {
            mAnchorIdList.addAll(anchorIdList);
        }
    }

    @Nullable
    @Override
    public Observable<Integer> execute() {
        // With no ids, execute returns null instead of an Observable, so callers must test the
        // result before subscribing.
        if(!Checker.isEmpty(mAnchorIdList)) {
            return new ColdStartRepositoryImpl().batchFollowAnchor(mAnchorIdList)
                    .compose(applySchedulers());
        }
        return null;
    }

    /**
     * Returns without any request for an empty list. Otherwise it subscribes immediately, and the
     * result arrives only through the callbacks below.
     */
    public static void batchFollow(@NotNull ArrayList<Long> anchorIdList) {
        if(Checker.isEmpty(anchorIdList)) {
            return;
        }
        Observable<Integer> single = new BatchFollowAnchor(anchorIdList).execute();
        // Guards against the null that execute returns for an empty copied list.
        if(single != null) {
            single.subscribe((integer) -> {
                // A result code of 0 is treated as success, and any other value shows the failure
                // toast and logs the code.
                if(integer == 0) {
                    GLog.i(TAG, "batchFollow success");
                    QQToast.makeText(BaseApplication.getApplicationContext(), BaseApplication.getApplicationContext().getString(R.string.follow_success), Toast.LENGTH_SHORT).show();
                    // The success path also sends a report built from this fixed event code.
                    ReportConfig.newBuilder("90080109").report();
                } else {
                    GLog.w(TAG, "batchFollow wrong, errorCode=" +  integer);
                    QQToast.makeText(BaseApplication.getApplicationContext(), BaseApplication.getApplicationContext().getString(R.string.follow_fail), Toast.LENGTH_SHORT).show();
                }
            }, (throwable) -> {
                // Network or repository errors end here and show the same failure toast as a
                // non-zero code.
                GLog.e(TAG, "batchFollow error=" + throwable.getMessage());
                QQToast.makeText(BaseApplication.getApplicationContext(), BaseApplication.getApplicationContext().getString(R.string.follow_fail), Toast.LENGTH_SHORT).show();
            });
        }
    }
}
