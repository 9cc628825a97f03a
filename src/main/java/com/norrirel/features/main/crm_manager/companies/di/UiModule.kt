/*
 * Hilt module in the singleton component that supplies CompaniesApi as an
 * InternalCompaniesApiImpl.
 */
package com.norrirel.features.main.crm_manager.companies.di

import com.norrirel.features.main.crm_manager.companies.navigation.CompaniesApi
import com.norrirel.features.main.crm_manager.companies.navigation.InternalCompaniesApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * Unscoped, so each injection point receives a fresh instance.
     */
    @Provides
    fun provideCompaniesApiImpl(): CompaniesApi = InternalCompaniesApiImpl()
}
