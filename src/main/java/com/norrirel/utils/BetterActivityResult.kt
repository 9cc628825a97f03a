/*
 * Wraps an activity result launcher so the callback can be chosen at each launch. The launcher is
 * registered once, at construction, with a relay that calls whichever callback is stored. launch
 * stores its callback first and then starts the request.
 */
package com.norrirel.utils

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity-result launcher registered once, whose result callback is given with each launch.
 */
class BetterActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>,
    private var onActivityResult: ((Result) -> Unit)?
) {
    /**
     * Registration happens in the constructor, so instances must be created before the caller is
     * started, as registerForActivityResult requires.
     */
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { result -> onActivityResult?.invoke(result) }

    fun launch(input: Input, onActivityResult: ((Result) -> Unit)?) {
        this.onActivityResult = onActivityResult
        launcher.launch(input)
    }

    /**
     * Reuses the callback stored last, whether from construction or an earlier launch.
     */
    fun launch(input: Input) = launch(input, onActivityResult)

    companion object {
        fun <Input, Result> registerForActivityResult(
            caller: ActivityResultCaller,
            contract: ActivityResultContract<Input, Result>,
            onActivityResult: ((Result) -> Unit)? = null
        ): BetterActivityResult<Input, Result> = BetterActivityResult(caller, contract, onActivityResult)

        fun registerActivityForResult(caller: ActivityResultCaller): BetterActivityResult<Intent, ActivityResult> =
            registerForActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
