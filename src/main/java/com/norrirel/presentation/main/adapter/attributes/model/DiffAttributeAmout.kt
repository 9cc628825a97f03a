/*
 * Wraps a mutable Float amount as a diff item whose item hash is simply that Float's hash.
 */
package com.norrirel.presentation.main.adapter.attributes.model

/**
 * Объект для работы с изменениями
 */
class DiffAttributeAmout(var amoutDeal: Float) : DiffAttributeBaseItem() {
    override fun itemHash() = hashCode()

    override fun hashCode() = amoutDeal.hashCode()
}
