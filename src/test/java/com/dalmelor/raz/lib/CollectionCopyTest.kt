/*
 * Checks the copy extension used for list paging. Appending a page gives a new list, a refresh
 * replaces the contents, and a null list starts from the new items.
 */
package com.dalmelor.raz.lib

import com.dalmelor.raz.lib.tools.ext.common.copy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class CollectionCopyTest {
    @Test
    fun aRefreshReplacesTheListAndANextPageIsAppendedToANewList() {
        val shown = listOf(1, 2)

        // [1, 2] plus the page [3] gives a new list [1, 2, 3], and shown is left as it was.
        val nextPage = shown.copy(listOf(3))
        // With isRepeat the old items are dropped, so only [9] remains.
        val refreshed = nextPage.copy(listOf(9), isRepeat = true)

        assertEquals(listOf(1, 2, 3), nextPage)
        assertNotSame(shown, nextPage)
        assertEquals(listOf(9), refreshed)
        // A null receiver is treated as empty and gives [4].
        assertEquals(listOf(4), (null as List<Int>?).copy(listOf(4)))
    }
}
