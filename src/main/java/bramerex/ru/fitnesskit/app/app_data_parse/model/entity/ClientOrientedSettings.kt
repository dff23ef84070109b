/*
 * Holds per-client display and behaviour options that Gson reads from JSON, binding each
 * snake_case key to a camelCase property through @SerializedName. Every property is nullable and
 * has no default, so a key missing from the JSON leaves null, and callers must pick their own
 * fallback.
 */
package bramerex.ru.fitnesskit.app.app_data_parse.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Renaming a Kotlin property does not affect parsing, but editing an annotation string changes
 * which JSON key is read; for example, defaultFilter is filled from default_timetable_filter.
 */
data class ClientOrientedSettings(
    @SerializedName("hide_pay_all_debts_button")
    val hidePayAllDebtsButton: Boolean?,
    @SerializedName("about_trainer_text")
    val aboutTrainerText: String?,
    @SerializedName("hide_club_work_time")
    val hideClubWorkTime: Boolean?,
    @SerializedName("hide_qr_code")
    val hideQrCode: Boolean?,
    @SerializedName("default_timetable_filter")
    val defaultFilter: String?,
    @SerializedName("trainers_filter_text")
    val trainersFilterText: String?,
    @SerializedName("use_surgut_trainer_screen")
    val useSurgutTrainerScreen: Boolean?,
    @SerializedName("random_trainer_seller")
    val randomTrainerSeller: Boolean?,
    @SerializedName("show_club")
    val showClub: Boolean?,
    @SerializedName("cancel_group_lesson_in_chat")
    val cancelGroupLessonInChat: Boolean?,
    @SerializedName("should_accept_oferta")
    val shouldAcceptOferta: Boolean?,
    @SerializedName("membership_guest_visit_text")
    val membershipGuestVisitText: String?,
    @SerializedName("membership_info_item_date_addition")
    val membershipInfoItemDateAddition: String?,
    @SerializedName("separate_membership_product_detail_screen")
    val separateMembershipProductDetailscreen: Boolean?,
    @SerializedName("buy_as_gift")
    val buyAsGift: Boolean?,
    @SerializedName("hide_trainer_second_name")
    val hideTrainerSecondName: Boolean?
)
