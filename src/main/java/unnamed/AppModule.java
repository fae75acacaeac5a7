package unnamed;

/**
 * App-wide module object; MarvelApp reads its instance at startup.
 */
public final class AppModule {
    public static final AppModule instance = new AppModule();

    private AppModule() {
    }
}
