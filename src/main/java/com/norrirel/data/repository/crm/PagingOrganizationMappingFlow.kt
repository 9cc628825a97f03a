/*
 * Exposes a paging flow of database organization items as a paging flow of domain models, mapping
 * each emitted PagingData through PagingOrganizationMappingCollector whenever the flow is
 * collected.
 */
package com.norrirel.data.repository.crm

import androidx.paging.PagingData

import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PagingOrganizationMappingFlow(
  private val source: Flow<PagingData<OrganizationDBItemModel>>,
  private val repository: OrganizationManagerRepositoryImpl
) : Flow<PagingData<OrganizationItemModel>> {
  public override suspend fun collect(collector: FlowCollector<PagingData<OrganizationItemModel>>) {
    source.collect(PagingOrganizationMappingCollector(collector, repository))
  }
}
