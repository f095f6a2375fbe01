/*
 * Inflates the subclass layout, binds its views with ButterKnife and keeps the root in a
 * WeakReference, so a later onCreateView can return the same view while it is still alive. Each
 * onCreateView, whether it inflates or reuses, then calls initView, initData and initListener in
 * that order, so subclasses must cope with these running again on a view that is already set up.
 */
package com.ly.taokandian.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ly.taokandian.app.TaoApplication;

import java.lang.ref.WeakReference;

public abstract  class BaseFragment extends Fragment {
	public Context context;
	protected WeakReference<View> mRootView;
	public boolean isPrepared = false;
	public AppCompatActivity activity;
	public TaoApplication app;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context=context;
		activity = (AppCompatActivity) getActivity();
		// Both casts throw ClassCastException if the host is not an AppCompatActivity or the
		// application is not a TaoApplication.
		app = (TaoApplication) activity.getApplication();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A cleared weak reference counts as having no cache, so the layout is inflated and bound
		// again.
		if (mRootView == null || mRootView.get() == null) {
			View view = inflater.inflate(getContextView(), container, false);
			ButterKnife.bind(this, view);
			mRootView = new WeakReference<View>(view);
			isPrepared = true;

		} else {
			// Reuse the cached root view; detach it from its previous parent first
			ViewGroup parent = (ViewGroup) mRootView.get().getParent();
			if (parent != null) {
				parent.removeView(mRootView.get());
			}

		}

		// These also run when the view is reused, so a subclass must guard any work it must not
		// repeat.
		initView();
		initData();
		initListener();

		return mRootView.get();
	}
	public void refreshData(boolean refresh){

	}

	public void startActivity(Class<?> c){
		startActivity(new Intent(activity, c));
	}

	public void startActivityForResult(Class<?> c,int requestCode){
		startActivityForResult(new Intent(activity, c),requestCode);
	}
	public void startActivity(Class<?> clazz, Bundle bundle) {
		// Any exception from building or starting the intent is printed and swallowed, so a failed
		// launch shows only in the log.
		try {
			Intent intent = new Intent(activity, clazz);
			if (bundle != null) {
				intent.putExtras(bundle);
			}
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public abstract void initListener();

	public abstract void initData();

	public abstract void initView() ;

	public abstract int getContextView();
}
