package com.tencent.intervideo.nowproxy.proxyinner.channel;

import android.os.IBinder;
import android.os.IInterface;

/**
 * The NOW proxy's side of the channel, as the binder it registers with this service.
 */
public interface ChannelClient extends IInterface {
    String DESCRIPTOR = "com.tencent.intervideo.nowproxy.proxyinner.channel.ChannelClient";

    /** The client behind a binder handed to this service. */
    final class Stub {
        private Stub() {
        }

        public static ChannelClient asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ChannelClient) {
                return (ChannelClient) local;
            }
            return () -> binder;
        }
    }
}
