/*
 * Checks that AppManagerKoz tracks the application and the activity stack. The newest activity
 * must be the top one, the app must count as in the foreground, and finishing all activities
 * except one class must leave only that class running.
 */
package com.dalmelor.raz.lib

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.dalmelor.raz.lib.tools.manager.AppManagerKoz
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppManagerKozTest {
    /**
     * A distinct subclass is used so the class filter can tell the two activities apart.
     */
    class OtherActivity : FragmentActivity()

    @Test
    fun stackTopIsTheNewestActivityAndFinishAllWithoutKeepsOnlyThatClass() {
        /**
         * The manager must hold the same application that Robolectric created.
         */
        assertSame(RuntimeEnvironment.getApplication(), AppManagerKoz.getApplicationKoz())
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val other = Robolectric.buildActivity(OtherActivity::class.java).setup().get()

        assertSame(other, AppManagerKoz.peekActivityKoz())
        assertTrue(AppManagerKoz.isForegroundKoz())
        /**
         * Only activities of other classes are finished, and the class match is exact, so the
         * subclass is finished too.
         */
        AppManagerKoz.finishAllActivityWithoutKoz(FragmentActivity::class.java)

        assertTrue(other.isFinishing)
        assertFalse(first.isFinishing)
    }
}
