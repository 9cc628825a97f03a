/*
 * Adapts the screen's header into a no-argument composable lambda: it holds State holders for the
 * service type, the ownership flag and the project, funnel and document identity, and forwards
 * their current values to TopSection on each call. Unlike the centre section it owns no
 * MutableState, so it raises no dialogs and writes no state.
 */
package com.norrirel.features.main.worker.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum

internal class WorkerRepresentationScreenTopSection(

    private val rootNavController: NavController,

    private val typeService: State<ServiceTypeEnum>,

    private val isMyTask: State<Boolean>,

    private val projectId: State<Long>,
    private val projectName: State<String>,
    private val projectAvatar: State<AvatarObjectBaseModel?>,

    private val funnelId: State<String?>,
    private val funnelName: State<String>,
    private val funnelAvatar: State<AvatarObjectBaseModel?>,

    private val documentId: State<Long>,
    private val documentName: State<String>,
    private val documentAvatar: State<AvatarObjectBaseModel?>,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All values are read on each invocation; the avatars may be null and are passed through
        // as is, while a null funnelId becomes empty.
        TopSection(
            rootNavController = rootNavController,
            typeService = typeService.value,
            isMyTask = isMyTask.value,
            projectId = projectId.value,
            projectName = projectName.value,
            projectAvatar = projectAvatar.value,
            funnelId = funnelId.value.orEmpty(),
            funnelName = funnelName.value,
            funnelAvatar = funnelAvatar.value,
            documentId = documentId.value,
            documentName = documentName.value,
            documentAvatar = documentAvatar.value
        )
    }
}
