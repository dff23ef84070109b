/*
 * Holds typed references to the coach summary view: an arrow, a photo, a position and a name. The
 * view can be inflated on its own or bound to an existing subtree, as the lesson description
 * screen does for its embedded copy. bind looks up the four ids in order and fails on the first
 * missing one with a NullPointerException naming it.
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

public final class PersonalLessonDescriptionViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvCoachPosition;

    @NonNull
    public final TextView tvName;

    private PersonalLessonDescriptionViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull ImageView ivPhoto,
            @NonNull TextView tvCoachPosition, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivPhoto = ivPhoto;
        this.tvCoachPosition = tvCoachPosition;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This root is the view passed to bind, which may sit inside a larger layout rather than
        // being a screen root.
        return rootView;
    }

    @NonNull
    public static PersonalLessonDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalLessonDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's own top view. The parent, when
        // given, only shapes layout params until addView below.
        View root = inflater.inflate(R.layout.personal_lesson_description_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalLessonDescriptionViewBinding bind(@NonNull View rootView) {
        int id;
        // The break leaves id set to the view that was not found. A complete set of views returns
        // from inside the block and never reaches the throw.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.tvCoachPosition;
            TextView tvCoachPosition = rootView.findViewById(id);
            if (tvCoachPosition == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout. That holds for a nested
            // include as well as for a standalone inflate.
            return new PersonalLessonDescriptionViewBinding((ConstraintLayout) rootView, ivArrow,
                    ivPhoto, tvCoachPosition, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
