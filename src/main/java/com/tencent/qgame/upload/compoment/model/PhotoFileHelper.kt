package com.tencent.qgame.upload.compoment.model

/**
 * Declares no members, so it holds no state or behaviour.
 */
class PhotoFileHelper
