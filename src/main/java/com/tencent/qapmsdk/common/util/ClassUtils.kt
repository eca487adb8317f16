package com.tencent.qapmsdk.common.util

/**
 * 类相关工具类
 */
class ClassUtils {
    companion object {
        /**
         * 指定类名的类在运行时可用，使用 Class.forName() 测试
         *
         * @param className 类名
         * @return true，可用，false，不可用
         */
        @JvmStatic
        fun isClassAvailable(className: String): Boolean {
            return try {
                // Class.forName also initializes the class and runs its static initializers. Only
                // ClassNotFoundException is caught, so initializer or linkage errors still
                // propagate.
                Class.forName(className)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }

        /**
         * 判断某实例是否为某个类的全限定名字符串所表示类型的实例
         *
         * @param obj Object 实例
         * @param className 某类全限定名
         * @return true，可以写成实例 instanceof 类名的写法的结果，false，否则
         */
        @JvmStatic
        fun isInstanceOf(obj: Any?, className: String): Boolean {
            // A null obj is never an instance, so the class lookup is skipped.
            return if (obj == null) {
                false
            } else {
                try {
                    Class.forName(className).isInstance(obj)
                } catch (e: ClassNotFoundException) {
                    false
                }
            }
        }

        /**
         * 返回包含索引的类名，如果 index 为空，直接返回类名
         *
         * @param obj 实例
         * @param index 索引
         *
         * @return String 包含索引的类名
         */
        @JvmStatic
        fun getClassName(obj: Any, index: Int?): String {
            return if (index != null) {
                // For example, a String with index 2 gives "java.lang.String[2]".
                obj.javaClass.name + "[" + index + "]"
            } else {
                obj.javaClass.name
            }
        }
    }
}
