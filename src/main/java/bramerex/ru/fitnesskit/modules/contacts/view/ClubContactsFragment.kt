/*
 * Shows one club's contact card. newInstance flattens the club data into fragment arguments, and
 * onViewCreated reads them back to fill the texts, the background image and the select-club
 * switch. Global flags from Settings, ContactsSettings and VKNewsSettings hide or restyle parts of
 * the card. Each icon tap and a user turning the switch on are forwarded to clickHandler, which
 * the host sets and onDestroyView clears. onResume turns the switch back off for a club that is
 * not the selected one.
 */
package bramerex.ru.fitnesskit.modules.contacts.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.modules.contacts.ContactsSettings
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.selectclub.presenter.ClubData
import bramerex.ru.fitnesskit.ui.ChangeFontTextView
import bramerex.ru.fitnesskit.util.UIUtils
import bramerex.ru.fitnesskit.util.gone

class ClubContactsFragment : Fragment() {

    /**
     * Every listener calls this with ?. so taps do nothing while it is null; the host must assign
     * it after creating the fragment.
     */
    var clickHandler: ClickHandler? = null

    interface ClickHandler {
        fun clubSwitchClicked()
        fun shareClicked()
        fun fbClicked()
        fun vkClicked()
        fun instagramClicked()
        fun webSiteClicked()
        fun phoneClicked()
    }

