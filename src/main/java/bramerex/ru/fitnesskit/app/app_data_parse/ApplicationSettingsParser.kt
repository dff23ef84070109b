/*
 * Loads the app's JSON configuration, parses it with Gson into ApplicationSettings, and copies
 * every value it contains into static settings holders read across the app. The configuration
 * comes either from a bundled asset or from a copy saved in shared preferences. Construction
 * parses once. initAppData must then be called to apply the values, build side-menu items and
 * clubs, start the kit framework, fill per-club settings and finally ask the presenter to check
 * the stored settings version. Through changeSettings and changeVersion, the presenter's callbacks
 * write new JSON and a new version stamp to two preference files, which are read on the next
 * construction. A key missing from the JSON leaves the matching global at its current value.
 */
package bramerex.ru.fitnesskit.app.app_data_parse

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

import com.google.gson.Gson
import com.google.gson.JsonObject

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp
import bramerex.ru.fitnesskit.app.analytics.AnalyticsSettings
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.ApplicationSettings
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.MenuItemData
import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.WeeksPickerButtonType
import bramerex.ru.fitnesskit.app.app_data_parse.presenter.ApplicationSettingsPresenter
import bramerex.ru.fitnesskit.app.app_data_parse.presenter.ApplicationSettingsPresenterImpl
import bramerex.ru.fitnesskit.app.club.Club
import bramerex.ru.fitnesskit.app.club.ClubSettings
import bramerex.ru.fitnesskit.app.dagger.Settings
import bramerex.ru.fitnesskit.app.dagger.Settings.ABOUT_TRAINER_TEXT
import bramerex.ru.fitnesskit.app.dagger.Settings.BACKEND_URL
import bramerex.ru.fitnesskit.app.dagger.Settings.BIG_FONT
import bramerex.ru.fitnesskit.app.dagger.Settings.BUY_AS_GIFT
import bramerex.ru.fitnesskit.app.dagger.Settings.CANCEL_GROUP_LESSON_IN_CHAT
import bramerex.ru.fitnesskit.app.dagger.Settings.COLOR_PRIMARY
import bramerex.ru.fitnesskit.app.dagger.Settings.COLOR_PRIMARY_DARK
import bramerex.ru.fitnesskit.app.dagger.Settings.COMMON_ERROR_MESSAGE
import bramerex.ru.fitnesskit.app.dagger.Settings.DATABASE_MIGRATIONS_NEEDED
import bramerex.ru.fitnesskit.app.dagger.Settings.DEFAULT_SELECTED_CLUB_ID
import bramerex.ru.fitnesskit.app.dagger.Settings.DEFAULT_TIMETABLE_FILTER
import bramerex.ru.fitnesskit.app.dagger.Settings.DESIGN
import bramerex.ru.fitnesskit.app.dagger.Settings.DISABLED_TEXT_COLOR
import bramerex.ru.fitnesskit.app.dagger.Settings.FIREBASE_PUSH_NOTIFICATIONS_TOPIC
import bramerex.ru.fitnesskit.app.dagger.Settings.FIRST_OPENED_MENU_ITEM_TYPE
import bramerex.ru.fitnesskit.app.dagger.Settings.FORCE_TO_USE_LOCAL_CONFIG
import bramerex.ru.fitnesskit.app.dagger.Settings.HIDE_CLUB_WORK_TIME
import bramerex.ru.fitnesskit.app.dagger.Settings.HIDE_PAY_ALL_DEBTS_BUTTON
import bramerex.ru.fitnesskit.app.dagger.Settings.HIDE_QR_CODE
import bramerex.ru.fitnesskit.app.dagger.Settings.HIDE_SELECT_CLUB
import bramerex.ru.fitnesskit.app.dagger.Settings.HIDE_TRAINER_SECOND_NAME
import bramerex.ru.fitnesskit.app.dagger.Settings.IS_NOTIFICATIONS_VIEW_VISIBLE
import bramerex.ru.fitnesskit.app.dagger.Settings.LOGIN_FLOW
import bramerex.ru.fitnesskit.app.dagger.Settings.MEMBERSHIP_GUEST_VISIT_TEXT
import bramerex.ru.fitnesskit.app.dagger.Settings.MEMBERSHIP_INFO_ITEM_DATE_ADDITION
import bramerex.ru.fitnesskit.app.dagger.Settings.MENU_TYPE
import bramerex.ru.fitnesskit.app.dagger.Settings.MORE_TAB_NUMBER
import bramerex.ru.fitnesskit.app.dagger.Settings.NAVIGATION_BAR_COLOR
import bramerex.ru.fitnesskit.app.dagger.Settings.NAVIGATION_BAR_TEXT_COLOR
import bramerex.ru.fitnesskit.app.dagger.Settings.PRIMARY_TEXT_COLOR
import bramerex.ru.fitnesskit.app.dagger.Settings.PROFILE_AVAILABLE
import bramerex.ru.fitnesskit.app.dagger.Settings.RANDOM_TRAINER_SELLER
import bramerex.ru.fitnesskit.app.dagger.Settings.SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN
import bramerex.ru.fitnesskit.app.dagger.Settings.SHOULD_ACCEPT_OFERTA
import bramerex.ru.fitnesskit.app.dagger.Settings.SHOULD_SELECT_CLUB
import bramerex.ru.fitnesskit.app.dagger.Settings.SHOW_CLUB
import bramerex.ru.fitnesskit.app.dagger.Settings.STATUS_BAR_COLOR
import bramerex.ru.fitnesskit.app.dagger.Settings.TAB_BAR_ITEMS_COUNT
import bramerex.ru.fitnesskit.app.dagger.Settings.TAB_BAR_SELECTED_ITEM_COLOR
import bramerex.ru.fitnesskit.app.dagger.Settings.TRAINERS_FILTER_TEXT
import bramerex.ru.fitnesskit.app.dagger.Settings.USE_SURGUT_TRAINER_SCREEN
import bramerex.ru.fitnesskit.app.menu.MoreSettings
import bramerex.ru.fitnesskit.app.menu.SideMenuSettings
import bramerex.ru.fitnesskit.app.menu.presenter.MenuItem
import bramerex.ru.fitnesskit.modules.analysis.AnalysisSettings
import bramerex.ru.fitnesskit.modules.chat.ChatSettings
import bramerex.ru.fitnesskit.modules.contacts.ContactsSettings
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.goods.goods.GoodsSettings
import bramerex.ru.fitnesskit.modules.messages.MessageSettings
import bramerex.ru.fitnesskit.modules.news.VKNewsSettings
import bramerex.ru.fitnesskit.modules.news_new.NewsSettings
import bramerex.ru.fitnesskit.modules.payment.PaymentSettings
import bramerex.ru.fitnesskit.modules.profile.ProfileSettings
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSettings
import bramerex.ru.fitnesskit.modules.profile.membership_details.MembershipSettings
import bramerex.ru.fitnesskit.modules.promotions.PromotionsSettings
import bramerex.ru.fitnesskit.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.fitnesskit.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.fitnesskit.modules.team.team.TeamSettings

