/*
 * Binds the dark mode row. Each bind sets a click listener that calls invoke on a new
 * DarkModeDialogBinder (mode 0). The row supplies the dialog with its gate through getState and
 * with its activity through getDialogDelegate. state is created with ready true and never
 * replaced, so the upgrade check always applies. callback and radioGroup are public and set from
 * outside.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The dark mode row of the settings screens (ListLayoutConfig.DARK_MODE): a tap opens the dark mode
 * dialog (DarkModeDialogBinder mode 0), whose day, night and system radios report to
 * clickDispatcher (ClickDispatcher 23) and are held by radioGroup. The choice is an upgrade
 * feature: while getState().ready holds and DisplayConfig.stateFlow (the upgrade) reads false, a
 * radio tap only runs callback and leaves the mode as it is.
 */
public final class DelayedPostHost extends RowBinder {

    /** The gate on the dark mode choice. */
    public static final class State {
        /** Whether the choice waits on the upgrade state (DisplayConfig.stateFlow). */
        public final boolean ready;

        public State(boolean ready) {
            this.ready = ready;
        }
    }

    /** Gives the dialog the screen it is shown on. */
    public final class DialogDelegate {
        /** The row's activity, which the dialog is shown with. */
        public FragmentActivity createView() {
            // Reads the host's activity when called rather than at construction, so the dialog
            // gets whatever activity the host has at that moment.
            return getHost().getActivity();
        }
    }

    /** The upgrade check stays in force: the choice always waits on DisplayConfig.stateFlow. */
    private final State state = new State(true);

    private final DialogDelegate dialogDelegate = new DialogDelegate();

    /** Run instead of a mode change while the upgrade is not owned; none when null. */
    public Callable2 callback;

    /** The dialog's radios; set each time the dialog's layout is bound. */
    public SingleChoiceGroup radioGroup;

    /**
     * Built once per row with kind 23 and this row as target, so the radios of every dialog opened
     * from this row report here.
     */
    public final ClickDispatcher clickDispatcher = new ClickDispatcher(23, this);

    @Override
    public void bind(ListItem item) {
        final DarkModeDialogBinder openDialog = new DarkModeDialogBinder(this, 0);
        getView().setOnClickListener(openDialog::invoke);
    }

    public State getState() {
        return state;
    }

    public DialogDelegate getDialogDelegate() {
        return dialogDelegate;
    }
}
