/*
 * Looks up the four child views of the timetable_filter2_fragment layout once and keeps them as
 * final fields, so callers reach the two buttons, the button row and the list without searching
 * again. Both inflate overloads end in bind, which is where every required view is checked and the
 * instance is built; bind can also wrap a root inflated elsewhere. A failed lookup stops
 * construction with a NullPointerException naming the resource, so no instance holds a null field.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class TimetableFilter2FragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout whose root is
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final AppCompatButton throwOffBtn;

  private TimetableFilter2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyBtn, @NonNull LinearLayout bottomButtons,
      @NonNull RecyclerView recyclerView2, @NonNull AppCompatButton throwOffBtn) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomButtons = bottomButtons;
    this.recyclerView2 = recyclerView2;
    this.throwOffBtn = throwOffBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFilter2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved against any container;
    // pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFilter2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, and
    // the parent only supplies layout params. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.timetable_filter2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFilter2FragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.applyBtn;
      AppCompatButton applyBtn = rootView.findViewById(id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = rootView.findViewById(id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.throwOffBtn;
      AppCompatButton throwOffBtn = rootView.findViewById(id);
      if (throwOffBtn == null) {
        break missingId;
      }

      return new TimetableFilter2FragmentBinding((ConstraintLayout) rootView, applyBtn,
          bottomButtons, recyclerView2, throwOffBtn);
    }
    // getResourceName turns the int id into a readable name such as one ending in id/throwOffBtn,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
