/*
 * Wraps an IM conversation with its last message, selection flag, sender nickname and group
 * details, and builds a group display name from a camp map.
 */
package com.tencent.jaltalor.data.model.message;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.TIMConversation;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.presentation.widget.chat.TextMessage;

import java.util.Map;

public class Conversation {
    public TIMConversation conversation;
    public TextMessage lastMsg;
    public boolean isSelected = false;
    public String senderNickName = "";
    public String groupPicUrl;
    public TIMGroupDetailInfo groupDetailInfo;

    private String mGroupDisplayName = "";

    /**
     * Appends to the current name instead of resetting it, so a second call extends the earlier
     * result. Only the first two values in the map's iteration order are used: camps A and B give
     * "A VS B", and a third is skipped.
     */
    public void setGroupDisplayName(@NonNull Map<String,String> pkCampMap){
        if (Checker.isEmpty(pkCampMap)){
            return;
        }
        int index = 0;
        for (String camp : pkCampMap.values()){
            if (index > 1){
                return;
            }
            // An empty name means nothing has been appended yet, so the first camp goes in with no
            // separator.
            if (TextUtils.isEmpty(mGroupDisplayName)){
                mGroupDisplayName += camp;
            }else {
                mGroupDisplayName += " VS " + camp;
            }
            index++;
        }
    }

    public String getGroupDisplayName() {
        return mGroupDisplayName;
    }

}
