/*
 * Binder interface with a single remote call that takes a string, a Bundle and an in-app review
 * callback stub.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface PackageCallbackService extends IInterface {
    void request(String str, Bundle bundle, InAppReviewCallbackStub inAppReviewCallbackStub) throws RemoteException;
}