/**
 * Acts as the single entry point that turns the configuration JSON into global settings, and as
 * the ApplicationSettingsChange sink that stores newer configuration for the next start. Its
 * parsed snapshot is fixed at construction, so stored changes do not alter settings already
 * applied in this process.
 */
@Suppress("DEPRECATION", "MemberVisibilityCanBeExternal")
class ApplicationSettingsParser (private val app: FitnessKitApp) : ApplicationSettingsChange {

    /**
     * Receives this object as its ApplicationSettingsChange, the interface whose changeSettings
     * and changeVersion are implemented at the end of this class.
     */
    private var presenter: ApplicationSettingsPresenter =
        ApplicationSettingsPresenterImpl(this)

    /**
     * Used both as the name of the preference file holding the version stamp and as the key inside
     * it.
     */
    private val versionSettings: String ="version_settings"
    /**
     * Preference file name for the downloaded configuration. It is read by readSettingsJsonFile
     * and written by changeSettings.
     */
    private val appSettings: String ="app_settings"
    /**
     * Key inside the appSettings preference file under which the whole configuration JSON is
     * stored as one string.
     */
    private val dataSettings: String ="data_settings"

    /**
     * Parsed snapshot of the configuration taken once in init. Every later read in initAppData
     * comes from it, not from preferences.
     */
    private var settingsApp: ApplicationSettings

