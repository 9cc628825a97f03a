package com.norrirel.features.main.crm_manager.funnels.di

import com.norrirel.features.main.crm_manager.funnels.navigation.FunnelsApi
import com.norrirel.features.main.crm_manager.funnels.navigation.FunnelsApiImpl

import dagger.Module
import dagger.Provides

@Module
object UiModule {

    /**
     * Unscoped, so Dagger builds a new FunnelsApiImpl for every injection.
     */
    @Provides
    fun provideFunnelsApiImpl(): FunnelsApi = FunnelsApiImpl()
}
