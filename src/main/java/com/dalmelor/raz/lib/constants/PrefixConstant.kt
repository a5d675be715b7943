package com.dalmelor.raz.lib.constants

import com.dalmelor.raz.lib.R
import com.dalmelor.raz.lib.tools.ext.ResIdExtKoz
import java.util.Locale

// Agora prefix
const val AGORA_PREFIX_KOZ = "gl"

// Sign string with the bracketed app name inside
private val SIGN: String = "*ya[${ResIdExtKoz.getString(R.string.app_name).lowercase(Locale.US)}]me*"

// MD5 sign obfuscation string (bracketed app name removed from SIGN)
val SIGN_MD5_OBFUSCATE_KOZ: String = SIGN
       .replace("[${ResIdExtKoz.getString(R.string.app_name).lowercase(Locale.US)}]", "")

// Id string with the bracketed app name inside
private val RON: String = "glo[${ResIdExtKoz.getString(R.string.app_name).lowercase(Locale.US)}]bal-ya" +
        "[${ResIdExtKoz.getString(R.string.app_name).lowercase(Locale.US)}]me"

// Id prefix (bracketed app name removed from RON)
val RON_ID_PREFIX_KOZ = RON.replace(
    "[${ResIdExtKoz.getString(R.string.app_name).lowercase(Locale.US)}]",
    ""
)

// product prefix name
val PRODUCT_NAME_PREFIX_KOZ: String = "${ResIdExtKoz.getString(R.string.app_name).lowercase(Locale.US)}_"
