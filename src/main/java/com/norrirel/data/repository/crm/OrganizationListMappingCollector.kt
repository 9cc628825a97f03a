/*
 * Maps each emitted list of organization entities to a new list of domain models, one mapper call
 * per element, and hands that list downstream.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.OrganizationItemEntity
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

import kotlinx.coroutines.flow.FlowCollector

public class OrganizationListMappingCollector(
  private val downstream: FlowCollector<List<OrganizationItemModel>>,
  private val repository: OrganizationManagerRepositoryImpl
) : FlowCollector<List<OrganizationItemEntity>> {

  public override suspend fun emit(value: List<OrganizationItemEntity>) {
    // An empty source list emits an empty list rather than nothing.
    val emittedValue: List<OrganizationItemModel> = value.map { repository.organizationItemMapper.mapEntityToDomain(it) }
    downstream.emit(emittedValue)
  }
}
