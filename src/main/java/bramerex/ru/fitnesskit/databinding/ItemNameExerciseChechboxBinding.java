/*
 * Binds the exercise-name checkbox layout, whose root view is itself the only bound control, so no
 * id lookup is done. The inflate overloads pass the inflated root to bind, which casts it and
 * stores the same object in both fields.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;

public final class ItemNameExerciseChechboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox nameExerciseCheckBox;

  private ItemNameExerciseChechboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox nameExerciseCheckBox) {
    this.rootView = rootView;
    this.nameExerciseCheckBox = nameExerciseCheckBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameExerciseChechboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameExerciseChechboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_name_exercise_chechbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameExerciseChechboxBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nameExerciseCheckBox and the root are the same object; a root that is not a CheckBox throws
    // ClassCastException here.
    CheckBox nameExerciseCheckBox = (CheckBox) rootView;

    return new ItemNameExerciseChechboxBinding((CheckBox) rootView, nameExerciseCheckBox);
  }
}
