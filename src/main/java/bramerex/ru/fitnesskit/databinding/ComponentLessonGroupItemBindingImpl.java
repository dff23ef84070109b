/*
 * Binds a GroupLessonItem to component_lesson_group_item. The lesson name, start time, end time,
 * place and user name go into five text views. Six further views are reached by id only and get no
 * values. setItem raises dirty bit 0x1 and invalidateAll raises 0x2. executeBindings captures and
 * clears the mask, reads the five getters and writes them all in one pass. Because the constructor
 * ends with invalidateAll, the views are filled at creation, with nulls if no item has been set.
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

public class ComponentLessonGroupItemBindingImpl extends ComponentLessonGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so that mapBindings
        // stores them at fixed slots 6 to 11 after the tagged slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorLessonImageView, 6);
        sViewsWithIds.put(R.id.tvDuration, 7);
        sViewsWithIds.put(R.id.appointmentLessonImageView, 8);
        sViewsWithIds.put(R.id.lessonPlaceImageView, 9);
        sViewsWithIds.put(R.id.lessonType, 10);
        sViewsWithIds.put(R.id.payLessonImageView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ComponentLessonGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 is the root, 1 to 5 are the tagged text views and 6 to 11 are
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentLessonGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, which mixes the tagged
        // slots 1 to 5 with the id-only slots 6 to 11. Reordering these arguments would assign
        // views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Only the tagged views have their tags cleared. The id-only views never carried a binding
        // tag.
        this.endTimeTextView.setTag(null);
        this.lessonNameTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeTextView.setTag(null);
        this.startTimeTextView.setTag(null);
        this.teacherTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which replaces the all-ones initial value with the full-rebind bit.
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
     * Only BR.item is recognised. A non-null object that is not a GroupLessonItem fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, a new instance holds mask 0x2. setItem makes it 0x3, so the next pass fills all
     * five text views and resets the mask to 0.
     */
    public void setItem(@Nullable bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable is watched and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock that setItem also takes, so a concurrent
        // setItem either shows up in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLessonName = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemPlace = null;
        java.lang.String itemUserName = null;
        bramerex.ru.fitnesskit.modules.scheduled_lessons.presenter.item.GroupLessonItem item = mItem;

        // Every getter is guarded by its own null check. A null item leaves all five strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.lessonName
                    itemLessonName = item.getLessonName();
                }
                if (item != null) {
                    // read item.startTime
                    itemStartTime = item.getStartTime();
                }
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                }
                if (item != null) {
                    // read item.place
                    itemPlace = item.getPlace();
                }
                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeTextView, itemEndTime);
            // All five views are written together whenever bit 0x1 or 0x2 was set, so no view is
            // left showing a previous item's field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonNameTextView, itemLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, itemPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTextView, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTextView, itemUserName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
