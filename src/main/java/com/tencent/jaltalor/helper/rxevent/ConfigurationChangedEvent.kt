/*
 * Data-class RxEvent wrapping an Android Configuration, and equality compares that configuration.
 */
package com.tencent.jaltalor.helper.rxevent

import android.content.res.Configuration
import com.tencent.jaltalor.component.wns.event.RxEvent

data class ConfigurationChangedEvent(val configuration: Configuration) : RxEvent {

}
