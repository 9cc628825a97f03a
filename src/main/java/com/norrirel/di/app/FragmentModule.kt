/*
 * Gives Hilt one app-wide WorkManager, built from the application context that
 * AppStart.getInstance() returns.
 */
package com.norrirel.di.app

import androidx.work.WorkManager
import com.norrirel.app.AppStart
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FragmentModule {

    @Provides
    @Singleton
    fun provideWorkManager(): WorkManager { return WorkManager.getInstance(AppStart.getInstance().applicationContext) }
}
