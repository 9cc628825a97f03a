/*
 * Names onboarding steps in lowercase, the type of ProfileInfoModel's boardingStep.
 */
package com.norrirel.domain.models.base.auth

enum class OnBoardingStepEnum {
    user_name,
    team_size,
    team_activity,
    team_profession,
    workspace_creating,
    workspace_inviting,
    user_avatar,
    user_color_scheme,
    services,
}
