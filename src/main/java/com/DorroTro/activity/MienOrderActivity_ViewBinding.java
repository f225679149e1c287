/*
 * Connects a MienOrderActivity to its layout using ButterKnife helpers. The constructor looks up
 * each required view under the given root and stores it in the activity's fields. It also attaches
 * a debounced click listener to each of five RelativeLayouts, and all five forward to the
 * activity's getOnClick. It keeps its own references to those five views so that unbind can later
 * detach their listeners. Construct it once after the layout is set, then call unbind once; a
 * second unbind throws.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MienOrderActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled; unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private MienOrderActivity target;

  /**
   * This reference is held apart from the activity field because unbind clears the activity fields
   * first and still needs it to remove the listener.
   */
  private View mienYitueikuanView;

  private View mienWeizhifuView;

  private View mienYizhifuView;

  private View mienQuanbuView;

  private View mienYipingjiaView;

  public MienOrderActivity_ViewBinding(MienOrderActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MienOrderActivity_ViewBinding(final MienOrderActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_date = Utils.findRequiredViewAsType(source, R.id.no_date, "field 'no_date'", ImageView.class);
    // Lookup and cast are split so the same view can both fill the field and receive a listener. A
    // missing id, or a view that is not a RelativeLayout, throws an exception whose message uses
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.mien_yitueikuan, "field 'mien_yitueikuan' and method 'getOnClick'");
    target.mien_yitueikuan = Utils.castView(view, R.id.mien_yitueikuan, "field 'mien_yitueikuan'", RelativeLayout.class);
    mienYitueikuanView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view on, so
    // the single getOnClick receives all five layouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mien_weizhifu, "field 'mien_weizhifu' and method 'getOnClick'");
    target.mien_weizhifu = Utils.castView(view, R.id.mien_weizhifu, "field 'mien_weizhifu'", RelativeLayout.class);
    mienWeizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mien_yizhifu, "field 'mien_yizhifu' and method 'getOnClick'");
    target.mien_yizhifu = Utils.castView(view, R.id.mien_yizhifu, "field 'mien_yizhifu'", RelativeLayout.class);
    mienYizhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mien_quanbu, "field 'mien_quanbu' and method 'getOnClick'");
    target.mien_quanbu = Utils.castView(view, R.id.mien_quanbu, "field 'mien_quanbu'", RelativeLayout.class);
    mienQuanbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mien_yipingjia, "field 'mien_yipingjia' and method 'getOnClick'");
    target.mien_yipingjia = Utils.castView(view, R.id.mien_yipingjia, "field 'mien_yipingjia'", RelativeLayout.class);
    mienYipingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    // These are plain lookups with no listener; each view must exist with the stated type, or
    // binding fails with an exception.
    target.yipingjia = Utils.findRequiredViewAsType(source, R.id.yipingjia, "field 'yipingjia'", TextView.class);
    target.weipingjia = Utils.findRequiredViewAsType(source, R.id.weipingjia, "field 'weipingjia'", TextView.class);
    target.quanbu = Utils.findRequiredViewAsType(source, R.id.quanbu, "field 'quanbu'", TextView.class);
    target.yituikuan = Utils.findRequiredViewAsType(source, R.id.yituikuan, "field 'yituikuan'", TextView.class);
    target.yizhifu = Utils.findRequiredViewAsType(source, R.id.yizhifu, "field 'yizhifu'", TextView.class);
    target.yipingjiat = Utils.findRequiredViewAsType(source, R.id.yipingjiat, "field 'yipingjiat'", ImageView.class);
    target.weipingjiat = Utils.findRequiredViewAsType(source, R.id.weipingjiat, "field 'weipingjiat'", ImageView.class);
    target.quanbut = Utils.findRequiredViewAsType(source, R.id.quanbut, "field 'quanbut'", ImageView.class);
    target.yituikuant = Utils.findRequiredViewAsType(source, R.id.yituikuant, "field 'yituikuant'", ImageView.class);
    target.yizhifut = Utils.findRequiredViewAsType(source, R.id.yizhifut, "field 'yizhifut'", ImageView.class);
  }

  @Override
  public void unbind() {
    MienOrderActivity target = this.target;
    // Reading target and then nulling it makes unbind usable once; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_date = null;
    target.mien_yitueikuan = null;
    target.mien_weizhifu = null;
    target.mien_yizhifu = null;
    target.mien_quanbu = null;
    target.mien_yipingjia = null;
    target.yipingjia = null;
    target.weipingjia = null;
    target.quanbu = null;
    target.yituikuan = null;
    target.yizhifu = null;
    target.yipingjiat = null;
    target.weipingjiat = null;
    target.quanbut = null;
    target.yituikuant = null;
    target.yizhifut = null;

    // Clearing each listener drops the view's reference to the anonymous listener, which itself
    // holds the activity through target.
    mienYitueikuanView.setOnClickListener(null);
    mienYitueikuanView = null;
    mienWeizhifuView.setOnClickListener(null);
    mienWeizhifuView = null;
    mienYizhifuView.setOnClickListener(null);
    mienYizhifuView = null;
    mienQuanbuView.setOnClickListener(null);
    mienQuanbuView = null;
    mienYipingjiaView.setOnClickListener(null);
    mienYipingjiaView = null;
  }
}
