package com.norrirel.features.status_connect.di

import com.norrirel.features.status_connect.navigation.StatusConnectApi
import com.norrirel.features.status_connect.navigation.StatusConnectApiImpl

import dagger.Module
import dagger.Provides

@Module
object UiModule {
    /**
     * Unscoped provider, so each injection gets a new StatusConnectApiImpl.
     */
    @Provides
    fun provideStatusConnectApi(): StatusConnectApi {
        return StatusConnectApiImpl()
    }
}
