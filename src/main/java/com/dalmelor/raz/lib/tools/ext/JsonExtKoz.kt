/*
 * Returns jsonDefault through a call, for callers that prefer a function.
 */
package com.dalmelor.raz.lib.tools.ext

import kotlinx.serialization.json.Json

fun getJsonDefault(): Json = jsonDefault
