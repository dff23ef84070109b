/*
 * Binds the club_cards_fragment layout, a FrameLayout root wrapping a RecyclerView with id
 * clubCardsRecyclerView. inflate creates the layout detached, adds it to parent only when asked,
 * and returns bind's result. bind finds the RecyclerView and throws a NullPointerException naming
 * the id if it is absent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class ClubCardsFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView clubCardsRecyclerView;

    private ClubCardsFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView clubCardsRecyclerView) {
        this.rootView = rootView;
        this.clubCardsRecyclerView = clubCardsRecyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubCardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so the caller must add it to the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubCardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.club_cards_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubCardsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clubCardsRecyclerView;
            RecyclerView clubCardsRecyclerView = rootView.findViewById(id);
            if (clubCardsRecyclerView == null) {
                break missingId;
            }

            // Requires rootView to be a FrameLayout; any other root type throws ClassCastException
            // here.
            return new ClubCardsFragmentBinding((FrameLayout) rootView, clubCardsRecyclerView);
        }
        // Only reached if the single lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
