/*
 * A Runnable with one path: run() ignores which kind it holds and calls AppConfig.refresh(), so
 * posting it redraws the theme from saved preferences.
 */
package unnamed;

/**
 * Posted one second after the dark mode dialog closes (DelayedAction2 6) on the dark mode row
 * (DelayedPostHost): once the dialog and its reveal are gone, the theme is read again from the
 * preferences, so the screen shows the mode that was saved last.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // With only a default branch, any kind value, known or not, reaches the refresh.
        switch (kind) {
            default:
                AppConfig.refresh();
                return;
        }
    }
}