    /**
     * Runs after the property initializers above it, in declaration order. appSettings and
     * dataSettings are therefore set before readSettingsJsonFile uses them; moving this block
     * above them would read them before they are assigned.
     */
    init {
        settingsApp = parseApplicationSettings()
    }

    /**
     * Maps the raw JSON text onto ApplicationSettings with Gson. JSON fields with no value come
     * out null, which is what the ?: fallbacks in initAppData rely on.
     */
    private fun parseApplicationSettings(): ApplicationSettings {
        return Gson().fromJson(readSettingsJsonFile(), ApplicationSettings::class.java)
    }

    /**
     * This methods works with shared preferences!
     */
    private fun readSettingsJsonFile(): String {
        // When the local-config flag is set, the bundled asset wins and any configuration saved in
        // preferences is ignored.
        if (FORCE_TO_USE_LOCAL_CONFIG) {
            return getDefaultSettings()
        }
        // Returns the saved configuration if one was ever stored by changeSettings. Otherwise the
        // bundled asset text is the default. The asset is read on every call, even when a saved
        // value exists, because the default argument is evaluated first.
        return app.getSharedPreferences(appSettings, Context.MODE_PRIVATE)
            .getString(dataSettings, getDefaultSettings()).toString()
    }

    /**
     * Reads the bundled application_settings.json asset as one string. use closes the reader even
     * if reading throws.
     */
    private fun getDefaultSettings(): String {
        return app.applicationContext.assets.open("application_settings.json")
            .bufferedReader().use {
                it.readText()
            }
    }

