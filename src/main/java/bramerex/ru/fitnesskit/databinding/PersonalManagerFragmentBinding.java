/*
 * Holds typed references to the personal manager screen's nine views: a chat FloatingActionButton,
 * a divider, two ConstraintLayout guidelines, a CornerImageView, a badge image, and a name and
 * position block. inflate creates the tree from personal_manager_fragment and always delegates to
 * bind. bind checks each id in declaration order, so a layout missing several views reports only
 * the first one. The root must be a ConstraintLayout because of the final cast.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;

public final class PersonalManagerFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton chatButton;

    @NonNull
    public final View dividerTop2;

    /**
     * The guidelines are required like any other view, so removing one from the layout makes bind
     * throw even though they draw nothing.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * Declared as the project's CornerImageView. The lookup assigns straight into that type, so a
     * plain ImageView with this id fails with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final CornerImageView image;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final LinearLayout llNamePosition;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView position;

    private PersonalManagerFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton chatButton, @NonNull View dividerTop2,
            @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
            @NonNull CornerImageView image, @NonNull ImageView imageBadge,
            @NonNull LinearLayout llNamePosition, @NonNull TextView name,
            @NonNull TextView position) {
        this.rootView = rootView;
        this.chatButton = chatButton;
        this.dividerTop2 = dividerTop2;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.image = image;
        this.imageBadge = imageBadge;
        this.llNamePosition = llNamePosition;
        this.name = name;
        this.position = position;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives no parent, so the root is measured without parent layout params
        // until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose, so the returned view is the layout root. The optional
        // addView below is the only attach step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.personal_manager_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalManagerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The ids are checked in the same order as the fields. Example: if both image and name
        // were absent, id would still be R.id.image when the block breaks, and the message would
        // name image.
        missingId: {
            id = R.id.chatButton;
            FloatingActionButton chatButton = rootView.findViewById(id);
            if (chatButton == null) {
                break missingId;
            }

            id = R.id.dividerTop2;
            View dividerTop2 = rootView.findViewById(id);
            if (dividerTop2 == null) {
                break missingId;
            }

            id = R.id.guidelineLeft;
            Guideline guidelineLeft = rootView.findViewById(id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guidelineRight;
            Guideline guidelineRight = rootView.findViewById(id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.image;
            CornerImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageBadge;
            ImageView imageBadge = rootView.findViewById(id);
            if (imageBadge == null) {
                break missingId;
            }

            id = R.id.llNamePosition;
            LinearLayout llNamePosition = rootView.findViewById(id);
            if (llNamePosition == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.position;
            TextView position = rootView.findViewById(id);
            if (position == null) {
                break missingId;
            }

            // Reaching here means all nine lookups returned non-null views, which keeps the
            // @NonNull promise on every field.
            return new PersonalManagerFragmentBinding((ConstraintLayout) rootView, chatButton,
                    dividerTop2, guidelineLeft, guidelineRight, image, imageBadge, llNamePosition,
                    name, position);
        }
        // The numeric id is resolved to its resource name, so the exception text shows the view's
        // layout name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
