/*
 * Final subclass that passes both constructor arguments unchanged to SpanSizeLookup.
 */
package unnamed;

public final class ActionReceiver extends SpanSizeLookup {
    public ActionReceiver(QueueEntry queueEntry, IntentReceiver intentReceiver) {
        super(queueEntry, intentReceiver);
    }
}
