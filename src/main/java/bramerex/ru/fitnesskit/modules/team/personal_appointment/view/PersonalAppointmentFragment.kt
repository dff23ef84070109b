/*
 * Shows a fixed list of appointment parameters (service, date and time rows separated by dividers)
 * above a list of trainers, and forwards row, button and picker events to the presenter. The
 * presenter drives the screen through the view interface. It gets the row objects through
 * getServicesItem, getDateItem and getTimeItem, changes their values, and calls updateView to
 * redraw them. It replaces the trainers through showAvailableTrainers. The chosen trainer is kept
 * only as a position in trainersList, and that position drives the services button's enabled state
 * and each trainer row's background. Both adapters are built at construction but bound to their
 * RecyclerViews only in initViewsKotlin, once the layout view exists.
 */
package bramerex.ru.fitnesskit.modules.team.personal_appointment.view

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.nitrico.lastadapter.LastAdapter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar
import java.util.Date

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.base.entity.Service
import bramerex.ru.fitnesskit.databinding.ComponentTitleValueItemBinding
import bramerex.ru.fitnesskit.databinding.PersonalAppointmentTrainerItemBinding
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentAssembler
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentDateTitleValueItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentPresenter
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.ServiceTitleValueItem
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.TimeTitleValueItem
import bramerex.ru.fitnesskit.ui.DefaultButton
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.util.DateFormatter
import bramerex.ru.fitnesskit.util.TimeFormatter

class PersonalAppointmentFragment : BaseFragment<PersonalAppointmentPresenter>(), PersonalAppointmentView {

    override fun getLayoutResource() = R.layout.personal_appointment_fragment

    /**
     * Rows are created with empty values, and their titles are read from the application context
     * when the fragment is constructed. The item getters find rows by type, so reordering is
     * harmless, but a second row of the same type would never be returned.
     */
    private val parametersList = mutableListOf<Any>(
            FullDividerItem(),
            ServiceTitleValueItem(FitnessKitApp.appContext.getString(R.string.team_personal_appoitment_services), ""),
            FullDividerItem(),
            PersonalAppointmentDateTitleValueItem(FitnessKitApp.appContext.getString(R.string.team_personal_appoitment_date), ""),
            FullDividerItem(),
            TimeTitleValueItem(FitnessKitApp.appContext.getString(R.string.team_personal_appoitment_time), "")
    )
    private lateinit var parametersAdapter: LastAdapter

    private val trainersList = mutableListOf<Any>()
    private lateinit var trainersAdapter: LastAdapter

    /**
     * A value of -1 means no trainer is chosen. Otherwise it is an adapter position that counts
     * every entry in trainersList, dividers included.
     */
    private var selectedTrainerIndex: Int = -1

