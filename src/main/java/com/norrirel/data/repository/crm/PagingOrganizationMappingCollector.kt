/*
 * Converts each PagingData of database organization items into PagingData of domain models before
 * passing it downstream.
 */
package com.norrirel.data.repository.crm

import androidx.paging.PagingData
import androidx.paging.map

import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

import kotlinx.coroutines.flow.FlowCollector

public class PagingOrganizationMappingCollector(
  private val downstream: FlowCollector<PagingData<OrganizationItemModel>>,
  private val repository: OrganizationManagerRepositoryImpl
) : FlowCollector<PagingData<OrganizationDBItemModel>> {

  public override suspend fun emit(value: PagingData<OrganizationDBItemModel>) {
    // PagingData.map returns a new PagingData whose items are mapped as its pages are delivered,
    // so no item is mapped during emit itself.
    val emittedValue = value.map { it -> repository.organizationItemMapper.mapEntityToDomain(it) }
    downstream.emit(emittedValue)
  }
}
