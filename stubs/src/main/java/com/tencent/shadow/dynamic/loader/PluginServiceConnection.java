// Stand-in for the Shadow plugin framework's PluginServiceConnection: a connection to a plugin's service.
package com.tencent.shadow.dynamic.loader;

import android.content.ComponentName;
import android.os.IBinder;

public interface PluginServiceConnection {
    void onServiceConnected(ComponentName name, IBinder service);

    void onServiceDisconnected(ComponentName name);
}
