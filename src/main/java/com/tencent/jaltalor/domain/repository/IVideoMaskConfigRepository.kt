/*
 * Binds IGlobalConfig to String for the video mask config and adds no members.
 */
package com.tencent.jaltalor.domain.repository

interface IVideoMaskConfigRepository : IGlobalConfig<String>
