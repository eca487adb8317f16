/*
 * Lets the player rename a team. The screen opens with the current name, and the title-bar save
 * button is enabled only when the trimmed text differs from that name. The new name is sent
 * through ModifyTeamNameRequest. Success hides the keyboard, shows a toast and returns the editor
 * text to the caller with RESULT_OK. A failure maps the error to a toast and leaves the screen
 * open. Back, from the key or the title bar, goes through confirmExit, which finishes at once when
 * nothing changed and otherwise asks whether to save.
 */
package com.tencent.jaltalor.presentation.activity.match;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.logic.task.team.ModifyTeamNameRequest;
import com.tencent.jaltalor.component.utils.AppEventBus;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.StringUtils;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.repository.RemoteDataSource;
import com.tencent.jaltalor.databinding.ActivityTeamNameEditBinding;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.CommonProgressDialog;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.personal.LengthLimitWatcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * 修改战队名字
 */
public class TeamNameEditActivity extends IphoneTitleBarActivity implements View.OnClickListener {
    private static final String TAG = "TeamNameEditActivity";

    /**
     * 上个页面传递的即将编辑的战队ID
     */
    private static final String TEAM_ID_KEY = "key_team_id";
    /**
     * 上个页面传递的当前战队名称
     */
    private static final String ORG_TEXT_KEY = "key_org_text";
    /**
     * 玩家在本页输入的新战队名称
     */
    public static final String NEW_TEXT_KEY = "key_new_text";

    /**
     * One byte limit is used twice: to cut the incoming name in truncateToMaxBytes and as the
     * limit handed to ClearButtonWatcher.
     */
    static final int MAX_TEXT_BYTES = 27;

    private ActivityTeamNameEditBinding binding;
    InputMethodManager inputMethodManager;
    CustomDialog unsavedDialog;

    /**
     * Created on the first showProgress call and reused afterwards.
     */
    private CommonProgressDialog progressDialog;

    /**
     * Holds the rename request's subscription. It is cleared in onDestroy so a late response no
     * longer reaches this activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The name received from the caller, after byte truncation. The save-button watcher and
     * confirmExit both compare the edited text against it.
     */
    private String originalText;

    /**
     * A negative request code makes startActivityForResult deliver no result, so this entry point
     * suits callers that do not need the new name.
     */
    public static void start(Activity activity, String teamId, String orgText) {
        startForResult(activity, teamId, orgText, -1);
    }

    public static void startForResult(Activity activity, String teamId, String orgText, int requestCode) {
        Intent intent = new Intent(activity, TeamNameEditActivity.class);
        intent.putExtra(TEAM_ID_KEY, teamId);
        intent.putExtra(ORG_TEXT_KEY, orgText);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("ViewPostRunnableDetector")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_team_name_edit, null, false);
        setContentView(binding.getRoot());

        setTitle(getResources().getString(R.string.match_team_name_title));
        initTitleBar();

        // Focuses the name field as soon as the screen opens.
        binding.nick.requestFocus();

        // 扩展删除图标的可点击区域，方便用户点击
        binding.nickLayout.post(this::adjustTouchArea);
        setLeftClickListener(this::onBackClick);

        initEditText();

        getWindow().setBackgroundDrawable(null);