    init {
        // All three rows share one layout but are mapped as separate types, so each click reaches
        // its own presenter method.
        parametersAdapter = LastAdapter(parametersList, BR.item)
                .map<ServiceTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick {
                        presenter.serviceClicked()
                    }
                }
                .map<PersonalAppointmentDateTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick {
                        presenter.dateClicked()
                    }
                }
                .map<TimeTitleValueItem, ComponentTitleValueItemBinding>(R.layout.component_title_value_item) {
                    onClick {
                        presenter.timeClicked()
                    }
                }
                .map<FullDividerItem>(R.layout.component_full_divider)

        trainersAdapter = LastAdapter(trainersList, BR.item)
                .map<PersonalAppointmentTrainerItem, PersonalAppointmentTrainerItemBinding>(R.layout.personal_appointment_trainer_item) {
                    onClick {
                        // The position is taken at click time, so it matches the current list
                        // contents.
                        this@PersonalAppointmentFragment.selectedTrainerIndex = it.adapterPosition
                        view!!.findViewById<DefaultButton>(R.id.servicesButton).apply {
                            isEnabled = true
                        }
                        // A full rebind is needed so the previously chosen row loses its highlight
                        // and the new one gains it in onBind.
                        updateTrainers()
                    }
                    onBind {
                        // The position is read when the chat button is clicked, not when the row
                        // is bound, so the listener stays correct after rows move.
                        it.binding.chat.setOnClickListener {_ ->
                            (trainersList[it.adapterPosition] as? PersonalAppointmentTrainerItem)?.apply {
                                presenter.chatClicked(this.trainerId)
                            }
                        }

                        context?.apply {
                            val color = ContextCompat.getColor(this,
                                    if (selectedTrainerIndex == it.adapterPosition) R.color.grey_light else R.color.white)
                            it.binding.container.setBackgroundColor(color)
                        }
                        context?.apply {
                            Glide.with(this)
                                    .load((trainersList[it.adapterPosition] as PersonalAppointmentTrainerItem).photo)
                                    .apply(RequestOptions.circleCropTransform())
                                    .override(500)
                                    .dontAnimate()
                                    .placeholder(R.drawable.avatar_placeholder)
                                    .into(it.binding.image)
                        }
                    }
                }
                .map<FullDividerItem>(R.layout.component_full_divider)
    }

    fun updateTrainers() {
        trainersAdapter.notifyDataSetChanged()
    }

    fun getSelectedTrainerId(): String? {
        // The range check covers both the -1 "none" state and a list that shrank after a selection
        // was made.
        if (selectedTrainerIndex >= 0 && selectedTrainerIndex < trainersList.size)
            // If the position lands on a divider, the safe cast gives null, so callers treat it as
            // no selection.
            return (trainersList[selectedTrainerIndex] as? PersonalAppointmentTrainerItem)?.trainerId
        return null
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        setToolbarTitle(PersonalAppointmentSettings.TITLE)
        this.view!!.findViewById<DefaultButton>(R.id.servicesButton).apply {
            setOnClickListener {
                // With no trainer chosen, the click does nothing.
                getSelectedTrainerId()?.apply {
                    presenter.buyCoachServicesSelected(this)
                }
            }
        }
        this.view!!.findViewById<DefaultButton>(R.id.enrollButton).apply {
            setOnClickListener {
                val trainerId = getSelectedTrainerId()
                // For example, before any row is tapped the index is -1, so getSelectedTrainerId
                // returns null and the alert is shown instead of enrolling.
                if (trainerId.isNullOrEmpty()) {
                    showDialog("", getString(R.string.team_personal_appoitment_alert_msg_select_trainer))
                } else {
                    presenter.enrollClicked(trainerId)
                }
            }
        }
        this.view!!.findViewById<DefaultButton>(R.id.servicesButton).apply {
            // Restores the button state from the kept selection when the view is recreated. For
            // example, index 2 with 5 entries enables it, and -1 disables it.
            isEnabled = selectedTrainerIndex in 0 until trainersList.size
        }
        parametersAdapter.into(this.view!!.findViewById(R.id.parameters))
        trainersAdapter.into(this.view!!.findViewById(R.id.trainers))
    }

    override fun showServicesPicker(services: List<Service>) {
        // An empty list opens no dialog, so the presenter receives no serviceSelected call.
        if (services.isEmpty()) return
        context?.apply {
            val items = services.map { it.name }.toTypedArray()
            AlertDialog.Builder(this)
                    .setTitle(getString(R.string.team_personal_appoitment_select_service))
                    .setSingleChoiceItems(items, 0, null)
                    .setPositiveButton("\u041e\u041a") { dialog, _ ->
                        dialog.dismiss()
                        val listView = (dialog as AlertDialog).listView
                        listView.let {
                            // The checked row's text is passed on, or an empty string if the
                            // adapter item is not a String.
                            presenter.serviceSelected(it.adapter.getItem(it.checkedItemPosition) as? String ?: "")
                        }

                    }
                    .show()
        }
    }

    /**
     * Returns the first row of this type. The presenter changes its value in place and then calls
     * updateView.
     */
    override fun getServicesItem(): ServiceTitleValueItem? {
        return parametersList.filterIsInstance<ServiceTitleValueItem>().firstOrNull()
    }

    override fun getDateItem(): PersonalAppointmentDateTitleValueItem? {
        return parametersList.filterIsInstance<PersonalAppointmentDateTitleValueItem>().firstOrNull()
    }

    override fun getTimeItem(): TimeTitleValueItem? {
        return parametersList.filterIsInstance<TimeTitleValueItem>().firstOrNull()
    }

    override fun updateView() {
        parametersAdapter.notifyDataSetChanged()
    }

    override fun showDatePicker(startDate: Date) {
        val now = Calendar.getInstance()

        lifecycleActivity?.apply {
            val dpd = DatePickerDialog.newInstance(
                    DatePickerDialog.OnDateSetListener { _, year, month, day ->
                        val date = Calendar.getInstance()
                        date.set(Calendar.YEAR, year)
                        date.set(Calendar.MONTH, month)
                        date.set(Calendar.DAY_OF_MONTH, day)

                        // The row text is updated and redrawn before the presenter hears of the
                        // new date.
                        getDateItem()?.apply {
                            value = DateFormatter.format(date.time)
                        }
                        parametersAdapter.notifyDataSetChanged()
                        presenter.dateSelected(date.time)
                    },
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            )
            // The picker opens on today's date.
            dpd.show(this.supportFragmentManager, "")
        }
    }

    override fun showTimePicker() {
        val now = Calendar.getInstance()

        lifecycleActivity?.apply {
            val dpd = TimePickerDialog.newInstance(
                    TimePickerDialog.OnTimeSetListener { _, hours, minutes, _ ->
                        val time = Calendar.getInstance()
                        time.set(Calendar.HOUR_OF_DAY, hours)
                        time.set(Calendar.MINUTE, minutes)

                        getTimeItem()?.apply {
                            value = TimeFormatter.format(time.time)
                        }

                        parametersAdapter.notifyDataSetChanged()
                        presenter.timeSelected(time.time)
                    },
                    now.get(Calendar.HOUR_OF_DAY),
                    now.get(Calendar.MINUTE),
                    true
            )
            dpd.version = TimePickerDialog.Version.VERSION_2
            dpd.setThemeDark(false)
            // Only times on these steps can be picked, so the value passed to timeSelected always
            // falls on the configured grid.
            dpd.setTimeInterval(
                    PersonalAppointmentSettings.HOUR_INTERVAL,
                    PersonalAppointmentSettings.MINUTE_INTERVAL,
                    PersonalAppointmentSettings.SECONDS_INTERVAL
            )
            dpd.show(this.supportFragmentManager, "")
        }
    }

    override fun showAvailableTrainers(items: List<Any>) {
        // Any old selection is cleared because its position refers to the previous list. The
        // services button is disabled to match.
        this.selectedTrainerIndex = -1
        view!!.findViewById<DefaultButton>(R.id.servicesButton).isEnabled = false
        trainersList.clear()
        trainersList.addAll(items)
        trainersAdapter.notifyDataSetChanged()
    }

    /**
     * The presenter is built by the assembler with this fragment as its view.
     */
    override fun initPresenter() = PersonalAppointmentAssembler().assemble(this)

    override fun requestData() {
        presenter.requestData()
    }
}
