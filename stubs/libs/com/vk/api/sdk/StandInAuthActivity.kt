// Stand-in for VK sign-in SDK com.vk:android-sdk-core (not served by the registry here): the sign-in screen; returns
// "vk:<email>" for the e-mail in System property norrirel.social.email, else the one typed in.
package com.vk.api.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

class StandInAuthActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = System.getProperty("norrirel.social.email")
        if (!email.isNullOrBlank()) return finishWith(email)
        val field = EditText(this).apply {
            hint = "E-mail"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        val button = Button(this).apply {
            text = "Sign in"
            setOnClickListener { field.text.toString().trim().takeIf { it.isNotEmpty() }?.let(::finishWith) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(field)
            addView(button)
        })
    }

    private fun finishWith(email: String) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_TOKEN, "vk:$email"))
        finish()
    }

    companion object {
        const val EXTRA_TOKEN = "token"
    }
}
