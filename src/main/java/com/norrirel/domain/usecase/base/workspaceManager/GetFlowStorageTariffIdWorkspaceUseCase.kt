/*
 * Turns the repository's flow of stored tariff ids into a flow of TariffType values.
 */
package com.norrirel.domain.usecase.base.workspaceManager

import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFlowStorageTariffIdWorkspaceUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository
) {

    fun execute(): Flow<TariffType?> {
        // Each emitted id goes through TariffType.mapToType. Because the result type is nullable,
        // an emitted element can be null.
        return workspaceRepository.getFlowStorageWorkspaceTariffId().map { TariffType.mapToType(it) }
    }
}
