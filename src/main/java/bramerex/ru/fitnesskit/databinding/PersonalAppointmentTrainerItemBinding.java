/*
 * Describes the data-binding class for the personal_appointment_trainer_item layout: typed
 * references to the chat icon, container, corner image, name and position views, plus a bindable
 * item. The class is abstract. The views are handed in by a subclass through the protected
 * constructor, and setItem is left to that subclass, while getItem reads the stored mItem. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins delegate to ViewDataBinding's inflateInternal
 * or bind with this layout's id.
 */
package bramerex.ru.fitnesskit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.promotions.view.CornerImageView;
import bramerex.ru.fitnesskit.modules.team.personal_appointment.presenter.PersonalAppointmentTrainerItem;

public abstract class PersonalAppointmentTrainerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chat;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CornerImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @Bindable
  protected PersonalAppointmentTrainerItem mItem;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the five view
   * arguments are stored unchecked, so their non-null status depends on the caller.
   */
  protected PersonalAppointmentTrainerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chat, LinearLayout container, CornerImageView image,
      TextView name, TextView position) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.container = container;
    this.image = image;
    this.name = name;
    this.position = position;
  }

  public abstract void setItem(PersonalAppointmentTrainerItem item);

  public PersonalAppointmentTrainerItem getItem() {
    return mItem;
  }

  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one; inflation and
    // any attachment to root are done by ViewDataBinding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalAppointmentTrainerItemBinding>inflateInternal(inflater, R.layout.personal_appointment_trainer_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAppointmentTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment, so the returned binding's
    // root is detached.
    return ViewDataBinding.<PersonalAppointmentTrainerItemBinding>inflateInternal(inflater, R.layout.personal_appointment_trainer_item, null, false, component);
  }

  @NonNull
  public static PersonalAppointmentTrainerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalAppointmentTrainerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this class; the cast throws
    // ClassCastException if the view was not inflated from personal_appointment_trainer_item.
    return (PersonalAppointmentTrainerItemBinding)bind(component, view, R.layout.personal_appointment_trainer_item);
  }
}
