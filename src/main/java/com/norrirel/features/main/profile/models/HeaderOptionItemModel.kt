/*
 * Profile item variant that holds only a title string.
 */
package com.norrirel.features.main.profile.models

public class HeaderOptionItemModel(
    public val title: String
) : ProfileItemModel()
