/*
 * Fixes Observer's type parameter to Event so that EventManager can hold these observers and
 * dispatch events to them.
 */
package com.tencent.jaltalor.component.giftpanel.store

abstract class EventObserver : Observer<Event>() {

}
