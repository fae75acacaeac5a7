/*
 * Launches one component of the app under Robolectric the way a device would and records what it
 * shows. start takes the component from a system property or from the manifest's launcher entry
 * and fills its intent through putExtras. It then drives the component as an activity, a
 * home-screen widget or a service. For the first two it idles the main looper so posted work runs,
 * then hands the resulting view tree to print and writePicture. initialLayout reads a widget
 * provider's XML so the widget gets the layout a launcher would inflate.
 */
package com.caldazo.avengers;

import com.caldazo.hawkeye.MemoryFragmentTest;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The program's start, as the system would do it: the Application that the manifest names, then
 * the launcher activity, or the component that -Dstart.component names (an activity, an app widget
 * provider placed on a home screen, or a service), with -Dstart.extras="key=value,key:int=1".
 * Runs the main looper until idle, prints the view tree and writes target/start.png.
 * Not part of the test suite: mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the per-process memory that a device reports and Robolectric leaves out
@Config(shadows = MemoryFragmentTest.ProcessMemoryShadow.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        // a device has a primary external storage; Robolectric starts with none
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // and a data partition
        MemoryFragmentTest.addDataPartition();
        // An empty property, the default, means the launcher activity is used instead.
        String name = System.getProperty("start.component", "");
        Intent intent = new Intent();
        if (name.isEmpty()) {
            // setPackage limits the query to this app, so launcher activities of other packages
            // are never picked.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                System.out.println("the manifest declares no launcher activity");
                // Returns without failing, so the run counts as passed even though nothing was
                // started.
                return;
            }
            // With several launcher activities, the first one the package manager returns is
            // taken.
            ActivityInfo info = found.get(0).activityInfo;
            name = info.name;
            intent = main;
        }
        // The launcher case keeps the MAIN action and LAUNCHER category; a name given by property
        // gets a bare intent with only the component set.
        intent.setComponent(new ComponentName(app, name));
        putExtras(intent, System.getProperty("start.extras", ""));
        // The name must be fully qualified: Class.forName and ComponentName take it as given, so a
        // leading-dot short form fails here.
        Class<?> cls = Class.forName(name);
        View root;
        if (Activity.class.isAssignableFrom(cls)) {
            // setup drives create, start, post-create, resume and visible, so the decor view is
            // attached before the looper idles.
            Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            root = activity.getWindow().getDecorView();
        } else if (AppWidgetProvider.class.isAssignableFrom(cls)) {
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
            // GET_META_DATA is needed for metaData to be filled at all.
            ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, name), PackageManager.GET_META_DATA);
            int layout = initialLayout(app, receiver.metaData.getInt("android.appwidget.provider"));
            // The layout id found in the provider XML is passed with the provider class;
            // getViewFor later returns the view for the id this call returns.
            int id = widgets.createWidget(cls.asSubclass(AppWidgetProvider.class), layout);
            shadowOf(Looper.getMainLooper()).idle();
            root = widgets.getViewFor(id);
        } else if (Service.class.isAssignableFrom(cls)) {
            // startCommand passes flags 0 and start id 1, as for a first start; a service has no
            // view, so nothing is printed or drawn.
            Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("service started: " + name);
            return;
        } else {
            // Broadcast receivers that are not widget providers, and any other class, end the run
            // with this exception.
            throw new IllegalArgumentException("not an activity, app widget provider or service: " + name);
        }
        print(root, 0);
        writePicture(root, new File("target/start.png"));
    }

    /** The initialLayout of an appwidget-provider XML, as a launcher reads it. */
    private static int initialLayout(Application app, int providerXml) throws Exception {
        // Walks parser events up to the first appwidget-provider start tag and reads its
        // initialLayout; with no such tag or no such attribute, the result is 0.
        XmlResourceParser parser = app.getResources().getXml(providerXml);
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlResourceParser.START_TAG && parser.getName().equals("appwidget-provider")) {
                return parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            }
        }
        return 0;
    }

    /**
     * Pairs are split on commas and then at the first '=', so "count:int=3,title=a=b" gives int
     * count 3 and string title "a=b". Values cannot contain commas, and pairs without '=' are
     * skipped, the empty default included. A bad number throws NumberFormatException, and a :bool
     * value other than true in any letter case becomes false.
     */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            // The suffix is cut by its length, 4 for :int and 5 for :long and :bool, leaving the
            // bare key.
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    /**
     * Prints one line per view, indented two spaces per depth level, then recurses into the
     * children in index order.
     */
    private static void print(View view, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            // The resource entry name is preferred; an id that resolves to no resource throws, and
            // the raw number is printed instead.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (view.getVisibility() != View.VISIBLE) {
            // Any non-visible state other than GONE is INVISIBLE, the only other value.
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static void writePicture(View root, File file) throws Exception {
        // A view not yet laid out is measured at exactly 1080 pixels wide and at most its current
        // height or 1920 high, then laid out at the origin.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(root.getHeight() == 0 ? 1920 : root.getHeight(), View.MeasureSpec.AT_MOST);
            root.measure(width, height);
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // Math.max keeps both sides at least 1, since createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill comes first, so transparent parts of the view come out white rather than
        // clear.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // The target directory is created, relative to the working directory, if it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }
}
