/*
 * Declares an RxEvent with no fields.
 */
package com.tencent.jaltalor.helper.rxevent

import com.tencent.jaltalor.component.wns.event.RxEvent

class UserPayCourseEvent :RxEvent
