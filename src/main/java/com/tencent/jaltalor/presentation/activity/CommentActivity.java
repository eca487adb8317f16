/*
 * Shows all comments for one resource, identified by an id and a type, and is launched for a
 * result through openCommentActivity. onCreate reads both keys from the Intent and sets up
 * CommentLayout with delete, editor and like enabled and a bound ChatEditPanel, then loads the
 * comments. Comments reload after a login that leaves the user logged in, and after logout. The
 * left title button returns whether a comment was sent under RESULT_SEND_COMMENT, and onDestroy
 * passes destruction on to the layout.
 */
package com.tencent.jaltalor.presentation.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.helper.account.LoginCallback;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.layout.CommentLayout;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

/**
 * 评论详情界面
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class CommentActivity extends IphoneTitleBarActivity
{
	public static final String TAG = "CommentActivity";

	/**
	 * 资源id，与资源类型一起定位资源
	 */
	public static final String INTENT_KEY_RESOURCE_ID = "resource_id";
	/**
	 * 资源类型
	 */
	public static final String INTENT_KEY_RESOURCE_TYPE = "resource_type";

	/**
	 * 返回是否发送了评论的界面
	 */
	public static final String RESULT_SEND_COMMENT = "result_send_comment";

	/**
	 * Does nothing when the activity is null or either key is empty; request_code is handed back
	 * to the caller's onActivityResult.
	 */
	public static void openCommentActivity(Activity activity, int request_code, String resourceId, String res_type)
	{
		if (activity != null && !TextUtils.isEmpty(resourceId) && !TextUtils.isEmpty(res_type))
		{
			Intent intent = new Intent(activity, CommentActivity.class);
			intent.putExtra(INTENT_KEY_RESOURCE_ID, resourceId);
			intent.putExtra(INTENT_KEY_RESOURCE_TYPE, res_type);
			activity.startActivityForResult(intent, request_code);
		}
	}

	private String mResourceId, mResourceType;
	public static final int REQUEST_CODE_LEAGUE_DETAIL = 100;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		mResourceId = intent.getStringExtra(INTENT_KEY_RESOURCE_ID);
		mResourceType = intent.getStringExtra(INTENT_KEY_RESOURCE_TYPE);
		// The id and type are needed together to locate the resource, so an empty one logs both
		// values and ends the screen.
		if (TextUtils.isEmpty(mResourceId) || TextUtils.isEmpty(mResourceType))
		{
			GLog.i(TAG, "open comment activity intent params error:resourceId=" + mResourceId + ",resourceType=" + mResourceType);
			finish();
		}
		setContentView(R.layout.activity_comment);
		// The left button returns RESULT_OK with the sent-comment flag so the caller can tell
		// whether a comment was posted; it does nothing while mCommentLayout is null.
		setLeftListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (mCommentLayout != null)
				{
					Intent intent = new Intent();
					intent.putExtra(RESULT_SEND_COMMENT, mCommentLayout.isSendComment());
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		mCommentLayout = findViewById(R.id.comment_layout);
		mCommentLayout.setShowCommentDelete(true);
		mCommentLayout.setShowCommentEditor(true);
		mCommentLayout.setShowLike(true);
		mCommentLayout.bindChatEditPanel((ChatEditPanel) findViewById(R.id.chat_edit_panel));
		mCommentLayout.loadComments(mResourceId, mResourceType);
		setTitle(getResources().getString(R.string.all_comment));

		// Reloading after account changes lets the list match the current user. A finished login
		// reloads only if AccountUtil reports logged in, so a failed login leaves the list as it
		// is, while logout always reloads.
		addLoginCallback(new LoginCallback()
		{
			@Override
			public void onLoginFinished(int errorCode, String errorMsg, UserProfile userProfile)
			{
				if (AccountUtil.isLogin())
				{
					mCommentLayout.loadComments(mResourceId, mResourceType);
				}
			}

			// Auth and profile refresh events need no reload, so they are ignored.
			@Override
			public void onAuth(int errorCode, UserProfile profile)
			{
			}

			@Override
			public void onRefreshProfile(int errorCode, UserProfile profile)
			{
			}

			@Override
			public void onLogout()
			{
				mCommentLayout.loadComments(mResourceId, mResourceType);
			}
		});

		getWindow().setBackgroundDrawable(null);
	}

	CommentLayout mCommentLayout;

	@Override
	public boolean enableSwipeToFinish()
	{
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Passes the activity's destruction on to the comment layout.
		if (mCommentLayout != null)
		{
			mCommentLayout.onDestroy();
		}
	}
}
