/*
 * Binds FunnelsApi to FunnelsApiImpl in Hilt's singleton component, so callers depend only on the
 * interface.
 */
package com.norrirel.features.main.crm_manager.funnels.di

import com.norrirel.features.main.crm_manager.funnels.navigation.FunnelsApi
import com.norrirel.features.main.crm_manager.funnels.navigation.FunnelsApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * Unscoped provider, so every injection receives a new instance.
     */
    @Provides
    fun provideFunnelsApiImpl(): FunnelsApi = FunnelsApiImpl()
}