    companion object {
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_ADDRESS = "ARG_ADDRESS"
        private const val ARG_WORK_HOURS = "ARG_WORK_HOURS"
        private const val ARG_PHONE = "ARG_PHONE"
        private const val ARG_WEBSITE = "ARG_WEBSITE"
        private const val ARG_INSTAGRAM = "ARG_INSTAGRAM"
        private const val ARG_VK = "ARG_VK"
        private const val ARG_BACKGROUND_IMAGE = "ARG_BACKGROUND_IMAGE"
        private const val ARG_IS_SELECTED_CLUB = "ARG_IS_SELECTED_CLUB"
        /**
         * With a null data no arguments are set, so every arguments?.get call below returns null
         * or falls back to its default.
         */
        fun newInstance(data: ClubData?): ClubContactsFragment {
            val fragment = ClubContactsFragment()
            if(data !=null) {
                val args = Bundle()
                // Null and empty text are both stored as "", so the reads in onViewCreated get a
                // non-null string for a club that had data; for example a null vk becomes "" and
                // hides the vk icon.
                args.putString(ARG_NAME, if (data.name.isNullOrEmpty()) "" else data.name)
                args.putString(ARG_ADDRESS, if (data.address.isNullOrEmpty()) "" else data.address)
                args.putString(ARG_WORK_HOURS, if (data.workTime.isNullOrEmpty()) "" else data.workTime )
                args.putString(ARG_PHONE, if (data.phoneNumberFormatted.isNullOrEmpty()) "" else data.phoneNumberFormatted)
                args.putString(ARG_WEBSITE, if (data.web.isNullOrEmpty()) "" else data.web)
                args.putString(ARG_INSTAGRAM, if (data.instagram.isNullOrEmpty()) "" else data.instagram)
                args.putString(ARG_VK, if (data.vk.isNullOrEmpty()) "" else data.vk)
                // A drawable resource id; 0 is treated as no image by the check in onViewCreated.
                args.putInt(ARG_BACKGROUND_IMAGE, data.contactsLineImage)
                args.putBoolean(ARG_IS_SELECTED_CLUB, data.isSelectedClub)
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.club_contacts_fragment2, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The website and phone icons are tinted with the app's primary colour.
        view.findViewById<ImageView>(R.id.safari).setColorFilter(Settings.COLOR_PRIMARY)
        view.findViewById<ImageView>(R.id.clubPhone).setColorFilter(Settings.COLOR_PRIMARY)

        // clipToOutline only exists from API 21, so on older versions the card content is not
        // clipped to its outline.
        if (Build.VERSION.SDK_INT >= 21) {
            view.findViewById<RelativeLayout>(R.id.backgroundCardImage).run {
                clipToOutline = true
            }
        }

        // 0 means no custom font is configured, and the layout's font is kept.
        if(VKNewsSettings.CONTACT_CLUB_FONT != 0) {
            view.findViewById<TextView>(R.id.name).run {
                typeface = ResourcesCompat.getFont(requireContext(), VKNewsSettings.CONTACT_CLUB_FONT)
            }
        }
        view.findViewById<TextView>(R.id.name).apply {
            visibility = if(ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE
        }

        view.findViewById<ChangeFontTextView>(R.id.address).apply {
            visibility = if(ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE
        }

        // Without arguments getString yields null, which leaves the text views empty.
        view.findViewById<TextView>(R.id.name).text = arguments?.getString(ARG_NAME)
        view.findViewById<ChangeFontTextView>(R.id.address).text = arguments?.getString(ARG_ADDRESS)
        view.findViewById<ChangeFontTextView>(R.id.workHours).text = arguments?.getString(ARG_WORK_HOURS)

        // The label and its value are hidden together so no caption is left without a value.
        if(Settings.HIDE_CLUB_WORK_TIME) {
            view.findViewById<TextView>(R.id.workHoursDescription).gone()
            view.findViewById<ChangeFontTextView>(R.id.workHours).gone()
        }

        // The flag stored at creation drives the switch. The selected club shows checked and
        // disabled, with a primary-colour track. Any other club shows unchecked and enabled, with
        // a grey track.
        val isSelectedClub = arguments?.getBoolean(ARG_IS_SELECTED_CLUB) as Boolean

        when(isSelectedClub) {
            true -> {
                UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, view.findViewById<Switch>(R.id.clubSwitch).trackDrawable)
                view.findViewById<Switch>(R.id.clubSwitch).run {
                    isChecked = true
                    isEnabled = false
                }
                view.findViewById<Switch>(R.id.clubSwitch).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
            }
            false -> {
                UIUtils.setColorDrawable(
                    ContextCompat.getColor(requireContext(), R.color.grey),
                    view.findViewById<Switch>(R.id.clubSwitch).trackDrawable
                )
                view.findViewById<Switch>(R.id.clubSwitch).run {
                    isEnabled = true
                    isChecked = false
                }

                view.findViewById<Switch>(R.id.clubSwitch).setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                )
            }
        }

        view.findViewById<ImageView>(R.id.clubPhone).setOnClickListener {
            clickHandler?.phoneClicked()
        }

        view.findViewById<ImageView>(R.id.safari).setOnClickListener {
            clickHandler?.webSiteClicked()
        }

        view.findViewById<ImageView>(R.id.instagram).setOnClickListener {
            clickHandler?.instagramClicked()
        }

        view.findViewById<ImageView>(R.id.share).setOnClickListener {
            clickHandler?.shareClicked()
        }

        // The icon is shown only when a link was stored; "" and missing arguments both hide it.
        val vk = arguments?.getString(ARG_VK) ?: ""
        view.findViewById<ImageView>(R.id.vk).visibility = if(vk.isNotEmpty()) View.VISIBLE else View.GONE

        // The same icon stands for Facebook when USE_FACEBOOK_INSTEAD_OF_VK is set. The click then
        // goes to fbClicked, and the image is swapped below to match.
        view.findViewById<ImageView>(R.id.vk).setOnClickListener {
            if(VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK) {
                clickHandler?.fbClicked()
            } else {
                clickHandler?.vkClicked()
            }
        }

        if(VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK) {
            view.findViewById<ImageView>(R.id.vk).setImageResource(R.drawable.fb)
        }


        // 0 covers both missing arguments and a club without an image; the layout's default image
        // is kept then.
        val backgroundImage = arguments?.getInt(ARG_BACKGROUND_IMAGE) ?: 0

        if(backgroundImage != 0) {
            view.findViewById<ImageView>(R.id.backgroundImageView).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), backgroundImage)
            )
        }

        // isPressed filters out changes made in code, such as the isChecked assignments here and
        // in onResume. Only a user turning the switch on calls clubSwitchClicked; turning it off
        // never does.
        view.findViewById<Switch>(R.id.clubSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            if(buttonView.isPressed && isChecked) {
                clickHandler?.clubSwitchClicked()
            }
        }

        // Hides the whole switch row, but the switch listener above is still attached.
        if(Settings.HIDE_SELECT_CLUB) {
            view.findViewById<LinearLayout>(R.id.selectClubLayout).visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        // true when this club is not the selected one
        val isSelectedClub = !(arguments?.getBoolean(ARG_IS_SELECTED_CLUB) as Boolean)

        // For a club that is not selected, a switch left on is reset to off on each resume.
        // Because the view is not pressed, the listener does not call clubSwitchClicked again. A
        // selected club's switch stays checked.
        if(isSelectedClub and requireView().findViewById<Switch>(R.id.clubSwitch).isChecked) {
            requireView().findViewById<Switch>(R.id.clubSwitch).run {
                isChecked = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The host's handler is released with the view; if the view is created again, taps are
        // ignored until clickHandler is set again.
        clickHandler = null
    }
}
