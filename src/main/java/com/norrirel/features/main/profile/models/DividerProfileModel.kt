/*
 * Stateless singleton in the profile item hierarchy; every use shares one instance.
 */
package com.norrirel.features.main.profile.models

public object DividerProfileModel: ProfileItemModel()
