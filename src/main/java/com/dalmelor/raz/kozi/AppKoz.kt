/*
 * Starts Koin dependency injection when the application is created, with logging off, this app as
 * the Android context, and the four listed modules.
 */
package com.dalmelor.raz.kozi

import com.dalmelor.raz.kozi.base.BaseAppKoz
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class AppKoz : BaseAppKoz(){
    override fun onCreate() {
        // The base class's onCreate runs before Koin starts.
        super.onCreate()
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@AppKoz)
            modules(
                listOf(
                    netModule,repositoryModule,viewModelModule,adapterModule
                )
            )
        }
    }
}
