/*
 * Binder stub that registers itself under the in-app review service callback interface descriptor.
 * It holds the owning client, a task source and a logger tagged OnRequestInstallCallback.
 */
package unnamed;

public final class InAppReviewCallbackStub extends CallbackBinder {
    public final ReviewServiceClient owner;
    public final ReviewLogger logger;
    public final ReviewTaskSource task;

    public InAppReviewCallbackStub(ReviewServiceClient owner, ReviewTaskSource task) {
        super();
        this.owner = owner;
        ReviewLogger reviewLogger = new ReviewLogger("OnRequestInstallCallback");
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = reviewLogger;
        this.task = task;
    }
}
