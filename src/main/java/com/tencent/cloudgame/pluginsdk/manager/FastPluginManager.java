package com.tencent.cloudgame.pluginsdk.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.shadow.core.manager.installplugin.InstalledPlugin;
import com.tencent.shadow.dynamic.host.EnterCallback;
import com.tencent.shadow.dynamic.loader.PluginServiceConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The base of the host's plugin managers: installs a plugin zip (unpacked under the app's files, named
 * by its md5) and loads its parts. The plugin's code runs in the plugin runtime's process, reached
 * through mPluginLoader; this host carries no plugin runtime, so loading a part fails with an exception
 * that the callers report as a failed start.
 */
public abstract class FastPluginManager {

    /** The plugin process's loader: starts and binds the plugin's services. */
    public interface PluginLoader {
        void startPluginService(Intent intent);

        boolean bindPluginService(Intent intent, PluginServiceConnection connection, int flags);
    }

    protected final Context mHostContext;
    protected PluginLoader mPluginLoader;

    public FastPluginManager(Context context) {
        mHostContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public abstract void enter(Context context, long fromId, Bundle bundle, EnterCallback callback);

    public abstract String getAbi();

    protected abstract String getName();

    protected abstract String getPluginProcessServiceName();

    /** Unpacks the zip; the plugin's UUID is the given hash, else the zip's md5. */
    public InstalledPlugin installPlugin(String zip, String hash, boolean odex) throws IOException {
        File zipFile = new File(zip);
        String uuid = hash != null ? hash : Utils.calculateMD5(zipFile);
        if (!zipFile.isFile() || uuid == null) {
            throw new IOException("no plugin zip at " + zip);
        }
        File dir = new File(mHostContext.getFilesDir(), getName() + File.separator + uuid);
        try (ZipFile file = new ZipFile(zipFile)) {
            for (ZipEntry entry : java.util.Collections.list(file.entries())) {
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("zip entry outside plugin dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = file.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }
                }
            }
        }
        InstalledPlugin installedPlugin = new InstalledPlugin();
        installedPlugin.UUID = uuid;
        return installedPlugin;
    }

    /** Loads a part of an installed plugin into the plugin process and sets mPluginLoader. */
    public void loadPlugin(String uuid, String partKey) {
        if (mPluginLoader == null) {
            throw new IllegalStateException("no plugin runtime for " + getPluginProcessServiceName()
                    + " to load " + partKey + " of plugin " + uuid);
        }
    }

    public void startPluginActivity(Context context, InstalledPlugin installedPlugin, String partKey, Intent intent) {
        loadPlugin(installedPlugin.UUID, partKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
