// Stand-in for the Matrix SDK's DefaultPluginListener: a monitor's life and its reports. No monitors run
// here, so nothing calls it; the defaults do nothing.
package com.tencent.matrix.plugin;

import android.content.Context;

import com.tencent.matrix.report.Issue;

public class DefaultPluginListener {
    public DefaultPluginListener(Context context) {
    }

    public void onInit(Plugin plugin) {
    }

    public void onStart(Plugin plugin) {
    }

    public void onStop(Plugin plugin) {
    }

    public void onDestroy(Plugin plugin) {
    }

    public void onReportIssue(Issue issue) {
    }
}
