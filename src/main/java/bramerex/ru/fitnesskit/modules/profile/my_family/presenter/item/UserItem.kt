package bramerex.ru.fitnesskit.modules.profile.my_family.presenter.item

/** A family member's card: [available] when the app may be used for them, [isSelected] for the current one. */
class UserItem(
    val userName: String,
    val available: Boolean,
    var isSelected: Boolean,
    val imgSrc: String,
    val token: String
)
