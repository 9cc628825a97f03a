/*
 * Hilt module in the singleton component that binds ProjectsApi to a new ProjectsApiImpl; being
 * unscoped, it builds a fresh instance for each injection.
 */
package com.norrirel.features.main.task_manager.projects.di

import com.norrirel.features.main.task_manager.projects.navigation.ProjectsApi
import com.norrirel.features.main.task_manager.projects.navigation.ProjectsApiImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object UiModule {

    @Provides
    fun provideProjectsApiImpl(): ProjectsApi {
        return ProjectsApiImpl()
    }

}
