/*
 * Checks that decoding TokenEntityKoz skips the unknown extra key and leaves every absent field at
 * its constructor default, so only accessToken is set.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelJsonTest {
    @Test
    fun absentKeysDecodeAsDefaults() {
        val token = Json { ignoreUnknownKeys = true }.decodeFromString(TokenEntityKoz.serializer(), """{"accessToken":"t1","extra":1}""")
        assertEquals(TokenEntityKoz(accessToken = "t1"), token)
    }
}
