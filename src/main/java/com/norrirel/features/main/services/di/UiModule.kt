/*
 * Registers a Hilt binding in the singleton component, so that injecting ServicesApi yields a
 * ServicesApiImpl.
 */
package com.norrirel.features.main.services.di

import com.norrirel.features.main.services.navigation.ServicesApi
import com.norrirel.features.main.services.navigation.ServicesApiImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * This provider has no scope annotation, so each injection builds a new instance.
     */
    @Provides
    fun provideServicesApiImpl(): ServicesApi {
        return ServicesApiImpl()
    }

}
