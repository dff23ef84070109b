/*
 * Shows one coach's profile from a CoachData carried in the fragment arguments and forwards taps
 * to the presenter. The design settings pick one of two layouts, and the same test picks which
 * synthetic views are touched. newInstance stores the coach and getCoach reads it back under the
 * same key. initViewsKotlin fills the texts, wires or hides buttons according to TeamSettings
 * flags, and loads the avatar with Glide, adding a blurred background only in the older layout.
 */
package bramerex.ru.fitnesskit.modules.team.coach.view

import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import jp.wasabeef.blurry.Blurry
import kotlinx.android.synthetic.main.team_coach_fragment.*
import kotlinx.android.synthetic.main.team_coach_fragment_v2.aboutTrainer
import kotlinx.android.synthetic.main.team_coach_fragment_v2.chatButton
import kotlinx.android.synthetic.main.team_coach_fragment_v2.enrollIconButton
import kotlinx.android.synthetic.main.team_coach_fragment_v2.servicesIconButton
import kotlinx.android.synthetic.main.team_coach_fragment_v2.workHoursGroup
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.base.BaseFragment
import bramerex.ru.fitnesskit.modules.team.coach.CoachAssembler
import bramerex.ru.fitnesskit.modules.team.coach.presenter.CoachPresenter
import bramerex.ru.fitnesskit.modules.team.team.TeamSettings
import bramerex.ru.fitnesskit.modules.team.team.presenter.CoachData

class CoachFragment : BaseFragment<CoachPresenter>(), CoachView {

