/*
 * Describes one red packet batch from the server (id, slot count, start time, duration, command
 * text) and fires a timeout when the batch ends. setSubscriber stores the observer and schedules a
 * main-thread Handler message for the end time. When that message arrives, a REDPACKET_TIMEOUT
 * event carrying this info goes to the observer, and clear cancels the pending message. ratio is
 * static and shared by all batches.
 */
package com.tencent.jaltalor.data.model.redpacket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.protocol.JaltaLorGiftRedPacket.SRedPacketInfoItem;

import io.reactivex.Observer;

public class RedPacketInfo {
    private static final String TAG = "RedPacketInfo";
    private static final int MSG_REDPACKET_OUTDATE = 1000;

    public String id;
    public int number;
    public long startTime;
    public long duration;
    public String broadcast;
    /**
     * Win threshold on RedPacket's 10000000 scale; volatile so a write on one thread is seen by
     * lottery rolls on others.
     */
    public static volatile long ratio = 0L;

    private Observer<RedPacketList.RedPacketEvent> observer;

    private Handler H = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REDPACKET_OUTDATE:
                    onPacketOutdate();
                    break;
                default:
                    break;
            }
        }
    };

    public RedPacketInfo(String id, int number, long startTime, long duration, String broadcast) {
        this.id = id;
        this.number = number;
        this.startTime = startTime;
        this.duration = duration;
        this.broadcast = broadcast;
    }

    public RedPacketInfo(SRedPacketInfoItem packet) {
        this.id = packet.id;
        this.number = packet.num;
        this.startTime = packet.start_ts;
        this.duration = packet.duration;
        this.broadcast = packet.command;
    }

    /**
     * Start time minus server time, in startTime's units; zero or negative once the batch has
     * begun.
     */
    public int countDownTime() {
        long now = BaseApplication.getBaseApplication().getServerTime();
        return (int) (this.startTime - now);
    }

    public void setSubscriber(Observer<RedPacketList.RedPacketEvent> subscriber) {
        this.observer = subscriber;
        // End time minus now, times 1000 for Handler milliseconds: start 100, duration 30 and now
        // 110 give 20000 ms; a past end gives a negative delay, which Handler runs at once.
        long delay = (this.startTime + this.duration - BaseApplication.getBaseApplication().getServerTime()) * 1000;
        H.sendEmptyMessageDelayed(MSG_REDPACKET_OUTDATE, delay);
    }

    public void clear() {
        H.removeMessages(MSG_REDPACKET_OUTDATE);
    }

    private void onPacketOutdate() {
        // Removing any still-queued messages means a batch scheduled more than once reports a
        // single timeout.
        H.removeMessages(MSG_REDPACKET_OUTDATE);
        observer.onNext(new RedPacketList.RedPacketEvent(RedPacketList.RedPacketEvent.REDPACKET_TIMEOUT, this));
    }
}
