/*
 * The three directions a divider node can hold.
 */
package com.norrirel.domain.models.taskManager.portfolio

enum class TypeDirectionEnum {
    into , up, down
}
