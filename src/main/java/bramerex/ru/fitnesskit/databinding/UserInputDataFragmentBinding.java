/*
 * Holds direct references to the views of the user_input_data_fragment layout, whose root is a
 * ScrollView, so callers can reach the avatar, name, email, gender and birth-date views and the
 * submit button without doing their own lookups. Both inflate overloads build the layout and hand
 * its root to bind. bind can also be called on a view inflated elsewhere. It finds each required
 * child by id and passes them to the private constructor. A missing child stops construction with
 * an exception naming that id, so a returned binding has no null fields.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.ui.DefaultButton;

public final class UserInputDataFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CornerImageView avatarImageView;

  @NonNull
  public final TextView birthDate;

  @NonNull
  public final LinearLayout birthDateLayout;

  @NonNull
  public final TextView changeImageTextView;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioButton genderFemale;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioButton genderMale;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText name;

  @NonNull
  public final DefaultButton submitButton;

  /**
   * Declared as a plain View, so bind accepts any view type under this id, but the id must still
   * be present or bind throws.
   */
  @NonNull
  public final View view2;

  private UserInputDataFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CornerImageView avatarImageView, @NonNull TextView birthDate,
      @NonNull LinearLayout birthDateLayout, @NonNull TextView changeImageTextView,
      @NonNull EditText email, @NonNull RadioButton genderFemale, @NonNull TextView genderLabel,
      @NonNull RadioButton genderMale, @NonNull RadioGroup genderRadioGroup,
      @NonNull EditText lastName, @NonNull EditText name, @NonNull DefaultButton submitButton,
      @NonNull View view2) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.birthDate = birthDate;
    this.birthDateLayout = birthDateLayout;
    this.changeImageTextView = changeImageTextView;
    this.email = email;
    this.genderFemale = genderFemale;
    this.genderLabel = genderLabel;
    this.genderMale = genderMale;
    this.genderRadioGroup = genderRadioGroup;
    this.lastName = lastName;
    this.name = name;
    this.submitButton = submitButton;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInputDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attaching is
    // false so the returned view is the layout root rather than the parent; attaching is done by
    // hand below. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_input_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInputDataFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves the block with id naming the failed
    // lookup. Lookups run in field order and the first missing one is reported: if avatarImageView
    // is found but birthDate is not, the checks stop there and the message names birthDate.
    missingId: {
      id = R.id.avatarImageView;
      CornerImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.birthDate;
      TextView birthDate = rootView.findViewById(id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.birthDateLayout;
      LinearLayout birthDateLayout = rootView.findViewById(id);
      if (birthDateLayout == null) {
        break missingId;
      }

      id = R.id.changeImageTextView;
      TextView changeImageTextView = rootView.findViewById(id);
      if (changeImageTextView == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      RadioButton genderFemale = rootView.findViewById(id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = rootView.findViewById(id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderMale;
      RadioButton genderMale = rootView.findViewById(id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = rootView.findViewById(id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.submitButton;
      DefaultButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached when all thirteen lookups succeed. The cast requires the root itself to be a
      // ScrollView; any other root type throws ClassCastException here instead of the missing-view
      // exception.
      return new UserInputDataFragmentBinding((ScrollView) rootView, avatarImageView, birthDate,
          birthDateLayout, changeImageTextView, email, genderFemale, genderLabel, genderMale,
          genderRadioGroup, lastName, name, submitButton, view2);
    }
    // getResourceName turns the numeric id into its full resource name, in package:id/entry form,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
