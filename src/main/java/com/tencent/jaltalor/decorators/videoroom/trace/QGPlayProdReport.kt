/*
 * Adds no members; only QGPlayBaseReport's behaviour is inherited.
 */
package com.tencent.jaltalor.decorators.videoroom.trace

import com.tencent.jaltalor.decorators.videoroom.config.CloudVideoConfig

abstract class QGPlayProdReport(config: CloudVideoConfig) : QGPlayBaseReport(config) {

}
