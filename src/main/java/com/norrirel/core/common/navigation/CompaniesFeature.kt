/*
 * Route names for the companies graph; the company manager screen pattern takes an id path
 * argument.
 */
package com.norrirel.core.common.navigation

object CompaniesFeature {
    const val nestedRoute = "companies_nested_route"
    const val companiesScreenRoute = "companies_screen_route"
    const val companyManagerScreenRoute = "company_manager_screen_route/{id}"
}
