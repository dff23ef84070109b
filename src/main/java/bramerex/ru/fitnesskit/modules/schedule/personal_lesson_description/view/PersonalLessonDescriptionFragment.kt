/*
 * Displays a personal lesson from the parcelable stored in the fragment arguments, and hands coach
 * taps and confirmed cancellations to the presenter. newInstance writes the data under the
 * argument key, and getDescriptionData reads it back for both initViewsKotlin and getCoachId. If
 * the data is missing, no view is filled and the coach id is empty. The approval flag sets the
 * toolbar title, the cancel button text and the status badge style.
 */
package bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.view

import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.personal_lesson_description_fragment.*
import kotlinx.android.synthetic.main.personal_lesson_description_view.*

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.PersonalLessonDescriptionAssembler
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.fitnesskit.modules.schedule.personal_lesson_description.presenter.PersonalLessonDescriptionPresenter
import bramerex.ru.fitnesskit.util.getDiffMinutesBetweenTwoDates
import bramerex.ru.fitnesskit.util.UIUtils

class PersonalLessonDescriptionFragment : BaseFragment<PersonalLessonDescriptionPresenter>(), PersonalLessonDescriptionView {

    override fun initPresenter() {
        PersonalLessonDescriptionAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    /**
     * Everything inside the let, including both click listeners, is bound only when argument data
     * is present.
     */
    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)

        getDescriptionData()?.let { lessonData ->
            val isApproved = lessonData.isApproved

            updateToolbar(isApproved)

            tvCancelRequest.text = if (isApproved) getString(R.string.personal_lesson_cancel_workout_text) else getString(R.string.personal_lesson_cancel_request_text)

            // An empty color leaves the line's background unchanged. A color that Color.parseColor
            // rejects falls back to Settings.COLOR_PRIMARY.
            if (lessonData.color.isNotEmpty()) {
                try {
                    val drawableColor = Color.parseColor(lessonData.color)
                    UIUtils.setColorDrawable(drawableColor, vLine.background)
                } catch (e: Exception) {
                    UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, vLine.background)
                }

            }

            tvTitle.text = lessonData.lessonName

            tvPlace.text = lessonData.place


            // Builds "date | start - end". If getDiffMinutesBetweenTwoDates gives a value, say 45,
            // the text gains " | 45" followed by the minutes string. A null result leaves the
            // duration out.
            val timeDate = StringBuilder("${lessonData.date} | ${lessonData.startTime} - ${lessonData.endTime}")

            getDiffMinutesBetweenTwoDates(lessonData.date, lessonData.startTime, lessonData.endTime)?.let {
                timeDate.append(" | ${it.toLong()}${getString(R.string.text_minutes)}")
            }

            tvTime.text = timeDate.toString()

            tvStatus.setBackgroundResource(if (isApproved) R.drawable.personal_lesson_approved else R.drawable.personal_lesson_request)

            tvStatus.setTextColor(if (isApproved) resources.getColor(R.color.text_status_green) else resources.getColor(R.color.text_status_orange))

            tvStatus.text = getString(if (isApproved) R.string.personal_lesson_approved_text else R.string.personal_lesson_request_text)

            tvDescription.text = lessonData.description

            // The description header is hidden when the description is blank, so no empty section
            // appears.
            tvDescriptionText.visibility = if (lessonData.description.isNotBlank()) View.VISIBLE else View.GONE

            tvCoachPosition.text = lessonData.position

            tvCoachPosition.visibility = if (lessonData.position.isNotBlank()) View.VISIBLE else View.GONE


            // Glide crops the coach photo into a circle and shows the avatar drawable until the
            // image loads.
            Glide
                    .with(requireContext())
                    .load(lessonData.coachImage)
                    .apply(RequestOptions.circleCropTransform())
                    .dontAnimate()
                    .placeholder(R.drawable.avatar)
                    .into(ivPhoto)

            // An empty last name leaves a trailing space after the first name.
            val coachName = lessonData.coachName + " " + lessonData.coachLastName

            tvName.text = coachName


            iPersonalLessonView.setOnClickListener {
                presenter.coachItemClicked()
            }

            // Asks for confirmation first. Only the positive button calls cancelClicked, passing
            // the appointment id and approval flag captured from this lessonData.
            tvCancelRequest.setOnClickListener {
                val title = ""
                val msg = getString(R.string.scheduled_lessons_cancel_lesson)
                val okText = getString(R.string.button_text_yes).toUpperCase()
                val cancelText = getString(R.string.button_text_no).toUpperCase()
                showDialog(title = title, msg = msg, okText = okText, cancelText = cancelText,
                        listener = DialogInterface.OnClickListener { _, keyCode ->
                            when (keyCode) {
                                DialogInterface.BUTTON_POSITIVE -> presenter.cancelClicked(lessonData.appointmentId, isApproved)
                            }
                        }
                )
            }
        }
    }

    private fun updateToolbar(isApproved: Boolean) {
        setToolbarTitle(title = if (isApproved) getString(R.string.personal_lesson_description_title_workout) else getString(R.string.personal_lesson_description_title_request))

        showToolbarBackButton(true)

        // A new ImageView is added to the toolbar each time this runs.
        val imageView = ImageView(context)

        imageView.setImageResource(R.drawable.ic_more_calendar)

        addViewToToolbar(imageView)

        // Opens the system calendar at the current time
        imageView.setOnClickListener {
            // Builds the calendar content URI with "/time/" and the current epoch milliseconds
            // appended, then opens it with ACTION_VIEW.
            val builder = CalendarContract.CONTENT_URI.buildUpon()
            builder.appendPath("time")
            ContentUris.appendId(builder, System.currentTimeMillis())
            val intent = Intent(Intent.ACTION_VIEW).setData(builder.build())
            startActivity(intent)
        }
    }

    override fun getLayoutResource() = R.layout.personal_lesson_description_fragment

    /**
     * The safe cast returns null when the arguments, the key or a value of this type is absent.
     */
    private fun getDescriptionData() = arguments?.getParcelable(PERSONAL_LESSON_DESCRIPTION_DATA_ARG) as? PersonalLessonDescriptionData

    /**
     * Returns an empty string when there is no data. The presenter's coach lookup treats an empty
     * id as matching no coach.
     */
    override fun getCoachId(): String {
        return getDescriptionData()?.coachId ?: ""
    }

    companion object {
        const val PERSONAL_LESSON_DESCRIPTION_DATA_ARG = "PERSONAL_LESSON_DESCRIPTION_DATA_ARG"

        /**
         * Stores the data in the arguments Bundle rather than a field, so getDescriptionData can
         * read it back from the arguments.
         */
        fun newInstance(lessonData: PersonalLessonDescriptionData): PersonalLessonDescriptionFragment {
            with(PersonalLessonDescriptionFragment()) {
                arguments = Bundle().apply {
                    putParcelable(PERSONAL_LESSON_DESCRIPTION_DATA_ARG, lessonData)
                }
                return this
            }
        }
    }
}
