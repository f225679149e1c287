/*
 * Connects VehicleInformationActivity's layout views to its fields and routes four clicks to its
 * getOnClick method. The constructor looks up each view by id in a source view and casts the six
 * field views to their declared types. It keeps the four clickable views so that unbind can later
 * detach their listeners and clear every field on the activity.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

/**
 * 车辆信息
 */
public class VehicleInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private VehicleInformationActivity target;

  private View vehicleLicenseView;

  private View drivingLicenceView;

  private View vehicleInformationView;

  private View saveView;

  public VehicleInformationActivity_ViewBinding(VehicleInformationActivity target) {
    // When no source is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleInformationActivity_ViewBinding(final VehicleInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is missing, so a layout
    // without the view breaks at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.vehicle_license, "field 'vehicle_license' and method 'getOnClick'");
    target.vehicle_license = Utils.castView(view, R.id.vehicle_license, "field 'vehicle_license'", ImageView.class);
    vehicleLicenseView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap reaches getOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_licence, "field 'driving_licence' and method 'getOnClick'");
    target.driving_licence = Utils.castView(view, R.id.driving_licence, "field 'driving_licence'", ImageView.class);
    drivingLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.vehicle_owner = Utils.findRequiredViewAsType(source, R.id.vehicle_owner, "field 'vehicle_owner'", EditText.class);
    target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", EditText.class);
    target.models = Utils.findRequiredViewAsType(source, R.id.models, "field 'models'", EditText.class);
    // The date row and the save button only route clicks; the activity holds no field for either
    // of them.
    view = Utils.findRequiredView(source, R.id.vehicle_information, "method 'getOnClick'");
    vehicleInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'getOnClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleInformationActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicle_license = null;
    target.driving_licence = null;
    target.mDate = null;
    target.vehicle_owner = null;
    target.license_plate_number = null;
    target.models = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    vehicleLicenseView.setOnClickListener(null);
    vehicleLicenseView = null;
    drivingLicenceView.setOnClickListener(null);
    drivingLicenceView = null;
    vehicleInformationView.setOnClickListener(null);
    vehicleInformationView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
