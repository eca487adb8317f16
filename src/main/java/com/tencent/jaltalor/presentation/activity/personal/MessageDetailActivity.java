/*
 * Shows the detail of one push message. onCreate inflates the binding, makes the content text
 * selectable and calls initData, which takes the title and message id from the intent, sets the
 * title and, when the id is non-empty, loads the message with GetPushMessageById and binds it
 * through MessageDetailViewModel. The request is held in mSubscriptions, which is registered with
 * SubscriptionEvictor. start builds the intent with the same extra keys that initData reads.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.router.api.annotation.ActivityRouter;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.repository.PushMessageRepositoryImpl;
import com.tencent.jaltalor.databinding.MessageDetailLayoutBinding;
import com.tencent.jaltalor.domain.interactor.push.GetPushMessageById;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.MessageDetailViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The router params title and msgid match KEY_MESSAGE_TITLE and KEY_MESSAGE_ID, which initData
 * reads.
 */
@ActivityRouter(path = "person/message_detail", params = "{\"title\":\"string\", \"msgid\":\"string\"}", desc = "消息详情")
public class MessageDetailActivity extends IphoneTitleBarActivity {

    /**
     * message title
     */
    public static final String KEY_MESSAGE_TITLE = "title";
    /**
     * message id
     */
    public static final String KEY_MESSAGE_ID = "msgid";

    private MessageDetailLayoutBinding mBinding;

    public static final String TAG = "MessageDetailActivity";

    /**
     * Holds the message request; registered with SubscriptionEvictor in onCreate.
     */
    protected CompositeDisposable mSubscriptions = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MessageDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.messageDetailContent.setTextIsSelectable(true);
        initData();
        getWindow().setBackgroundDrawable(null);
        ReportConfig.newBuilder("40040401").report();
        // 注册销毁器
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    }

    private void initData() {
        String title = getIntent().getStringExtra(KEY_MESSAGE_TITLE);
        String msgid = getIntent().getStringExtra(KEY_MESSAGE_ID);
        setTitle(title);
        // A missing or empty id skips loading, leaving a screen with only the title.
        if (!TextUtils.isEmpty(msgid)) {
            final MessageDetailActivity activity = MessageDetailActivity.this;
            mSubscriptions.add(new GetPushMessageById(PushMessageRepositoryImpl.getInstance(), msgid).execute()
                    .subscribe(message -> {
                        // A null message or an error is only logged, and the content stays
                        // unbound.
                        if (message == null) {
                            // TODO:显示error ui
                            GLog.e(TAG, "getPushMessage fail, message is null");
                        } else {
                            MessageDetailViewModel viewModel = new MessageDetailViewModel(message);
                            activity.mBinding.setVariable(159, viewModel);
                            activity.mBinding.executePendingBindings();
                        }
                    }, e -> {
                        // TODO:显示error ui
                        GLog.e(TAG, "getPushMessage fail " + e.getMessage());
                    }));
        }
    }

    /**
     * Puts title and message id under the keys initData reads and launches from the given context.
     */
    public static void start(Context context, @NonNull String title, @NonNull  String msgId) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(KEY_MESSAGE_TITLE, title);
        intent.putExtra(KEY_MESSAGE_ID, msgId);
        context.startActivity(intent);
    }


    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }

}
