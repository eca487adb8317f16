/*
 * Pairs an event key with a JSON payload string that defaults to an empty JSON object.
 */
package com.tencent.jaltalor.decorators.room

class NotifyEventParam(var key :String ) {

    var jsonValue :String = "{}"

    constructor(key: String, jsonValue: String) : this(key) {
        this.jsonValue = jsonValue
    }

    override fun toString(): String {
        return "NotifyEventParam{key='$key', jsonValue='$jsonValue'}"
    }

}
