/*
 * Exposes the loading bar and the video player view of the ring-size sheet as public final fields
 * and keeps the Dialog variable that the concrete subclass stores through setDialog. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.bottom_dialog_ring_size_how_to. The
 * non-deprecated overloads supply the process-wide default component.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_dialog_ring_size_how_to: the sizing video and its loading bar. The
 * caller attaches the player to its lifecycle and hides the bar once the player is ready.
 */
public abstract class BottomDialogRingSizeHowToBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbVideoLoad;

  /**
   * Its type is the androidyoutubeplayer library's YouTubePlayerView, and the subclass casts slot
   * 2 to that type.
   */
  @NonNull
  public final YouTubePlayerView wvVideo;

  /**
   * Only stored here and returned by getDialog; it is null until setDialog runs.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomDialogRingSizeHowToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbVideoLoad, YouTubePlayerView wvVideo) {
    // The subclass passes 0 for the local field count and the two views it resolved from slots 1
    // and 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbVideoLoad = pbVideoLoad;
    this.wvVideo = wvVideo;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingSizeHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSizeHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the sheet's root is added to root. Either way, root can supply its
    // layout parameters.
    return ViewDataBinding.<BottomDialogRingSizeHowToBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_size_how_to, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingSizeHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSizeHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<BottomDialogRingSizeHowToBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_size_how_to, null, false, component);
  }

  public static BottomDialogRingSizeHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingSizeHowToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's concrete binding.
    return (BottomDialogRingSizeHowToBinding)bind(component, view, R.layout.bottom_dialog_ring_size_how_to);
  }
}
