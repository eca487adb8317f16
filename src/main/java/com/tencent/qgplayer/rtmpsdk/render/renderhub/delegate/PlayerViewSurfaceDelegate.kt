/*
 * Integer codes for a renderer's idle, running and stopped states.
 */
package com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate

const val RENDER_STATE_IDLE = 1;
const val RENDER_STATE_RUNNING = 2;
const val RENDER_STATE_STOP = 3;
