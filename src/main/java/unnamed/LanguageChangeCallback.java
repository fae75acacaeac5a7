package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.caldazo.walkr.sheet.SheetLanguage;

import kotlin.Unit;

/**
 * Action 0 opens the language sheet with the current language. Action 1 applies the language that
 * sheet passes back.
 */
public final class LanguageChangeCallback implements AxisProvider {
    public final int action;
    public final DialogHost host;

    public LanguageChangeCallback(DialogHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (action) {
            case 0:
                ((View) argument).getClass();
                new SheetLanguage(host.getHolder().getActivity(), DisplayConfig.language(), new LanguageChangeCallback(host, 1)).show(host.getHolder().getActivity());
                return Unit.INSTANCE;
            default:
                final String language = (String) argument;
                language.getClass();
                // Picking the current language does nothing.
                if (!DisplayConfig.language().equals(language)) {
                    SharedPreferences prefs = PrefsHolder.prefs;
                    if (prefs != null) {
                        PrefsWriter.putString(prefs, "KEY_PREFERENCE_LANGUAGE", language);
                    }
                    final String tag = ContextWrapperUtil.tag;
                    final Context context = host.getHolder().view.getContext().getApplicationContext();
                    context.getClass();
                    ContextWrapperUtil.applyLocale((Application) context, language);
                    // Config must be initialized before the custom-font flag is worked out again for
                    // the new language. If it is not, this throws.
                    if (AppConfig.config == null) {
                        StringUtils.throwUninitialized("config");
                        throw null;
                    }
                    AppConfig.customFontEnabled = AppConfig.config.invoke();
                    final Context ctx = host.getHolder().getContext();
                    final Intent launchIntent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
                    if (launchIntent != null) {
                        // DisplayConfig reads the language from the prefs each time, so no cached
                        // locale is left to clear.
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the
                        // app restarts on a fresh task with the new locale.
                        launchIntent.setFlags(268468224);

                        ctx.startActivity(launchIntent);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
