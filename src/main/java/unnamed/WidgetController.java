package unnamed;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

public final class WidgetController implements WidgetModule {

    public static boolean initialized;
    public static final WidgetController instance = new WidgetController();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keep below mainHandler: static fields initialize in source order, so moving this up passes
     * null.
     */
    public static final DataHelper dispatcher = new DataHelper(WidgetController.mainHandler);
    public static final List WIDGETS;
    public static final List ENTRY_WIDGETS;


}
