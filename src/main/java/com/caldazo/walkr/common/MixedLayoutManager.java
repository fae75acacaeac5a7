/*
 * A GridLayoutManager whose constructor installs a SpanSizeByManager lookup built from this
 * manager and the span count. The constructor then attaches the manager to the given RecyclerView
 * and adds a GridSpaceListener for global layout, built from the span and the start and end
 * spacing. isSpanEnabled answers false for every position.
 */
package com.caldazo.walkr.common;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.GridSpaceListener;
import unnamed.SpanSizeByManager;

public class MixedLayoutManager extends GridLayoutManager {

  public MixedLayoutManager(RecyclerView rv, final int span, final int spaceStart, final int spaceEnd) {
    super(rv.getContext(), span);
    setSpanSizeLookup(new SpanSizeByManager(this, span));
    rv.setLayoutManager(this);

    // notify to adjust items
    rv.getViewTreeObserver().addOnGlobalLayoutListener(new GridSpaceListener(rv, span, spaceStart, spaceEnd));
  }

  /**
   * Returns false whatever position is passed; subclasses may override it.
   */
  public boolean isSpanEnabled(int position) {
    return false;
  }
}
