/*
 * Copies one PushMessage into three observable fields once, at construction, formatting its
 * timestamp as a date.
 */
package com.tencent.jaltalor.presentation.viewmodels.personal;

import androidx.databinding.ObservableField;

import com.tencent.jaltalor.data.entity.PushMessage;
import com.tencent.jaltalor.helper.util.TimeUtil;

import java.util.concurrent.TimeUnit;

/**
 * The detail page of one pushed message: its title, time (server seconds) and body.
 */
public class MessageDetailViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    public MessageDetailViewModel(PushMessage message) {
        title.set(message.title);
        // The stamp is passed with TimeUnit.SECONDS, so TimeUtil reads it as seconds, not
        // milliseconds.
        time.set(TimeUtil.convertToDate(message.timeStamp, TimeUnit.SECONDS));
        content.set(message.content);
    }
}
