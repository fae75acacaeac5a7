/*
 * The shown implementations choose what each button does from a kind field set at construction.
 */
package unnamed;

/**
 * What a dialog's buttons report to: onConfirm for the positive button, onDismiss for the
 * negative one. The implementation closes the dialog itself.
 */
public interface DialogHolder {
    void onConfirm();

    void onDismiss();
}
