/*
 * Turns typing in an EditText into an Observable of strings, and also shows or hides a companion
 * view depending on whether the text is empty. create checks the field and wraps it in one
 * TextWatcherEmitter. That emitter is both the TextWatcher and the subscribe callback, so each
 * change travels from onTextChanged to whichever ObservableEmitter is stored at that moment.
 */
package com.tencent.jaltalor.presentation.widget.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

public class SimpleTextWatcherObservable {

    /**
     * 创建文字输入监听Observable
     * @param editText {@link EditText}
     * @return Observable
     */
    public static Observable<String> create( @NonNull final EditText editText, final View view) {
        Preconditions.checkNotNull(editText, "Edit Text cannot be null.");
        return Observable.create(new TextWatcherEmitter(editText, view));
    }

    static class TextWatcherEmitter implements TextWatcher, ObservableOnSubscribe<String> {
        private ObservableEmitter<String> emitter;
        private View view;
        private final EditText editText;
        /**
         * The watcher is attached here, when create is called, and again on subscribe; it is removed
         * when the most recent subscriber disposes. Each subscribe replaces the stored emitter, so
         * only the most recent subscriber receives text.
         */
        private TextWatcherEmitter(@NonNull EditText editText, View view) {
            editText.addTextChangedListener(this);
            this.view = view;
            this.editText = editText;
        }

        @Override
        public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
            this.emitter = emitter;
            // Removing before adding keeps exactly one registration, so a repeated subscribe does
            // not deliver each change twice.
            editText.removeTextChangedListener(this);
            editText.addTextChangedListener(this);
            emitter.setCancellable(new Cancellable() {
                @Override
                public void cancel() throws Exception {
                    // Only the subscription whose emitter is still the current one detaches the
                    // watcher. Disposing an older, already replaced subscription leaves the newer
                    // subscriber still receiving text.
                    if (TextWatcherEmitter.this.emitter == emitter) {
                        editText.removeTextChangedListener(TextWatcherEmitter.this);
                        TextWatcherEmitter.this.emitter = null;
                    }
                }
            });
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (null != view) {
                // Runs whether or not anyone is subscribed. For example, deleting the last
                // character gives an empty sequence and sets GONE, while typing "a" sets VISIBLE.
                view.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
            // The emitter is null before the first subscribe and after the current subscriber
            // disposes. Changes made then are not emitted, though visibility is still updated.
            if (null != emitter) {
                emitter.onNext(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
