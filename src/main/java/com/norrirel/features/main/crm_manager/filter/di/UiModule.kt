/*
 * Binds FilterDealApi to FilterDealApiImpl in Hilt's singleton component, so callers depend only
 * on the interface.
 */
package com.norrirel.features.main.crm_manager.filter.di

import com.norrirel.features.main.crm_manager.filter.navigation.FilterDealApi
import com.norrirel.features.main.crm_manager.filter.navigation.FilterDealApiImpl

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
    fun provideFilterApiImpl(): FilterDealApi = FilterDealApiImpl()
}
