/*
 * Wraps a flow of nullable database organization items as a flow of domain items; mapping runs
 * only while collected, through a new OrganizationItemMappingCollector.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class OrganizationItemMappingFlow(
  private val source: Flow<OrganizationDBItemModel?>,
  private val repository: OrganizationManagerRepositoryImpl
) : Flow<OrganizationItemModel?> {
  public override suspend fun collect(collector: FlowCollector<OrganizationItemModel?>) {
    // Each collect call starts its own collection of the source.
    source.collect(OrganizationItemMappingCollector(collector, repository))
  }
}
