/*
 * Runs the search screen. onCreate inflates the data-bound search layout and passes the binding
 * and an optional hint from the intent to a SearchViewModel. That view model then receives window
 * focus gains and the destroy call. Finishing always reports RESULT_OK, and the back key goes
 * through finish. Of the two launchers, one suppresses the transition animation and the other
 * passes a hint.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.quavaria.meta.ClassMetaLists;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.databinding.SearchDialogLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchViewModel;
import com.tencent.vas.component.webview.ui.SystemBarCompact;

/**
 * Search自定义弹窗
 */
@ClassMetaLists(tags = "search", main = "搜索页面")
public class SearchActivity extends BaseActivity {

    public static final String TAG = "SearchActivity";


    public static final String INTENT_SEARCH_HINT = "intent_key_search_hint";

    private SearchViewModel mSearchViewModel;

    /**
     * init runs only if this public field has been set before onCreate.
     */
    public SystemBarCompact systemBarComp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(systemBarComp!=null) {
            systemBarComp.init();
        }
        SearchDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.search_dialog_layout,  null, false);
        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(null);

        Intent intent = getIntent();
        // With no intent the hint is an empty string. With an intent that lacks the extra,
        // getStringExtra returns null.
        String hintStr = intent != null ? intent.getStringExtra(INTENT_SEARCH_HINT) : "";
        mSearchViewModel = new SearchViewModel(this, binding, hintStr);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only focus gains are forwarded, and only once the view model exists.
        if (hasFocus && mSearchViewModel != null) {
            mSearchViewModel.onWindowFocusChanged();
        }
    }

    @Override
    public void finish() {
        // Every path that finishes, including the back key, reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
        // Passing 0 for both animations suppresses the transition.
        activity.overridePendingTransition(0, 0);
    }

    public static void launch(Context context, CharSequence hint) {
        GLog.i(TAG, "launch search activity hint=" + hint);
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(INTENT_SEARCH_HINT, hint);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared ExposureRecorder is cleared through a static call, then the view model is
        // released.
        ExposureRecorder.clear();
        mSearchViewModel.onDestroy();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // 有意不调用super，不保存实例状态
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }
}
