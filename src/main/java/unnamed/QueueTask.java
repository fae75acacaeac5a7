/*
 * Runnable that acts on one entry of an `EntryQueue` in one of two modes. Mode 0 applies the
 * entry's state to its target view only while the entry is still pending. Any other mode removes
 * the entry from both the pending and the running lists.
 */
package unnamed;

public final class QueueTask implements Runnable {
    
    public final EntryQueue queue;
    public final QueueEntry entry;
    public final int mode;
    
    public QueueTask(EntryQueue queue, QueueEntry entry, int mode) {
        this.mode = mode;
        this.queue = queue;
        this.entry = entry;
    }
    
    @Override
    public void run() {
        int index = this.mode;
        QueueEntry entry = this.entry;
        EntryQueue arrayquelinkedlist = this.queue;
        switch (index) {
            // `default` shares the removal path, so any mode other than 0 removes the entry.
            default:
            case 1: 
              arrayquelinkedlist.pendingEntries.remove(entry);
              arrayquelinkedlist.runningEntries.remove(entry);
              break;
              
            case 0: 
             // Checking that the entry is still pending skips one that was removed before this
             // task ran.
             if(arrayquelinkedlist.pendingEntries.contains(entry)) {
               ViewUtils2.applyState(entry.target.view, entry.state);
             	}
             break;
        }
    }
}