    companion object {
        private const val COACH_ARGUMENT = "COACH_ARGUMENT"

        /**
         * The coach is stored as a Parcelable under COACH_ARGUMENT, which is the key getCoach
         * reads.
         */
        fun newInstance(coach: CoachData): CoachFragment {
            val fragment = CoachFragment()
            val bundle = Bundle()
            bundle.putParcelable(COACH_ARGUMENT, coach)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResource(): Int {
        // This same design test is repeated in initViewsKotlin, servicesView and enrollView. A
        // change here must be mirrored in all of them, or they would look up views from the layout
        // that was not inflated.
        return if ((Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN)) R.layout.team_coach_fragment_v2 else R.layout.team_coach_fragment
    }

    override fun initPresenter() {
        CoachAssembler().assemble(this)
    }

    /**
     * Nothing is loaded here, because everything shown comes from the coach in the arguments.
     */
    override fun requestData() {
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        // The coach is read once. Missing arguments yield a default CoachData rather than null.
        val coach = this.getCoach()
        if ((Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN)) {
            if (TeamSettings.SHOW_TRAINER_CHAT_BUTTON) {
                chatButton.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
                chatButton.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
                chatButton.setOnClickListener {
                    presenter.chatClicked()
                }
            } else {
                chatButton.visibility = View.GONE
            }

            // The v2 layout shows the name in the body, so the toolbar title is blanked. The call
            // action becomes a toolbar icon instead of an in-layout button.
            setToolbarTitle("")
            if (coach.phone.isNotEmpty() && TeamSettings.SHOW_TRAINER_PHONE_BUTTON) {
                val imageIcon = ImageView(this.context)
                imageIcon.setImageResource(R.drawable.ic_call_vector)
                addViewToToolbar(imageIcon)
                imageIcon.setOnClickListener {
                    presenter.phoneClicked()
                }
            }
            aboutTrainer.text = Settings.ABOUT_TRAINER_TEXT
            // The label text is always set, but it is hidden when the coach has no description.
            if (coach.description.isBlank()) {
                aboutTrainer.visibility = View.GONE
            }
        } else {
            setToolbarTitle(coach.name)
            this.send.setColorFilter(
                ContextCompat.getColor(
                    this.requireContext(),
                    R.color.colorPrimary
                )
            )
            this.call.setColorFilter(
                ContextCompat.getColor(
                    this.requireContext(),
                    R.color.colorPrimary
                )
            )
            if (coach.phone.isNotEmpty() && TeamSettings.SHOW_TRAINER_PHONE_BUTTON) {
                this.call.visibility = View.VISIBLE
                call.setOnClickListener {
                    presenter.phoneClicked()
                }
            } else {
                // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the
                // send button.
                call.visibility = View.INVISIBLE
            }

            if (TeamSettings.SHOW_TRAINER_CHAT_BUTTON) {
                send.setOnClickListener {
                    presenter.chatClicked()
                }
            } else {
                send.visibility = View.GONE
            }
        }

        showToolbarBackButton(true)

        name.text = coach.displayName
        position.text = coach.position
        description.text = coach.description
        workHours.text = coach.workHours

        // The description is first set as plain text and then replaced by parsed HTML when it
        // contains a span tag, so "<span>Yoga</span>" is displayed as "Yoga".
        if(isHtml(coach.description)) {
            description.text = Html.fromHtml(coach.description)
        }

        // Empty or null work hours hide the whole block. The container has a different id in each
        // layout.
        if (TextUtils.isEmpty(coach.workHours)) {
            if (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {
                workHoursGroup.visibility = View.GONE
            } else {
                workHoursLayout.visibility = View.GONE
            }
        }

        // When the flag is off, the button for the active layout is hidden instead of wired.
        if(TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE) {
            this.servicesView.setOnClickListener {
                presenter.servicesTapped()
            }
        } else {
            this.servicesView.visibility = View.GONE
        }

        if (TeamSettings.CLIENT_CAN_ENROLL_TO_COACH) {
            this.enrollView.setOnClickListener {
                presenter.enrollTapped()
            }
        } else {
            enrollView.visibility = View.GONE
        }

        context?.let {
            // The avatar is circle-cropped at 500 px with a placeholder. It loads for both
            // layouts, and only when the fragment is attached to a context.
            Glide
                .with(it)
                .load(coach.image)
                .apply(RequestOptions.circleCropTransform())
                .override(500)
                .dontAnimate()
                .placeholder(R.drawable.avatar_placeholder)
                .into(image)
            if (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {

            }
            else {
                // The same image is loaded a second time to produce the blurred backdrop of the
                // older layout.
                Glide
                    .with(it)
                    .load(coach.image)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The loaded drawable's bitmap is blurred with a black tint into
                            // backgroundImage. That view is looked up again at callback time and
                            // skipped if the fragment's view is gone.
                            val bitmapDrawable = resource as BitmapDrawable
                            val bitmap = bitmapDrawable.bitmap
                            if (bitmap != null) {
                                val v = this@CoachFragment.view?.findViewById<ImageView>(R.id.backgroundImage)
                                if (v != null) Blurry.with(context).color(R.color.black).from(bitmap).into(v)
                            }

                            // Returning true tells Glide the resource was handled, so it does not
                            // set the unblurred image on backgroundImage itself.
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide apply its normal failure handling to the
                            // target.
                            return false
                        }
                    }).override(500)
                    .dontAnimate()
                    .into(backgroundImage)
            }
        }
    }

    private fun isHtml(text: String): Boolean {
        // Only the two exact casings of the span tag are matched. Other tags, or something like
        // "<Span", leave the text unparsed.
        return text.contains("<SPAN") || text.contains("<span")
    }

    /**
     * A missing bundle or key falls back to an empty default CoachData, so callers never receive
     * null.
     */
    override fun getCoach(): CoachData = this.arguments?.getParcelable(COACH_ARGUMENT) ?: CoachData()

    override fun getScreenName(): String = getString(R.string.team_coach_title_trainers)

    /**
     * The getter is evaluated on each access, choosing the icon button in the v2 layout and the
     * regular button otherwise.
     */
    private val servicesView: View
        get() {
            return if (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {
                servicesIconButton
            } else {
                servicesButton
            }
        }

    /**
     * Uses the same layout choice as servicesView, here for the enroll action.
     */
    private val enrollView: View
        get() {
            return if (Settings.DESIGN == TypeDesign.SURGUT || Settings.USE_SURGUT_TRAINER_SCREEN) {
                enrollIconButton
            } else {
                enrollButton
            }
        }
}
