/*
 * Lets the data-binding runtime create the binding for bottomsheet_adloader_debugger and map its
 * layout tag back to the layout id. Every other layout, a multi-view root or a BR id gets null or
 * 0.
 */
package com.fenrinix.data;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrinix.data.databinding.BottomsheetAdloaderDebuggerBindingImpl;

/** Maps the library's one data-binding layout, bottomsheet_adloader_debugger, to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/bottomsheet_adloader_debugger_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.bottomsheet_adloader_debugger) return null;
    // An inflated root of this layout must carry the tag layout/bottomsheet_adloader_debugger_0;
    // any other tag, including none, throws rather than binding the wrong view.
    if (!TAG.equals(view.getTag())) throw new IllegalArgumentException("The tag for bottomsheet_adloader_debugger is invalid. Received: " + view.getTag());
    return new BottomsheetAdloaderDebuggerBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.bottomsheet_adloader_debugger : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
