/*
 * Binds the MapView with id map into ShowNearbyMapActivity.mapView. There are no click listeners,
 * so unbind only clears that field and the target, and throws if called a second time.
 */
package com.DorroTro.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.amap.api.maps.MapView;

public class ShowNearbyMapActivity_ViewBinding implements Unbinder {
  private ShowNearbyMapActivity target;

  public ShowNearbyMapActivity_ViewBinding(ShowNearbyMapActivity target) {
    // The window's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShowNearbyMapActivity_ViewBinding(ShowNearbyMapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    ShowNearbyMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
