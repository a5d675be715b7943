/*
 * Property form of the null-as-false check: only true reads as true.
 */
package com.dalmelor.raz.lib.tools.ext.common

val Boolean?.condition: Boolean
    get() = BooleanExtKoz.getCondition(this)
