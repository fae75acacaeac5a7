/*
 * Runnable that acts on a Toolbar, with mode choosing the action. Mode 0 collapses the action view
 * of the presenter's expanded item, and every other mode calls the toolbar's n method.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {
  public final Toolbar toolbar;
  public final int mode;

  public ToolbarCollapseTask(Toolbar toolbar, int mode) {
    this.mode = mode;
    this.toolbar = toolbar;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        ToolbarMenuPresenter toolbarMenuPresenter = toolbar.M;
        // Both null checks make mode 0 do nothing when there is no presenter or no item is
        // expanded.
        MenuItemImpl menuItemImpl = null;
        if (toolbarMenuPresenter != null) {
          menuItemImpl = toolbarMenuPresenter.expandedItem;
        }
        if (menuItemImpl != null) {
          menuItemImpl.collapseActionView();
        }
        break;
      default:
        toolbar.n();
        break;
    }
  }
}
