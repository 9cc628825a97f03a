/*
 * Tells Hilt to supply WelcomeApi as a WelcomeApiImpl from the application-wide component, so any
 * injection point can ask for the interface.
 */
package com.norrirel.features.welcome.di

import com.norrirel.features.welcome.navigation.WelcomeApi
import com.norrirel.features.welcome.navigation.WelcomeApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * This is unscoped, so each injection gets a new WelcomeApiImpl.
     */
    @Provides
    fun provideWelcomeApi(): WelcomeApi {
        return WelcomeApiImpl()
    }
}
