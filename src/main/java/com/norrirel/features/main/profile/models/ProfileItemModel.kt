/*
 * Memberless abstract base that the profile item classes extend; it is not sealed.
 */
package com.norrirel.features.main.profile.models

public abstract class ProfileItemModel
