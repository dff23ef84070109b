/*
 * Shows the user's booked lessons in a RecyclerView as a mixed list of dividers, headers, personal
 * lessons and group lessons, which LastAdapter maps to layouts by item class. Taps on rows, and on
 * the phone, chat and cancel buttons, go to ScheduledLessonsPresenter. The cancel button first
 * asks for confirmation in a dialog. requestData starts loading, and showPersonalLessons refills
 * the list shared with the adapter and refreshes it. A history icon in the toolbar calls
 * presenter.historyClicked.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentPersonalLessonItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentScheduledGroupLessonBinding
import bramerex.ru.fitnesskit.modules.scheduled_lessons.ScheduledLessonsAssembler
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem

class ScheduledLessonsFragment : BaseFragment<ScheduledLessonsPresenter>(), ScheduledLessonsView {

    /**
     * The adapter keeps this exact list instance, so change it in place as showPersonalLessons
     * does. Assigning a new list to this var would leave the adapter showing the old one.
     */
    var list: MutableList<Any> = mutableListOf()
    /**
     * The onBind and onClick lambdas below look up their item in list by adapterPosition and cast
     * it to the mapped class, so list and adapter must stay in step.
     */
    private val adapter = LastAdapter(list, BR.item)
            .map<FullDividerItem>(R.layout.component_full_divider)
            .map<HeaderItem>(R.layout.component_header_item)
            .map<PersonalLessonItem>(
                    Type<ComponentPersonalLessonItemBinding>(R.layout.component_personal_lesson_item)
                            .onBind {
                                // The item is captured at bind time, and each rebind installs
                                // fresh listeners. A recycled holder therefore always acts on the
                                // lesson it currently shows.
                                val item = list[it.adapterPosition] as PersonalLessonItem
                                it.binding.phone.setOnClickListener {
                                    presenter.phoneClicked(item.phone)
                                }
                                it.binding.chat.setOnClickListener {
                                    presenter.chatClicked(item.userCrmId)
                                }
                                it.binding.cancel.setOnClickListener {
                                    // "Да" cancels the lesson on the server; "Нет" only closes the dialog.
                                    val dialogClickListener = DialogInterface.OnClickListener { _, _ -> presenter.cancelClicked(item) }
                                    // presenter.cancelClicked is never called directly from the
                                    // button; it runs only through the dialog listener, after the
                                    // user confirms.
                                    showDialog("", getString(R.string.schedule_lesson_descr_alert_msg_are_you_sure_cancel_lesson), getString(R.string.button_text_yes), getString(R.string.button_text_no), dialogClickListener)

                                }
                                // The tint is set on every bind, so recycled holders pick up
                                // Settings.COLOR_PRIMARY as it is at bind time.
                                ImageViewCompat.setImageTintList(it.binding.phone, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
                                ImageViewCompat.setImageTintList(it.binding.chat, ColorStateList.valueOf(Settings.COLOR_PRIMARY))
                            }
                            .onClick { holder ->
                                presenter.personalLessonClicked(list[holder.adapterPosition] as PersonalLessonItem)
                            }
            )
            .map<GroupLessonItem>(
                    Type<ComponentScheduledGroupLessonBinding>(R.layout.component_scheduled_group_lesson)
                            .onBind { holder ->
                                val item = list[holder.adapterPosition] as GroupLessonItem
                                // An empty color string skips recolouring entirely. A non-empty
                                // value such as "#FF0000" goes through Color.parseColor.
                                if (item.color.isNotEmpty()) {
                                    try {
                                        // Runs in onBind, so the colour follows the item
                                        // currently bound to this holder.
                                        holder.binding.colorLessonImageView.setBackgroundColor(Color.parseColor(item.color))
                                    } catch (ex: Exception) {
                                        // Color.parseColor throws IllegalArgumentException for
                                        // strings it cannot parse, and those items fall back to
                                        // the primary colour.
                                        holder.binding.colorLessonImageView.setBackgroundColor(Settings.COLOR_PRIMARY)
                                    }
                                }
                            }
                            .onClick { holder ->
                                presenter.groupLessonClicked(list[holder.adapterPosition] as GroupLessonItem)
                            }
            )


    /**
     * The onBind and onClick lambdas call presenter, so it has to be available before any row is
     * bound or tapped.
     */
    override fun initPresenter() {
        ScheduledLessonsAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        // adapter.into attaches the LastAdapter built above to this RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            adapter.into(it)
        }

        setToolbarTitle(getString(R.string.scheduled_lessons_title_services))
        showToolbarBackButton(true)

        // The icon is built in code and handed to the toolbar. Its click goes to
        // presenter.historyClicked, which is separate from the row taps.
        addViewToToolbar(ImageView(context).apply {
            setImageResource(R.drawable.history)
            setOnClickListener {
                presenter.historyClicked()
            }
        })
    }

    override fun requestData() {
        // Loading is delegated to the presenter, and this fragment itself only draws what
        // showPersonalLessons receives.
        presenter.requestLessons()
    }

    override fun getLayoutResource(): Int {
        return R.layout.scheduled_lessons_fragment
    }

    override fun showPersonalLessons(data: List<Any>) {
        // The list is cleared and refilled rather than replaced, because the adapter holds a
        // reference to this instance.
        list.clear()
        list.addAll(data)
        // Every row is rebound, so each onBind lambda reads the new contents by position.
        adapter.notifyDataSetChanged()
        // The check runs on the refreshed list. Empty data shows the "no services" label, and any
        // data removes a label left by an earlier empty load.
        if (list.isEmpty()) {
            addErrorLabel(getString(R.string.scheduled_lessons_error_not_services))
        } else {
            removeErrorLabel()

        }
    }
}
