/*
 * Divider node in the portfolio tree, made of a place id and type, a direction and a nesting
 * level, all read through getters only.
 */
package com.norrirel.domain.models.taskManager.portfolio

class DividerPortfolioNodeModel(
    private val placeId: Long?,
    private val placeType: String?,
    private val directory: TypeDirectionEnum,
    private val level: Int
) : PortfolioModel {
    fun getPlaceId(): Long? {
        return placeId
    }

    fun getPlaceType(): String? {
        return placeType
    }

    fun getDirectory(): TypeDirectionEnum {
        return directory
    }

    fun getLevel(): Int {
        return level
    }
}
