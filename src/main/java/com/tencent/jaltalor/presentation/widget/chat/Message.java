/*
 * Base for chat rows that wrap a TIMMessage and render it into a BattleChatItemBinding row.
 * Subclasses render by calling clearView, adding content to the bubble returned by getBubbleView,
 * then calling showStatus, as TextMessage does. getBubbleView binds a fresh MessageViewModel, sets
 * the time header and description, and picks the left or right panel by whether the message is the
 * user's own. setHasTime should run with the preceding message before binding, because hasTime
 * starts false. The group detail and member map are held here so MessageViewModel can resolve team
 * info for the sender.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;
import com.tencent.TIMValueCallBack;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.BattleChatItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public abstract class Message {

    public final static String TAG = "Message";
    protected TIMMessage message;
    /**
     * True when this row shows the time header; stays false until setHasTime runs.
     */
    private boolean hasTime;
    /**
     * Optional text shown in rightDesc by showDesc; null or empty hides that view.
     */
    private String desc;
    private TIMGroupDetailInfo mTimGroupDetailInfo;
    /**
     * Starts empty and setGroupMemberMap ignores null, so getGroupMemberMap never returns null;
     * keyed by sender identifier, as MessageViewModel looks it up.
     */
    private HashMap<String, TIMGroupMemberInfo> mGroupMemberInfoMap = new HashMap<>();

    public abstract void showMessage(ChatListAdapter.ChatItemViewHolder holder, Context context);

    public abstract CharSequence getSummary();

    public abstract void save();

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * Each call binds a new MessageViewModel, so repeated calls (clearView makes two) redo the
     * sender lookup; returns the container subclasses add content into.
     */
    public RelativeLayout getBubbleView(ChatListAdapter.ChatItemViewHolder holder) {
        BattleChatItemBinding binding = holder.getBinding();
        binding.setMessage(new MessageViewModel(this));

        binding.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        // The header text is set even when hidden, from the message timestamp in seconds.
        binding.systemMessage.setText(getChatTimeStr(message.timestamp()));
        showDesc(holder);
        // Own messages use the right panel and others the left; the other panel is hidden so a
        // reused row never shows both.
        if (message.isSelf()) {
            binding.leftPanel.setVisibility(View.GONE);
            binding.rightPanel.setVisibility(View.VISIBLE);
            return binding.rightMessage;
        } else {
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.rightPanel.setVisibility(View.GONE);
            return binding.leftMessage;
        }

    }

    /**
     * Sets the sending indicator and error icon from the SDK status; any other status leaves both
     * views as they were.
     */
    public void showStatus(final ChatListAdapter.ChatItemViewHolder holder) {
        BattleChatItemBinding binding = holder.getBinding();
        switch (message.status()) {
            case Sending:
                binding.sendError.setVisibility(View.GONE);
                binding.sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                binding.sendError.setVisibility(View.GONE);
                binding.sending.setVisibility(View.GONE);
                break;
            case SendFail:
                binding.sendError.setVisibility(View.VISIBLE);
                binding.sending.setVisibility(View.GONE);
                // Tapping the error icon resends the same TIMMessage through its conversation and
                // switches straight to the sending indicator; both callbacks rerun showStatus so
                // the row shows the resulting status.
                binding.sendError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GLog.i(TAG, "resend message msgid=" + message.getMsgId());
                        ReportConfig.newBuilder("13040109")
                                .report();
                        message.getConversation().sendMessage(message, new TIMValueCallBack() {

                            @Override
                            public void onSuccess(Object msg) {
                                onResendSuccess((TIMMessage) msg);
                            }

                            @Override
                            public void onError(int i, String s) {
                                GLog.e(TAG, "resend message error code=" + i + ",desc=" + s);
                                showStatus(holder);
                            }

                            public void onResendSuccess(TIMMessage msg) {
                                GLog.i(TAG, "resend message success msgid=" + msg.getMsgId());
                                showStatus(holder);
                            }
                        });
                        BattleChatItemBinding binding = holder.getBinding();
                        binding.sendError.setVisibility(View.GONE);
                        binding.sending.setVisibility(View.VISIBLE);
                    }
                });
                break;
        }
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public void remove() {
        if (message != null) {
            message.remove();
        }
    }


    public boolean getHasTime() {
        return hasTime;
    }

    /**
     * The header shows when there is no previous message or the gap is over 5*60 seconds:
     * timestamps 1000 and 1290 differ by 290 so no header, 1000 and 1301 differ by 301 so a
     * header; exactly 300 hides it.
     */
    public void setHasTime(TIMMessage preMessage) {
        if (preMessage == null) {
            hasTime = true;
        } else {
            hasTime = (message.timestamp() - preMessage.timestamp()) <= 5 * 60 ? false : true;
        }
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    /**
     * Empties the bubble and drops its click listener before new content is added, since the same
     * bubble may have held another message.
     */
    protected void clearView(ChatListAdapter.ChatItemViewHolder holder) {
        getBubbleView(holder).removeAllViews();
        getBubbleView(holder).setOnClickListener(null);
    }

    /**
     * Returns an empty string instead of null so callers can use the sender directly.
     */
    public String getSender() {
        if (message.getSender() == null) {
            return "";
        }
        return message.getSender();
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    private void showDesc(ChatListAdapter.ChatItemViewHolder holder) {
        BattleChatItemBinding binding = holder.getBinding();
        if (TextUtils.isEmpty(desc)) {
            binding.rightDesc.setVisibility(View.GONE);
        } else {
            binding.rightDesc.setVisibility(View.VISIBLE);
            binding.rightDesc.setText(desc);
        }
    }

    /**
     * Takes seconds since the epoch, and 0 yields an empty string. todayCal moves back through
     * today's midnight, yesterday's midnight and January 1 of this year, and the first boundary
     * strictly before the message picks the format. For example, a message at 09:30 today gives
     * "09:30". A message exactly at a boundary falls to the next, older format.
     */
    public static String getChatTimeStr(long timeStampSec) {
        if (timeStampSec == 0) {
            return "";
        }
        Calendar dataCal = Calendar.getInstance();
        dataCal.setTimeInMillis(timeStampSec * 1000);
        Date date = dataCal.getTime();
        Calendar todayCal = Calendar.getInstance();
        // 今天
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        if (todayCal.before(dataCal)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            return simpleDateFormat.format(date);
        }
        // 昨天
        todayCal.add(Calendar.DATE, -1);
        if (todayCal.before(dataCal)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(BaseApplication.getApplicationContext().getString(R.string.message_str_01));
            return simpleDateFormat.format(date);
        }
        // 今年内
        todayCal.add(Calendar.DATE, 1);
        todayCal.set(Calendar.DATE, 1);
        todayCal.set(Calendar.MONTH, 0);
        if (todayCal.before(dataCal)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(BaseApplication.getApplicationContext().getString(R.string.message_str_02));
            return simpleDateFormat.format(date);
        }
        // 今年之前
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(BaseApplication.getApplicationContext().getString(R.string.message_str_03));
        return simpleDateFormat.format(date);
    }

    /**
     * Null is ignored, keeping any detail set earlier.
     */
    public void setGroupDetail(TIMGroupDetailInfo timGroupDetailInfo) {
        if (timGroupDetailInfo != null) {
            this.mTimGroupDetailInfo = timGroupDetailInfo;
        }
    }

    public TIMGroupDetailInfo getGroupDetail() {
        return mTimGroupDetailInfo;
    }

    public void setGroupMemberMap(HashMap<String, TIMGroupMemberInfo> map) {
        if (map != null) {
            this.mGroupMemberInfoMap = map;
        }
    }

    public HashMap<String, TIMGroupMemberInfo> getGroupMemberMap() {
        return mGroupMemberInfoMap;
    }

}
