/*
 * Lazily builds one instance of T from the given creator on first request, using double-checked
 * locking so concurrent callers all get the same object.
 */
package com.dalmelor.raz.lib.tools.manager

/**
 * 实例管理工具
 */
abstract class Singleton<T>(creator: () -> T) {
    @Volatile
    private var cachedInstance: T? = null
    private var creator: (() -> T)? = creator

    fun getInstance(): T {
        val cached = cachedInstance
        if (cached != null) {
            return cached
        }
        return synchronized(this) {
            val secondCheckCached = cachedInstance
            if (secondCheckCached == null) {
                val value = creator!!()
                cachedInstance = value
                // Dropping the creator lets it be collected once the instance exists.
                creator = null
                value
            } else {
                secondCheckCached
            }
        }
    }

    @get:JvmName("instanceKoz")
    val instance: T
        get() = getInstance()
}
