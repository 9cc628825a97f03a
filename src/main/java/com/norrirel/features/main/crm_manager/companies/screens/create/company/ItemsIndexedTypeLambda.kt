/*
 * Returns null as the type for every index; reading items[index] first throws when the index is
 * out of range.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

internal class ItemsIndexedTypeLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
            override fun invoke(index: Int): Any? {
                items[index]
                return null
            }
        }
