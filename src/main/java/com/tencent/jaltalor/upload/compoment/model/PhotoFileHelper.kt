/*
 * Declares PhotoFileHelper as a class with no members.
 */
package com.tencent.jaltalor.upload.compoment.model

class PhotoFileHelper
