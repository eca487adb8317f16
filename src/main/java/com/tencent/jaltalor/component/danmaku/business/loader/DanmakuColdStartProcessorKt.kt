package com.tencent.jaltalor.component.danmaku.business.loader
