// Stand-in for the Shadow plugin framework's InstalledPlugin: an installed plugin, known by its UUID.
package com.tencent.shadow.core.manager.installplugin;

public class InstalledPlugin {
    public String UUID;
}
