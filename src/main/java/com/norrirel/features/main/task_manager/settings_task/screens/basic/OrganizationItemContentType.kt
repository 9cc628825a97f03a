package com.norrirel.features.main.task_manager.settings_task.screens.basic

import com.norrirel.domain.models.crm.organization.OrganizationItemModel

internal class OrganizationItemContentType(
    private val items: List<OrganizationItemModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still checks that the index is in range.
        items[index]
        // Null gives every organization row the same content type.
        return null
    }
}
