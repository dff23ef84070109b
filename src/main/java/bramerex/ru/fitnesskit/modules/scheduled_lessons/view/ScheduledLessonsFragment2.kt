/*
 * Shows scheduled lessons as a mixed RecyclerView list of dividers, spacers, headers and personal
 * or group lesson rows, and forwards taps to the presenter. The assembler builds the presenter,
 * requestData asks it for lessons, and the presenter sends results back through
 * showPersonalLessons. That method refills the one mutable list the adapter was built on, then
 * refreshes the whole adapter and shows or hides an empty-list label. Row callbacks read items
 * back from that same list by adapter position.
 */
package bramerex.ru.fitnesskit.modules.scheduled_lessons.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.nitrico.lastadapter.LastAdapter

import bramerex.ru.fitnesskit.BR
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.databinding.ComponentHeaderItem2Binding
import bramerex.ru.fitnesskit.databinding.ComponentLessonGroupItemBinding
import bramerex.ru.fitnesskit.databinding.ComponentLessonPersonalItemBinding
import bramerex.ru.fitnesskit.modules.scheduled_lessons.ScheduledLessonsAssembler2
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.ScheduledLessonsPresenter
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.fitnesskit.ui.components.items.EmptySpaceItem
import bramerex.ru.fitnesskit.ui.components.items.FullDividerItem
import bramerex.ru.fitnesskit.ui.components.items.HeaderItem2
import bramerex.ru.fitnesskit.ui.components.items.PersonalLessonItem
import bramerex.ru.fitnesskit.util.UIUtils

class ScheduledLessonsFragment2 : BaseFragment<ScheduledLessonsPresenter>(), ScheduledLessonsView {

    /**
     * The adapter is built on this exact list object, so it is cleared and refilled in place and
     * never reassigned; a new list would leave the adapter showing the old one.
     */
    private var list = mutableListOf<Any>()

    override fun initPresenter() = ScheduledLessonsAssembler2().assemble(this)

    override fun getLayoutResource(): Int = R.layout.scheduled_lessons_fragment

    /**
     * Each map call ties an item class to a layout bound through the BR.item variable, so data
     * passed in can only contain these five classes to be shown.
     */
    private val adapter = LastAdapter(list, BR.item).apply {
        map<FullDividerItem>(R.layout.component_scheduled_divider)
        map<EmptySpaceItem>(R.layout.component_empty_space)
        map<HeaderItem2, ComponentHeaderItem2Binding>(R.layout.component_header_item2) {
            onCreate { holder ->
                context?.let {
                    // The text colour is set once, when the holder is created, not on every bind,
                    // and only if the fragment still has a context.
                    holder.binding.header2.setTextColor(ContextCompat.getColor(it, R.color.textDayBlack400NightWhite500))
                }
            }
        }
        map<PersonalLessonItem, ComponentLessonPersonalItemBinding>(R.layout.component_lesson_personal_item) {
            onBind { holder ->
                val element = list[holder.adapterPosition] as PersonalLessonItem
                // An empty colour string leaves the background as the layout draws it; a string
                // Color.parseColor rejects, for example "red-ish", makes the catch paint
                // Settings.COLOR_PRIMARY instead.
                if (element.color.isNotEmpty()) {
                    try {
                        val color: Int = Color.parseColor(element.color)
                        UIUtils.setColorDrawable(color, holder.binding.colorLessonImageView.background)
                    } catch (exception: java.lang.Exception) {
                        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, holder.binding.colorLessonImageView.background)
                    }
                }
            }
            onClick { holder ->
                presenter.personalLessonClicked(list[holder.adapterPosition] as PersonalLessonItem)
            }
        }
        map<GroupLessonItem, ComponentLessonGroupItemBinding>(R.layout.component_lesson_group_item) {
            onBind { holder ->
                val element = list[holder.adapterPosition] as GroupLessonItem
                // Same colour rule as the personal rows: empty keeps the layout colour, an
                // unparsable string falls back to Settings.COLOR_PRIMARY.
                if (element.color.isNotEmpty()) {
                    try {
                        val color: Int = Color.parseColor(element.color)
                        UIUtils.setColorDrawable(color, holder.binding.colorLessonImageView.background)
                    } catch (exception: java.lang.Exception) {
                        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, holder.binding.colorLessonImageView.background)
                    }
                }
            }
            onClick { holder ->
                presenter.groupLessonClicked(list[holder.adapterPosition] as GroupLessonItem)
            }
        }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // requireView throws if the view is not yet created, so this must run after the layout is
        // inflated.
        adapter.into(requireView().findViewById<RecyclerView>(R.id.recyclerView))

        setToolbarTitle(getString(R.string.scheduled_lessons_title_services))
        showToolbarBackButton(true)
        // The history icon is added to the toolbar in code, and its tap is handed to the
        // presenter.
        val historyImageView = ImageView(context).apply {
            this.setImageResource(R.drawable.history)
        }
        this.addViewToToolbar(historyImageView)
        historyImageView.setOnClickListener {
            presenter.historyClicked()
        }
    }

    override fun requestData() {
        presenter.requestLessons()
    }

    /**
     * Takes a list of any of the mapped item types, not only personal lessons, and replaces all
     * current rows with it.
     */
    override fun showPersonalLessons(data: List<Any>) {
        list.let {
            it.clear()
            it.addAll(data)
        }
        adapter.notifyDataSetChanged()
        // The adapter is notified before the empty check, so an empty result first clears the old
        // rows and then shows the label.
        if (list.isEmpty()) {
            addErrorLabel(getString(R.string.scheduled_lessons_error_not_services),
                getString(R.string.empty_list_content_description))
        } else {
            removeErrorLabel()
        }
    }
}
