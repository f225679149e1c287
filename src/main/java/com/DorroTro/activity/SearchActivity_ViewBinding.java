/*
 * Binds fourteen views of a search layout into a SearchActivity's fields and sends clicks on seven
 * of them to its getOnClick. Each clickable view is looked up once, cast to the field's widget
 * type, kept in a holder field and given a debouncing listener. The other views are looked up by
 * type only. unbind may run once: it clears the fourteen fields, then detaches and drops the seven
 * listeners.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.example.library.AutoFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holder names do not always follow the ids. clearHistoryClickTarget holds the view with id but,
   * and micClickTarget holds the one with id dyyy; unbind uses these holder names.
   */
  private View fanhueClickTarget;

  private View etTvClickTarget;

  private View shanchuwenzClickTarget;

  private View butTvClickTarget;

  private View hautongClickTarget;

  private View clearHistoryClickTarget;

  private View micClickTarget;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fanhue, "field 'fanhue' and method 'getOnClick'");
    target.fanhue = Utils.castView(view, R.id.fanhue, "field 'fanhue'", RelativeLayout.class);
    fanhueClickTarget = view;
    // Each debouncing listener ignores a click that arrives before the main thread has processed
    // the previous one, then passes the clicked view to getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // The EditText also gets a click listener, so a tap on it calls getOnClick.
    view = Utils.findRequiredView(source, R.id.et_tv, "field 'etTv' and method 'getOnClick'");
    target.etTv = Utils.castView(view, R.id.et_tv, "field 'etTv'", EditText.class);
    etTvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shanchuwenz, "field 'shanchuwenz' and method 'getOnClick'");
    target.shanchuwenz = Utils.castView(view, R.id.shanchuwenz, "field 'shanchuwenz'", ImageView.class);
    shanchuwenzClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_tv, "field 'butTv' and method 'getOnClick'");
    // butTv is cast to RelativeLayout. The layout element with id but_tv must be a RelativeLayout
    // or a subclass, or castView throws.
    target.butTv = Utils.castView(view, R.id.but_tv, "field 'butTv'", RelativeLayout.class);
    butTvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.tszy = Utils.findRequiredViewAsType(source, R.id.tszy, "field 'tszy'", TextView.class);
    target.tsze = Utils.findRequiredViewAsType(source, R.id.tsze, "field 'tsze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hautong, "field 'hautong' and method 'getOnClick'");
    target.hautong = Utils.castView(view, R.id.hautong, "field 'hautong'", ImageView.class);
    hautongClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.aaa = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'aaa'", RelativeLayout.class);
    // The flow layout and, below, the RecyclerView are only bound; this class attaches nothing to
    // them.
    target.autoLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'autoLayout'", AutoFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'getOnClick'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", ImageView.class);
    clearHistoryClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dyyy, "field 'dyyy' and method 'getOnClick'");
    target.dyyy = Utils.castView(view, R.id.dyyy, "field 'dyyy'", RelativeLayout.class);
    micClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Field ssjl is bound from id s, and the description uses the field name. A missing-view error
    // therefore mentions ssjl.
    target.ssjl = Utils.findRequiredViewAsType(source, R.id.s, "field 'ssjl'", RelativeLayout.class);
    target.imag = Utils.findRequiredViewAsType(source, R.id.imag, "field 'imag'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen fields set by the constructor, so the activity no longer references the
    // views.
    target.fanhue = null;
    target.etTv = null;
    target.shanchuwenz = null;
    target.butTv = null;
    target.tszy = null;
    target.tsze = null;
    target.hautong = null;
    target.aaa = null;
    target.autoLayout = null;
    target.but = null;
    target.dyyy = null;
    target.recyclerview = null;
    target.ssjl = null;
    target.imag = null;

    // Each listener is removed before its holder is dropped. Every listener captures the activity
    // and would otherwise keep it reachable from the views.
    fanhueClickTarget.setOnClickListener(null);
    fanhueClickTarget = null;
    etTvClickTarget.setOnClickListener(null);
    etTvClickTarget = null;
    shanchuwenzClickTarget.setOnClickListener(null);
    shanchuwenzClickTarget = null;
    butTvClickTarget.setOnClickListener(null);
    butTvClickTarget = null;
    hautongClickTarget.setOnClickListener(null);
    hautongClickTarget = null;
    clearHistoryClickTarget.setOnClickListener(null);
    clearHistoryClickTarget = null;
    micClickTarget.setOnClickListener(null);
    micClickTarget = null;
  }
}
