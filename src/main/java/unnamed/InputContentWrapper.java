/*
 * Adapts the platform InputContentInfo to the InputContent interface, passing each getter and the
 * permission request to the wrapped object. One constructor casts a given object and throws
 * ClassCastException for any other type. The other constructor builds a new InputContentInfo from
 * a content uri, a description and a link uri.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements InputContent {
    public final InputContentInfo inputContentInfo;

    public InputContentWrapper(Object obj) {
        this.inputContentInfo = (InputContentInfo) obj;
    }

    public InputContentWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.inputContentInfo = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override // unnamed.InputContent
    public final ClipDescription getDescription() {
        return this.inputContentInfo.getDescription();
    }

    @Override // unnamed.InputContent
    public final Object getInputContentInfo() {
        return this.inputContentInfo;
    }

    @Override // unnamed.InputContent
    public final Uri getContentUri() {
        return this.inputContentInfo.getContentUri();
    }

    @Override // unnamed.InputContent
    public final void requestPermission() {
        this.inputContentInfo.requestPermission();
    }

    @Override // unnamed.InputContent
    public final Uri getLinkUri() {
        return this.inputContentInfo.getLinkUri();
    }
}
