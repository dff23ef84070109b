/*
 * Animates one list-item card between a collapsed state and an expanded state that fills the
 * screen below a given top position, and back. startOpening and startClosing each build an
 * AnimatorSet whose ValueAnimators run together for DURATION milliseconds under one
 * accelerate-decelerate interpolator, and each animator writes layout params, card radius, scale
 * or y on every frame. The opening builders record the pre-opening sizes, margins, radius and y in
 * private fields, and the matching closing builders animate back to those fields. So view, top,
 * maxWidth and maxHeight must be set first, and an opening must run before a closing can restore
 * anything. The inProgress flag makes both entry points ignore calls while a set is running.
 */
package bramerex.ru.fitnesskit.modules.promotions.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import bramerex.ru.fitnesskit.R
import bramerex.ru.fitnesskit.ui.BlockableScrollView
import bramerex.ru.fitnesskit.ui.DefaultButton

class OpenCloseDescriptionAnimation {

    companion object {
        /**
         * Used both as the set's duration in milliseconds and as the end of moveToTop's
         * 0..DURATION value range, so one unit of that range matches one millisecond before the
         * interpolator reshapes the timing.
         */
        const val DURATION = 300
    }

    /**
     * Root of the item; it must be assigned before either start method, since every builder looks
     * up the card, image, title, description, scroll view and buttons inside it and casts its
     * layoutParams to RecyclerView.LayoutParams.
     */
    lateinit var view: View
    /**
     * The card's measured height and width, captured when opening starts; the closing animators
     * shrink the card back to them.
     */
    private var height: Int = 0
    private var width: Int = 0
    /**
     * Target window y of the item's top edge when opened; increaseHeightFullScreen also subtracts
     * it from maxHeight.
     */
    var top: Int = 0
    /**
     * Card width when opened; the image width follows it frame by frame.
     */
    var maxWidth: Int = 0
    var maxHeight: Int = 0
    /**
     * These values are captured when opening starts and restored by the matching closing
     * animators; they stay 0 until the first opening, so a closing without one animates margins
     * and radius toward 0.
     */
    private var horizontalMargin = 0
    private var titleTopMargin = 0f
    private var titleBottomMargin = 0
    private var viewBottomMargin = 0
    private var descriptionBottomMargin = 0
    private var cornerRadius = 0f
    /**
     * The view's y before moveToTop runs, restored by moveBack.
     */
    private var position = 0f
    /**
     * Both flags are set to their final values only in the end callbacks; inProgress is raised at
     * the start of each entry point.
     */
    var isOpened = false
    var inProgress = false
    /**
     * Optional observer, told when an opening begins and ends and when either set is cancelled.
     */
    var listener: AnimationListener? = null

    interface AnimationListener {
        fun onAnimationStart();
        fun onAnimationEnd();
    }

