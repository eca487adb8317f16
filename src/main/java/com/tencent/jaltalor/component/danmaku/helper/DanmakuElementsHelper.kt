/*
 * Creates a keyed object pool of danmaku element models, where a string key decides which
 * BaseElement subclass the factory builds. The pool is a public field, so callers borrow and
 * return elements under the KEY_ constants. The factory creates an element when the pool needs a
 * new one for a key, and wrap gives the pool the holder it tracks. Any key the factory does not
 * recognise still gets a TextElement, so a misspelled key quietly pools text elements under that
 * key.
 */
package com.tencent.jaltalor.component.danmaku.helper

import com.tencent.jaltalor.component.danmaku.model.BackgroundElement
import com.tencent.jaltalor.component.danmaku.model.BaseElement
import com.tencent.jaltalor.component.danmaku.model.IconElement
import com.tencent.jaltalor.component.danmaku.model.RichElement
import com.tencent.jaltalor.component.danmaku.model.ShapeBackgroundElement
import com.tencent.jaltalor.component.danmaku.model.TextElement
import com.tencent.jaltalor.component.danmaku.objectpool.BaseKeyedPooledObjectFactory
import com.tencent.jaltalor.component.danmaku.objectpool.PooledObject
import com.tencent.jaltalor.component.danmaku.objectpool.impl.DefaultPooledObject
import com.tencent.jaltalor.component.danmaku.objectpool.impl.GenericKeyedObjectPool
import com.tencent.jaltalor.component.danmaku.objectpool.impl.GenericKeyedObjectPoolConfig

class DanmakuElementsHelper {

    val pool: GenericKeyedObjectPool<String, BaseElement>


    init {
        // The config is filled in before it is passed to the pool constructor.
        val config = GenericKeyedObjectPoolConfig<BaseElement>()
        // Both the per-key total and idle limits are set to -1, and zero idle elements are
        // required per key.
        config.maxTotalPerKey = -1
        config.minIdlePerKey = 0
        config.maxIdlePerKey = -1
        pool = GenericKeyedObjectPool(ElementPooledObjectFactory(), config)
    }


    companion object {

        /**
         * These are string keys for the pool, separate from the integer codes in DanmakuConstant.
         */
        const val KEY_TEXT = "1"
        const val KEY_ICON = "2"
        const val KEY_BACKGROUND = "3"
        const val KEY_SHAPE_BACKGROUND = "4"
        const val KEY_RICH = "5"

    }


    class ElementPooledObjectFactory : BaseKeyedPooledObjectFactory<String, BaseElement>() {
        override fun create(key: String?): BaseElement {
            return when (key) {
                KEY_TEXT -> {
                    TextElement()
                }
                KEY_ICON -> {
                    IconElement()
                }
                KEY_BACKGROUND -> {
                    BackgroundElement()
                }
                KEY_SHAPE_BACKGROUND -> {
                    ShapeBackgroundElement()
                }
                KEY_RICH -> {
                    RichElement()
                }
                else -> TextElement()
            }
        }

        /**
         * Each element is wrapped in a DefaultPooledObject so the pool can track it.
         */
        override fun wrap(value: BaseElement?): PooledObject<BaseElement> {
            return DefaultPooledObject(value)
        }

    }

}
