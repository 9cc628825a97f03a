package com.norrirel.features.first_start.ui

/** Click action of a team size cell; reports the key of the chosen item. */
private class TeamSizeSelectAction(
    private val onSelectedTeamSizeListener: (String) -> Unit,
    private val item: SurveyItemModel
) : () -> Unit {
    /**
     * Reports only the item's key; nothing else changes on click.
     */
    override fun invoke() {
        onSelectedTeamSizeListener.invoke(item.key)
    }
}
