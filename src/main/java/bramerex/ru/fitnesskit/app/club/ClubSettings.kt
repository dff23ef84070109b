package bramerex.ru.fitnesskit.app.club

import bramerex.ru.fitnesskit.app.app_data_parse.model.entity.UserAgreementInfo
import bramerex.ru.fitnesskit.app.dagger.Settings

/**
 * Модель настроек для каждого из клубов. Текущий клуб выбирается
 * через статические поля класса,
 * тоесть нужный берется из карты [clubs] по полю [selectedClubId].
 *
 * При вызове метода [get] возвращается экземпляр с текущим идентификатором
 * [selectedClubId], в случае отсутствия ключа, когда при вызове [get]
 * [selectedClubId] не содержит ключа в [clubs], возвращается экземпляр
 * с дефолтными параметрами.
 *
 * @param personalAgreement ссылка на пользовательское соглашеие, по умолчанию
 * константа из класса [Settings]
 *
 */
data class ClubSettings(
        val personalAgreement: String = Settings.DEFAULT_PERSONAL_AGREEMENT,
        val refillDepositMinValue: Int = 0,
        val icon: String = "",
        val city: String = "",
        val recurrentsUserAgreement: String = "",
        val loginUserAgreement: List<UserAgreementInfo> = listOf()
) {
    /**
     * Shared, mutable state for the whole process: changing selectedClubId or clubs changes what
     * every later get() call returns.
     */
    companion object {
        /**
         * идентификатор текущего выбранного клуба.
         */
        var selectedClubId = 0

        /**
         * Карта с настройками каждого клуба по его идентификатору.
         */
        val clubs = mutableMapOf<Int, ClubSettings>()

        /**
         * An id missing from clubs (including the initial 0 when nothing was added) gives a new
         * default instance on each call, which is never stored in clubs.
         */
        fun get() = clubs[selectedClubId] ?: ClubSettings()
    }
}
