/*
 * Fetches a ranking list once when the view model is created, decrypts and parses its payload, and
 * publishes the result through LiveData. The init block starts a coroutine that calls the
 * repository, fills realData from data, then branches on the response code. Every branch clears
 * showProgressLive; code 0 posts userShows to live, 5001 asks for navigation to LoginActKoz, and
 * any other code posts a failure message to tipLive.
 */
package com.dalmelor.raz.kozi.view.frag.vm

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.base.vm.BaseVMKoz
import com.dalmelor.raz.kozi.model.UiNavModelKoz
import com.dalmelor.raz.kozi.model.entity.RankingEntityKoz
import com.dalmelor.raz.kozi.model.entity.RankingsEntityKoz
import com.dalmelor.raz.kozi.net.repository.CommonRepositoryKoz
import com.dalmelor.raz.kozi.tools.ext.launch
import com.dalmelor.raz.kozi.view.LoginActKoz
import com.dalmelor.raz.lib.net.normalKey
import com.dalmelor.raz.lib.tools.ext.getString
import com.dalmelor.raz.lib.tools.ext.jsonDefault
import com.orhanobut.logger.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString

class MatchFragVmKoz ( val commonRepository: CommonRepositoryKoz ) : BaseVMKoz ( ) {
    /**
     * Set only on a zero response code, and it receives null when the decrypted payload is blank
     * or has no userShows.
     */
    val live = MutableLiveData<ArrayList<RankingEntityKoz>> ( )
    init {
        launch {
            val body =
                commonRepository.getRangingKoz ( )
            coroutineScope {
                // The response payload is AES-encrypted, Base64-encoded JSON
                body.realData = body.data?.takeIf { it.isNotEmpty() }?.let {
                    val spec = SecretKeySpec ( normalKey().toByteArray ( Charsets.UTF_8 ) , "AES" )
                    // ECB mode takes no IV, so the key spec alone is enough to initialise the
                    // cipher.
                    val cipher = Cipher.getInstance ( "AES/ECB/PKCS5Padding" )
                    cipher.init ( Cipher.DECRYPT_MODE , spec )
                    val content = String ( cipher.doFinal ( Base64.decode ( it , Base64.DEFAULT ) ) , Charsets.UTF_8 )
                    // Blank plaintext gives null rather than a decode attempt.
                    if ( content.isNotBlank ( ) ) jsonDefault.decodeFromString<RankingsEntityKoz?> ( content ) else null
                }
                Logger.t ( "NET" ).d ( body.realData.toString ( ) )
                when (body.code) {
                    0 -> {
                        delay ( 0 )
                        showProgressLive.value = null
                        live.value = body.realData?.userShows
                    }
                    // This code sends the user to the login screen instead of showing the error
                    // tip.
                    5001 -> {
                        showProgressLive.value = null
                        uiNavLive.value = UiNavModelKoz(
                            LoginActKoz::class.java
                        )
                    }
                    else -> {
                        showProgressLive.value = null
                        tipLive.value = R.string.koz_net_error_failed.getString ( )
                    }
                }
            }
        }
    }
}
