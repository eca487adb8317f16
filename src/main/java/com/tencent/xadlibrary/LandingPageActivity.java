/*
 * Hosts an AdLandingView. It is built from the "xad_path" and "xad_pos_id" extras and the intent's
 * data URI. The back key goes to it, and finish and onDestroy both release it.
 */
package com.tencent.xadlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LandingPageActivity extends Activity {

    private AdLandingView presenter;

    @Override
    public void finish() {
        super.finish();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onBackPressed() {
        if (presenter != null) {
            // super.onBackPressed is not called, so the activity only closes if the presenter
            // closes it.
            presenter.finish2();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AdLandingView(this, true,
                getIntent().getStringExtra("xad_path"),
                getIntent().getStringExtra("xad_pos_id"));
        presenter.getState();
        // The launching intent must carry a data URI; toString on a null URI would throw.
        presenter.setMethod(getIntent().getData().toString());
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
