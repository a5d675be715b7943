/*
 * Robolectric tests of the MMKV extension helpers. A value written through one call form (String
 * receiver, top-level function or the MmKvExtKoz object) must read back through the others. A null
 * write must remove a key, and a missing key must yield each reader's default.
 */
package com.dalmelor.raz.lib

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.dalmelor.raz.lib.tools.ext.MmKvExtKoz
import com.dalmelor.raz.lib.tools.ext.decodeBooleanKoz
import com.dalmelor.raz.lib.tools.ext.decodeLongKoz
import com.dalmelor.raz.lib.tools.ext.decodeStringKoz
import com.dalmelor.raz.lib.tools.ext.encodeKoz
import com.dalmelor.raz.lib.tools.ext.mmKvKoz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MmKvExtKozTest {
    /**
     * Writes its one Int, and CREATOR reads it back. The companion named CREATOR becomes the
     * static field that Android looks up. Data-class equality lets assertEquals compare by value.
     */
    data class Num(val num: Int) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(num)
        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Num> {
            override fun createFromParcel(source: Parcel) = Num(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Num>(size)
        }
    }

    @Test
    fun valuesOfEachStoredTypeComeBackUnderEveryCallForm() {
        "token".encodeKoz("t1")
        encodeKoz("timing", 3_600_000L)
        MmKvExtKoz.encodeKoz("aib", 45)
        "recharged".encodeKoz(true)
        encodeKoz("match", Num(3))

        assertEquals("t1", MmKvExtKoz.decodeStringKoz("token"))
        assertEquals("t1", decodeStringKoz("token"))
        assertEquals(3_600_000L, "timing".decodeLongKoz())
        assertEquals(45, MmKvExtKoz.decodeIntKoz("aib", 0))
        assertTrue(decodeBooleanKoz("recharged"))
        // Reads through the raw instance with a Num(0) default, so only a real round trip gives
        // Num(3).
        assertEquals(Num(3), mmKvKoz.decodeParcelable("match", Num::class.java, Num(0)))
    }

    @Test
    fun nullRemovesAKeyAndAbsentKeysGiveTheDefaults() {
        "token".encodeKoz("t1")
        "token".encodeKoz(null)

        assertNull("token".decodeStringKoz())
        // The same missing key reads as null from the receiver form but as "" from the top-level
        // form.
        assertEquals("", decodeStringKoz("token"))
        assertFalse("recharged".decodeBooleanKoz())
        assertEquals(7L, decodeLongKoz("timing", 7L))
    }
}
