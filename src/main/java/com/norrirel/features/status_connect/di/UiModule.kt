/*
 * Provides the status-connect navigation entry point to Hilt in the singleton component. It is
 * unscoped, so each injection creates a new StatusConnectApiImpl.
 */
package com.norrirel.features.status_connect.di

import com.norrirel.features.status_connect.navigation.StatusConnectApi
import com.norrirel.features.status_connect.navigation.StatusConnectApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    @Provides
    fun provideStatusConnectApi(): StatusConnectApi {
        return StatusConnectApiImpl()
    }
}
