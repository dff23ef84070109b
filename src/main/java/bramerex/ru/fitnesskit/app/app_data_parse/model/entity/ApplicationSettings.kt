/*
 * Models the root object of the application settings JSON so that Gson can map the whole payload
 * in one pass. Each property is tied to its JSON key by @SerializedName, so a Kotlin property can
 * be renamed without changing the wire format. Most sections are nested objects, while clubs, club
 * settings and menu items arrive as JSON arrays.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a section null when its key is missing from the
 * JSON, so callers must null-check each section before use. As a data class, it compares and
 * copies by the values of all these fields.
 */
data class ApplicationSettings(
        @SerializedName("base_settings")
        val baseSettings: BaseSettings?,

        @SerializedName("client_oriented_settings")
        val clientOrientedSettings: ClientOrientedSettings?,

        @SerializedName("more")
        val more: More?,

        @SerializedName("analysis")
        val analysis: Analysis?,

        @SerializedName("analytics")
        val analytics: Analytics?,

        @SerializedName("chat")
        val chat: Chat?,

        @SerializedName("clubs")
        val clubs: List<ClubData>?,

        @SerializedName("club_settings")
        val clubSettings: List<ClubSettingsData>?,

        @SerializedName("contacts")
        val contacts: Contacts?,

        @SerializedName("form")
        val form: Form?,

        @SerializedName("goods")
        val goods: Goods?,

        @SerializedName("menu_items")
        val menuItems: List<MenuItemData>?,

        @SerializedName("message")
        val message: Message?,

        @SerializedName("notifications")
        val notifications: Notifications?,

        @SerializedName("vk_news")
        val vkNews: VkNews?,

        @SerializedName("payment")
        val payment: Payment?,

        @SerializedName("profile")
        val profile: Profile?,

        @SerializedName("sms_login")
        val sms_login: SmsLogin?,

        @SerializedName("membership")
        val membership: Membership?,

        @SerializedName("promotions")
        val promotions: Promotions?,

        @SerializedName("schedule")
        val schedule: Schedule?,

        @SerializedName("team")
        val team: Team?,

        @SerializedName("personal_appointment")
        val personalAppointment: PersonalAppointment?,

        @SerializedName("news")
        val news: News?
)
