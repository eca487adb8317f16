/*
 * Represents one grabbable slot of a red packet batch: a shared RedPacketInfo plus the slot's
 * index within it. lottery first rolls a local random number against the shared
 * RedPacketInfo.ratio. A miss produces a not-won result with no network call, while a hit sends a
 * LotteryRedPacket request whose result or error is passed to the caller's chain observer. The
 * request's Disposable goes into the caller's CompositeDisposable, and packets sort by start time,
 * then index.
 */
package com.tencent.jaltalor.data.model.redpacket;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.redpacket.LotteryRedPacket;
import com.tencent.jaltalor.presentation.widget.QQToast;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Random;

public class RedPacket implements Comparable<RedPacket> {
    private final String TAG = "RedPacket";
    /**
     * Scale for ratio: a ratio equal to RATIO_FACTOR means certain success, so 2500000 reads as
     * 25%.
     */
    private final long RATIO_FACTOR = 10000000;
    RedPacketInfo info;
    int index;
    /**
     * Copied from the server result on each successful request; the local-miss path leaves it
     * unchanged.
     */
    int redPacketStatus;
    LotteryRedPacketResult result;

    Observer<RedPacketList.RedPacketEvent> subscriber;

    public RedPacket(RedPacketInfo info, int index, Observer<RedPacketList.RedPacketEvent> subscriber) {
        this.info = info;
        this.index = index;
        this.subscriber = subscriber;
    }

    public RedPacketInfo getInfo() {
        return info;
    }

    public int getIndex() {
        return index;
    }

    public LotteryRedPacketResult getResult() {
        return result;
    }

    public void setResult(LotteryRedPacketResult result) {
        this.result = result;
    }

    /**
     * Ends in chain.onNext with this packet once result is stored, or in chain.onError when the
     * request fails.
     */
    public void lottery(final int anchorId, CompositeDisposable subscriptions, final Observer<RedPacket> chain) {
        long random = genRatio();
        GLog.i(TAG, "random=" + random + " RedPacketInfo.ratio=" + RedPacketInfo.ratio + " " + RedPacketInfo.ratio * 100f / RATIO_FACTOR + "%");

        // genRatio yields 1 to 9999999, so a ratio of 0 always misses and a ratio of RATIO_FACTOR
        // always goes to the server; with ratio 3000000, a roll of 3000001 misses.
        if (random > RedPacketInfo.ratio) {
            // 本地概率没有命中, debug版本Toast提示
            if (AppSetting.isDebugVersion) {
                QQToast.makeText(BaseApplication.getApplicationContext(), R.string.debug_redpacket_lottery_fail, Toast.LENGTH_SHORT).show();
            }
            GLog.i(TAG, String.format("current ratio=%d, bigger than %d", random, RedPacketInfo.ratio));
            // The miss result reports the pool as not over, since the server was never asked.
            LotteryRedPacketResult result = new LotteryRedPacketResult();
            result.lotteryStatus = LotteryRedPacketResult.LOTTERY_STATUS_NOT_WIN;
            result.redPacketStatus = LotteryRedPacketResult.RED_PACKET_STATUS_NOT_OVER;
            result.desc = BaseApplication.getString(R.string.redpacket_lottery_fail);
            this.result = result;
            chain.onNext(this);
            return;
        }

        // 去服务器抢
        Disposable redPacket = new LotteryRedPacket(anchorId, info.id, index).execute()
                .subscribe(new Consumer<LotteryRedPacketResult>() {
                    @Override
                    public void accept(LotteryRedPacketResult result) throws Exception {
                        handleLotteryResult(result);
                    }

                    public void handleLotteryResult(LotteryRedPacketResult result) throws Exception {
                        RedPacket.this.result = result;
                        redPacketStatus = result.redPacketStatus;
                        chain.onNext(RedPacket.this);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleLotteryError(throwable);
                    }

                    public void handleLotteryError(Throwable throwable) throws Exception {
                        GLog.e(TAG, "error:" + throwable.toString());
                        chain.onError(throwable);
                    }
                });
        // Registering the Disposable lets the owner cancel the pending request, after which
        // neither chain callback runs.
        subscriptions.add(redPacket);
    }

    private long genRatio() {
        // nextDouble is in [0,1); scaling by 9999999, truncating and adding 1 gives 1 to 9999999,
        // e.g. 0.5 gives 4999999 + 1 = 5000000.
        Random random = new Random();
        return 1 + (long) (random.nextDouble() * (RATIO_FACTOR + 1 - 2));
    }

    @Override
    public int compareTo(@NonNull RedPacket other) {
        if (this.info.startTime < other.info.startTime) {
            return -1;
        } else if (this.info.startTime == other.info.startTime) {
            if (this.index > other.index) {
                return 1;
            } else if (this.index < other.index) {
                return -1;
            }
            return 0;
        } else {
            return 1;
        }
    }
}
