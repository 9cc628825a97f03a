/*
 * Hilt module installed in the singleton component that supplies the create-first-workspace
 * navigation API through its implementation.
 */
package com.norrirel.features.main.create_first_workspace.di

import com.norrirel.features.main.create_first_workspace.navigation.CreateFirstWorkspaceApi
import com.norrirel.features.main.create_first_workspace.navigation.CreateFirstWorkspaceApiImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    /**
     * The provider has no scope annotation, so each injection point gets a new
     * CreateFirstWorkspaceApiImpl.
     */
    @Provides
    fun provideCreateFirstWorkspaceApi(): CreateFirstWorkspaceApi {
        return CreateFirstWorkspaceApiImpl()
    }
}
