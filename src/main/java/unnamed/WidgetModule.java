package unnamed;

/**
 * Implemented by WidgetUpdater, the object that draws and pushes every home-screen widget; it
 * declares no members.
 */
public interface WidgetModule {
}
