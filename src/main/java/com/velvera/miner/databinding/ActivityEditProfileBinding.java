/*
 * Inflates the edit profile layout itself and fills its public view fields from the mapped slot
 * array. With no variables to track, every rebind request and every pending-state check is passed
 * on to the included toolbar binding. The constructor is private, so inflate(inflater) is the only
 * way to get an instance.
 */
package com.velvera.miner.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.velvera.miner.R;

/** Binding of activity_edit_profile (toolbar, name field, avatar list, save button); built directly, no variables. */
public class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Five slots: the root at 0, the toolbar include at 1 inside the root, and the name field, save
   * button and avatar list at 2 to 4.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds.put(R.id.edtName, 2);
    sViewsWithIds.put(R.id.btnSave, 3);
    sViewsWithIds.put(R.id.rvAvatars, 4);
  }

  @NonNull
  public final com.velvera.miner.databinding.LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText edtName;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAvatars;

  private ActivityEditProfileBinding(View root, Object[] bindings) {
    // No binding component and no observed fields, so onFieldChange never has anything to react
    // to.
    super(null, root, 0);
    layoutToolbar = (com.velvera.miner.databinding.LayoutToolbarBinding) bindings[1];
    edtName = (com.google.android.material.textfield.TextInputEditText) bindings[2];
    btnSave = (com.google.android.material.button.MaterialButton) bindings[3];
    rvAvatars = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    setContainedBinding(layoutToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no layout parameters until it is attached.
    View root = inflater.inflate(R.layout.activity_edit_profile, null, false);
    return new ActivityEditProfileBinding(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    // With no state of its own, invalidating only refreshes the toolbar and schedules a pass.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return layoutToolbar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id returns false.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    executeBindingsOn(layoutToolbar);
  }
}
