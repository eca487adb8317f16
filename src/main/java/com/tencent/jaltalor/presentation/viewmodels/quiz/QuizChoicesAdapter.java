/*
 * Holds the answer choices of one quiz question and draws them through a single
 * QuizChoicesAdapterDelegate, which also gets the click callback, colour and reward flags and the
 * sound controller. setChoices replaces the whole list. selectChoice marks one choice, disables
 * every choice and then redraws the full list. hasChosen passes the question on to the delegate.
 */
package com.tencent.jaltalor.presentation.viewmodels.quiz;

import android.content.Context;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示答案的 Adapter
 */
class QuizChoicesAdapter extends ListDelegationAdapter<List<Object>> {

  private static final String logTag = "QuizChoicesAdapter";

  private QuizChoicesAdapterDelegate delegate;

  QuizChoicesAdapter(Context context, QuizChoicesAdapterDelegate.ChoiceActionCallback actionCallback,
                     boolean showRightColor, boolean showRewardEffect, QuizChoicesAdapterDelegate.ChoiceStateChangeCallback stateChangeCallback, QuizSoundEffectController soundEffectController) {
    items = new ArrayList<>();
    // The delegate is kept in a field so that hasChosen can ask it later, because the adapter
    // itself stores no selection state.
    delegate = new QuizChoicesAdapterDelegate(context, actionCallback, showRightColor, showRewardEffect, stateChangeCallback);

    // Delegate set sound effect
    delegate.setSoundEffectController(soundEffectController);

    // Add delegate
    delegatesManager.addDelegate(delegate);
  }

  void setChoices(List<QuizChoicesAdapterDelegate.QuizChoiceItem> choiceList) {
    // A null or empty list is only logged, and the choices shown before stay in place.
    if (Checker.isEmpty(choiceList)) {
      GLog.e(logTag, "setChoices: Error --> list is empty");
      return;
    }
    items.clear();

    //noinspection unchecked
    ((List) items).addAll(choiceList);

    notifyDataSetChanged();
  }

  /**
   * Every item is cast to QuizChoiceItem, so this only works after setChoices. An index out of
   * range, such as -1, leaves every choice unselected but still disables them all.
   */
  void selectChoice(int index) {
    for (int i = 0; i < items.size(); i++) {
      QuizChoicesAdapterDelegate.QuizChoiceItem choiceItem = (QuizChoicesAdapterDelegate.QuizChoiceItem) items.get(i);
      if (i == index) {
        choiceItem.setSelected(true);
      } else {
        choiceItem.setSelected(false);
      }

      // set enabled = false
      choiceItem.setEnabled(false);
    }
    notifyDataSetChanged();
  }

  boolean hasChosen() {
    if (delegate != null) {
      return delegate.hasChosen();
    } else {
      return false;
    }
  }

}
