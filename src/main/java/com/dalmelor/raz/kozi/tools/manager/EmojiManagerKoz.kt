/*
 * Builds a list of emoji strings, one for each code point from EMOJI_MIN to EMOJI_MAX inclusive,
 * which gives 80 entries.
 */
package com.dalmelor.raz.kozi.tools.manager

import com.dalmelor.raz.lib.tools.manager.Singleton

class EmojiManagerKoz private constructor() {
    companion object : Singleton<EmojiManagerKoz>(::EmojiManagerKoz) {
        private const val EMOJI_MIN = 0x1F600
        private const val EMOJI_MAX = 0x1F64F
        private const val EMOJI_TYPE_CLASSICS = 0x1
    }

    fun getEmojiList(): List<String> {
        return (EMOJI_MIN..EMOJI_MAX).map {
            getEmojiByUnicodeKoz(it)
        }
    }

    private fun getEmojiByUnicodeKoz(unicode: Int): String {
        // Character.toChars gives two UTF-16 chars (a surrogate pair) for these code points,
        // because they lie above U+FFFF.
        return String(Character.toChars(unicode))
    }
}
