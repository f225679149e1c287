/*
 * Connects a CreateOrderActivity to the views of its layout, and undoes that link later. The
 * constructor looks up each required view by id inside the source view, casts it and stores it in
 * the activity's fields. Six of them (sanbai, sibai, wubai, yiqian, go_pay, get_money) also get a
 * debounced click listener that forwards to the activity's getOnClick. unbind must run after the
 * constructor, and only once; it clears the activity's fields and those six listeners.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private CreateOrderActivity target;

  /**
   * Views that received a click listener are kept so unbind can remove it; the other bound views
   * need no such reference.
   */
  private View sanbaiView;

  private View sibaiView;

  private View wubaiView;

  private View yiqianView;

  private View goPayView;

  private View getMoneyView;

  /**
   * Uses the window's decor view as root, so every id is looked up across the whole activity
   * window.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException naming the field when an id is missing from
   * source, and castView throws when the view is not of the given class. A layout mismatch
   * therefore fails here at bind time, not later as a NullPointerException.
   */
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViews = Utils.findRequiredViewAsType(source, R.id.recyclerViews, "field 'recyclerViews'", RecyclerView.class);
    target.recyclerViegs = Utils.findRequiredViewAsType(source, R.id.recyclerViegs, "field 'recyclerViegs'", RecyclerView.class);
    target.gas_station_name = Utils.findRequiredViewAsType(source, R.id.gas_station_name, "field 'gas_station_name'", TextView.class);
    // A clickable view is first fetched as a plain View so the same reference can be cast into the
    // field and also kept for unbind. The description names both field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.sanbai, "field 'sanbai' and method 'getOnClick'");
    target.sanbai = Utils.castView(view, R.id.sanbai, "field 'sanbai'", RelativeLayout.class);
    sanbaiView = view;
    // The same debounced handler is used for all six clickable views; getOnClick receives the view
    // that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sibai, "field 'sibai' and method 'getOnClick'");
    target.sibai = Utils.castView(view, R.id.sibai, "field 'sibai'", RelativeLayout.class);
    sibaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wubai, "field 'wubai' and method 'getOnClick'");
    target.wubai = Utils.castView(view, R.id.wubai, "field 'wubai'", RelativeLayout.class);
    wubaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yiqian, "field 'yiqian' and method 'getOnClick'");
    target.yiqian = Utils.castView(view, R.id.yiqian, "field 'yiqian'", RelativeLayout.class);
    yiqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'getOnClick'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", TextView.class);
    goPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.get_money, "field 'get_money' and method 'getOnClick'");
    // get_money is an EditText yet still gets the click listener, so a tap on the input also
    // reaches getOnClick.
    target.get_money = Utils.castView(view, R.id.get_money, "field 'get_money'", EditText.class);
    getMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.siimage = Utils.findRequiredViewAsType(source, R.id.siimage, "field 'siimage'", ImageView.class);
    target.wubaiimag = Utils.findRequiredViewAsType(source, R.id.wubaiimag, "field 'wubaiimag'", ImageView.class);
    target.yiqianimage = Utils.findRequiredViewAsType(source, R.id.yiqianimage, "field 'yiqianimage'", ImageView.class);
    target.sanbaiymg = Utils.findRequiredViewAsType(source, R.id.sanbaiymg, "field 'sanbaiymg'", ImageView.class);
    target.sambaizi = Utils.findRequiredViewAsType(source, R.id.sambaizi, "field 'sambaizi'", TextView.class);
    target.sibaizi = Utils.findRequiredViewAsType(source, R.id.sibaizi, "field 'sibaizi'", TextView.class);
    target.wubaiz = Utils.findRequiredViewAsType(source, R.id.wubaiz, "field 'wubaiz'", TextView.class);
    target.luibaizi = Utils.findRequiredViewAsType(source, R.id.luibaizi, "field 'luibaizi'", TextView.class);
    target.qxzqh = Utils.findRequiredViewAsType(source, R.id.qxzqh, "field 'qxzqh'", TextView.class);
    target.xuanzhejine = Utils.findRequiredViewAsType(source, R.id.xuanzhejine, "field 'xuanzhejine'", LinearLayout.class);
    target.shurujine = Utils.findRequiredViewAsType(source, R.id.shurujine, "field 'shurujine'", RelativeLayout.class);
    // No class argument is given, so view_line_one stays a plain View.
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // Nulling the fields stops the activity from holding these views after unbind.
    target.recyclerView = null;
    target.recyclerViews = null;
    target.recyclerViegs = null;
    target.gas_station_name = null;
    target.sanbai = null;
    target.sibai = null;
    target.wubai = null;
    target.yiqian = null;
    target.go_pay = null;
    target.image = null;
    target.get_money = null;
    target.siimage = null;
    target.wubaiimag = null;
    target.yiqianimage = null;
    target.sanbaiymg = null;
    target.sambaizi = null;
    target.sibaizi = null;
    target.wubaiz = null;
    target.luibaizi = null;
    target.qxzqh = null;
    target.xuanzhejine = null;
    target.shurujine = null;
    target.view_line_one = null;

    // Each anonymous listener keeps a reference to the activity, so it is detached before the view
    // reference is dropped.
    sanbaiView.setOnClickListener(null);
    sanbaiView = null;
    sibaiView.setOnClickListener(null);
    sibaiView = null;
    wubaiView.setOnClickListener(null);
    wubaiView = null;
    yiqianView.setOnClickListener(null);
    yiqianView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    getMoneyView.setOnClickListener(null);
    getMoneyView = null;
  }
}
