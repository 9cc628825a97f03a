/*
 * Returns the repository's Flow of the stored funnel name, which may be null, passed straight
 * through without transformation.
 */
package com.norrirel.domain.usecase.crm.funnel

import com.norrirel.domain.repository.crm.FunnelManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowStorageFunnelNameUseCase @Inject constructor(
   val funnelManagerRepository: FunnelManagerRepository
) {

   fun execute(): Flow<String?> {
      return funnelManagerRepository.getFlowStorageFunnelName()
   }

}
