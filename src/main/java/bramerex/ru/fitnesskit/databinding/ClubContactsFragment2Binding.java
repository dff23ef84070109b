/*
 * Holds typed references to the thirteen views of the club_contacts_fragment2 layout under its
 * FrameLayout root. These are text fields, a background RelativeLayout and image, a Switch, a
 * LinearLayout and several image views. inflate builds the layout detached, attaches it to parent
 * only on request and hands the root to bind. bind resolves each id in turn and either returns a
 * complete holder or throws a NullPointerException naming the first absent id, so a partial holder
 * never exists.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.ChangeFontTextView;

public final class ClubContactsFragment2Binding implements ViewBinding {
    /**
     * The FrameLayout that getRoot returns; bind casts the root to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ChangeFontTextView address;

    @NonNull
    public final RelativeLayout backgroundCardImage;

    @NonNull
    public final ImageView backgroundImageView;

    @NonNull
    public final ImageView clubPhone;

    /**
     * Declared as android.widget.Switch, so the layout element with id clubSwitch must be that
     * class or a subclass for the assignment from findViewById to succeed.
     */
    @NonNull
    public final Switch clubSwitch;

    @NonNull
    public final ImageView instagram;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView safari;

    @NonNull
    public final LinearLayout selectClubLayout;

    @NonNull
    public final ImageView share;

    @NonNull
    public final ImageView vk;

    @NonNull
    public final ChangeFontTextView workHours;

    @NonNull
    public final TextView workHoursDescription;

    private ClubContactsFragment2Binding(@NonNull FrameLayout rootView,
            @NonNull ChangeFontTextView address, @NonNull RelativeLayout backgroundCardImage,
            @NonNull ImageView backgroundImageView, @NonNull ImageView clubPhone,
            @NonNull Switch clubSwitch, @NonNull ImageView instagram, @NonNull TextView name,
            @NonNull ImageView safari, @NonNull LinearLayout selectClubLayout,
            @NonNull ImageView share, @NonNull ImageView vk, @NonNull ChangeFontTextView workHours,
            @NonNull TextView workHoursDescription) {
        this.rootView = rootView;
        this.address = address;
        this.backgroundCardImage = backgroundCardImage;
        this.backgroundImageView = backgroundImageView;
        this.clubPhone = clubPhone;
        this.clubSwitch = clubSwitch;
        this.instagram = instagram;
        this.name = name;
        this.safari = safari;
        this.selectClubLayout = selectClubLayout;
        this.share = share;
        this.vk = vk;
        this.workHours = workHours;
        this.workHoursDescription = workHoursDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubContactsFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubContactsFragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout params. The root is added separately, so bind
        // always receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.club_contacts_fragment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubContactsFragment2Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any of the thirteen null checks jump straight to the error path,
        // with id already set to the view that failed. For example, if only workHoursDescription
        // is missing, twelve lookups succeed and id is R.id.workHoursDescription.
        missingId: {
            id = R.id.address;
            ChangeFontTextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.backgroundCardImage;
            RelativeLayout backgroundCardImage = rootView.findViewById(id);
            if (backgroundCardImage == null) {
                break missingId;
            }

            id = R.id.backgroundImageView;
            ImageView backgroundImageView = rootView.findViewById(id);
            if (backgroundImageView == null) {
                break missingId;
            }

            id = R.id.clubPhone;
            ImageView clubPhone = rootView.findViewById(id);
            if (clubPhone == null) {
                break missingId;
            }

            id = R.id.clubSwitch;
            Switch clubSwitch = rootView.findViewById(id);
            if (clubSwitch == null) {
                break missingId;
            }

            id = R.id.instagram;
            ImageView instagram = rootView.findViewById(id);
            if (instagram == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.safari;
            ImageView safari = rootView.findViewById(id);
            if (safari == null) {
                break missingId;
            }

            id = R.id.selectClubLayout;
            LinearLayout selectClubLayout = rootView.findViewById(id);
            if (selectClubLayout == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.vk;
            ImageView vk = rootView.findViewById(id);
            if (vk == null) {
                break missingId;
            }

            id = R.id.workHours;
            ChangeFontTextView workHours = rootView.findViewById(id);
            if (workHours == null) {
                break missingId;
            }

            id = R.id.workHoursDescription;
            TextView workHoursDescription = rootView.findViewById(id);
            if (workHoursDescription == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which is the alphabetical order of the
            // ids. Swapping two fields of the same type, such as two ImageViews, would still
            // compile but would bind the wrong view.
            return new ClubContactsFragment2Binding((FrameLayout) rootView, address,
                    backgroundCardImage, backgroundImageView, clubPhone, clubSwitch, instagram,
                    name, safari, selectClubLayout, share, vk, workHours, workHoursDescription);
        }
        // Converts the failing numeric id into its resource name so the exception says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
