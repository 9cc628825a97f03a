/*
 * Hilt module in the singleton component that binds WorkspacesApi to a new WorkspacesApiImpl; with
 * no scope annotation, each injection gets a fresh instance.
 */
package com.norrirel.features.main.workspaces.di

import com.norrirel.features.main.workspaces.navigation.WorkspacesApi
import com.norrirel.features.main.workspaces.navigation.WorkspacesApiImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    @Provides
    fun provideWorkspacesApiImpl(): WorkspacesApi = WorkspacesApiImpl()
}