    /**
     * Copies the parsed settings into the global settings holders, falling back to the current values.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Suppress("LongMethod")
    fun initAppData() {
        // Each assignment keeps the global's current value when the JSON key is absent. For
        // example, a baseSettings without menuType leaves MENU_TYPE unchanged. A missing
        // baseSettings section skips the whole block.
        settingsApp.baseSettings?.let {
           BACKEND_URL  = it.backendUrl ?: BACKEND_URL
           MENU_TYPE  = it.menuType ?: MENU_TYPE
           TAB_BAR_ITEMS_COUNT  = it.tabBarItemsCount ?: TAB_BAR_ITEMS_COUNT
           MORE_TAB_NUMBER  = it.moreTabNumber ?: MORE_TAB_NUMBER
           PROFILE_AVAILABLE  = it.profileAvailable ?: PROFILE_AVAILABLE
          FIREBASE_PUSH_NOTIFICATIONS_TOPIC =  it.firebasePushNotificationsTopic ?: FIREBASE_PUSH_NOTIFICATIONS_TOPIC
            FIRST_OPENED_MENU_ITEM_TYPE =  it.firstOpenedMenuItemType ?: FIRST_OPENED_MENU_ITEM_TYPE
            DEFAULT_SELECTED_CLUB_ID =  it.defaultSelectedClubId ?: DEFAULT_SELECTED_CLUB_ID
            DATABASE_MIGRATIONS_NEEDED =  it.databaseMigrationsNeeded ?: DATABASE_MIGRATIONS_NEEDED
            IS_NOTIFICATIONS_VIEW_VISIBLE =  it.isNotificationsViewVisible ?: IS_NOTIFICATIONS_VIEW_VISIBLE
            SHOULD_SELECT_CLUB =  it.shouldSelectClub ?: SHOULD_SELECT_CLUB
            COMMON_ERROR_MESSAGE =  it.commonErrorMessage ?: COMMON_ERROR_MESSAGE
            // Colour strings go through selectColor: null keeps the current colour, and a string
            // such as "#FF0000" becomes its ARGB int.
            NAVIGATION_BAR_COLOR =  it.navigationBarColor.selectColor(NAVIGATION_BAR_COLOR)
            NAVIGATION_BAR_TEXT_COLOR =  it.navigationBarTextColor.selectColor(NAVIGATION_BAR_TEXT_COLOR)
            STATUS_BAR_COLOR =  it.statusBarColor.selectColor(STATUS_BAR_COLOR)
            PRIMARY_TEXT_COLOR =  it.primaryTextColor.selectColor(PRIMARY_TEXT_COLOR)
            DISABLED_TEXT_COLOR =  it.disabledTextColor.selectColor(DISABLED_TEXT_COLOR)
            COLOR_PRIMARY =  it.colorPrimary.selectColor(COLOR_PRIMARY)
            COLOR_PRIMARY_DARK =  it.colorPrimaryDark.selectColor(COLOR_PRIMARY_DARK)
            BIG_FONT =  it.bigFont ?: BIG_FONT
            DESIGN = it.design ?: DESIGN
            LOGIN_FLOW = it.loginFlow ?: LOGIN_FLOW
            HIDE_SELECT_CLUB = it.hideSelectClub ?: HIDE_SELECT_CLUB
            TAB_BAR_SELECTED_ITEM_COLOR =  it.tabBarSelectedItemColor.selectColor(COLOR_PRIMARY)
        }

        settingsApp.clientOrientedSettings?.let {
            HIDE_PAY_ALL_DEBTS_BUTTON = it.hidePayAllDebtsButton ?: HIDE_PAY_ALL_DEBTS_BUTTON
            ABOUT_TRAINER_TEXT = it.aboutTrainerText ?: ABOUT_TRAINER_TEXT
            HIDE_QR_CODE = it.hideQrCode ?: HIDE_QR_CODE
            HIDE_CLUB_WORK_TIME = it.hideClubWorkTime ?: HIDE_CLUB_WORK_TIME
            // Unlike the other fields, this one does not keep its previous value. Any
            // defaultFilter other than "commercial" or "free", including null, resets it to
            // FeeFree.All.
            DEFAULT_TIMETABLE_FILTER = when (it.defaultFilter) {
                "commercial" -> FeeFree.Commercial
                "free" -> FeeFree.Free
                else -> FeeFree.All
            }
            TRAINERS_FILTER_TEXT = it.trainersFilterText ?: TRAINERS_FILTER_TEXT
            CANCEL_GROUP_LESSON_IN_CHAT = it.cancelGroupLessonInChat ?: CANCEL_GROUP_LESSON_IN_CHAT
            USE_SURGUT_TRAINER_SCREEN = it.useSurgutTrainerScreen ?: USE_SURGUT_TRAINER_SCREEN
            RANDOM_TRAINER_SELLER = it.randomTrainerSeller ?: RANDOM_TRAINER_SELLER
            SHOW_CLUB = it.showClub ?: SHOW_CLUB
            SHOULD_ACCEPT_OFERTA = it.shouldAcceptOferta ?: SHOULD_ACCEPT_OFERTA
            MEMBERSHIP_GUEST_VISIT_TEXT = it.membershipGuestVisitText ?: MEMBERSHIP_GUEST_VISIT_TEXT
            MEMBERSHIP_INFO_ITEM_DATE_ADDITION = it.membershipInfoItemDateAddition ?: MEMBERSHIP_INFO_ITEM_DATE_ADDITION
            SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN = it.separateMembershipProductDetailscreen ?: SEPARATE_MEMBERSHIP_PRODUCT_DETAIL_SCREEN
            BUY_AS_GIFT = it.buyAsGift ?: BUY_AS_GIFT
            HIDE_TRAINER_SECOND_NAME = it.hideTrainerSecondName ?: HIDE_TRAINER_SECOND_NAME
        }
        settingsApp.more?.let {
            MoreSettings.LOGO_WIDTH = it.logoWidth ?: MoreSettings.LOGO_WIDTH
            MoreSettings.LOGO_HEIGHT = it.logoHeight ?: MoreSettings.LOGO_HEIGHT

        }

        settingsApp.profile?.let {
            // Both profile flags fall back to their current ProfileSettings values when absent.
            ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE =
                it.isMembershipDetailAvailable ?: ProfileSettings.IS_MEMBERSHIP_DETAIL_AVAILABLE
            ProfileSettings.IS_MY_FAMILY_AVAILABLE =
                it.isMyFamilyAvailable ?: ProfileSettings.IS_MY_FAMILY_AVAILABLE
        }
        settingsApp.sms_login?.let {
            SmsLoginSettings.USE_TELEGRAM = it.use_telegram ?: SmsLoginSettings.USE_TELEGRAM
            // Minimum and maximum symbol counts are copied independently, so the JSON may set only
            // one of them.
            SmsLoginSettings.MINIMUM_SYMBOLS_COUNT = it.minimum_symbols_count
                ?: SmsLoginSettings.MINIMUM_SYMBOLS_COUNT
            SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT = it.maximum_symbols_count
                ?: SmsLoginSettings.MAXIMUM_SYMBOLS_COUNT
        }
        settingsApp.membership?.let {
            // Only the club card colour is read from the membership section, with the current
            // colour kept when it is absent.
            MembershipSettings.CLUB_CARD_COLOR = it.clubCardTextColor.selectColor(MembershipSettings.CLUB_CARD_COLOR)
        }
        settingsApp.analysis?.let {
            AnalysisSettings.TITLE = it.title ?: AnalysisSettings.TITLE
            AnalysisSettings.EMPTY_TEXT = it.emptyText ?: AnalysisSettings.EMPTY_TEXT
        }
        // A missing analytics section leaves all three analytics values, including the API key, at
        // whatever AnalyticsSettings already holds.
        settingsApp.analytics?.let {
            AnalyticsSettings.API_KEY = it.apiKey ?: AnalyticsSettings.API_KEY
            AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE = it.clubNameProfileAttribute ?: AnalyticsSettings.CLUB_NAME_PROFILE_ATTRIBUTE
            AnalyticsSettings.LIFE_PERIOD = it.lifePeriod ?: AnalyticsSettings.LIFE_PERIOD
        }
        settingsApp.chat?.let {
            // All six chat colours are parsed independently. Each falls back to its own current
            // ChatSettings value.
            ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR = it.outgoingMessagesBubbleColor.selectColor(ChatSettings.OUTGOING_MESSAGES_BUBBLE_COLOR)
            ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR = it.incomingMessagesBubbleColor.selectColor(ChatSettings.INCOMING_MESSAGES_BUBBLE_COLOR)
            ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR = it.outgoingMessageTextColor.selectColor(ChatSettings.OUTGOING_MESSAGE_TEXT_COLOR)
            ChatSettings.INCOMING_MESSAGE_TEXT_COLOR = it.incomingMessageTextColor.selectColor(ChatSettings.INCOMING_MESSAGE_TEXT_COLOR)
            ChatSettings.INCOMING_TIME_COLOR = it.incomingTimeColor.selectColor(ChatSettings.INCOMING_TIME_COLOR)
            ChatSettings.OUTGOING_TIME_COLOR = it.outgoingTimeColor.selectColor(ChatSettings.OUTGOING_TIME_COLOR)
        }
        settingsApp.contacts?.let {
            // should_hide_text_on_image and title are both optional. Either may be omitted without
            // affecting the other.
            ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE =
                it.should_hide_text_on_image ?: ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE

           ContactsSettings.TITLE = it.title ?: ContactsSettings.TITLE
        }
        settingsApp.form?.let {
            // Country code, title and phone format each fall back to their current FormSettings
            // values.
            FormSettings.COUNTRY_CODE = it.country_code ?: FormSettings.COUNTRY_CODE
            FormSettings.TITLE = it.title ?: FormSettings.TITLE
            FormSettings.PHONE_FORMAT = it.phone_format ?: FormSettings.PHONE_FORMAT

        }
        // Every goods text and the grid flag keep their current values when the key is absent.
        settingsApp.goods?.let {
            GoodsSettings.CATEGORIES_TITLE =
                it.categories_title ?: GoodsSettings.CATEGORIES_TITLE
            GoodsSettings.PRODUCTS_TITLE =
                it.products_title ?: GoodsSettings.PRODUCTS_TITLE
            GoodsSettings.CURRENCY_NAME =
                it.currency_name ?: GoodsSettings.CURRENCY_NAME
            GoodsSettings.EMPTY_GOODS_LIST =
                it.empty_goods_list ?: GoodsSettings.EMPTY_GOODS_LIST
            GoodsSettings.USE_GRID =
                it.useGrid ?: GoodsSettings.USE_GRID
        }
        settingsApp.schedule?.let {
            // lesson_description is optional inside schedule. When it is missing, all three lesson
            // texts keep their current values through the ?. chain.
            LessonDescriptionSettings.ENROLL_LESSON =
                it.lesson_description?.enrollLesson ?: LessonDescriptionSettings.ENROLL_LESSON
            LessonDescriptionSettings.NO_SLOTS_AVAILABLE =
                it.lesson_description?.noSlotsAvailable ?: LessonDescriptionSettings.NO_SLOTS_AVAILABLE
            LessonDescriptionSettings.NO_ENTRY =
                it.lesson_description?.noEntry ?: LessonDescriptionSettings.NO_ENTRY
            ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR = it.colors.todayTextColor.selectColor(ScheduleSettings.SCHEDULE_TODAY_TEXT_COLOR)
            ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR = it.colors.selectedItemTextColor.selectColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_TEXT_COLOR)
            ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR = it.colors.selectedItemBackgroundColor.selectColor(ScheduleSettings.SCHEDULE_SELECTED_ITEM_BACKGROUND_COLOR)
            // getValue returns a nullable result, and a null result leaves the current button type
            // in place.
            ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE = WeeksPickerButtonType.getValue(it.weeksPickerButtonType) ?: ScheduleSettings.WEEKS_PICKER_BUTTON_TYPE
            ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT = it.weeksPickerButtonText ?: ScheduleSettings.WEEKS_PICKER_BUTTON_TEXT
        }
        settingsApp.message?.let {
            // Badge colours come from the message section, while the info text colour below comes
            // from the separate notifications section but is stored in MessageSettings too.
            MessageSettings.BADGE_BACKGROUND_COLOR = it.badge_background_color.selectColor(MessageSettings.BADGE_BACKGROUND_COLOR)
            MessageSettings.BADGE_TEXT_COLOR = it.badge_text_color.selectColor(MessageSettings.BADGE_TEXT_COLOR)
        }
        settingsApp.notifications?.let {
            // Only the info text colour is read from the notifications section.
            MessageSettings.INFO_TEXT_COLOR = it.info_text_color.selectColor(MessageSettings.INFO_TEXT_COLOR)
        }
        settingsApp.payment?.let {
            // Payment flags and texts each keep their current PaymentSettings values when absent.
            // priceTypes and marketingPromotions are copied as whole values, not merged.
            PaymentSettings.CURRENCY_SYMBOL =
                it.currencySymbol ?: PaymentSettings.CURRENCY_SYMBOL
            PaymentSettings.SECURITY_LINK =
                it.securityLink ?: PaymentSettings.SECURITY_LINK
            PaymentSettings.BONUS_SYMBOL = it.bonusSymbol ?: PaymentSettings.BONUS_SYMBOL
            PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE = it.isPaymentByCardAvailable ?: PaymentSettings.IS_PAYMENT_BY_CARD_AVAILABLE
            PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE = it.isPaymentByDepositAvailable ?: PaymentSettings.IS_PAYMENT_BY_DEPOSIT_AVAILABLE
            PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT = it.allowMembershipFromDepositPayment ?: PaymentSettings.ALLOW_MEMBERSHIP_FROM_DEPOSIT_PAYMENT
            PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE = it.isGoodsPaymentAvailable ?: PaymentSettings.IS_GOODS_PAYMENT_AVAILABLE
            PaymentSettings.HIDE_DEPOSIT_BALANCE = it.hideDepositBalance ?: PaymentSettings.HIDE_DEPOSIT_BALANCE
            PaymentSettings.ALLOW_RECURRENTS = it.allowRecurrents ?: PaymentSettings.ALLOW_RECURRENTS
            PaymentSettings.PRICE_TYPES = it.priceTypes ?: PaymentSettings.PRICE_TYPES
            PaymentSettings.MARKETING_PROMOTIONS = it.marketingPromotions ?: PaymentSettings.MARKETING_PROMOTIONS

        }
        // Uses plain let rather than ?.let, so the block always runs. A null section is handled by
        // it?.title and keeps the current TITLE.
        settingsApp.personalAppointment.let {
            PersonalAppointmentSettings.TITLE = it?.title ?: PersonalAppointmentSettings.TITLE
        }
        settingsApp.promotions?.let {
            // A missing promotions section or title keeps the current PromotionsSettings.TITLE.
            PromotionsSettings.TITLE = it.title ?: PromotionsSettings.TITLE
        }
        settingsApp.team?.let {
            // All five team flags fall back independently to their current TeamSettings values.
            TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE = it.clientCanBuyServicesFromTeamModule ?: TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE
            TeamSettings.CLIENT_CAN_ENROLL_TO_COACH = it.clientCanEnrollToCoach ?: TeamSettings.CLIENT_CAN_ENROLL_TO_COACH
            TeamSettings.SHOW_TRAINER_CHAT_BUTTON = it.showTrainerChatButton ?: TeamSettings.SHOW_TRAINER_CHAT_BUTTON
            TeamSettings.SHOW_TRAINER_PHONE_BUTTON = it.showTrainerPhoneButton ?: TeamSettings.SHOW_TRAINER_PHONE_BUTTON
            TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT = it.coachAppointmentThroughChat ?: TeamSettings.COACH_APPOINTMENT_THROUGH_CHAT
        }
        settingsApp.vkNews?.let {
            // Display options and both access tokens each fall back to their current
            // VKNewsSettings values.
            VKNewsSettings.SHARE_TEXT = it.shareText ?: VKNewsSettings.SHARE_TEXT
            VKNewsSettings.DISABLE_POST_AVATAR = it.disablePostAvatar ?: VKNewsSettings.DISABLE_POST_AVATAR
            VKNewsSettings.POST_ICON_WIDTH = it.postIconWidth ?: VKNewsSettings.POST_ICON_WIDTH
            VKNewsSettings.POST_ICON_HEIGHT = it.postIconHeight ?: VKNewsSettings.POST_ICON_HEIGHT
            VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK = it.useFacebookInsteadOfVk ?: VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK
            VKNewsSettings.ACCESS_TOKEN = it.accessToken ?: VKNewsSettings.ACCESS_TOKEN
            VKNewsSettings.USER_ACCESS_TOKEN = it.userAccessToken ?: VKNewsSettings.USER_ACCESS_TOKEN
        }
        settingsApp.news?.let {
            NewsSettings.MORE_BUTTON_COLOR = it.moreButtonColor.selectColor(Settings.COLOR_PRIMARY)
        } ?: run {
            NewsSettings.MORE_BUTTON_COLOR = Settings.COLOR_PRIMARY
        }
        // With no menuItems in the JSON, the built-in list from defaultItems is used instead.
        val menuItems = settingsApp.menuItems ?: defaultItems()
        // Items are appended to SideMenuSettings.items, which is not cleared here, so each call of
        // initAppData adds another set.
        menuItems.forEach {
            // getIdentifier returns 0 when no drawable has that name, so the null check below only
            // filters out lookups that threw. An item whose type is null is dropped.
            val drawableImage = getDrawableResourceId(it.image, app.applicationContext)
            if (drawableImage != null && it.type != null) {
                val menuItem = MenuItem(it.name, drawableImage, it.type, getContentDescription(it.type))
                menuItem.data = it.data
                SideMenuSettings.items.add(menuItem)
            }
        }
        // Only clubs whose contactsLineImage resolves without an exception are wrapped into Club
        // objects. The rest are left out of the list handed to the framework.
        val clubArray = arrayListOf<Club>()
        settingsApp.clubs?.forEach {
            val clubDrawableImage = getDrawableResourceId(it.contactsLineImage, app.applicationContext)
            if (clubDrawableImage != null) clubArray.add(Club(it, clubDrawableImage))

        }

        // Receives the club list built just above, so club parsing must finish before this call.
        app.initKitFramework(clubArray)

         // Entries without an id are skipped. Missing fields get fixed defaults: the standard
         // personal agreement, a minimum deposit refill of 0, empty strings, and an empty
         // agreement list.
         settingsApp.clubSettings?.forEach {
             val clubId = it.id
             if (clubId != null) {
                 ClubSettings.clubs[clubId] = ClubSettings(
                     it.personalDataAgreement ?: Settings.DEFAULT_PERSONAL_AGREEMENT,
                     it.refillDepositMinValue ?: 0,
                     it.icon ?: "",
                     it.city ?: "",
                     it.recurrentsUserAgreement ?: "",
                     it.loginUserAgreement ?: listOf()
                 )
             }
        }

        // Runs last, after all globals are applied. The stored version stamp is passed, or
        // "2000-01-01 00:00:00" when none was ever saved.
        presenter.checkVersion(getVersionSettings())


    }

    /**
     * Maps a menu item type code to an accessibility description string. Only the six listed codes
     * have one, and any other code, such as 3, yields an empty string.
     */
    @SuppressLint("StringFormatInvalid")
    private fun getContentDescription(type: Int): String {
        val resources = app.resources
        return when (type) {
            2 -> {
                resources.getString(R.string.trainers_content_description)
            }
            4 -> {
                resources.getString(R.string.contacts_content_description)

            }
            22 -> {
                resources.getString(R.string.products_content_description)

            }

            21 -> {
                resources.getString(R.string.my_workouts_content_description)

            }
            19 -> {
                resources.getString(R.string.online_materials_content_description)

            }
            31 -> {
                resources.getString(R.string.online_renta_content_description)
            }
            else -> ""
        }
    }


