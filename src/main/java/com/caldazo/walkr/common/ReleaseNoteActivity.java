/*
 * Shows a release note: the current app version name, the note text from the launching intent, and
 * a button wired to a handler that receives the intent's URL. A missing extra, a null version
 * name, or any failure while reading package info becomes an empty string.
 */
package com.caldazo.walkr.common;

import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeTextView;

import unnamed.BaseActivity;
import unnamed.ViewClickHandler;

public final class ReleaseNoteActivity extends BaseActivity {

  public static final int REQUEST_CODE = 0;

  @Override
  public final int getLayoutId() {
    return R$layout.activity_release_note;
  }

  @Override
  public final void onSetupContent() {
    // A missing extra yields null here, which is replaced with an empty string so setText and the
    // click handler never receive null.
    String extra = getIntent().getStringExtra("extra_release_note_content");
    if (extra == null) {
      extra = "";
    } 
    String content = extra;
    extra = getIntent().getStringExtra("extra_release_note_url");
    if (extra == null) {
      extra = "";
    } 
    String url = extra;
    TextView textView = (ThemeTextView) findViewById(R$id.release_note_version);
    try {
      // Any exception from the package lookup is caught, and the version shows as an empty string.
      extra = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      String versionName = extra;
      if (extra == null)
        versionName = ""; 
      extra = versionName;
    } catch (Exception exception) {
      extra = "";
    } 
    textView.setText(extra);
    ((ThemeTextView)findViewById(R$id.release_note_content)).setText(content);
    // The URL passed to the handler may be an empty string when the intent carried none.
    findViewById(R$id.release_note_more).setOnClickListener(new ViewClickHandler(20, this, url));
  }
}
