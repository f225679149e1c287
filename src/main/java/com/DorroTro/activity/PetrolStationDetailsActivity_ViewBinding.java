/*
 * Connects PetrolStationDetailsActivity's fields to views in its layout and routes clicks on seven
 * views to its getOnClick. The constructor looks up thirteen fields and seven click targets. It
 * keeps its own reference to each click target so that unbind can detach the listener after the
 * activity's fields are nulled. unbind may run once; a second call throws.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.DorroTro.widget.RoundAngleImageView;

public class PetrolStationDetailsActivity_ViewBinding implements Unbinder {
  private PetrolStationDetailsActivity target;

  /**
   * Kept apart from the activity's fields because go_refuel and go_pay have no field there, and
   * unbind needs every clickable view to clear its listener.
   */
  private View viewOpen;

  private View viewCollection;

  private View viewSc;

  private View viewImageGo;

  private View viewScsc;

  private View viewGoRefuel;

  private View viewGoPay;

  /**
   * Searches the activity's whole window decor view for the ids.
   */
  public PetrolStationDetailsActivity_ViewBinding(PetrolStationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PetrolStationDetailsActivity_ViewBinding(final PetrolStationDetailsActivity target,
      View source) {
    this.target = target;

    // The required lookups throw an exception naming the field when the id is missing from the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activity_list = Utils.findRequiredViewAsType(source, R.id.activity_list, "field 'activity_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'getOnClick'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", ImageView.class);
    viewOpen = view;
    // Each listener forwards the clicked view to getOnClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", RoundAngleImageView.class);
    target.gas_station_name = Utils.findRequiredViewAsType(source, R.id.gas_station_name, "field 'gas_station_name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'getOnClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", TextView.class);
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'getOnClick'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", RadioButton.class);
    viewSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_go, "field 'image_go' and method 'getOnClick'");
    target.image_go = Utils.castView(view, R.id.image_go, "field 'image_go'", TextView.class);
    viewImageGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scsc, "field 'scsc' and method 'getOnClick'");
    target.scsc = Utils.castView(view, R.id.scsc, "field 'scsc'", RelativeLayout.class);
    viewScsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // go_refuel and go_pay are looked up only for their click listeners; the activity keeps no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.go_refuel, "method 'getOnClick'");
    viewGoRefuel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay, "method 'getOnClick'");
    viewGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PetrolStationDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of writing to fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.activity_list = null;
    target.open = null;
    target.imageView = null;
    target.gas_station_name = null;
    target.distance = null;
    target.address = null;
    target.service = null;
    target.collection = null;
    target.ratingBar = null;
    target.sc = null;
    target.image_go = null;
    target.scsc = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    viewOpen.setOnClickListener(null);
    viewOpen = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewSc.setOnClickListener(null);
    viewSc = null;
    viewImageGo.setOnClickListener(null);
    viewImageGo = null;
    viewScsc.setOnClickListener(null);
    viewScsc = null;
    viewGoRefuel.setOnClickListener(null);
    viewGoRefuel = null;
    viewGoPay.setOnClickListener(null);
    viewGoPay = null;
  }
}
