/*
 * Keeps the sorted queue of grabbable red packet slots for one anchor's room. addToList expands
 * each new, unexpired batch into one RedPacket per slot, skipping slots the repository records as
 * removed, and sorts the queue so topPacket returns the earliest. Each batch's timeout event comes
 * back through the inner subscriber, which removes all of that batch's slots and then notifies the
 * callback. Removals are recorded in RedPacketRepositoryImpl under anchorId, so those slots are
 * skipped if the batch is added again.
 */
package com.tencent.jaltalor.data.model.redpacket;

import android.text.TextUtils;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.repository.RedPacketRepositoryImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 用于存储红包实例
 */
public class RedPacketList {
    private static final String TAG = "RedPacketList";

    /**
     * Event passed from RedPacketInfo timers to the list; only REDPACKET_TIMEOUT with a
     * RedPacketInfo obj is acted on here.
     */
    public static class RedPacketEvent implements RxEvent {
        public static final int REDPACKET_TIMEOUT = 1;
        public static final int PLAY_RED_PACKET_RAIN = 2;

        public int event;
        public Object obj;

        public RedPacketEvent(int event, Object obj) {
            this.event = event;
            this.obj = obj;
        }
    }

    /**
     * Key for removed-slot records in the repository; set it before addToList or any removal so
     * the records match.
     */
    private long anchorId;
    private IRedPacketCallback callback;

    private Observer<RedPacketEvent> subscriber = new Observer<RedPacketEvent>() {
        @Override
        public void onComplete() {
            GLog.i(TAG, "onCompleted");
        }

        @Override
        public void onError(Throwable throwable) {
            GLog.e(TAG, "Error:" + throwable.toString());
        }

        @Override
        public void onNext(RedPacketEvent event) {
            handleRedPacketEvent(event);
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        // Slots are removed before the callback runs, so the callback sees the list without the
        // expired batch.
        public void handleRedPacketEvent(RedPacketEvent event) {
            if (event.event == RedPacketEvent.REDPACKET_TIMEOUT && event.obj instanceof RedPacketInfo) {
                RedPacketInfo obj = (RedPacketInfo) event.obj;
                onRedPacketTimeout(obj);
                if (callback != null) {
                    callback.onRedPacketTimedout();
                }
            }
        }
    };
    /**
     * Sorted by RedPacket.compareTo after each addToList; index 0 is the next slot to grab.
     */
    private ArrayList<RedPacket> packetList = new ArrayList<>();
    private Object lock = new Object();

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public boolean isEmpty() {
        return packetList.size() == 0;
    }

    public int size() {
        return packetList.size();
    }

    public void setCallback(IRedPacketCallback callback) {
        this.callback = callback;
    }

    public void addToList(List<RedPacketInfo> packetInfoList) {
        if (packetInfoList == null || packetInfoList.size() == 0) {
            return;
        }
        synchronized (lock) {
            for (RedPacketInfo info : packetInfoList) {
                GLog.i(TAG, "Get Red Packet With Id:" + info.id);
                long now = BaseApplication.getBaseApplication().getServerTime();
                // Skips batches already over by server time and any id already queued, so a batch
                // sent twice gets only one timer.
                if (now >= info.startTime + info.duration || isContain(info)) {
                    GLog.i(TAG, "redpacket already timeout or is added");
                    continue;
                }
                info.setSubscriber(subscriber);
                // A batch with number 3 yields slots 0, 1 and 2, minus any the repository lists as
                // removed for this anchor.
                for (int index = 0; index < info.number; index++) {
                    if (RedPacketRepositoryImpl.getInstance().isRedPacketRemoved(anchorId, info.id, index)) {
                        GLog.i(TAG, "redpacket already removed");
                    } else {
                        packetList.add(new RedPacket(info, index, subscriber));
                    }
                }
            }
            Collections.sort(packetList);
        }
    }

    /**
     * Matches by id, not by object; callers invoke it while holding lock.
     */
    private boolean isContain(RedPacketInfo info) {
        for (RedPacket packet : packetList) {
            if (TextUtils.equals(packet.getInfo().id, info.id)) {
                GLog.i(TAG, "redPacket id has exist, not add : id=" + info.id);
                return true;
            }
        }
        return false;
    }

    public RedPacket topPacket() {
        synchronized (lock) {
            if (packetList.size() > 0) {
                return packetList.get(0);
            } else {
                return null;
            }
        }
    }

    /**
     * 删除指定红包info
     *
     * @param info 指定红包info
     */
    public void remove(RedPacketInfo info) {
        if (info == null) {
            return;
        }
        synchronized (lock) {
            Iterator<RedPacket> it = packetList.iterator();
            while (it.hasNext()) {
                RedPacket packet = it.next();
                // Matches the same RedPacketInfo object, so all its remaining slots go, each one
                // recorded as removed.
                if (packet.info == info) {
                    RedPacketRepositoryImpl.getInstance().putRemovedRedPacket(anchorId, packet.info.id, packet.index);
                    packet.info.clear();
                    it.remove();
                }
            }
        }
        GLog.i(TAG, "remove 1, size = " + packetList.size());
    }

    /**
     * 删除指定的redPacketId, index
     *
     * @param redPacketId 红包id
     * @param index       位置
     */
    public void remove(String redPacketId, int index) {
        if (TextUtils.isEmpty(redPacketId)) {
            return;
        }
        synchronized (lock) {
            Iterator<RedPacket> it = packetList.iterator();
            while (it.hasNext()) {
                RedPacket packet = it.next();
                // Removes at most one slot, and cancels the batch timer only when no other slot of
                // that id remains, so the rest still time out.
                if (TextUtils.equals(redPacketId, packet.info.id) && packet.index == index) {
                    RedPacketRepositoryImpl.getInstance().putRemovedRedPacket(anchorId, packet.info.id, packet.index);
                    it.remove();
                    if (!isContain(packet.info)) {
                        packet.info.clear();
                    }
                    break;
                }
            }
        }
        GLog.i(TAG, "remove 2, size = " + packetList.size());
    }

    public void clear() {
        GLog.i(TAG, "clear packetList");
        // onComplete here only logs; the timers are cancelled by the loop below.
        if (subscriber != null) {
            subscriber.onComplete();
        }
        for (RedPacket packet : packetList) {
            packet.info.clear();
        }
        packetList.clear();
    }

    private void onRedPacketTimeout(RedPacketInfo info) {
        GLog.i(TAG, "redpacket timeout.");
        remove(info);
    }

    public interface IRedPacketCallback {
        void onRedPacketTimedout();
    }
}
