/*
 * Composes a feed post from free text and locally picked pictures, then publishes it through
 * PublishFeedTask. Pictures arrive through the launching intent and through any intent later
 * delivered to onNewIntent. Text changes, picture loads and the removal of the last picture all
 * refresh the publish button, which is enabled when there is trimmed text or at least one picture.
 * Leaving by the back key or the left title button posts a FeedsEvent cancel on RxBus, after a
 * confirmation dialog when content exists. Publishing closes the editor when the task reports
 * success or error. When login is required, ActionGuard runs and the publish is retried with the
 * h5key and reportParam it returns.
 */
package com.tencent.jaltalor.presentation.activity.picturepick;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.router.api.annotation.ActivityRouter;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.logic.task.feed.PublishFeedTask;
import com.tencent.jaltalor.component.callback.ActionCallback;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.album.LocalMediaInfo;
import com.tencent.jaltalor.component.utils.network.NetworkUtil;
import com.tencent.jaltalor.data.model.feed.FeedItem;
import com.tencent.jaltalor.data.model.feed.FeedPic;
import com.tencent.jaltalor.data.model.feed.FeedPublishCallback;
import com.tencent.jaltalor.databinding.ActivityStateEditBinding;
import com.tencent.jaltalor.helper.guard.ActionGuard;
import com.tencent.jaltalor.upload.compoment.helper.rxevent.FeedsEvent;
import com.tencent.jaltalor.helper.util.DialogHelper;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.StatReporter;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.helper.util.ToastUtil;
import com.tencent.jaltalor.presentation.widget.dialog.CustomDialog;
import com.tencent.jaltalor.presentation.widget.personal.LengthLimitWatcher;
import com.tencent.jaltalor.presentation.widget.picturepick.StateEditPicAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 编辑状态信息页面
 */
@ActivityRouter(
        path = "upload/feed",
        params = "{\"uid\":\"long\", \"from\":\"int\",\"feeds_ext\":\"string\"}",
        desc = "动态编辑页面")
public class StateEditActivity extends IphoneTitleBarActivity implements View.OnClickListener, StateEditPicAdapter.PicActionListener {
    private static final String TAG = "StateEditActivity";

    /**
     * Limit handed to PicTextWatcher for the post text.
     */
    private static final int MAX_CONTENT_LENGTH = 420;

    /**
     * 传递过来的预选图片
     */
    private static final String PIC_LIST_KEY = "pic_list_key";

    /**
     * 是否是在已经选图的基础上添加更多图片
     */
    private static final String IS_APPEND_PIC_KEY = "is_append_pic";

    /**
     * uid
     */
    private static final String UID_KEY = "uid";

    /**
     * 来自哪里
     */
    private static final String FROM_WHERE_KEY = "from_where";

    private static final String FEEDS_EXT_KEY = "feeds_ext";

    ActivityStateEditBinding binding;

    StateEditPicAdapter picAdapter;

    CustomDialog exitDialog;

    InputMethodManager inputMethodManager;

    /**
     * The current selection. The adapter receives this same list, and publishing turns it into
     * FeedPic paths.
     */
    ArrayList<LocalMediaInfo> selectedPics = new ArrayList<>();

    /**
     * Stays -1 unless the intent carries a uid. It is sent with the publish task and with every
     * cancel event.
     */
    private long feedUid = -1;
    private String feedsExt = "";

