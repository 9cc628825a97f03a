/*
 * Registers a Hilt module in the singleton component that supplies ContactsApi, creating a new
 * ContactsApiImpl for each injection because the provider has no scope.
 */
package com.norrirel.features.main.crm_manager.contacts.di

import com.norrirel.features.main.crm_manager.contacts.navigation.ContactsApi
import com.norrirel.features.main.crm_manager.contacts.navigation.ContactsApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {
    @Provides
    fun provideContactsApiImpl(): ContactsApi = ContactsApiImpl()
}
