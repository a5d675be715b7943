/*
 * Seals {"balance":120} with AES/ECB/PKCS5Padding under the UTF-8 bytes of normalKey() and puts
 * the Base64 text in a StrongNetResultKoz envelope. It parses that envelope with jsonDefault, then
 * reverses the steps the way the app reads strong data and expects Coins(120). The Robolectric
 * runner supplies android.util.Base64 for the decode.
 */
package com.dalmelor.raz.lib

import android.app.Application
import android.util.Base64
import com.dalmelor.raz.lib.net.StrongNetResultKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.Serializable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StrongPayloadKeyTest {
    @Serializable
    data class Coins(val balance: Long = 0)

    @Test
    fun strongDataEncryptedWithNormalKeyDecodesTheWayTheAppReadsIt() {
        /**
         * AES accepts only 16, 24 or 32 key bytes; any other length makes init throw
         * InvalidKeyException.
         */
        val key = SecretKeySpec(normalKey().toByteArray(Charsets.UTF_8), "AES")
        val sealed = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(Cipher.ENCRYPT_MODE, key)
            // The java.util basic encoder writes no line breaks, which gives text that
            // Base64.DEFAULT decodes.
            java.util.Base64.getEncoder().encodeToString(doFinal("""{"balance":120}""".toByteArray(Charsets.UTF_8)))
        }
        val envelope = jsonDefault.decodeFromString<StrongNetResultKoz<Coins>>("""{"code":0,"msg":"","data":"$sealed"}""")

        // the app's judge(): Base64.DEFAULT, AES/ECB/PKCS5Padding with normalKey(), then jsonDefault
        val plain = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(Cipher.DECRYPT_MODE, key)
            doFinal(Base64.decode(envelope.data, Base64.DEFAULT))
        }
        assertEquals(Coins(120), jsonDefault.decodeFromString<Coins>(String(plain, Charsets.UTF_8)))
    }
}
