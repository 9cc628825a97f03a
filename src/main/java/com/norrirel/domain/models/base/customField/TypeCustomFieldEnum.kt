/*
 * Custom field kinds. mapToType compares the string with constant names exactly and
 * case-sensitively, so "text" matches but "Text" gives null.
 */
package com.norrirel.domain.models.base.customField

enum class TypeCustomFieldEnum {
    text,
    number,
    boolean,
    datetime,
    select,
    multiselect,
    member,
    link,
    approval,
    contact,
    organization;

    companion object {
        /**
         * Null or unknown type strings give null.
         */
        fun mapToType(type: String?): TypeCustomFieldEnum? = entries.firstOrNull { it.name == type }
    }
}
