/*
 * Shows a personal-training booking form as a RecyclerView list whose rows come in through
 * showInfo, which refills the shared list and refreshes the adapter. Row taps and button clicks
 * are sent to the presenter, and the view interface methods open a service chooser or a date
 * dialog. Picking a date rewrites the date row's text and asks the presenter for the coach's busy
 * times that day, using the coach id that newInstance stored in the arguments. initPresenter
 * builds the presenter through the assembler, and initViewsKotlin attaches the adapter to the
 * RecyclerView.
 */
package bramerex.ru.fitnesskit.modules.personal_training.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import java.util.Calendar
import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.databinding.ComponentDefaultButtonItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentTimePickerItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.personal_training.PersonalTrainingAssembler
import bramerex.ru.fitnesskit.modules.personal_training.presenter.PersonalTrainingPresenter
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ChatButtonItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.DateTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.ServicesTitleValueItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.SetAppointmentButtonItem
import bramerex.ru.fitnesskit.modules.personal_training.presenter.item.TimePickerItem
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.views.TimePickerView
import bramerex.ru.fitnesskit.util.DateFormatterJson
import bramerex.ru.fitnesskit.util.MonthNameAndDateFormatter
import bramerex.ru.fitnesskit.util.UIUtils

class PersonalTrainingFragment: BaseFragment<PersonalTrainingPresenter>(), PersonalTrainingView,
    DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Backing store for the adapter, also exposed as data; showInfo and onDateSet change it in
     * place so the adapter keeps reading this same instance.
     */
    val list = mutableListOf<Any>()

    /**
     * LastAdapter picks a layout by item class; the services and date rows share one layout but
     * get different click handlers, and both button rows share another layout.
     */
    private val adapter = LastAdapter(list, BR.item)
        .map<HeaderItem>(R.layout.component_header_item)
        .map<FullDividerItem>(R.layout.component_full_divider)
        .map<ServicesTitleValueItem>(Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item).apply {
            onClick { presenter.servicesClicked() }
        })
        .map<DateTitleValueItem>(Type<ComponentTitleValueItemBinding>(R.layout.component_title_value_item).apply {
            onClick { presenter.dateClicked() }
        })
        .map<TimePickerItem>(Type<ComponentTimePickerItemBinding>(R.layout.component_time_picker_item).apply {
            // The item is looked up by adapter position in list, so list must match what the
            // adapter is showing when a row binds.
            onBind { holder ->
                val item = list[holder.adapterPosition] as TimePickerItem
                holder.binding.timePickerPersonalTraining.setBusyTime(item.busyTimes)
            }
        })
        .map<ChatButtonItem>(Type<ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item).apply {
            onBind { holder ->
                holder.binding.button.setOnClickListener { presenter.chatClicked() }
                // Width is match-parent, height is 48dp with weight 1, and margins are 16dp on
                // every side, all converted to pixels through UIUtils.
                holder.binding.button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.convertDpToPixel(48f).toInt(), 1f).apply {
                    setMargins(UIUtils.convertDpToPixel(16f).toInt(), UIUtils.convertDpToPixel(16f).toInt(), UIUtils.convertDpToPixel(16f).toInt(), UIUtils.convertDpToPixel(16f).toInt())
                }
            }
        })
        .map<SetAppointmentButtonItem>(Type<ComponentDefaultButtonItemBinding>(R.layout.component_default_button_item).apply {
            onBind { holder ->
                holder.binding.button.setOnClickListener { presenter.submitClicked() }
                holder.binding.button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.convertDpToPixel(48f).toInt(), 1f).apply {
                    setMargins(UIUtils.convertDpToPixel(16f).toInt(), UIUtils.convertDpToPixel(16f).toInt(), UIUtils.convertDpToPixel(16f).toInt(), UIUtils.convertDpToPixel(16f).toInt())
                }
            }
        })

    companion object {
        // The coach is stored under COACH_ARGUMENT so that getCoachId can read it back later from
        // the arguments.
        fun newInstance(coach: CoachData): PersonalTrainingFragment {
            return PersonalTrainingFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(COACH_ARGUMENT, coach)

                arguments = bundle
            }
        }

        private const val COACH_ARGUMENT = "COACH_ARGUMENT"
    }

    override val data get() = list

    override fun showServicesPicker(services: List<Service>) {
        // With no services, an alert with an empty title and the not-available message is shown
        // instead of the chooser.
        if (services.isEmpty()) {
            showDialog("", getString(R.string.personal_training_alert_message_enroll_not_available))
            return
        }

        context?.let { context ->
            val ss = services.map { it.name }.toTypedArray()

            val alertTitle = UIUtils.getAlertCustomTitle(getContext())
            alertTitle.text = getString(R.string.choose_service)

            // The first service is preselected and there is no per-item listener, so OK reads
            // whichever row is checked at that moment.
            val dialog = AlertDialog.Builder(context)
                .setCustomTitle(alertTitle)
                .setSingleChoiceItems(ss, 0, null)
                .setPositiveButton("ОК") { dialog: DialogInterface, id: Int ->
                    dialog.dismiss()
                    val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                    val selectedItem = dialog.listView.adapter.getItem(selectedPosition) as? String

                    // An empty string is sent if the checked entry cannot be read as a String.
                    presenter.serviceSelected(selectedItem ?: "")
                }
                .create()

            // The positive button exists only once the dialog is shown, so its color is set in the
            // show listener.
            dialog.setOnShowListener {
                val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                button.setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
            }

            dialog.show()
        }

    }

    override fun showDatePicker() {
        // The dialog opens on today's date, and the month is Calendar's zero-based value, which
        // DatePickerDialog also uses.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        context?.let { context ->
            val dialog = DatePickerDialog(context, this, year, month, day)
            dialog.show()

            // Both buttons are recolored after show(), because getButton returns them only once
            // the dialog is shown.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.textDayBlack400NightWhite500))
        }

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only the first date row is updated; if the list has none, the chosen date is ignored and
        // no busy-time request is made.
        val item = list.firstOrNull { it is DateTitleValueItem } as? DateTitleValueItem

        item?.let{ dateTitleValueItem ->
            val c = Calendar.getInstance()
            c.set(Calendar.YEAR, year)
            c.set(Calendar.MONTH, month)
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            //стандартный формат для отображения даты
            dateTitleValueItem.value = MonthNameAndDateFormatter.format(c.time)
            adapter.notifyDataSetChanged()

            //запрос на загрузку времени записи тренеров на день
            presenter.requestCoachBusyTime(getCoachId(), DateFormatterJson.format(c.time))
        }

    }

    override fun showInfo(data: List<Any>) {
        // When the presenter passes back this same list, clearing first would empty both before
        // addAll; the equality check skips the copy in that case and also when contents already
        // match.
        if (list != data){
            list.clear()
            list.addAll(data)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

    }

    override fun getCoachId(): String {
        // Falls back to an empty string when there are no arguments or no coach stored in them.
        return arguments?.getParcelable<CoachData>(COACH_ARGUMENT)?.coachId ?: ""
    }

    override fun getSelectedTime(): String {
        // requireView throws if the fragment has no view, and the first TimePickerView with this
        // id in the view tree is read.
        return requireView().findViewById<TimePickerView>(R.id.timePickerPersonalTraining).getSelectTime()
    }

    override fun initPresenter() {
        PersonalTrainingAssembler().assemble(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.personal_training_fragment
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(FormSettings.TITLE)
        showToolbarBackButton(true)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is attached here, after the layout is inflated, so rows bind against the
        // list filled by showInfo.
        adapter.into(recyclerView)
    }

    override fun requestData() {
        presenter.requestData()
    }
}
