/*
 * Binds the personal_appointment_fragment layout, a LinearLayout with two DefaultButtons (enroll
 * and services) and two RecyclerViews (parameters and trainers), to typed fields. inflate inflates
 * detached, optionally adds the root to the parent and calls bind. bind looks up the four ids in
 * field order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first id found missing.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class PersonalAppointmentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultButton enrollButton;

  @NonNull
  public final RecyclerView parameters;

  @NonNull
  public final DefaultButton servicesButton;

  @NonNull
  public final RecyclerView trainers;

  private PersonalAppointmentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultButton enrollButton, @NonNull RecyclerView parameters,
      @NonNull DefaultButton servicesButton, @NonNull RecyclerView trainers) {
    this.rootView = rootView;
    this.enrollButton = enrollButton;
    this.parameters = parameters;
    this.servicesButton = servicesButton;
    this.trainers = trainers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than the parent;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.personal_appointment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is enrollButton, parameters, servicesButton, trainers; if both buttons are
    // absent the error names enrollButton because the search stops at the first failure.
    missingId: {
      id = R.id.enrollButton;
      DefaultButton enrollButton = rootView.findViewById(id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.parameters;
      RecyclerView parameters = rootView.findViewById(id);
      if (parameters == null) {
        break missingId;
      }

      id = R.id.servicesButton;
      DefaultButton servicesButton = rootView.findViewById(id);
      if (servicesButton == null) {
        break missingId;
      }

      id = R.id.trainers;
      RecyclerView trainers = rootView.findViewById(id);
      if (trainers == null) {
        break missingId;
      }

      // All four children exist; the root must be a LinearLayout for the cast to succeed.
      return new PersonalAppointmentFragmentBinding((LinearLayout) rootView, enrollButton,
          parameters, servicesButton, trainers);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
