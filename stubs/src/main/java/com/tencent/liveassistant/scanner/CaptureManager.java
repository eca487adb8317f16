// Stand-in for the scanner SDK's CaptureManager: runs a scan in an activity. There is no scanner engine
// here: a scan never finds a code, so the activity gets no result.
package com.tencent.liveassistant.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureManager {
    public CaptureManager(Activity activity, DecoratedBarcodeView barcodeView) {
    }

    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
    }

    public void decode() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
