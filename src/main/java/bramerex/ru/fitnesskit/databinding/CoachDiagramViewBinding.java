/*
 * Binds the coach_diagram_view layout by inflating it directly into a required parent, then
 * searching that parent for three TextViews and a DiagramView. The parent becomes the binding's
 * root, so getRoot returns the caller's own view and not a view created by the layout.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.DiagramView;

public final class CoachDiagramViewBinding implements ViewBinding {
    /**
     * Same object as the parent given to inflate, or the view given to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView currentValue;

    @NonNull
    public final DiagramView diagramView;

    @NonNull
    public final TextView totalValue;

    @NonNull
    public final TextView training;

    private CoachDiagramViewBinding(@NonNull View rootView, @NonNull TextView currentValue,
            @NonNull DiagramView diagramView, @NonNull TextView totalValue,
            @NonNull TextView training) {
        this.rootView = rootView;
        this.currentValue = currentValue;
        this.diagramView = diagramView;
        this.totalValue = totalValue;
        this.training = training;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CoachDiagramViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException labelled parent, before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the views to parent, so the bind(parent) call below
        // can find them.
        inflater.inflate(R.layout.coach_diagram_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CoachDiagramViewBinding bind(@NonNull View rootView) {
        int id;
        // Stops at the first id not found under rootView, with id left pointing to it.
        missingId: {
            id = R.id.currentValue;
            TextView currentValue = rootView.findViewById(id);
            if (currentValue == null) {
                break missingId;
            }

            id = R.id.diagramView;
            DiagramView diagramView = rootView.findViewById(id);
            if (diagramView == null) {
                break missingId;
            }

            id = R.id.totalValue;
            TextView totalValue = rootView.findViewById(id);
            if (totalValue == null) {
                break missingId;
            }

            id = R.id.training;
            TextView training = rootView.findViewById(id);
            if (training == null) {
                break missingId;
            }

            // rootView is kept as passed, with no cast, so any container holding the four ids
            // works.
            return new CoachDiagramViewBinding(rootView, currentValue, diagramView, totalValue,
                    training);
        }
        // Error path: the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
