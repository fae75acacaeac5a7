package com.caldazo.avengers.camera;

import com.caldazo.walkr.base.BaseListFragment;

import unnamed.BlockFunction;
import unnamed.CoroutineDebugTag;
import unnamed.ListLayoutConfig;
import unnamed.ViewUtils2;

public class CameraFragment
extends BaseListFragment {
    public final int listPadding = ViewUtils2.applyDimension(1, 30.0f);

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        // Loading is launched as a coroutine from this fragment's scope, so this callback returns
        // without waiting for the data.
        CoroutineDebugTag.scopeOf(this).launch(new BlockFunction(this, null, 1));
    }
}
