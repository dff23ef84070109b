/*
 * Holds typed references to the lesson description screen's views, including a nested binding for
 * an embedded sub-view. inflate builds the root from personal_lesson_description_fragment and then
 * hands it to bind. bind resolves each required view by id in a fixed order. The first view it
 * cannot find ends the lookup with a NullPointerException that names that view's resource. The
 * root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class PersonalLessonDescriptionFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built by PersonalLessonDescriptionViewBinding.bind from the view with id
     * iPersonalLessonView, so that view's own four children must also be present.
     */
    @NonNull
    public final PersonalLessonDescriptionViewBinding iPersonalLessonView;

    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final TextView tvCancelRequest;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDescriptionText;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    private PersonalLessonDescriptionFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull PersonalLessonDescriptionViewBinding iPersonalLessonView,
            @NonNull ImageView ivClock, @NonNull ImageView ivLocation,
            @NonNull TextView tvCancelRequest, @NonNull TextView tvDescription,
            @NonNull TextView tvDescriptionText, @NonNull TextView tvPlace,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.iPersonalLessonView = iPersonalLessonView;
        this.ivClock = ivClock;
        this.ivLocation = ivLocation;
        this.tvCancelRequest = tvCancelRequest;
        this.tvDescription = tvDescription;
        this.tvDescriptionText = tvDescriptionText;
        this.tvPlace = tvPlace;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, without any lookup.
        return rootView;
    }

    @NonNull
    public static PersonalLessonDescriptionFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalLessonDescriptionFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent. The parent only supplies layout params here. If attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.personal_lesson_description_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalLessonDescriptionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup. After a break, id therefore still holds the
        // missing view's id, while the return inside the block skips the throw when every view is
        // found.
        missingId: {
            id = R.id.iPersonalLessonView;
            View iPersonalLessonView = rootView.findViewById(id);
            if (iPersonalLessonView == null) {
                break missingId;
            }
            // If a child of the embedded view is missing, this nested bind throws with that
            // child's id before the remaining lookups here run.
            PersonalLessonDescriptionViewBinding binding_iPersonalLessonView = PersonalLessonDescriptionViewBinding.bind(iPersonalLessonView);

            id = R.id.ivClock;
            ImageView ivClock = rootView.findViewById(id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            ImageView ivLocation = rootView.findViewById(id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.tvCancelRequest;
            TextView tvCancelRequest = rootView.findViewById(id);
            if (tvCancelRequest == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDescriptionText;
            TextView tvDescriptionText = rootView.findViewById(id);
            if (tvDescriptionText == null) {
                break missingId;
            }

            id = R.id.tvPlace;
            TextView tvPlace = rootView.findViewById(id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Every view was found at this point. The cast fails with ClassCastException if the
            // root is not a ConstraintLayout.
            return new PersonalLessonDescriptionFragmentBinding((ConstraintLayout) rootView, binding_iPersonalLessonView, ivClock, ivLocation, tvCancelRequest, tvDescription, tvDescriptionText, tvPlace, tvStatus, tvTime, tvTitle, vLine);
        }
        // getResourceName turns the numeric id back into the package:type/entry form, so the
        // message names the view as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
