/*
 * Every kind reaches the single branch, which casts target to ReleaseNoteActivity and value to
 * String. A null value would throw on isEmpty, so whoever builds it must pass a string.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldazo.walkr.common.ReleaseNoteActivity;

/**
 * Click actions that carry a value, by kind. 20: ReleaseNoteActivity's "more" link opens its URL
 * (an empty URL does nothing; a URL no app can open is ignored).
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ViewClickHandler(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                ReleaseNoteActivity activity = (ReleaseNoteActivity) target;
                String url = (String) value;
                if (url.isEmpty()) {
                    return;
                }
                // startActivity throws when no app handles the URI, and the empty catch turns that
                // into no effect.
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
