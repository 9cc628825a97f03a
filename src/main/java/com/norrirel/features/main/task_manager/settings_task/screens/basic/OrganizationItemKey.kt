/*
 * Turns an (index, item) key function into an index-only one by looking up items[index] first, so
 * an index out of range throws.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import com.norrirel.domain.models.crm.organization.OrganizationItemModel

private class OrganizationItemKey(
    private val key: (index: Int, item: OrganizationItemModel) -> Any,
    private val items: List<OrganizationItemModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
