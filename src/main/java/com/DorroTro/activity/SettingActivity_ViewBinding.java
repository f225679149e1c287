/*
 * Connects SettingActivity to its layout. The constructor looks up each view by id, stores the six
 * annotated views in the activity's fields, and routes taps on seven views to getOnClick through
 * ButterKnife's DebouncingOnClickListener. The seven clickable views are also held here so that
 * unbind can remove their listeners. unbind then clears both the activity's fields and these
 * references, and it may be called only once.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SettingActivity target;

  /**
   * These references are kept only for unbind, which must detach each listener set here.
   */
  private View agreementsClickView;
  private View agreementClickView;
  private View aboutUsClickView;
  private View shareClickView;
  private View updateClickView;
  private View clearCacheClickView;
  private View latitudeClickView;
  public SettingActivity_ViewBinding(SettingActivity target){
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target,target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error. The activity's fields must stay non-private,
    // since they are assigned from this class.
    target.version_number = Utils.findRequiredViewAsType(source,R.id.version_number,"field 'version_number'",TextView.class);
    target.cache = Utils.findRequiredViewAsType(source,R.id.cache,"field 'cache'",TextView.class);
    // agreements, agreement and about_us are both fields and click targets, so each view is found
    // once, cast for the field, and then given the listener.
    View view = Utils.findRequiredView(source,R.id.agreements,"field 'agreements' and method 'getOnClick'");
    target.agreements = Utils.castView(view,R.id.agreements,"field 'agreements'",RelativeLayout.class);
    this.agreementsClickView = view;
    // Every listener calls the same getOnClick, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    View view2 = Utils.findRequiredView(source,R.id.agreement,"field 'agreement' and method 'getOnClick'");
    target.agreement = Utils.castView(view2,R.id.agreement,"field 'agreement'",RelativeLayout.class);
    this.agreementClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.mine_latitude_and_longitude = Utils.findRequiredViewAsType(source,R.id.mine_latitude_and_longitude,"field 'mine_latitude_and_longitude'",TextView.class);
    View view3 = Utils.findRequiredView(source,R.id.about_us,"field 'about_us' and method 'getOnClick'");
    target.about_us = Utils.castView(view3,R.id.about_us,"field 'about_us'",RelativeLayout.class);
    this.aboutUsClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // share, update, clear_cache and get_latitude_and_longitude have no field in the activity;
    // only their listener is set.
    View view4 = Utils.findRequiredView(source,R.id.share,"method 'getOnClick'");
    this.shareClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    View view5 = Utils.findRequiredView(source,R.id.update,"method 'getOnClick'");
    this.updateClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    View view6 = Utils.findRequiredView(source,R.id.clear_cache,"method 'getOnClick'");
    this.clearCacheClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    View view7 = Utils.findRequiredView(source,R.id.get_latitude_and_longitude,"method 'getOnClick'");
    this.latitudeClickView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field first, so a second call finds null and
    // throws.
    SettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      // Nulls the activity's view fields so it no longer holds the layout's views.
      target.version_number = null;
      target.cache = null;
      target.agreements = null;
      target.agreement = null;
      target.mine_latitude_and_longitude = null;
      target.about_us = null;

      // Detaches each listener before dropping the reference, so the views stop calling back into
      // the activity.
      this.agreementsClickView.setOnClickListener(null);
      this.agreementsClickView = null;
      this.agreementClickView.setOnClickListener(null);
      this.agreementClickView = null;
      this.aboutUsClickView.setOnClickListener(null);
      this.aboutUsClickView = null;
      this.shareClickView.setOnClickListener(null);
      this.shareClickView = null;

      this.updateClickView.setOnClickListener(null);
      this.updateClickView = null;

      this.clearCacheClickView.setOnClickListener(null);
      this.clearCacheClickView = null;

      this.latitudeClickView.setOnClickListener(null);
      this.latitudeClickView = null;
    }
  }
}
