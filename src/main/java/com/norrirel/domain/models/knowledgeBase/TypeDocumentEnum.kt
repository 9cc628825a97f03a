/*
 * Document list filters; private is written in backticks because it is a Kotlin keyword.
 */
package com.norrirel.domain.models.knowledgeBase

enum class TypeDocumentEnum {
    all,
    favorite,
    `private`,
    available
}
