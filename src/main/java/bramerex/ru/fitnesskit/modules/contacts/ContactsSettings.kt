package bramerex.ru.fitnesskit.modules.contacts

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.app.FitnessKitApp

class ContactsSettings {
    companion object {
        /**
         * Показывать ли состояние клиента прямо на аватарке
         */
        var SHOULD_HIDE_TEXT_ON_IMAGE: Boolean = false

        /**
         * Строка, выведенная на самом верху экрана
         */
        var TITLE: String = FitnessKitApp.appContext.getString(R.string.contact_settings_title)
    }
}
