package com.tencent.jaltalor.data.model.program.subscribe;

/**
 * A program that the user subscribed to.
 */
public class ProgramSubscribeItem {
}
