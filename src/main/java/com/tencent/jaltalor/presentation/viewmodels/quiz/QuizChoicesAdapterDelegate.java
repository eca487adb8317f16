/*
 * Renders quiz answer choices for a delegate-based RecyclerView adapter, in one of three modes
 * fixed at construction: a locked answering view for spectators, an interactive answering view,
 * and a result view with animated percentage bars. Entries in the shared List<Object> are matched
 * by type, so only QuizChoiceItem entries reach this delegate. In the interactive mode, the first
 * tap on an enabled choice sets mHasChosen, reports the position through
 * ChoiceStateChangeCallback, plays a sound if a controller was set, and submits a QuizAnswer
 * stamped with the construction time through ChoiceActionCallback. After that, taps handled by
 * this delegate do nothing, because the shown code never clears mHasChosen.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.quiz.QuizAnswer;
import com.tencent.jaltalor.databinding.QuizChoiceItemBinding;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

public class QuizChoicesAdapterDelegate extends AdapterDelegate<List<Object>> {
    private static final String TAG = "QuizChoicesAdapterDelegate";

    // true: 用户做出选择
    private boolean mHasChosen = false;
    /**
     * Used only to look up colors, drawables and strings while binding rows.
     */
    private Context mContext;
    /**
     * When true and mIsAnswering is also true, every choice is greyed out, and a tap only plays
     * the unselectable sound and calls onUnselectableClick.
     */
    private boolean mIsJustWatching = false;
    /**
     * Chooses between the editable choice view (true) and the result view with progress bars
     * (false). It is set only in the constructor.
     */
    private boolean mIsAnswering = true;
    private ChoiceActionCallback mCallback;
    private ChoiceStateChangeCallback mChoiseStateChangeCallback;

    /**
     * Milliseconds from SystemClock.elapsedRealtime at construction, so wall-clock changes do not
     * affect it. It is passed unchanged with the submitted answer.
     */
    private long mShowTime = 0;
    /**
     * Optional: every sound call checks it for null, so it may be set after construction or never.
     */
    private QuizSoundEffectController mSoundEffectController;

    public QuizChoicesAdapterDelegate(Context context, ChoiceActionCallback callback, boolean isJustWatching, boolean isAnswering, ChoiceStateChangeCallback choiseStateChangeCallback) {
        mContext = context;
        mCallback = callback;
        mIsJustWatching = isJustWatching;
        mIsAnswering = isAnswering;
        mChoiseStateChangeCallback = choiseStateChangeCallback;
        mShowTime = SystemClock.elapsedRealtime();
        GLog.i(TAG, "QuizChoicesAdapterDelegate: --> isJustWatching: " + isJustWatching + ", isClickable: " +
                isAnswering + ", mCallback: " + mCallback);
    }

    public void setSoundEffectController(QuizSoundEffectController soundEffectController) {
        mSoundEffectController = soundEffectController;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> objects, int i) {
        // The bounds are checked before get, so an out-of-range index returns false instead of
        // throwing; entries of any other type are left to other delegates.
        return i >= 0 && i < objects.size() && objects.get(i) instanceof QuizChoiceItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflated with a null parent, so the root gets no layout params from the RecyclerView
        // here; onBindViewHolder supplies them.
        QuizChoiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.quiz_choice_item, null, false);
        ChoiceViewHolder holder = new ChoiceViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> objects, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {
        if (position >= 0 && position < objects.size()) {
            Object obj = objects.get(position);
            if (obj instanceof QuizChoiceItem && viewHolder instanceof ChoiceViewHolder) {
                QuizChoiceItem data = (QuizChoiceItem) obj;
                ChoiceViewHolder holder = (ChoiceViewHolder) viewHolder;

                // Because the row was inflated without a parent, its params may be null. In that
                // case new MATCH_PARENT by WRAP_CONTENT params are made; otherwise only the width
                // is forced to MATCH_PARENT, so each row spans the list width.
                ViewGroup.LayoutParams params = holder.getBinding().getRoot().getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                holder.getBinding().getRoot().setLayoutParams(params);

                if (mIsAnswering) {
                    holder.getBinding().editableChoice.setVisibility(View.VISIBLE);
                    holder.getBinding().uneditableChoice.setVisibility(View.GONE);
                    // A null choiceContent is shown as an empty string, not as the text "null".
                    holder.getBinding().editableChoiceTv.setText(data.choiceContent != null ? data.choiceContent : "");

                    GLog.i(TAG, "onBindViewHolder: --> mIsJustWatching: " + mIsJustWatching);

                    if(mIsJustWatching){
                        holder.getBinding().editableChoiceTv.setTextColor(mContext.getResources().getColor(R.color.quiz_text_color_disabled));
                        holder.getBinding().editableChoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.quiz_choice_bg_disabled));
                        holder.getBinding().editableChoice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mSoundEffectController != null){
                                    mSoundEffectController.playMusic(QuizSoundEffectController.QuizSoundEffect.QUIZ_UNSELECTABLE);
                                }
                                if(mChoiseStateChangeCallback != null){
                                    mChoiseStateChangeCallback.onUnselectableClick();
                                }
                            }
                        });
                        // The row stays clickable so a tap on a locked choice still reaches the
                        // listener above and gives sound and callback feedback.
                        holder.getBinding().editableChoice.setClickable(true);

                    } else{
                        GLog.i(TAG, "onBindViewHolder: --> enabled: " + data.isEnabled() + ", selected: " + data.isSelected());

                        if(data.isEnabled()){
                            holder.getBinding().editableChoiceTv.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
                            holder.getBinding().editableChoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.quiz_choice_bg_transparent));
                            holder.getBinding().editableChoice.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Locks on the class object, so mHasChosen is checked and set
                                    // as one step for every instance. Together with the
                                    // check-then-set below, this lets only the first tap submit an
                                    // answer.
                                    synchronized (QuizChoicesAdapterDelegate.class) {
                                        GLog.i(TAG, "onClick: --> mHasChosen: " + mHasChosen);
                                        if (!mHasChosen) {
                                            mHasChosen = true;

                                            // The state callback hears of the position before the
                                            // answer is built and submitted. The position is the
                                            // one captured when this row was bound.
                                            selectItem(position);

                                            // Only the tapped view turns yellow here; other rows
                                            // keep their look until they are bound again.
                                            v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.quiz_choice_bg_yellow));

                                            if(mSoundEffectController != null){
                                                mSoundEffectController.playMusic(QuizSoundEffectController.QuizSoundEffect.QUIZ_SELECT);
                                            }
                                            if (mCallback != null) {
                                                // The answer copies the item's quiz id, question id
                                                // and question number and holds a single choiceId;
                                                // for example, tapping choice 3 gives answers
                                                // containing just 3.
                                                QuizAnswer answer = new QuizAnswer("user_answer");
                                                answer.quizId = data.quizId;
                                                answer.questionId = data.questionId;
                                                answer.questionNo = data.questionNo;
                                                answer.answers.add(data.choiceId);

                                                mCallback.choiseSubmit(answer, mShowTime);
                                            }
                                        }
                                    }
                                }
                            });
                            holder.getBinding().editableChoice.setClickable(true);
                        } else{
                            // A disabled item that is selected is drawn as the yellow chosen
                            // answer. Every other disabled item is greyed out, and both kinds are
                            // made non-clickable.
                            if(data.isSelected()){
                                holder.getBinding().editableChoiceTv.setTextColor(mContext.getResources().getColor(R.color.first_level_text_color));
                                holder.getBinding().editableChoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.quiz_choice_bg_yellow));
                            } else{
                                holder.getBinding().editableChoiceTv.setTextColor(mContext.getResources().getColor(R.color.quiz_text_color_disabled));
                                holder.getBinding().editableChoice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.quiz_choice_bg_disabled));
                            }
                            holder.getBinding().editableChoice.setClickable(false);
                        }
                    }

                } else {
                    holder.getBinding().editableChoice.setVisibility(View.GONE);
                    holder.getBinding().uneditableChoice.setVisibility(View.VISIBLE);

                    // Result mode: this shows the choice text and the formatted pick count next to
                    // a progress bar.
                    holder.getBinding().choiceContent.setText(data.choiceContent);
                    holder.getBinding().chosenCount.setText(String.format(mContext.getResources().getString(R.string.quiz_chosen_num), StringFormatUtil.formatQuantity(data.chosenCount)));

                    int percent;
                    // The percentage is truncated toward zero: 7 picks out of 30 gives 700/30 =
                    // 23.33, stored as 23. A total of 0 yields 0 instead of dividing by zero.
                    if(data.totalCount != 0){
                        percent = (int) (data.chosenCount * 100f / data.totalCount);
                    } else{
                        percent = 0;
                    }

                    ProgressingBackgroundView progressingView = holder.getBinding().uneditableChoice;

                    // The correct answer is always green. A wrong answer is red when isChosen is
                    // set and grey otherwise. Each drawable must be a ClipDrawable, or the cast
                    // throws.
                    if(data.isCorrectAns){
                        progressingView.init()
                                .setProgressForeground((ClipDrawable) mContext.getResources().getDrawable(R.drawable.quiz_progress_bg_green))
                                .setProgress(percent)
                                .startAnimation();

                    } else{
                        if(data.isChosen){
                            progressingView.init()
                                    .setProgressForeground((ClipDrawable) mContext.getResources().getDrawable(R.drawable.quiz_progress_bg_red))
                                    .setProgress(percent)
                                    .startAnimation();
                        } else{
                            progressingView.init()
                                    .setProgressForeground((ClipDrawable) mContext.getResources().getDrawable(R.drawable.quiz_progress_bg_grey))
                                    .setProgress(percent)
                                    .startAnimation();
                        }
                    }

                    // Rows in result mode never accept taps.
                    holder.getBinding().editableChoice.setClickable(false);
                }
            }
        }
    }

    /**
     * Only forwards the position; the callback decides what selection means for the other items.
     */
    private void selectItem(int position) {
        if(mChoiseStateChangeCallback != null){
            mChoiseStateChangeCallback.onChoiceSelected(position);
        }
    }

    /**
     * Holds the ids and text used when answering, plus the counts and the isChosen and
     * isCorrectAns flags, which only result mode reads. chosenCount and totalCount start at -1.
     */
    public static class QuizChoiceItem {
        public String quizId;
        public String questionId;
        public int questionNo;
        public int choiceId;
        public String choiceContent = "";
        public long chosenCount = -1;
        public long totalCount = -1;

        public boolean isChosen = false;
        public boolean isCorrectAns = false;

        /**
         * These two flags steer the interactive mode. Enabled items take taps; disabled ones are
         * drawn as chosen or greyed depending on selected.
         */
        private boolean enabled = true;
        private boolean selected = false;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public String toString() {
            // Logs the length of choiceContent instead of its text.
            return "quizId=" + quizId +
                    ", questionId=" + questionId +
                    ", choiceId=" + choiceId +
                    ", contentLen=" + (choiceContent != null ? choiceContent.length() : 0) +
                    ", chosenCount=" + chosenCount +
                    ", totalCount=" + totalCount +
                    ", isChosen=" + isChosen +
                    ", isCorrectAns=" + isCorrectAns +
                    ", enabled=" + enabled +
                    ", selected=" + selected;
        }
    }

    /**
     * onCreateViewHolder sets the binding right after construction, and getBinding returns null
     * before that.
     */
    private static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        private QuizChoiceItemBinding binding;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
        }

        public void setBinding(QuizChoiceItemBinding binding) {
            this.binding = binding;
        }

        public QuizChoiceItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Called at most once per delegate, with the single submitted answer and mShowTime.
     */
    public interface ChoiceActionCallback {
        void choiseSubmit(QuizAnswer answer, long showTime);
    }

    /**
     * Package-private. It is told about taps on locked choices and about the position that was
     * selected.
     */
    interface ChoiceStateChangeCallback {
        void onUnselectableClick();
        void onChoiceSelected(int position);
    }

    /**
     * Reads the flag under the same class lock the click handler uses, so it sees a completed
     * choice.
     */
    public boolean hasChosen() {
        synchronized (QuizChoicesAdapterDelegate.class) {
            return mHasChosen;
        }
    }
}
