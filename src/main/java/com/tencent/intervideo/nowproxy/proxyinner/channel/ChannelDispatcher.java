package com.tencent.intervideo.nowproxy.proxyinner.channel;

import com.tencent.proxyinner.log.NowLogger;

/**
 * Keeps the NOW proxy's client and takes the messages it sends; no part of this app handles a
 * main command, so each message is logged and dropped.
 */
public class ChannelDispatcher {
    private static final String TAG = "NowProxy|NowChannel|Dispatcher";
    private static final ChannelDispatcher INSTANCE = new ChannelDispatcher();
    private volatile ChannelClient client;

    public static ChannelDispatcher getInstance() {
        return INSTANCE;
    }

    public void setClient(ChannelClient client) {
        this.client = client;
    }

    public void dispatch(int mainCmd, ToService msg) {
        NowLogger.info(TAG, "no handler for MainCMD = " + mainCmd + ", client set: " + (client != null));
    }
}
