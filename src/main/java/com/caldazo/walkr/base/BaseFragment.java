package com.caldazo.walkr.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
  public View rootView;

  public abstract int getLayoutId();

  public abstract void initView();

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    // This only checks for null. The passed inflater is otherwise ignored, and inflation goes
    // through the fragment's own inflater, which it creates once.
    layoutInflater.getClass();
    LayoutInflater inflater = getLayoutInflater();
    return inflater.inflate(getLayoutId(), viewGroup, false);
  }
  
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // This is a null check. rootView is set before initView runs.
    view.getClass();
    rootView = view;
    initView();
  }
}