        AppEventBus.getInstance().addDisposable(disposables);
    }

    private void adjustTouchArea() {
        Rect rect = new Rect();
        // Runs as a posted task from onCreate, after layout, so getHitRect returns the icon's real
        // bounds rather than an empty rectangle.
        binding.delete.getHitRect(rect);
        final int incrementSize = 40;
        // The area grows 40 px to the right and down but only 20 px to the left and up. A hit rect
        // of (100,10)-(140,50) becomes (80,-10)-(180,90).
        rect.right += incrementSize;
        rect.bottom += incrementSize;
        rect.left -= incrementSize / 2;
        rect.top -= incrementSize / 2;
        TouchDelegate touchDelegate = new TouchDelegate(rect, binding.delete);
        // The delegate goes on the parent, in whose coordinates getHitRect reports the rectangle.
        // A view holds only one touch delegate, so this replaces any earlier one.
        if (binding.delete.getParent() instanceof View) {
            ((View) binding.delete.getParent()).setTouchDelegate(touchDelegate);
        }
    }

    private void onBackClick(View v) {
        confirmExit();
    }

    private void initTitleBar() {
        setRightText(getResources().getString(R.string.save));
        getRightTextView().setOnClickListener(this);
        // Save starts disabled; the text watcher added later in initEditText is what enables it.
        updateSaveButton(false);
    }

    /**
     * 便捷的更新是否可点击
     */
    private void updateSaveButton(boolean enable) {
        if (enable) {
            getRightTextView().setEnabled(true);
            getRightTextView().setTextColor(getResources().getColor(R.color.white_bg_highlight_txt_color));
        } else {
            getRightTextView().setEnabled(false);
            getRightTextView().setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Drops one trailing char at a time until the default-charset encoding fits in 27 bytes. With
     * UTF-8, ten CJK characters take 30 bytes, so one is removed to reach 27; an ASCII name of up
     * to 27 letters comes back unchanged.
     */
    private static String truncateToMaxBytes(String s) {
        while (s.getBytes().length > MAX_TEXT_BYTES) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    private void initEditText() {
        originalText = truncateToMaxBytes(getIntent().getStringExtra(ORG_TEXT_KEY));
        // The text is set before the listeners below are attached, so loading the initial name
        // never enables the save button.
        binding.nick.setText(originalText);
        CharSequence charSequence = binding.nick.getText();
        // Places the cursor after the last character.
        binding.nick.setSelection(charSequence.length());

        binding.nick.addTextChangedListener(new ClearButtonWatcher(binding.nick, MAX_TEXT_BYTES));
        binding.delete.setOnClickListener(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so this field never shows a copy, cut or paste bar.
        binding.nick.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        binding.nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only leading and trailing whitespace is ignored. With an original name of
                // "Wolves", typing "Wolves " leaves save disabled, while "Wolve" enables it.
                CharSequence trimmed = !TextUtils.isEmpty(charSequence) ? charSequence.toString().trim() : charSequence;
                updateSaveButton(!TextUtils.equals(originalText, trimmed));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                return;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the default handling cannot finish the activity before
        // confirmExit decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void confirmExit() {
        Editable value = binding.nick.getEditableText();
        // A null editable counts as empty text, which exits without asking.
        final String trimmed = value != null ? StringUtils.normalize(value.toString().trim()) : "";
        // Empty text also exits directly, so clearing the field and pressing back discards the
        // edit without a prompt.
        if (TextUtils.isEmpty(trimmed) || TextUtils.equals(originalText, trimmed)) {
            super.finish();
        } else {
            // The dialog is built once and reused. Its save button reads the field when clicked,
            // not when the dialog was built, so later edits are the ones sent.
            if (unsavedDialog == null) {
                String title = BaseApplication.getString(R.string.match_team_name_edit_title);
                String message = BaseApplication.getString(R.string.match_team_name_edit_not_save);
                unsavedDialog = DialogHelper.createBuilder(this)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, (dialog, which) -> onSaveConfirmed(
                                StringUtils.normalize(binding.nick.getText().toString().trim()), dialog, which))
                        .setNegativeButton(R.string.cancel, (dialog, which) -> onDiscardConfirmed(dialog, which));
            }
            unsavedDialog.show();
        }
    }

    private void onSaveConfirmed(String nickName, DialogInterface dialog, int whichButton) {
        // Submitting does not close the screen. It finishes only from onSaveSuccess, so a failed
        // request leaves the user on the edited text.
        submitTeamName(nickName);
        unsavedDialog.dismiss();
    }

    private void onDiscardConfirmed(DialogInterface dialog, int whichButton) {
        super.finish();
        unsavedDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Clearing the text fires both watchers, which hides the delete icon and
                // re-evaluates the save button.
                binding.nick.setText("");
                break;
            case R.id.ivTitleBtnRightText:
                Editable editable = binding.nick.getEditableText();
                if (editable != null) {
                    // The name is trimmed and normalized the same way confirmExit does before it
                    // is sent.
                    submitTeamName(StringUtils.normalize(editable.toString().trim()));
                }
                break;
        }
    }

    private void submitTeamName(String newTeamName) {
        // The checks run in order: no network first, then an empty name, and only then is the
        // request sent. Each failing check just shows a toast.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.non_net_work, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newTeamName)) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.match_team_name_empty, Toast.LENGTH_SHORT).show();
        } else {
            // Both an emitted value and plain completion go to onSaveSuccess, while errors go to
            // onSaveError.
            disposables.add(new ModifyTeamNameRequest(
                    RemoteDataSource.getInstance(),
                    getIntent().getStringExtra(TEAM_ID_KEY),
                    newTeamName
            ).execute().subscribe(successConsumer, errorConsumer, () -> onSaveSuccess(null)));
            // The progress dialog appears after subscribing; onSaveSuccess and onSaveError both
            // dismiss it.
            showProgress(getResources().getString(R.string.update_profile));
        }
    }

    /**
     * These field lambdas forward to private methods whose throws clause matches Consumer.accept.
     */
    Consumer<Void> successConsumer = v -> onSaveSuccess(v);

    private void onSaveSuccess(Void v) throws Exception {
        dismissProgress();
        inputMethodManager.hideSoftInputFromWindow(binding.nick.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), R.string.match_team_modify_success, Toast.LENGTH_SHORT).show();
        Intent data = new Intent();
        // The result carries the raw editor text, not the trimmed and normalized value that was
        // sent.
        data.putExtra(NEW_TEXT_KEY, binding.nick.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }

    Consumer<Throwable> errorConsumer = e -> onSaveError(e);

    /**
     * Known WNS codes select a more specific message. For 300626 and 300627 the server's own
     * message is shown instead, and the generic toast below is skipped. In every case a toast
     * appears only if AccountUtil.checkAccountValid returns true.
     */
    private void onSaveError(Throwable e) throws Exception {
        Logger.d(TAG, e.toString());
        dismissProgress();
        // Non-WNS errors and unrecognized codes keep this generic save-failure message.
        int resId = R.string.save_fail;
        if (e instanceof WnsException) {
            WnsException wns = ((WnsException) e);
            int errorCode = wns.getErrorCode();
            if (errorCode == 320001) {
                resId = R.string.dirty_content;
            } else if (errorCode == 300619) {
                resId = R.string.match_team_name_illegal;
            } else if (errorCode == 300626 || errorCode == 300627) {
                String errMsg = wns.getErrorMsg();
                if (AccountUtil.checkAccountValid(e, this)) {
                    ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), errMsg, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
        if (AccountUtil.checkAccountValid(e, this)) {
            ToastUtil.makeText(BaseApplication.getBaseApplication().getApplication(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    void showProgress(String message) {
        // Built with the title-bar height on first use. Later calls only change the message.
        if (progressDialog == null) {
            progressDialog = new CommonProgressDialog(this, getTitleBarHeight());
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    void dismissProgress() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the pending request but leaves the set usable.
        disposables.clear();
    }

    @Override
    public boolean shouldShowTitleBar() {
        return true;
    }

    /**
     * Passes MAX_TEXT_BYTES as the limit to LengthLimitWatcher. The override only keeps the delete
     * icon shown while the field has text.
     */
    private class ClearButtonWatcher extends LengthLimitWatcher {

        ClearButtonWatcher(EditText text, int maxLength) {
            super(text, maxLength);
        }

        @Override
        public void onTextUpdated() {
            Editable value = binding.nick.getEditableText();
            String current = value != null ? value.toString() : "";
            // The untrimmed text is checked, so a field holding only spaces still shows the delete
            // icon.
            binding.delete.setVisibility(TextUtils.isEmpty(current) ? View.GONE : View.VISIBLE);
        }
    }

}
