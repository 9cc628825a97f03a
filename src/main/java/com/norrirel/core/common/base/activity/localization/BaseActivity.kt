package com.norrirel.core.common.base.activity.localization

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity whose context follows the language kept in LanguageSetting.
 */
open class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationUtility.getLocalizedContext(newBase))
    }
}
