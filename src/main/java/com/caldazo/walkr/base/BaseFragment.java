package com.caldazo.walkr.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
  public View rootView;

  public abstract int getLayoutId();

  public abstract void initView();

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // This only checks for null. The passed inflater is otherwise ignored, and inflation goes
    // through cachedInflater, which is created once.
    layoutInflater.getClass();
    if (cachedInflater == null) {
      cachedInflater = createInflater(null);
    } 
    LayoutInflater inflater = cachedInflater;
    return inflater.inflate(getLayoutId(), null, false);
  }
  
  @Override
  public final void onViewCreated(View view) {
    // This is a null check. rootView is set before initView runs.
    view.getClass();
    rootView = view;
    initView();
  }
}
