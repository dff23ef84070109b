package bramerex.ru.fitnesskit.modules.profile.membership_details.view

import androidx.recyclerview.widget.LinearSnapHelper

/** Snaps the club cards' carousel to the card nearest to the middle, one card at a time. */
class CarouselSnapHelper : LinearSnapHelper()
