package com.norrirel.features.main.crm_manager.settings_deal.di

import com.norrirel.features.main.crm_manager.settings_deal.navigation.DealSettingsApi
import com.norrirel.features.main.crm_manager.settings_deal.navigation.DealSettingsApiImpl
import dagger.Module
import dagger.Provides

@Module
internal object UiModule {
    @Provides
    fun provideDealSettingsApiImpl(): DealSettingsApi {
        return DealSettingsApiImpl()
    }
}
