/*
 * Hilt module in the singleton component that supplies DealSettingsApi. The provider has no scope
 * annotation, so each injection gets a new DealSettingsApiImpl.
 */
package com.norrirel.features.main.crm_manager.settings_deal.di

import com.norrirel.features.main.crm_manager.settings_deal.navigation.DealSettingsApi
import com.norrirel.features.main.crm_manager.settings_deal.navigation.DealSettingsApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object UiModule {
    @Provides
    fun provideDealSettingsApiImpl(): DealSettingsApi {
        return DealSettingsApiImpl()
    }
}
