/*
 * Binds the client_view layout, whose views are inflated straight into a caller-supplied parent
 * rather than into a root of their own. The parent then serves as the root. bind looks up a camera
 * ImageView, a FrameLayout, a CornerImageView and a TextView inside it and keeps them together
 * with that parent.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;

public final class ClientViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever view was passed to bind, not a container
     * defined by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView camera;

    @NonNull
    public final FrameLayout clientFrame;

    @NonNull
    public final CornerImageView clientImageView;

    @NonNull
    public final TextView textView2;

    private ClientViewBinding(@NonNull View rootView, @NonNull ImageView camera,
            @NonNull FrameLayout clientFrame, @NonNull CornerImageView clientImageView,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.camera = camera;
        this.clientFrame = clientFrame;
        this.clientImageView = clientImageView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClientViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's views are attached to it and then searched
        // from it.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, so the views already sit in the hierarchy
        // before binding.
        inflater.inflate(R.layout.client_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ClientViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with id holding that view's id, for the
        // exception below.
        int id;
        missingId: {
            id = R.id.camera;
            ImageView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.clientFrame;
            FrameLayout clientFrame = rootView.findViewById(id);
            if (clientFrame == null) {
                break missingId;
            }

            id = R.id.clientImageView;
            CornerImageView clientImageView = rootView.findViewById(id);
            if (clientImageView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // No cast is needed here, so any View that contains all four ids can be bound.
            return new ClientViewBinding(rootView, camera, clientFrame, clientImageView,
                    textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
