/*
 * Shows camera items in a list: the adapter comes from createAdapter, and once data is ready a
 * coroutine launched in the fragment's lifecycle scope hands this fragment to the camera item
 * loader, so the work is cancelled when the fragment's lifecycle is destroyed.
 */
package com.caldazo.avengers.camera;

import androidx.lifecycle.LifecycleOwnerKt;

import com.caldazo.walkr.base.BaseListFragment;

import unnamed.CameraItemsLoaderKt;
import unnamed.ListLayoutConfig;
import unnamed.ViewUtils2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class CameraFragment
extends BaseListFragment {
    public final int listPadding = ViewUtils2.toPixels(1, 30.0f);

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onDataReady() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CameraItemsLoaderKt.loadCameraItems(this, continuation));
    }
}
