// Stand-in for the router library's @ActivityRouter: marks an Activity with its route path, parameter types (JSON) and description.
package com.router.api.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ActivityRouter(
    val path: String = "", val params: String = "", val desc: String = "", val name: String = "",
    val title: String = "", val description: String = "", val remark: String = ""
)
