/*
 * Renders a voice chat message of type SystemVoiceMsgKoz: it shows a seconds label and an animated
 * or still icon chosen by the item's playing flag, and routes debounced taps to the chat view
 * model's audio handler. For http audio, binding swaps the remote URL for a proxy URL from
 * VideoCacheManagerKoz, starts a background fetch of that proxy URL and stores it in localPath.
 */
package com.dalmelor.raz.kozi.view.adapter.provider

import android.graphics.drawable.AnimationDrawable
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import com.dalmelor.raz.kozi.R
import com.dalmelor.raz.kozi.databinding.KozMessageItemVoiceBinding
import com.dalmelor.raz.kozi.model.entity.ConversationEntityKoz
import com.dalmelor.raz.kozi.model.message.SystemVoiceMsgKoz
import com.dalmelor.raz.kozi.tools.manager.ExecutorManagerKoz
import com.dalmelor.raz.kozi.view.act.chat.vm.ChatActVmKoz
import com.dalmelor.raz.lib.R as LibR
import com.dalmelor.raz.lib.tools.ResourceToolsKoz
import com.dalmelor.raz.lib.tools.manager.VideoCacheManagerKoz
import io.rong.imlib.model.MessageContent
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * 语音消息展示
 */
class SystemVoiceMsgProviderKoz : BaseMsgProviderKoz<KozMessageItemVoiceBinding, SystemVoiceMsgKoz>() {

    override val layoutResID: Int = R.layout.koz_message_item_voice

    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is SystemVoiceMsgKoz
    }

    override fun bindMessageContent(
        binding: KozMessageItemVoiceBinding,
        messageContent: SystemVoiceMsgKoz,
        conversationItemBean: ConversationEntityKoz,
        position: Int,
        list: List<ConversationEntityKoz>
    ) {
        // While the item is playing the label shows destructTime truncated to Int, otherwise the
        // message's duration, so rebinding after the playing flag flips changes which value
        // appears.
        val duration:Int = if (conversationItemBean.isPlaying) {
            messageContent.destructTime.toInt()
        } else {
            messageContent.duration
        }
        // The quote mark sits on the trailing side of the reading direction: a value of 7 shows as
        // 7" in left-to-right locales and "7 in right-to-left ones.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            binding.tv.text = String.format("\"%s", duration)
        } else {
            binding.tv.text = String.format("%s\"", duration)
        }
        // A new drawable is fetched on every bind and started only when playing; other items get
        // the static frame, which also resets a recycled view that was animating.
        val anim: AnimationDrawable = ResourceToolsKoz.getDrawableByIdKoz(R.drawable.koz_an_voice) as AnimationDrawable
        if (conversationItemBean.isPlaying) {
            binding.iv.setImageDrawable(anim)
            anim.start()
        } else {
            binding.iv.setImageResource(R.drawable.koz_voice_play3)
        }
        var proxyUrl:String = messageContent.remoteUrl
        // Only values starting with http, which includes https, are proxied and fetched; any other
        // value goes into localPath unchanged.
        if (proxyUrl.startsWith("http")){
            proxyUrl = VideoCacheManagerKoz.getInstance().proxyKoz.getProxyUrl(proxyUrl)
            downResource(proxyUrl)
        }
        messageContent.localPath = proxyUrl
        val clickView: View = binding.ll
        clickView.setOnClickListener {
            // ignore clicks that come within one second of the last handled one
            val lastClickTime = clickView.getTag(LibR.id.koz_view_click_tag) as? Long ?: 0L
            val currentTimeMillis = System.currentTimeMillis()
            // Same one-second guard as the image provider; a handled tap passes the whole item to
            // onAudioClickKoz, and nothing happens if the view model is null.
            if (currentTimeMillis - lastClickTime > 1000L) {
                (viewModel as ChatActVmKoz?)?.onAudioClickKoz(conversationItemBean)
                clickView.setTag(LibR.id.koz_view_click_tag, currentTimeMillis)
            }
        }
    }

    /**
     * 下载
     */
    private fun downResource(downloadUri:String){
        // Runs on the executor so the network call stays off the main thread; each bind of an http
        // voice item submits a new task. The body is read through an 8 KB buffer and discarded, so
        // the task produces nothing beyond the request to the proxy URL.
        ExecutorManagerKoz.getInstance().submitKoz {
            var conn: HttpURLConnection? = null
            var inStream: BufferedInputStream? = null
            try {
                val url = URL(downloadUri)
                val urlConn = url.openConnection()
                conn = urlConn as HttpURLConnection
                conn.requestMethod = "GET"
                conn.setRequestProperty("Charset", "utf-8")
                conn.connectTimeout = 5 * 1000
                conn.doInput = true
                conn.connect()

                // Any status other than 200 skips the read; every exception is printed and
                // swallowed, and the finally block closes the stream and disconnects either way.
                if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                    inStream = BufferedInputStream(conn.inputStream)
                    val buf = ByteArray(8192)
                    while ((inStream.read(buf)) != -1) {

                    }
                    inStream.close()
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            } finally {
                try {
                    inStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                conn?.disconnect()
            }
        }
    }
}
