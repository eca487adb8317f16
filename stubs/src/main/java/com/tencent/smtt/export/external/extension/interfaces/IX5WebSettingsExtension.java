// Stand-in for X5's IX5WebSettingsExtension: settings that only the X5 core has. The stand-in runs on the
// system WebView, so WebView.getSettingsExtension() gives none.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebSettingsExtension {
    void setRecordRequestEnabled(boolean enabled);
}
