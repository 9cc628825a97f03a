/*
 * Turns a key function that takes an index and an item into one that takes only an index, by
 * looking up items[index] before calling key.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

internal class ItemsIndexedKeyLambda(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
            override fun invoke(index: Int): Any? {
                return key(index, items[index])
            }
        }
