/*
 * Defines the account statuses, each with a display title, a drawable resource and a text color
 * resource, and turns a status name into one of them.
 */
package bramerex.ru.fitnesskit.modules.profile.account.model.entity

import bramerex.ru.fitnesskit.R

enum class Status(var title: String, var background: Int, var textColor: Int) {


    Active("АКТИВНО", R.drawable.active, R.color.active_text),
    Locked("ЗАБЛОКИРОВАН", R.drawable.not_active, R.color.not_active_text),
    NotActive("НЕАКТИВНО", R.drawable.not_active, R.color.not_active_text),
    Closed("ЗАКРЫТО", R.drawable.not_active, R.color.not_active_text),
    Frozen("ЗАМОРОЖЕНО", R.drawable.frozen, R.color.frozen_text);

    companion object {
        // Unknown status names fall back to Locked
        fun convert(string: String): Status {
            return try {
                // valueOf needs the exact, case-sensitive constant name: "Frozen" gives Frozen,
                // but "frozen" or the title "ЗАМОРОЖЕНО" reaches the catch.
                valueOf(string)
            } catch (e: IllegalArgumentException) {
                Locked
            }
        }
    }
}
