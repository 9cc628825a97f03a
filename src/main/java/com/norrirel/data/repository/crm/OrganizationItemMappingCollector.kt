/*
 * Maps each nullable database organization item to its domain model and forwards the result to a
 * downstream collector.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

import kotlinx.coroutines.flow.FlowCollector

public class OrganizationItemMappingCollector(
  private val downstream: FlowCollector<OrganizationItemModel?>,
  private val repository: OrganizationManagerRepositoryImpl
) : FlowCollector<OrganizationDBItemModel?> {

  public override suspend fun emit(value: OrganizationDBItemModel?) {
    // A null value skips the mapper, so a missing row reaches downstream as null.
    val emittedValue = value?.let { repository.organizationItemMapper.mapEntityToDomain(it) }
    downstream.emit(emittedValue)
  }
}
