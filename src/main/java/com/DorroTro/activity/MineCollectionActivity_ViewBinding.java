/*
 * Connects a MineCollectionActivity to the views in its layout and routes their clicks back to it.
 * The constructor looks up each view by id under a root view and stores it in a field of the
 * target. Six of those views also get a click listener, and every listener forwards to
 * target.getOnClick. unbind undoes this: it nulls the target's view fields, detaches the listeners
 * and drops the stored view references. A second call to unbind throws.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, which also marks these bindings as
   * already cleared.
   */
  private MineCollectionActivity target;

  /**
   * These fields keep the views that got click listeners, so unbind can detach those listeners
   * later without looking the views up again.
   */
  private View viewIvBack;

  private View viewGuanli;

  private View viewQuanxbu;

  private View viewQuanxuans;

  private View viewQuxiaosx;

  private View viewQxqbxkd;

  /**
   * Uses the window's decor view as the root for the lookups, so the activity's content view must
   * already be set when this runs.
   */
  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectionActivity_ViewBinding(final MineCollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.zanwu = Utils.findRequiredViewAsType(source, R.id.zanwu, "field 'zanwu'", ImageView.class);
    // Views that get a click listener are found untyped first, so the same reference can be cast
    // into the target field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'getOnClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", TextView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses clicks that repeat in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanli, "field 'guanli' and method 'getOnClick'");
    target.guanli = Utils.castView(view, R.id.guanli, "field 'guanli'", TextView.class);
    viewGuanli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanxbu, "field 'quanxbu' and method 'getOnClick'");
    target.quanxbu = Utils.castView(view, R.id.quanxbu, "field 'quanxbu'", RelativeLayout.class);
    viewQuanxbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.quanxuans, "field 'quanxuans' and method 'getOnClick'");
    target.quanxuans = Utils.castView(view, R.id.quanxuans, "field 'quanxuans'", RelativeLayout.class);
    viewQuanxuans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.quanxuanwenz = Utils.findRequiredViewAsType(source, R.id.quanxuanwenz, "field 'quanxuanwenz'", TextView.class);
    target.quanxuanqu = Utils.findRequiredViewAsType(source, R.id.quanxuanqu, "field 'quanxuanqu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.quxiaosx, "field 'quxiaosx' and method 'getOnClick'");
    target.quxiaosx = Utils.castView(view, R.id.quxiaosx, "field 'quxiaosx'", RelativeLayout.class);
    viewQuxiaosx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // The target field di is bound to the view with id dis.
    target.di = Utils.findRequiredViewAsType(source, R.id.dis, "field 'di'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qxqbxkd, "field 'qxqbxkd' and method 'getOnClick'");
    target.qxqbxkd = Utils.castView(view, R.id.qxqbxkd, "field 'qxqbxkd'", RelativeLayout.class);
    viewQxqbxkd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineCollectionActivity target = this.target;
    // Reading the target before clearing it lets a second unbind fail fast instead of clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.zanwu = null;
    target.iv_back = null;
    target.guanli = null;
    target.quanxbu = null;
    target.quanxuans = null;
    target.quanxuanwenz = null;
    target.quanxuanqu = null;
    target.quxiaosx = null;
    target.di = null;
    target.qxqbxkd = null;

    // Removing the listeners stops these views from keeping a reference, through the anonymous
    // listeners, to the activity after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewGuanli.setOnClickListener(null);
    viewGuanli = null;
    viewQuanxbu.setOnClickListener(null);
    viewQuanxbu = null;
    viewQuanxuans.setOnClickListener(null);
    viewQuanxuans = null;
    viewQuxiaosx.setOnClickListener(null);
    viewQuxiaosx = null;
    viewQxqbxkd.setOnClickListener(null);
    viewQxqbxkd = null;
  }
}
