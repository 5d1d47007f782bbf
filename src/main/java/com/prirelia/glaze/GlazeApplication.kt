package com.prirelia.glaze

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import di.InjectableApplication
import javax.inject.Inject

class GlazeApplication : InjectableApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * WorkManager builds workers through Hilt's factory, so workers can receive injected
     * dependencies.
     */
    public override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
    }
}