    /**
     * Each helper reassigns layoutParams instead of only mutating them, because the setter
     * requests a new layout pass and the change becomes visible on the next frame.
     */
    private fun setSize(v: View, width: Int, height: Int) {
        v.layoutParams = v.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    private fun setWidth(v: View, width: Int) {
        v.layoutParams = v.layoutParams.apply {
            this.width = width
        }
    }

    private fun setHeight(v: View, height: Int) {
        v.layoutParams = v.layoutParams.apply {
            this.height = height
        }
    }

    /**
     * Casts to ConstraintLayout.LayoutParams, so the target must be a ConstraintLayout child; the
     * left and right margins always get the same value.
     */
    private fun setHorizontalMargin(v: View, margin: Int) {
        v.layoutParams = (v.layoutParams as ConstraintLayout.LayoutParams).apply {
            leftMargin = margin
            rightMargin = margin
        }
    }

    private fun setTopMargin(v: View, margin: Int) {
        v.layoutParams = (v.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = margin
        }
    }

    /**
     * Accepts item-level RecyclerView params or ConstraintLayout params; with any other params
     * type, the params are reassigned unchanged and the margin stays as it was.
     */
    private fun setBottomMargin(v: View, margin: Int) {
        v.layoutParams = v.layoutParams.apply {
            when (this) {
                is RecyclerView.LayoutParams -> {
                    (this as RecyclerView.LayoutParams).bottomMargin = margin
                }
                is ConstraintLayout.LayoutParams -> {
                    (this as ConstraintLayout.LayoutParams).bottomMargin = margin
                }
            }
        }
    }

    /**
     * Starts from the title's current left edge rather than from its margin, and saves that edge
     * in horizontalMargin; title and description both get every intermediate value, so they stay
     * aligned.
     */
    private fun increaseHorizontalMargin(): Animator {
        val finalHorizontalMargin = view.resources.getDimension(R.dimen.promotion3_description_horizontal_margin)
        horizontalMargin =  view.findViewById<TextView>(R.id.title).left
        val animator = ValueAnimator.ofInt( view.findViewById<TextView>(R.id.title).left, finalHorizontalMargin.toInt())

        animator.apply {
            addUpdateListener {
                val margin = it.animatedValue as Int
                setHorizontalMargin(view.findViewById(R.id.title), margin)
                setHorizontalMargin(view.findViewById(R.id.description), margin)
            }
        }
        return animator;
    }

    /**
     * Runs from the title's current left edge back to the value saved by increaseHorizontalMargin,
     * which is applied as a margin.
     */
    private fun decreaseHorizontalMargin(): Animator {
        val animator = ValueAnimator.ofInt( view.findViewById<TextView>(R.id.title).left, horizontalMargin)

        animator.apply {
            addUpdateListener {
                val margin = it.animatedValue as Int
                setHorizontalMargin(view.findViewById(R.id.title), margin)
                setHorizontalMargin(view.findViewById(R.id.description), margin)
            }
        }
        return animator;
    }

    private fun increaseTitleTopMargin(): Animator {
        val finalTitleTopMargin = view.resources.getDimension(R.dimen.promotion3_title_top_margin)
        // Saved as a Float; decreaseTitleTopMargin truncates it back to an Int.
        titleTopMargin = (view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams).topMargin.toFloat()
        val animator = ValueAnimator.ofInt( (view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams).topMargin, finalTitleTopMargin.toInt())

        animator.apply {
            addUpdateListener {
                val margin = it.animatedValue as Int
                setTopMargin(view.findViewById(R.id.title), margin)
            }
        }
        return animator;
    }

    private fun decreaseTitleTopMargin(): Animator {
        val initialTitleTopMargin = titleTopMargin
        val animator = ValueAnimator.ofInt( (view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams).topMargin, initialTitleTopMargin.toInt())
        animator.apply {
            addUpdateListener {
                val margin = it.animatedValue as Int
                setTopMargin(view.findViewById(R.id.title), margin)
            }
        }
        return animator;
    }

    /**
     * Records the title's bottom margin before delegating the animation to changeViewBottomMargin.
     */
    private fun increaseTitleBottomMargin(): Animator {
        val finalTitleBottomMargin = view.resources.getDimension(R.dimen.promotion3_title_bottom_margin)
        titleBottomMargin = (view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        return (changeViewBottomMargin(view.findViewById<TextView>(R.id.title), titleBottomMargin, finalTitleBottomMargin.toInt()))
    }

    private fun increaseBottomMargin(): Animator {
        val finalBottomMargin = view.resources.getDimension(R.dimen.promotion3_bottom_margin)
        // The root must sit directly in a RecyclerView, since its params are cast to
        // RecyclerView.LayoutParams.
        viewBottomMargin = (view.layoutParams as RecyclerView.LayoutParams).bottomMargin
        return (changeViewBottomMargin(view, viewBottomMargin, finalBottomMargin.toInt()))
    }

    private fun decreaseBottomMargin(): Animator {
        val animator = ValueAnimator.ofInt((view.layoutParams as RecyclerView.LayoutParams).bottomMargin, viewBottomMargin)

        animator.apply {
            addUpdateListener {
                val margin = it.animatedValue as Int
                view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
                    bottomMargin = margin
                }
            }
        }
        return (animator)
    }

    private fun increaseDescriptionBottomMargin(): Animator {
        val finalBottomMargin = view.resources.getDimension(R.dimen.promotion3_description_bottom_margin)
        descriptionBottomMargin = (view.findViewById<TextView>(R.id.description).layoutParams as ConstraintLayout.LayoutParams).bottomMargin
        return (changeViewBottomMargin(view.findViewById<TextView>(R.id.description), descriptionBottomMargin, finalBottomMargin.toInt()))
    }

    /**
     * Shared builder for bottom-margin animations; setBottomMargin decides which params type to
     * write.
     */
    private fun changeViewBottomMargin(v: View, start: Int, end: Int): Animator {
        val animator = ValueAnimator.ofInt(start, end)

        animator.apply {
            addUpdateListener {
                val margin = it.animatedValue as Int
                setBottomMargin(v, margin)
            }
        }
        return (animator)
    }

    /**
     * Animates from the current margin back to the one recorded when opening; the description
     * variant below works the same way.
     */
    private fun decreaseTitleBottomMargin(): Animator {
        return (changeViewBottomMargin(view.findViewById<TextView>(R.id.title), (view.findViewById<TextView>(R.id.title).layoutParams as ConstraintLayout.LayoutParams).bottomMargin, titleBottomMargin))
    }

    private fun decreaseDescriptionBottomMargin(): Animator {
        return (changeViewBottomMargin(view.findViewById<TextView>(R.id.description), (view.findViewById<TextView>(R.id.description).layoutParams as ConstraintLayout.LayoutParams).bottomMargin, descriptionBottomMargin))
    }

    private fun increaseWidthFullScreen(): Animator {
        width = view.findViewById<CardView>(R.id.card).measuredWidth
        val animator = ValueAnimator.ofInt(width, maxWidth);
        // Height-to-width ratio of the image, measured before animating. For example, a 300 by 150
        // image gives 0.5, so at a card width of 1080 the image becomes 1080 by 540 and keeps its
        // proportions while only the width is animated.
        val aspectRatioImage = view.findViewById<ImageView>(R.id.imageView).measuredHeight.toFloat() / view.findViewById<ImageView>(R.id.imageView).measuredWidth.toFloat()

        animator.apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                setWidth(view.findViewById(R.id.card), value)
                setSize(view.findViewById(R.id.imageView), value, (value * aspectRatioImage).toInt())
            }
        }
        return animator;
    }

    private fun decreaseWidthFullScreen(): Animator {
        val animator = ValueAnimator.ofInt( maxWidth, width);
        // Recomputes the ratio from the current expanded size.
        val aspectRatioImage = view.findViewById<ImageView>(R.id.imageView).measuredHeight.toFloat() / view.findViewById<ImageView>(R.id.imageView).measuredWidth.toFloat()

        animator.apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                setWidth(view.findViewById(R.id.card), value)
                setSize(view.findViewById(R.id.imageView), value, (value * aspectRatioImage).toInt())
            }
        }
        return animator;
    }

    private fun increaseHeightFullScreen(): Animator {
        height = view.findViewById<CardView>(R.id.card).measuredHeight
        // The end height is maxHeight minus top; for example, 1920 and 200 give 1720.
        val animator = ValueAnimator.ofInt(height, maxHeight - top)

        animator.apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                setHeight(view.findViewById(R.id.card), value)
            }
        }
        return animator;
    }

    private fun decreaseHeightFullScreen(): Animator {
        // Starts from the current measured height rather than from maxHeight - top, then shrinks
        // to the height saved at opening.
        val animator = ValueAnimator.ofInt( view.findViewById<CardView>(R.id.card).measuredHeight, height);

        animator.apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                setHeight(view.findViewById(R.id.card), value)
            }
        }
        return animator;
    }

    private fun removeCornerRadius(): Animator {
        // Saved so that addCornerRadius can restore the rounded corners on closing.
        cornerRadius = view.findViewById<CardView>(R.id.card).radius
        val animator = ValueAnimator.ofFloat( view.findViewById<CardView>(R.id.card).radius, 0f)

        animator.apply {
            addUpdateListener {
                view.findViewById<CardView>(R.id.card).radius = it.animatedValue as Float
            }
        }
        return animator;
    }

    private fun addCornerRadius(): Animator {
        val animator = ValueAnimator.ofFloat( view.findViewById<CardView>(R.id.card).radius, cornerRadius)

        animator.apply {
            addUpdateListener {
                view.findViewById<CardView>(R.id.card).radius = it.animatedValue as Float
            }
        }
        return animator;
    }

    private fun removeScale(): Animator {
        // Reads the start scale from the root view but writes both axes of the card, ending at a
        // scale of 1.
        val animator = ValueAnimator.ofFloat( view.scaleX, 1f)

        animator.apply {
            addUpdateListener {
                view.findViewById<CardView>(R.id.card).scaleX = it.animatedValue as Float
                view.findViewById<CardView>(R.id.card).scaleY = it.animatedValue as Float
            }
        }
        return animator;
    }

    private fun moveBack(): Animator {
        // Animates y back to the value recorded by moveToTop.
        val animator = ValueAnimator.ofFloat( view.y, position)

        animator.apply {
            addUpdateListener {
                view.y = it.animatedValue as Float
            }
        }
        return animator;
    }

    private fun scrollBack(): Animator {
        // Scrolls the description area back to its top while the card collapses.
        val animator = ValueAnimator.ofInt(view.findViewById<BlockableScrollView>(R.id.scrollView).scrollY, 0)

        animator.apply {
            addUpdateListener {
                view.findViewById<BlockableScrollView>(R.id.scrollView).scrollY = it.animatedValue as Int
            }
        }
        return animator;
    }

    // Two linear phases: the view first rises past the top offset, then settles down at [top].
    private fun moveToTop(): Animator {
        // Receives the view's on-screen x and y; only the y is used, as both the start offset and
        // the touch offset.
        val position = IntArray(2)
        view.getLocationOnScreen(position)
        val startTopYOffset = position[1].toFloat()
        val startTouchYOffset = position[1].toFloat()
        this.position = view.y
        // The difference between screen y and the view's own y; subtracting it turns screen
        // positions back into values for view.y.
        val touchYOffset = position[1].toFloat() - view.y
        val topYOffset = view.resources.getDimension(R.dimen.promotion3_description_top_offset)
        // Slope per value unit, chosen so that screen y would reach 0 at value 150; for example, a
        // start of 600 gives -4.
        val acceleration = - startTopYOffset / 150
        // The value at which screen y reaches -topYOffset, an overshoot above the screen edge;
        // with a start of 600 and a topYOffset of 60, it is 660 / 4 = 165.
        val decelerationTime = - (topYOffset + startTopYOffset) / acceleration
        // Slope of the second phase, covering topYOffset + top pixels in the remaining DURATION -
        // decelerationTime units; with top at 0 in the example, that is 60 / 135, about 0.44.
        val deceleration = Math.abs((topYOffset + top) / (DURATION - decelerationTime))
        // Intercept that makes the second line give screen y equal to top at value DURATION; it
        // meets the first line at decelerationTime, where both give -topYOffset.
        val deceleratingFunctionB = -deceleration * DURATION

        val animator = ValueAnimator.ofInt(0, DURATION)
        animator.apply {
            addUpdateListener {
                val value = (it.animatedValue as Int).toFloat()
                // First phase: screen y is start + acceleration * value, since startTouchYOffset -
                // touchYOffset is the original view.y.
                if (value < decelerationTime) {
                    view.y = acceleration * value + startTouchYOffset - touchYOffset
                } else {
                    view.y = deceleration * value + deceleratingFunctionB - touchYOffset + top
                }
            }
        }
        return animator;
    }

    /**
     * The distance between the view's window y and its y property, minus top; startOpening negates
     * it, so the final view.y puts the top edge at window y equal to top.
     */
    private fun getResultTopOffset(): Float {
        val position = IntArray(2)
        view.getLocationInWindow(position)
        return (position[1] - view.y) - top
    }

    /**
     * Does nothing while a set runs; resultTopOffset is taken before the builders run, while the
     * view is still in place.
     */
    fun startOpening() {
        if (inProgress) return
        inProgress = true
        val resultTopOffset = getResultTopOffset()
        AnimatorSet().apply {
            // Every builder is called here, while the set is being built, so each one reads and
            // saves its start value from the untouched collapsed layout.
            play(moveToTop())
                    .with(increaseWidthFullScreen())
                    .with(increaseHeightFullScreen())
                    .with(increaseHorizontalMargin())
                    .with(increaseTitleTopMargin())
                    .with(increaseTitleBottomMargin())
                    .with(increaseBottomMargin())
                    .with(increaseDescriptionBottomMargin())
                    .with(removeCornerRadius())
                    .with(removeScale())

            interpolator = AccelerateDecelerateInterpolator()
            duration = DURATION.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    listener?.onAnimationEnd()
                    // Replaces whatever y moveToTop ended on with the target derived from
                    // getResultTopOffset before the run.
                    view.y = -resultTopOffset
                    view.findViewById<DefaultButton>(R.id.moreButton).visibility = View.VISIBLE
                    view.findViewById<ImageView>(R.id.closeDescriptionButton).visibility = View.VISIBLE
                    inProgress = false
                    isOpened = true
                }
                override fun onAnimationCancel(animation: Animator?)  {
                    listener?.onAnimationEnd()
                }
                override fun onAnimationRepeat(animation: Animator?) { }
                override fun onAnimationStart(animation: Animator?) {
                    listener?.onAnimationStart()
                    // Lifting the line limit and enabling scrolling at the start lets the
                    // description grow with the card during the run.
                    view.findViewById<TextView>(R.id.description).maxLines = Int.MAX_VALUE
                    view.findViewById<BlockableScrollView>(R.id.scrollView).enableScroll()
                }
            })
        }.start()
    }

    /**
     * Does nothing while a set runs; it depends on the fields saved by the last startOpening.
     */
    fun startClosing() {
        if (inProgress) return
        inProgress = true
        AnimatorSet().apply {
            play(moveBack())
                    .with(decreaseWidthFullScreen())
                    .with(decreaseHeightFullScreen())
                    .with(decreaseHorizontalMargin())
                    .with(decreaseTitleTopMargin())
                    .with(decreaseTitleBottomMargin())
                    .with(decreaseBottomMargin())
                    .with(decreaseDescriptionBottomMargin())
                    .with(addCornerRadius())
                    .with(scrollBack())

            interpolator = AccelerateDecelerateInterpolator()
            duration = DURATION.toLong()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    // Scrolling is turned off and the description is cut back to two lines only
                    // after the card has collapsed.
                    view.findViewById<BlockableScrollView>(R.id.scrollView).disableScroll()
                    view.findViewById<TextView>(R.id.description).maxLines = 2
                    inProgress = false
                    isOpened = false
                }

                override fun onAnimationCancel(animation: Animator?)  {
                    listener?.onAnimationEnd()
                }
                override fun onAnimationRepeat(animation: Animator?) { }
                override fun onAnimationStart(animation: Animator?) {
                    // Hidden at the start, so the buttons are gone before the card shrinks.
                    view.findViewById<DefaultButton>(R.id.moreButton).visibility = View.GONE
                    view.findViewById<ImageView>(R.id.closeDescriptionButton).visibility = View.GONE
                }
            })
        }.start()
    }

    /**
     * Resets only the two flags; the geometry saved by the last opening stays, so a later
     * startClosing still targets it.
     */
    fun clear() {
        isOpened = false
        inProgress = false
    }
}
