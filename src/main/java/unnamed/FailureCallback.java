/*
 * When the job it is attached to fails, offers the request to the next fallback handle. If none
 * accepts, it appends a marker node and looks once more, then finalizes the request's state and
 * runs the owner's completion step.
 */
package unnamed;

public final class FailureCallback extends CompletionNode {
    public final FallbackHandle fallback;
    public final ParentJob owner;
    public final RequestState request;
    public final Object token;

    public FailureCallback(ParentJob parentJob, RequestState requestState, FallbackHandle fallbackHandle,
            Object token) {
        this.owner = parentJob;
        this.request = requestState;
        this.fallback = fallbackHandle;
        this.token = token;
    }

    @Override
    public final boolean isCancelable() {
        // Always reports false, so the callback is never cancelable.
        return false;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FallbackHandle fallback = this.fallback;
        FallbackHandle next = ParentJob.nextFallback(fallback);
        if (next != null && this.owner.tryAttach(this.request, next, this.token)) {
            return;
        }
        // Runs only when the first handoff fails; the marker with kind 2 goes into the request's
        // node list before the second lookup.
        this.request.nodes.append(new ListMarker(2), 2);
        next = ParentJob.nextFallback(fallback);
        if (next != null && this.owner.tryAttach(this.request, next, this.token)) return;
        this.owner.afterCompletion(this.owner.finalizeState(this.request, this.token));
    }
}
