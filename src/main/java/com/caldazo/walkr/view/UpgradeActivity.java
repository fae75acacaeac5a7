/*
 * Shows a cancelable bottom dialog whose three screenshots, icon and three texts come from
 * resource ids passed as intent extras, and whose upgrade button opens a package and then closes
 * the activity. initViews reads the extras and stores the package name in a field, which the click
 * listener reads later.
 */
package com.caldazo.walkr.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import common.lib.res.Layouts;
import common.lib.res.ViewIds;
import common.lib.res.util.PackageUtils;

public class UpgradeActivity extends BottomDialog {
  private String packageName;

  @Override
  protected boolean isCancelable() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return Layouts.upgradeDialog;
  }

  @Override
  protected void initViews() {
    Bundle localBundle = getIntent().getExtras();
    // Bundle.getInt returns 0 for any of these keys that is absent.
    int screenShot1 = localBundle.getInt("screenshot_1");
    int screenShot2 = localBundle.getInt("screenshot_2");
    int screenShot3 = localBundle.getInt("screenshot_3");
    int icon = localBundle.getInt("icon");
    int title = localBundle.getInt("title");
    int content = localBundle.getInt("content");
    int description = localBundle.getInt("description");
    // Kept in a field because the click runs after initViews returns; it is null if the extra is
    // missing.
    packageName = localBundle.getString("package_name");
    ((ImageView) contentView.findViewById(ViewIds.screenshot1)).setImageResource(screenShot1);
    ((ImageView) contentView.findViewById(ViewIds.screenshot2)).setImageResource(screenShot2);
    ((ImageView) contentView.findViewById(ViewIds.screenshot3)).setImageResource(screenShot3);
    ((ImageView) contentView.findViewById(ViewIds.icon)).setImageResource(icon);
    ((TextView) contentView.findViewById(ViewIds.title)).setText(title);
    ((TextView) contentView.findViewById(ViewIds.content)).setText(content);
    ((TextView) contentView.findViewById(ViewIds.description)).setText(description);
    contentView.findViewById(ViewIds.upgradeButton).setOnClickListener(upgradeClickListener);
  }

  private View.OnClickListener upgradeClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      PackageUtils.openPackage(view.getContext(), packageName);
      // The dialog closes right after the package is opened.
      finish();
    }
  };
}
