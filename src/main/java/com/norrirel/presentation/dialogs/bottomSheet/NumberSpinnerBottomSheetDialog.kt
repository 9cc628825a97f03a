/*
 * Shows a bottom sheet with a wheel for picking a whole number from 0 to 500 and reports the
 * outcome through three callbacks set by the caller. newInstance puts the title and starting
 * number into the arguments, and onCreate copies them into fields. onViewCreated binds them to the
 * header and picker, and the picker listener keeps number current so onClick can pass it on. The
 * callbacks default to no-ops and live only in the instance, not in the arguments.
 */
package com.norrirel.presentation.dialogs.bottomSheet

import com.norrirel.presentation.dialogs.bottomSheet.BaseBottomSheetDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.R
import com.norrirel.databinding.BottomSheetNumberSpinnerBinding
import com.norrirel.domain.usecase.base.settings.GetFlowAccentColorSettingsUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class NumberSpinnerBottomSheetDialog : Hilt_NumberSpinnerBottomSheetDialog<BottomSheetNumberSpinnerBinding>(),
    View.OnClickListener {

    companion object {
        val TAG = NumberSpinnerBottomSheetDialog::class.java.name

        /**
         * A null number is stored as null and later read by getInt as 0, so the wheel starts at 0.
         */
        fun newInstance(title: String, number: Int?): NumberSpinnerBottomSheetDialog {
            return NumberSpinnerBottomSheetDialog().apply {
                this.arguments = bundleOf(
                    "TITLE_DIALOG" to title,
                    "NUMBER" to number
                )
            }
        }
    }

    @Inject
    lateinit var getAccentColorSettingsUseCase: GetFlowAccentColorSettingsUseCase

    private var applyListener: (number: Int) -> Unit = {}
    private var resetListener: () -> Unit = {}
    private var canselListener: () -> Unit = {}

    private var title = ""

    private var number = 0

    fun applyListener(action: (Int) -> Unit) {
        applyListener = action
    }

    fun canselListener(action: () -> Unit) {
        canselListener = action
    }

    fun resetListener(action: () -> Unit) {
        resetListener = action
    }

    override fun getLayoutRes(): Int =
        R.layout.bottom_sheet_number_spinner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            number = args.getInt("NUMBER")
            args.getString("TITLE_DIALOG")?.let { title = it }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        dataBinding.tvOk.setOnClickListener(this)
        dataBinding.tvCancel.setOnClickListener(this)
        dataBinding.tvReset.setOnClickListener(this)
        dataBinding.header.btnClose.setOnClickListener(this)

        dataBinding.header.tvTitle.text = title

        // Range and wrapping are set before the value so the picker places it inside 0..500
        // without wrapping around.
        dataBinding.numberPicker.minValue = 0
        dataBinding.numberPicker.maxValue = 500
        dataBinding.numberPicker.wrapSelectorWheel = false
        dataBinding.numberPicker.value = number

        // Only user changes update number; OK without moving the wheel returns the starting value.
        dataBinding.numberPicker.setOnValueChangedListener { _, _, newVal ->
            number = newVal
        }
    }

    /**
     * Cancel and the header close button share the cancel callback; no branch dismisses the sheet
     * itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvOk -> {
                applyListener.invoke(number)
            }

            R.id.tvCancel -> {
                canselListener.invoke()
            }

            R.id.tvReset -> {
                resetListener.invoke()
            }

            R.id.btnClose -> {
                canselListener.invoke()
            }
        }
    }

    /**
     * Opens the sheet fully expanded, and with skipCollapsed, dragging it down hides it instead of
     * stopping at the collapsed height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
