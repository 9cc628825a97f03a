package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

/**
 * DealAdvancedItemModel - объект сделки
 *
 * id - уникальный идентификатор сделки
 * workspaceId - идентификатор рабочего пространства, в котором находится сделка
 * funnelId - идентификатор воронки, к которой привязана сделка
 * statusId - текущий статус сделки
 * updatedAt - время последнего обновления сделки
 * winStatus - статус завершения сделки
 * assignees - список назначенных за сделку, по умолчанию null
 * organizations - список связанных организаций, по умолчанию пустой список
 * contacts - список связанных контактов, по умолчанию пустой список
 * title - заголовок сделки, по умолчанию пустая строка
 * amount - сумма сделки, по умолчанию null (если не указана)
 */
data class DealAdvancedItemModel(
    /** Уникальный идентификатор сделки (по умолчанию null) */
    val id: String? = null,
    
    /** Идентификатор рабочего пространства, в котором находится сделка (по умолчанию null) */
    val workspaceId: Long? = null,
    
    /** Идентификатор воронки, к которой привязана сделка (по умолчанию null) */
    val funnelId: String? = null,
    
    /** Текущий статус сделки (по умолчанию null) */
    val statusId: String? = null,
    
    /** Время последнего обновления сделки (по умолчанию null) */
    val updatedAt: Long? = null,
    
    /** Статус завершения сделки (по умолчанию null) */
    val winStatus: String? = null,
    
    /** Список назначенных за сделку (по умолчанию null) */
    val assignees: List<MemberModel>? = null,
    
    /** Список связанных организаций (по умолчанию emptyList()) */
    val organizations: List<OrganizationItemModel>? = emptyList(),
    
    /** Список связанных контактов (по умолчанию emptyList()) */
    val contacts: List<ContactItemModel>? = emptyList(),
    
    /** Заголовок сделки (по умолчанию "") */
    val title: String? = "",
    
    /** Сумма сделки (по умолчанию null, если не указана) */
    val amount: Float? = null,
) : ModelDomain()
