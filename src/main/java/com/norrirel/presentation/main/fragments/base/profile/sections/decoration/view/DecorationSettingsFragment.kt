/*
 * Builds the display settings screen. It sets the toolbar titles, tints the radio buttons and both
 * theme switches with the primary color, and wires back navigation. It then hooks up two linked
 * switches. The default-theme switch hides or shows the manual theme row and passes "default",
 * "dark" or "light" to setupTheme. The manual switch forwards its value only while that row is
 * visible. setupUI runs from onViewCreated and attaches the listeners last, so the checked states
 * that come from the layout do not trigger them.
 */
package com.norrirel.presentation.main.fragments.base.profile.sections.decoration.view

import com.norrirel.base.BaseFragment
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.norrirel.R
import com.norrirel.databinding.FragmentDecorationSettingsBinding
import com.norrirel.utils.ThemeHelper
import com.norrirel.utils.adjustAlpha
import com.norrirel.utils.getPrimaryColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DecorationSettingsFragment: Hilt_DecorationSettingsFragment<FragmentDecorationSettingsBinding>() {

    companion object{
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String = DecorationSettingsFragment::class.java.name
        fun getInstance(): DecorationSettingsFragment {
            return DecorationSettingsFragment()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_decoration_settings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Changes the soft input mode of the host activity's whole window, not only this fragment,
        // before the binding is inflated by the base class.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI(){

        dataBinding.toolBar.titleSetting.text = getString(R.string.title_profile)
        dataBinding.toolBar.titleParams.text = getString(R.string.title_display_settings)
        setupRadioButton()

        dataBinding.toolBar.ivIconLeft.setOnClickListener {
            findNavController().popBackStack()
        }

        configurationRecyclerView()

        // Both branches change views before setupTheme runs, and the chosen string is whatever the
        // if expression returns last.
        dataBinding.scSwitchDefaultThemes.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                setupTheme(
                    if (isChecked) {
                        dataBinding.rlThemes.isVisible = false
                        // rlThemes is hidden on the line above, so the change this causes on
                        // scSwitchThemes is ignored by its own listener and setupTheme is called
                        // once, with "default".
                        dataBinding.scSwitchThemes.isChecked = ThemeHelper.defaultTheme() == AppCompatDelegate.MODE_NIGHT_YES
                        dataBinding.rlDefaultThemes.setBackgroundResource(R.drawable.background_filet)
                        "default"
                    } else {
                        // Reads the manual switch's current state, so leaving default mode keeps
                        // the last dark or light choice.
                        val switchTheme = if (dataBinding.scSwitchThemes.isChecked) "dark" else "light"
                        dataBinding.rlThemes.isVisible = true
                        dataBinding.rlDefaultThemes.setBackgroundResource(R.drawable.background_top_filet)
                        switchTheme
                    }
                )
            }
        })

        dataBinding.scSwitchThemes.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Relies on rlThemes being visible exactly when default mode is off; the
                // default-theme listener keeps that true.
                if (dataBinding.rlThemes.isVisible) {
                    setupTheme(if (isChecked) "dark" else "light")
                }
            }
        })
    }

    private fun setupRadioButton() {
        val primary = requireContext().getPrimaryColor()
        // The first entry uses a negated attribute to match the unchecked state and the second
        // matches the checked state, so the colors in statesColor must keep the same order.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val statesColor = intArrayOf(
            Color.rgb(235, 235, 235),
            adjustAlpha(primary, 1f)
        )

        val colorStateList = ColorStateList(states, statesColor)

        dataBinding.toolBar.ivIconLeft.setColorFilter(primary)
        dataBinding.radioDateFormat1.buttonTintList = colorStateList
        dataBinding.radioDateFormat2.buttonTintList = colorStateList
        dataBinding.radioStartMonday.buttonTintList = colorStateList
        dataBinding.radioStartSunday.buttonTintList = colorStateList
        dataBinding.radio12hours.buttonTintList = colorStateList
        dataBinding.radio24hours.buttonTintList = colorStateList

        // The switch tracks reuse the radio buttons' list, so a checked switch gets the same
        // primary-based color as a checked radio button.
        dataBinding.scSwitchDefaultThemes.trackTintList = colorStateList
        dataBinding.scSwitchThemes.trackTintList = colorStateList
    }

    private fun configurationRecyclerView() {
    }

    private fun setupTheme(theme: String) {
    }

}
