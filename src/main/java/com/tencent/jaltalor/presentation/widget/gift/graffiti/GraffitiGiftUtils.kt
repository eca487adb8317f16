package com.tencent.jaltalor.presentation.widget.gift.graffiti
