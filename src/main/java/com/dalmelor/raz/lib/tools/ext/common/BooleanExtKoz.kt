/*
 * Offers the null-as-false check in static, property and extension forms.
 */
package com.dalmelor.raz.lib.tools.ext.common

/**
 * Boolean? 判断: only true counts, null is false.
 */
object BooleanExtKoz {
    @JvmStatic
    fun getCondition(b: Boolean?): Boolean = b == true

    /**
     * Renamed on the JVM because its getter would otherwise clash with getCondition(Boolean?) in
     * this object.
     */
    @get:JvmName("conditionKoz")
    val Boolean?.condition: Boolean
        get() = getCondition(this)
}

fun Boolean?.getCondition(): Boolean = BooleanExtKoz.getCondition(this)
