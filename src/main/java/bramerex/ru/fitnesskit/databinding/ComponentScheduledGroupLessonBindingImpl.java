/*
 * Concrete binding that fills a scheduled group-lesson row from a GroupLessonItem. Start time, end
 * time, lesson name, place and teacher (from getUserName) go into five TextViews, while the four
 * image views and the description layout are only located. setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings copies and clears the
 * flags under the lock. If either bit was set, it reads the item once and writes all five texts.
 */
package bramerex.ru.fitnesskit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bramerex.ru.fitnesskit.BR;
import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem;

public class ComponentScheduledGroupLessonBindingImpl extends ComponentScheduledGroupLessonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no bound values get fixed slots 6 to 10 here, while slots 0 to 5 go
    // to the root and the five bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.colorLessonImageView, 6);
    sViewsWithIds.put(R.id.lessonDescriptionPlaceLayout, 7);
    sViewsWithIds.put(R.id.lessonPlaceImageView, 8);
    sViewsWithIds.put(R.id.payLessonImageView, 9);
    sViewsWithIds.put(R.id.appointmentLessonImageView, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ComponentScheduledGroupLessonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots, for indices 0 to 10; 10 is the highest index put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ComponentScheduledGroupLessonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot indices are cast in the superclass parameter order, for example bindings[2] becomes
    // endTimeTextView and bindings[4] teacherTextView. Renumbering slots means changing these
    // casts and sViewsWithIds together.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // mapBindings located these views by their tags; clearing the tags afterwards leaves them free
    // for other use.
    this.endTimeTextView.setTag(null);
    this.lessonNameTextView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.placeTextView.setTag(null);
    this.startTimeTextView.setTag(null);
    this.teacherTextView.setTag(null);
    setRootTag(root);
    // Schedules an initial pass, so the row is filled, or given null texts, even before setItem is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, because 0x2 already means refresh everything under the 0x3
        // mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.item, so a caller setting variables generically can
   * tell this layout has no such variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((GroupLessonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable GroupLessonItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORed so that a pending 0x2 from invalidateAll is kept alongside the item bit.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the item property are told first; requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setItem that arrives during the pass sets a
    // fresh bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemUserName = null;
    java.lang.String itemStartTime = null;
    GroupLessonItem item = mItem;
    java.lang.String itemLessonName = null;
    java.lang.String itemPlace = null;
    java.lang.String itemEndTime = null;

    // For example, a fresh binding after setItem has flags 0x3, which is nonzero under the mask,
    // so all getters run; a later pass with flags 0 does nothing.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips the getters, leaving all five strings null.
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                    // read item.place
                    itemPlace = item.getPlace();
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Uses TextViewBindingAdapter.setText rather than TextView.setText; the adapter skips the
      // update when the new text equals the current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemEndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemLessonName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemPlace);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemStartTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, itemUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
