/*
 * Turns edits of an EditText into an RxJava stream of its current text. It also toggles a clear
 * button and posts a reset event when the text becomes empty. create wraps one TextWatcherEmitter,
 * which registers itself on the EditText when built and again on subscribe. Until a subscriber
 * arrives, emitter is null and only the side effects run. Disposing the subscription removes the
 * watcher, which stops the side effects too.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.helper.rxevent.SearchEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class TextWatcherObservable {

    public static Observable<String> create(@NonNull EditText editText, View searchClearImg) {
        Preconditions.checkNotNull(editText, "Edit Text cannot be null.");
        return Observable.create(new TextWatcherEmitter(editText, searchClearImg));
    }

    static class TextWatcherEmitter implements TextWatcher, ObservableOnSubscribe<String> {

        /**
         * Set by subscribe; a later subscription replaces it, so only the most recent subscriber
         * receives text.
         */
        private ObservableEmitter<String> emitter;
        private View searchClearImg;
        private final EditText editText;

        private TextWatcherEmitter(@NonNull EditText editText, View clearImg) {
            this.editText = editText;
            editText.addTextChangedListener(this);
            searchClearImg = clearImg;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (searchClearImg != null) {
                // The clear view is hidden for empty text and shown otherwise. The report fires on
                // every change that leaves it visible, not only when it first appears.
                searchClearImg.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                if (searchClearImg.getVisibility() == View.VISIBLE) {
                    ReportConfig.newBuilder("25010104").report();
                }
            }
            if (TextUtils.isEmpty(s)) {
                RxBus.getInstance().post(new SearchEvent(SearchEvent.EVENT_TYPE_RESET_INTERVAL));
            }
            if (emitter != null) {
                emitter.onNext(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // NO-OP.
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // NO-OP.
        }

        @Override
        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            this.emitter = emitter;
            // Removing before adding keeps a single registration, since the constructor already
            // added this watcher.
            editText.removeTextChangedListener(this);
            editText.addTextChangedListener(this);
            emitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() {
                    editText.removeTextChangedListener(TextWatcherEmitter.this);
                }
            });
        }
    }
}
