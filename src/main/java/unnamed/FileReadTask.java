/*
 * Suspendable task whose kind picks one of three reads of the string path. Kind 0 returns the
 * whole file as text. Kind 1 parses the first line as a long that is never 0. Kind 2 treats the
 * path as a package name and returns that app's icon or null. invoke and create each build a fresh
 * task with the same path and kind for a new continuation, and invokeSuspend runs the selected
 * body. IOExceptions are printed and absorbed rather than propagated.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileReadTask extends TypedItem implements BinaryFunction {
    public final int kind;
    public final String path;

    public FileReadTask(String str, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UnitValue unit = UnitValue.INSTANCE;
                return ((FileReadTask) create((Continuation2) obj2, (WorkProvider) obj)).invokeSuspend(unit);
            case 1:
                UnitValue unit2 = UnitValue.INSTANCE;
                return ((FileReadTask) create((Continuation2) obj2, (WorkProvider) obj)).invokeSuspend(unit2);
            default:
                UnitValue unit3 = UnitValue.INSTANCE;
                return ((FileReadTask) create((Continuation2) obj2, (WorkProvider) obj)).invokeSuspend(unit3);
        }
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        int i = this.kind;
        String str = this.path;
        switch (i) {
            case 0:
                return new FileReadTask(str, continuation2, 0);
            case 1:
                return new FileReadTask(str, continuation2, 1);
            default:
                return new FileReadTask(str, continuation2, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        String str = this.path;
        switch (i) {
            case 0:
                MathUtils.throwOnFailure(obj);
                StringBuilder sb = new StringBuilder();
                try {
                    // A missing or unreadable file raises an IOException that is caught below, so
                    // the method returns the text gathered so far, or an empty string if nothing
                    // was read.
                    BufferedReader bufferedReader = new BufferedReader(new FileReader(str));
                    try {
                        while (true) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            // Each line gets a trailing newline, so a file with lines a and b
                            // yields a, newline, b, newline, even without a final newline in the
                            // file.
                            sb.append(line);
                            sb.append("\n");
                        }
                        bufferedReader.close();
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            CoroutineDebugTag.closeFinally(bufferedReader, error);
                            throw rethrown;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return sb.toString();
            case 1:
                MathUtils.throwOnFailure(obj);
                Long l = null;
                try {
                    BufferedReader bufferedReader2 = new BufferedReader(new FileReader(str));
                    try {
                        // Only the first line is parsed; later lines are ignored.
                        String readLine = bufferedReader2.readLine();
                        if (readLine != null) {
                            l = StringUtils2.toLongOrNull(readLine);
                        }
                        bufferedReader2.close();
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            CoroutineDebugTag.closeFinally(bufferedReader2, error);
                            throw rethrown;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // No line, an IO failure or a null from toLongOrNull all leave l null and give 1;
                // with the zero check below, a file holding 42 returns 42 and one holding 0
                // returns 1.
                long longValue = l != null ? l.longValue() : 1L;
                // a stored value of 0 falls back to 1
                return new Long(longValue != 0L ? longValue : 1L);
            default:
                MathUtils.throwOnFailure(obj);
                Drawable drawable = null;
                try {
                    CopyOnWriteArrayList listeners = AppConfig.listeners;
                    // Here the path is a package name; any exception, such as an unknown package,
                    // leaves the drawable null.
                    drawable = AppConfig.getContext().getPackageManager().getApplicationIcon(str);
                } catch (Exception unused) {
                }
                return drawable;
        }
    }
}
