/*
 * Turns a flow of entity lists into a flow of domain-model lists; no work runs until collect,
 * which subscribes to the source with a mapping collector wrapping the caller's collector.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.OrganizationItemEntity
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OrganizationListMappingFlow(
  private val source: Flow<List<OrganizationItemEntity>>,
  private val repository: OrganizationManagerRepositoryImpl
) : Flow<List<OrganizationItemModel>> {
  public override suspend fun collect(collector: FlowCollector<List<OrganizationItemModel>>) {
    source.collect(OrganizationListMappingCollector(collector, repository))
  }
}
