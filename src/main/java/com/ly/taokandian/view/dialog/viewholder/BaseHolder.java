/*
 * Base for content holders that inflate a layout, bind its views with ButterKnife and then let the
 * subclass fill them in through startAction. The layout comes either from the subclass's initView
 * or from an explicit id. An optional parameter map is kept for startAction to read, and a typed
 * click listener can be set so the subclass can report results through it.
 */
package com.ly.taokandian.view.dialog.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.taokandian.view.dialog.PopUpWindowUtil;

import java.util.Map;

public abstract class BaseHolder<T> {

  public View view;

  public abstract int initView();

  public abstract void startAction();

  private Map<String, Object> data;

  private PopUpWindowUtil.OnWindowClickListener<T> listener;

  private final Context context;


  public PopUpWindowUtil.OnWindowClickListener<T> getListener() {
    return listener;
  }

  public void setListener(PopUpWindowUtil.OnWindowClickListener<T> listener) {
    this.listener = listener;
  }

  /**
   * initView and startAction are called from this constructor, before any subclass field
   * initializer or constructor body has run. They may therefore rely only on state set here and on
   * the bound views.
   */
  public BaseHolder(Context context) {
    this.context = context;
    this.view = LayoutInflater.from(context).inflate(initView(), null, false);
    ButterKnife.bind(this, view);
    this.startAction();
  }

  public BaseHolder(Context context, int id) {
    this.context = context;
    this.view = LayoutInflater.from(context).inflate(id, null, false);
    ButterKnife.bind(this, view);
    this.startAction();
  }

  public BaseHolder(Context context, Map<String, Object> params) {
    this.context = context;
    // data is assigned before startAction, so getData returns the passed map inside it; the
    // constructors without a map leave data null.
    this.data = params;
    this.view = LayoutInflater.from(context).inflate(initView(), null, false);
    ButterKnife.bind(this, view);
    this.startAction();
  }

  public BaseHolder(Context context, Map<String, Object> params, int id) {
    this.context = context;
    this.data = params;
    this.view = LayoutInflater.from(context).inflate(id, null, false);
    ButterKnife.bind(this, view);
    this.startAction();

  }

  public Context getContext() {
    return this.context;
  }

  public Map<String, Object> getData() {
    return this.data;
  }
}
