/*
 * Hands WorkManager a configuration that builds workers through the injected workerFactory; the
 * getter builds a new Configuration on each read, so injection must finish first.
 */
package com.prirelia.glaze

import t3.a_2 as HiltWorkerFactory
import androidx.work.Configuration
import di.InjectableApplication
import javax.inject.Inject

class GlazeApplication : InjectableApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
    }
}
