/*
 * Contract for something that exposes its text and accepts a SqlBindWriter listener.
 */
package unnamed;

public interface ObservableLabel {
    void setListener(SqlBindWriter listener);
    String getText();
}
