/*
 * Pairs a fixed owner with two cache references that start null. Because they are volatile, writes
 * to them are visible to other threads.
 */
package unnamed;

public final class ComponentHolder {
    
    public final ComponentOwner owner;
    
    public volatile CachedBufferHolder firstCache;
    public volatile BufferHolder secondCache;
    
    public ComponentHolder(ComponentOwner owner) {
        this.owner = owner;
    }
    
}
