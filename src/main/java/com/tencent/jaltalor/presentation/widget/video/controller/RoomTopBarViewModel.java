/*
 * Declares a class that has no fields and no methods.
 */
package com.tencent.jaltalor.presentation.widget.video.controller;

public class RoomTopBarViewModel {
}
