// The start command (mvn test -Pstart): boots the app under Robolectric with the backend stand-in, launches the
// manifest's launcher activity, follows the screens the app opens until it settles, prints each with its
// visible texts and saves the last one to target/start-screen.png. With -Dkozi.start.signedIn it starts as the seeded
// account already signed in (its token stored), as after an earlier sign-in.
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.model.entity.TokenEntityKoz
import com.dalmelor.raz.kozi.tools.live.TokenLiveKoz
import com.dalmelor.raz.stubs.server.BackendStandIn
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode draws real pixels, so pngKoz can save the screen. The qualifiers fix a
 * 360x640 dp screen at xhdpi, which is 720x1280 pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppKoz {

    @After
    fun tearDown() = AppDriverKoz.endKoz()

    @Test
    fun start() {
        AppDriverKoz.freshKoz()
        // The token must be stored before launch so the launcher takes the signed-in path.
        if (System.getProperty("kozi.start.signedIn") != null) TokenLiveKoz.value = TokenEntityKoz(accessToken = BackendStandIn.accountToken())
        val reached = AppDriverKoz.followKoz(AppDriverKoz.launchLauncherKoz())
        reached.forEach { println("activity: ${it.javaClass.name}\n  texts: ${AppDriverKoz.textsKoz(it)}") }
        // The path is relative to the working directory the test runs in.
        val png = File("target/start-screen.png")
        AppDriverKoz.pngKoz(reached.last(), png)
        println("screen: ${png.absolutePath}")
    }
}