    /**
     * Looks up a resource id by name and resource type in the app's package. getIdentifier gives 0
     * for an unknown name, so null is returned only when the lookup throws, after its stack trace
     * is printed.
     */
    private fun getResourceId(pVariableName: String?, pResourceName: String, context: Context): Int? {
        return try {
            context.resources.getIdentifier(pVariableName, pResourceName, FitnessKitApp.PACKAGE_NAME)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Restricts the generic lookup to drawables. Menu item images and club contact images both
     * resolve through it.
     */
    private fun getDrawableResourceId(pVariableName: String?, context: Context): Int? {
        return getResourceId(pVariableName, "drawable", context)
    }


    /**
     * Returns spareColor when the string is null. Otherwise the result is Color.parseColor of it,
     * so "#80FF0000" gives a half-transparent red int. A string parseColor cannot read throws
     * instead of falling back.
     */
    private fun String?.selectColor(spareColor: Int): Int {
        return this?.let {
            Color.parseColor(it)
        } ?: spareColor
    }

    private fun String?.selectColor(darkThemeColor: String?, spareColor: Int): Int {
        return (if (isDarkTheme()) darkThemeColor.selectColor(spareColor) else this.selectColor(spareColor))
    }

    private fun isDarkTheme(): Boolean {
        val darkModeFlag: Int = app.resources.configuration.uiMode
        return (darkModeFlag and Configuration.UI_MODE_NIGHT_MASK ==
                Configuration.UI_MODE_NIGHT_YES)
    }

    /**
     * Fallback side menu used only when the JSON has no menuItems. Each entry carries a localized
     * name, a drawable name, a type code and null data, and goes through the same drawable lookup
     * as configured items.
     */
    private fun defaultItems(): List<MenuItemData> {
        return listOf(
            MenuItemData(app.applicationContext.getString(R.string.menu_vk_news), "news", 10, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_schedule), "schedule", 3, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_promotions), "promotions", 5, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_chat), "chat", 15, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_team_departments), "team", 20, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_contacts), "contacts", 4, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_messages), "notifications", 7, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_shared_analytics), "analysis", 12, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_goods_categories), "analysis", 16, null),
            MenuItemData(app.applicationContext.getString(R.string.menu_scheduled_lessonns), "analysis", 21, null)
        )
    }


    /**
     * Reads the last saved version stamp from its own preference file. The fixed default string is
     * used both when the key is missing and when getString returns null.
     */
    private fun getVersionSettings(): String {
        val sharedPref = app.getSharedPreferences(versionSettings, Context.MODE_PRIVATE)
        return sharedPref.getString(
            versionSettings,
            "2000-01-01 00:00:00") ?: "2000-01-01 00:00:00"
    }

    /**
     * Stores the whole new configuration JSON as a string under dataSettings. commit writes
     * synchronously, but settingsApp is not re-parsed, so the new values apply only after the next
     * construction of this parser.
     */
    override fun changeSettings(newSettings: JsonObject) {
        val context = app.applicationContext
        val sharedPref = context.getSharedPreferences(appSettings, Context.MODE_PRIVATE)
        sharedPref.edit().apply {
            putString(dataSettings, newSettings.toString())
            commit()
        }
    }

    /**
     * Saves the new version stamp to the version preference file with a synchronous commit.
     * getVersionSettings then returns it on the next initAppData run.
     */
    override fun changeVersion(newVersion: String) {
        val context = app
        val sharedPref = context.getSharedPreferences(versionSettings, Context.MODE_PRIVATE)
        sharedPref.edit().apply {
            putString(versionSettings, newVersion)
            commit()
        }
    }
}
