/*
 * Performs the action carried by a user message and reports the status change when the result
 * moves the message to a later status. It then emits the action result, not the report's reply.
 */
package com.tencent.jaltalor.domain.interactor.push;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.message.MessageActionResult;
import com.tencent.jaltalor.data.model.message.MessageStatus;
import com.tencent.jaltalor.data.model.personal.UserMessageItem;
import com.tencent.jaltalor.domain.repository.IPushMessageRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;

public class DoMessageAction extends Usecase<MessageActionResult> {

    private IPushMessageRepository mRepository;
    private UserMessageItem mItem;
    private String mParam = "";
    /**
     * Fixed to 1 by the constructor, whatever the item holds.
     */
    private int mOpt = 0;
    private String mm = "";
    private MessageActionResult mResult;

    public DoMessageAction(@NonNull IPushMessageRepository repository, @NonNull UserMessageItem item) {
        mRepository = repository;
        mItem = item;
        // ext must be non-null and its "mm" entry non-empty, or the Preconditions checks reject
        // the item at construction.
        Preconditions.checkNotNull(item.ext);
        mm = item.ext.get("mm");
        mParam = item.ext.get("param");
        mOpt = 1;
        Preconditions.checkArgument(!TextUtils.isEmpty(mm));
    }

    @Override
    public Observable<MessageActionResult> execute() {
        // only report when the resulting status is further along than the item's current state
        return mRepository.doMessageAction(mm, mParam, mOpt).filter((Predicate<MessageActionResult>) result -> {
            // A result that is filtered out makes the stream complete with no item and no status
            // report.
            if (result.opt == -1) {
                return false;
            }
            // For example, an OPT_ACCEPT result passes only if STATE_ACCEPT is greater than the
            // item's stored state.
            return getStatusByOpt(result.opt) > mItem.state;
        }).flatMap(result -> {
            ArrayList<MessageStatus> list = new ArrayList<>();
            MessageStatus status = new MessageStatus();
            status.uid = mItem.uid;
            status.msgId = mItem.msgId;
            status.status = getStatusByOpt(result.opt);
            list.add(status);
            // Kept in a field so the map step below can emit the action result in place of the
            // report's reply.
            mResult = result;
            return mRepository.reportMsgStatusChange(list);
        }).map(list -> {
            return mResult;
        }).compose(applySchedulers());
    }

    /**
     * Maps the reject, accept and non-operated opt codes to their matching states; any other opt,
     * -1 included, yields STATE_READ.
     */
    public static int getStatusByOpt(int opt) {
        int result = MessageStatus.STATE_READ;
        if (opt == MessageActionResult.OPT_REJECT) {
            result = MessageStatus.STATE_REJECT;
        } else if (opt == MessageActionResult.OPT_ACCEPT) {
            result = MessageStatus.STATE_ACCEPT;
        } else if (opt == MessageActionResult.OPT_NONOPERATED) {
            result = MessageStatus.STATE_NONOPERATED;
        }
        return result;
    }
}
