/*
 * Adapts Android's ResultReceiver to a ResultCallback: each result delivered through the given
 * Handler calls onResult with null and discards the result code and Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final ResultCallback callback;

    public ResultCallbackReceiver(Handler handler, ResultCallback resultCallback) {
        super(handler);
        this.callback = resultCallback;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int i, Bundle bundle) {
        this.callback.onResult(null);
    }
}
