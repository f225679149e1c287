/*
 * Wires MainActivity's views and callbacks once its layout is set. The constructor looks up each
 * view by id in the source hierarchy and assigns the viewPager and rgMain fields. It also attaches
 * listeners that pass page selection, check changes on refuel and mine, and clicks on scan to
 * MainActivity methods. Each view that gets a listener is kept in a field so unbind can detach it
 * later. unbind may run once per instance and leaves the activity's bound fields null.
 */
package com.DorroTro.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.DorroTro.widget.RadioGroup;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private MainActivity target;

  private View viewViewPager;

  /**
   * Kept so unbind can remove this exact listener instance, because ViewPager holds a list of
   * page-change listeners rather than a single slot.
   */
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;

  private View viewRefuel;

  private View viewMine;

  private View viewScan;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in its message, if R.id.view_pager
    // is missing from the source hierarchy.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onPageSelected'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewViewPager = view;
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    target.rgMain = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rgMain'", RadioGroup.class);
    // The refuel and mine views must be CompoundButton instances or the casts below throw. Both go
    // to the same onCheckChanged handler, which gets the button so it can tell them apart.
    view = Utils.findRequiredView(source, R.id.refuel, "method 'onCheckChanged'");
    viewRefuel = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine, "method 'onCheckChanged'");
    viewMine = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'getOnClick'");
    viewScan = view;
    // Butterknife's debouncing listener ignores repeat clicks that arrive while an earlier click
    // is still being handled, so getOnClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here and does not touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rgMain = null;

    ((ViewPager) viewViewPager).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewViewPager = null;
    ((CompoundButton) viewRefuel).setOnCheckedChangeListener(null);
    viewRefuel = null;
    ((CompoundButton) viewMine).setOnCheckedChangeListener(null);
    viewMine = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
