/*
 * Shows a number picker for choosing how many days to freeze a membership and hands that choice to
 * the presenter. The membership id, day balance and minimum day count travel in the fragment
 * arguments set by newInstance. The setup method reads them to bound the picker and fill in the
 * description. The presenter later reads the chosen count and the id back through getFreezeCount
 * and getMembershipId. The presenter is built by the assembler when initPresenter runs.
 */
package bramerex.ru.fitnesskit.modules.profile.freeze2.view

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import kotlinx.android.synthetic.main.freeze2_fragment.view.*
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.profile.freeze2.Freeze2Assembler
import bramerex.ru.fitnesskit.modules.profile.freeze2.presenter.Freeze2Presenter

class Freeze2Fragment: BaseFragment<Freeze2Presenter>(), Freeze2View {

    companion object {
        private val ID_ARG = "ID_ARG"
        private val BALANCE_ARG="BALANCE_ARG"
        private val MIN_ARG="MIN_ARG"

        /**
         * Set the arguments through this factory, so that the keys match the ones the setup method
         * and getMembershipId read back.
         */
        fun newInstance(id: String, balance: Int, min: Int): Freeze2Fragment {
            val args = Bundle()
            args.putString(ID_ARG, id)
            args.putInt(BALANCE_ARG, balance)
            args.putInt(MIN_ARG, min)

            val fragment = Freeze2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initPresenter() {
        Freeze2Assembler().assemble(this)
    }

    override fun getLayoutResource() = R.layout.freeze2_fragment

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        setToolbarTitle(getString(R.string.profile_freeze2_title))

        changeDividerColor(this.view!!.numberPicker, 0)

        // A missing or non-Int argument falls back to 0. For example, a balance of 30 and a
        // minimum of 7 give a picker that ranges from 7 to 30.
        val balanceArg = arguments?.get(BALANCE_ARG)
        val balance = balanceArg as? Int ?: 0
        val minCountFreezeDayArg = arguments?.get(MIN_ARG)
        val minCountFreezeDay = minCountFreezeDayArg as? Int ?: 0

        this.view!!.numberPicker.minValue = minCountFreezeDay
        this.view!!.numberPicker.maxValue = balance

        this.view!!.submitButton.setOnClickListener {
            if (this.view!!.numberPicker.value >= minCountFreezeDay) {
                presenter.freezePressed()
            } else {
                showDialog("", "Невозможно заморозить абонемент: минимальное число дней для заморозки равно $minCountFreezeDay")
            }
        }

        this.view!!.description.text = getString(R.string.profile_freeze2_description_text_with_arguments, balance, minCountFreezeDay)
    }

    override fun requestData() {

    }

    /**
     * Reaches NumberPicker's private divider field by reflection and replaces its drawable with a
     * solid ColorDrawable of the given color. If no declared field has that name, nothing changes,
     * and any reflection error is printed and then ignored.
     */
    private fun changeDividerColor(picker: NumberPicker, color: Int) {

        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {

                    val colorDrawable = ColorDrawable(color)
                    pf.set(picker, colorDrawable)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

                break
            }


        }
    }

    override fun getFreezeCount(): Int {
        return view!!.numberPicker.value
    }

    override fun getMembershipId(): String {
        // Falls back to an empty string when no id argument was supplied.
        return arguments?.getString(ID_ARG) ?: ""
    }
}
