/*
 * Binds a layout that is inflated straight into a caller-supplied parent rather than into a new
 * root. inflate adds the layout's views to the parent and then calls bind on that parent. bind
 * finds the value text and the DiagramView among its descendants, so the parent becomes the
 * binding's root.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.components.views.DiagramView;

public final class ManagerDiagramViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final DiagramView diagramView;

  /**
   * rootView here is whatever view bind received; through inflate that is the caller's parent, not
   * a view created from the layout.
   */
  private ManagerDiagramViewBinding(@NonNull View rootView, @NonNull TextView currentValue,
      @NonNull DiagramView diagramView) {
    this.rootView = rootView;
    this.currentValue = currentValue;
    this.diagramView = diagramView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views can only be placed inside an
   * existing container.
   */
  @NonNull
  public static ManagerDiagramViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails here with a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Passing a non-null parent with no attach flag attaches the inflated views to it.
    inflater.inflate(R.layout.manager_diagram_view, parent);
    // Binds the parent, so lookups also cover any children the parent already had before
    // inflation.
    return bind(parent);
  }

  @NonNull
  public static ManagerDiagramViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // No cast is needed because the root is kept as a plain View.
      return new ManagerDiagramViewBinding(rootView, currentValue, diagramView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
