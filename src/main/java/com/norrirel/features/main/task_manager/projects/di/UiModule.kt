package com.norrirel.features.main.task_manager.projects.di

import com.norrirel.features.main.task_manager.projects.navigation.ProjectsApi
import com.norrirel.features.main.task_manager.projects.navigation.ProjectsApiImpl
import dagger.Module
import dagger.Provides

@Module
object UiModule {

    @Provides
    fun provideProjectsApiImpl(): ProjectsApi {
        return ProjectsApiImpl()
    }

}