    /**
     * Remains empty unless the intent has a g_uid extra. It goes into the FeedItem and into the
     * cancel events.
     */
    private String groupUid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_state_edit, null, false);
        setContentView(binding.getRoot());

        setTitle(R.string.update_state_title);
        setRightText(getResources().getString(R.string.publish_state));
        if (getLeftTextView() != null) {
            getLeftTextView().setBackground(null);
        }
        setLeftText(getResources().getString(R.string.cancel));
        // Both title buttons route to onClick, which tells them apart by view id.
        setLeftClickListener(this);
        setRightClickListener(this);

        // Runs before any text or pictures exist, so publish starts disabled.
        updatePublishButton();

        initPicGrid();

        binding.stateEdit.addTextChangedListener(new PicTextWatcher(binding.stateEdit, MAX_CONTENT_LENGTH));

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        getWindow().setBackgroundDrawable(null);

        Intent intent = getIntent();
        int from = intent.getIntExtra(FROM_WHERE_KEY, -1);
        feedUid = intent.getLongExtra(UID_KEY, -1);
        // Overwrites the empty default; getStringExtra returns null when the extra is absent.
        feedsExt = intent.getStringExtra(FEEDS_EXT_KEY);
        if (intent.hasExtra("g_uid")) {
            groupUid = intent.getStringExtra("g_uid");
        }
        // Runs after initPicGrid because loadPicsFromIntent hands the list to picAdapter.
        loadPicsFromIntent(intent);
        StatReporter.newEvent("17010101")
                .putParam(String.valueOf(from))
                .report();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-reads the picture extra. One without it, or with an empty list, keeps
        // the current selection.
        loadPicsFromIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initPicGrid() {
        // Three pictures per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.picList.setLayoutManager(manager);
        binding.picList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter is built once, with stable ids, and is also the source of the grid's item
        // decoration.
        if (picAdapter == null) {
            picAdapter = new StateEditPicAdapter(this);
            picAdapter.setPicActionListener(this);
            picAdapter.setHasStableIds(true);
            binding.picList.setAdapter(picAdapter);
        }
        binding.picList.addItemDecoration(picAdapter.getDecoration());
    }

    private void loadPicsFromIntent(Intent intent) {
        ArrayList<LocalMediaInfo> pics = intent.getParcelableArrayListExtra(PIC_LIST_KEY);
        if (pics == null) {
            return;
        }
        // An empty list is ignored like a missing one, so it cannot clear an existing selection. A
        // non-empty list replaces the selection wholesale rather than appending to it.
        if (pics.size() > 0) {
            selectedPics.clear();
            selectedPics.addAll(pics);
            picAdapter.setPics(selectedPics);
            updatePublishButton();
        }
    }

    private void updatePublishButton() {
        // Returns early while the layout is not yet bound.
        if (binding == null) {
            return;
        }
        // Whitespace-only text does not count: "  " with no pictures keeps publish disabled, while
        // one picture enables it whatever the text.
        boolean canPublish = !CollectionUtils.isEmpty(binding.stateEdit.getText().toString().trim())
                || selectedPics.size() > 0;
        TextView rightTextView = getRightTextView();
        if (rightTextView != null) {
            if (canPublish) {
                rightTextView.setEnabled(true);
                rightTextView.setTextColor(Color.BLACK);
            } else {
                rightTextView.setEnabled(false);
                rightTextView.setTextColor(getResources().getColor(R.color.forth_level_text_color));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so leaving always goes through handleBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void handleBack() {
        // Uses the same condition as publishing, so any text or picture asks for confirmation
        // before leaving. Both ways out post the same FeedsEvent before finishing.
        if (!CollectionUtils.isEmpty(binding.stateEdit.getText().toString().trim())
                || selectedPics.size() >= 1) {
            // The dialog is built once on first use. The first listener posts the cancel event,
            // reports and finishes. The second only reports and closes the dialog, leaving the
            // editor open.
            if (exitDialog == null) {
                exitDialog = DialogHelper.createConfirmDialog(this, getResources().getString(R.string.state_edit_exit_title),
                        getResources().getString(R.string.state_edit_exit_content),
                        R.string.cancel, R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RxBus.getInstance().post(new FeedsEvent(FeedsEvent.STATUS_CANCEL,
                                        feedUid, "", "", "", null, 0, groupUid, -1, ""));
                                exitDialog.dismiss();
                                StatReporter.newEvent("17010401").report();
                                StateEditActivity.super.finish();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                StatReporter.newEvent("17010402").report();
                                exitDialog.dismiss();
                            }
                        });
            }
            exitDialog.show();
        } else {
            // With nothing to lose, the keyboard is hidden and the editor finishes without a
            // dialog.
            inputMethodManager.hideSoftInputFromWindow(binding.stateEdit.getWindowToken(), 0);
            RxBus.getInstance().post(new FeedsEvent(FeedsEvent.STATUS_CANCEL,
                    feedUid, "", "", "", null, 0, groupUid, -1, ""));
            super.finish();
        }
    }

    private void publish() {
        // Without network, or without the text view, only a toast is shown and nothing is sent.
        if (NetworkUtil.isNetworkAvailable(this) && binding.stateEdit != null) {
            String content = binding.stateEdit.getText().toString().trim();
            Logger.d(TAG, "content = " + content);
            // The first attempt passes an empty h5key and reportParam; onLoginRequired retries
            // with the values ActionGuard returns.
            if (publishFeed(content, "", "")) {
                //关闭输入法
                inputMethodManager.hideSoftInputFromWindow(binding.stateEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                // When execute returns false, the editor stays open and this toast appears.
                ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.state_publish_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            ToastUtil.makeText(BaseApplication.getApplicationContext(), R.string.not_network, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean publishFeed(String content, String h5key, String reportParam) {
        // toFeedPics gives null for an empty selection, so a text-only post carries null rather
        // than an empty list.
        FeedItem item = new FeedItem("", content, toFeedPics(selectedPics), feedsExt, -1, "", groupUid);
        return new PublishFeedTask(feedUid, item, new FeedPublishCallback() {
            @Override
            public void onPublished(String feedStr, FeedItem item) {
                // Success and error both close the editor; an error is only logged here.
                StateEditActivity.this.finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.e(TAG, "publishFeed error errorCode=" + errorCode + ",errorMsg=" + errorMsg);
                StateEditActivity.this.finish();
            }

            @Override
            public void onLoginRequired() {
                // On success, the same content is published again with the new h5key and
                // reportParam. Cancel and error do nothing, leaving the editor open.
                ActionGuard.INSTANCE.check(StateEditActivity.this, new ActionCallback() {
                    @Override
                    public void onSuccess(@NotNull String h5key, @NotNull String reportParam) {
                        publishFeed(content, h5key, reportParam);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(int code, @NotNull String msg) {

                    }
                });
            }

        }, h5key, reportParam).execute();
    }

    private List<FeedPic> toFeedPics(List<LocalMediaInfo> localMediaInfos) {
        // Null or empty input gives null. Otherwise each picture becomes a FeedPic built from its
        // local path, in selection order.
        if (localMediaInfos != null && localMediaInfos.size() > 0) {
            List<FeedPic> feedPics = new ArrayList<>(localMediaInfos.size());
            for (LocalMediaInfo pic : localMediaInfos) {
                feedPics.add(new FeedPic(pic.path));
            }
            return feedPics;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTitleBtnLeft:
                // Each title button reports its own event before acting.
                StatReporter.newEvent("17010202").report();
                handleBack();
                break;
            case R.id.ivTitleBtnRightText:
                StatReporter.newEvent("17010201").report();
                publish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPicClick(int position) {
        // Positions outside the selection are ignored.
        if (position >= 0 && position < selectedPics.size()) {
            StatReporter.newEvent("17010303").report();
            // The preview opens on the tapped index with the full current selection.
            PhotoPreviewActivity.startForPickPic(this, position, selectedPics,
                    9, false,
                    2, 0);
        }
    }

    @Override
    public void onAddClick() {
        StatReporter.newEvent("17010301").report();
        // The picker is seeded with the current selection and started with startActivity, so
        // nothing comes back through onActivityResult.
        Intent intent = new MultiPicPickActivity.IntentBuilder()
                .setInitPicList(selectedPics)
                .build(this);
        startActivity(intent);
    }

    @Override
    public void onPicDelete(int position) {
        if (position >= 0 && position < selectedPics.size()) {
            selectedPics.remove(position);
            picAdapter.setPics(selectedPics);
            // Only the last removal can change the publish state. With two pictures, deleting one
            // leaves one and publish stays enabled; deleting that last one leaves the text to
            // decide.
            if (selectedPics.size() == 0) {
                updatePublishButton();
            }
            StatReporter.newEvent("17010302").report();
        }
    }

    /**
     * Gathers every extra a launch needs: the picture list, uid, source, append flag and feeds
     * extension.
     */
    private static Intent createIntent(Context context, ArrayList<LocalMediaInfo> pics, long uid, int fromWhere, boolean isAppend, String feedsExt) {
        Intent intent = new Intent(context, StateEditActivity.class);
        intent.putParcelableArrayListExtra(PIC_LIST_KEY, pics);
        intent.putExtra(IS_APPEND_PIC_KEY, isAppend);
        intent.putExtra(UID_KEY, uid);
        intent.putExtra(FROM_WHERE_KEY, fromWhere);
        intent.putExtra(FEEDS_EXT_KEY, feedsExt);
        return intent;
    }

    public static void startWithPics(Activity activity, ArrayList<LocalMediaInfo> pics, boolean isAppend) {
        // Without a login, the login flow runs and the editor is not opened.
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction((Context) activity);
        } else {
            activity.startActivity(createIntent(activity, pics, -1, -1, isAppend, ""));
        }
    }

    /**
     * start and startAppend differ only in the append flag they pass.
     */
    public static void start(Activity activity, ArrayList<LocalMediaInfo> pics) {
        startWithPics(activity, pics, false);
    }

    public static void startAppend(Activity activity, ArrayList<LocalMediaInfo> pics) {
        startWithPics(activity, pics, true);
    }

    public static void startForResult(Activity activity, int requestCode, long uid, int fromWhere, String feedsExt) {
        if (!AccountUtil.isLogin()) {
            AccountUtil.loginAction((Context) activity);
        } else {
            // No pictures are passed, so the editor opens with an empty selection, and the append
            // flag is set to true.
            activity.startActivityForResult(createIntent(activity, null, uid, fromWhere, true, feedsExt), requestCode);
        }
    }

    private class PicTextWatcher extends LengthLimitWatcher {

        private PicTextWatcher(EditText text, int maxLength) {
            super(text, maxLength);
        }

        @Override
        public void onTextUpdated() {
            // Every text change re-evaluates publish, so the first non-space character typed
            // enables it even with no pictures.
            updatePublishButton();
        }
    }


}
