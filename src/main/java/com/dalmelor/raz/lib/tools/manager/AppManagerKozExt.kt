/*
 * Top-level form of AppManagerKoz.getApplicationKoz for Kotlin callers.
 */
package com.dalmelor.raz.lib.tools.manager

import android.app.Application

fun getApplicationKoz(): Application = AppManagerKoz.getApplicationKoz()
