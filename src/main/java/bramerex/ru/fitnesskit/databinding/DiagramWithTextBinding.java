/*
 * Binds the diagram_with_text layout, a DiagramView plus a TextView, into an existing parent
 * rather than into a root of its own. inflate requires a parent, inflates the layout directly into
 * it and then binds the parent itself, so getRoot returns that parent. There is no attach flag and
 * no parent-less overload.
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

@SuppressWarnings("unused")
public final class DiagramWithTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DiagramView diagramView;

  @NonNull
  public final TextView textView;

  private DiagramWithTextBinding(@NonNull View rootView, @NonNull DiagramView diagramView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.diagramView = diagramView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagramWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull makes a null parent fail here with the message parent. The two-argument
    // inflate then attaches the inflated views to parent, which is why bind searches parent for
    // them.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.diagram_with_text, parent);
    return bind(parent);
  }

  @NonNull
  public static DiagramWithTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.diagramView;
      DiagramView diagramView = rootView.findViewById(id);
      if (diagramView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail at this point.
      return new DiagramWithTextBinding(rootView, diagramView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
