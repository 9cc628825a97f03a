/*
 * Discards every effect because emit has an empty body, so collecting a flow into this object only
 * drains it.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import kotlinx.coroutines.flow.FlowCollector

object ProjectsEffectSink : FlowCollector<ProjectsContract.Effect> {
    override suspend fun emit(value: ProjectsContract.Effect) {}
}
