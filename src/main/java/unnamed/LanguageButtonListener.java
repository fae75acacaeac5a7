/*
 * Handles the two buttons and the language rows of SheetLanguage. The buttons use the two-argument
 * constructor. Each language row gets its own listener carrying the list and its position, and
 * tapping it changes sheet.currentLanguage. The confirm button later hands that value to the
 * sheet's onSelect callback.
 */
package unnamed;

import android.view.View;

import com.caldazo.walkr.sheet.SheetLanguage;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.List;
import java.util.Map;

/**
 * SheetLanguage's clicks. 0 positive: reports currentLanguage to the sheet's listener and hides
 * the sheet. 1 negative: hides the sheet. 2 (with the language list and a position): makes that
 * language current and moves the highlight to its item.
 */
public final class LanguageButtonListener implements View.OnClickListener {
    public final SheetLanguage sheet;
    public final List<LanguageItem> languages;
    public final int position;
    public final int kind;

    public LanguageButtonListener(SheetLanguage sheet, int kind) {
        // Passes null and -1 because kinds 0 and 1 never read languages or position. A row
        // listener must use the four-argument form with a valid position.
        this(sheet, null, -1, kind);
    }

    public LanguageButtonListener(SheetLanguage sheet, List<LanguageItem> languages, int position, int kind) {
        this.sheet = sheet;
        this.languages = languages;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                sheet.getOnSelect().invoke(sheet.currentLanguage);
                sheet.hide();
                return;
            case 1:
                sheet.hide();
                return;
            // Any kind other than 0 and 1 takes this branch.
            default: {
                sheet.currentLanguage = languages.get(position).code;
                // Every item view is restyled, not just the old and new ones. Rows whose key
                // matches the new code, ignoring case, get the highlighted colour modes 2 and 0,
                // and all others get 1 and 5. A stale highlight cannot survive.
                for (Object entry : sheet.viewsByLanguage.entrySet()) {
                    Map.Entry item = (Map.Entry) entry;
                    View itemView = (View) item.getValue();
                    ThemeRectRelativeLayout container = itemView.findViewById(com.caldazo.marvel_framework.R$id.language_container);
                    ThemeTextView name = itemView.findViewById(com.caldazo.marvel_framework.R$id.language_name);
                    if (((String) item.getKey()).equalsIgnoreCase(sheet.currentLanguage)) {
                        container.setColorMode(2);
                        name.setColorMode(0);
                    } else {
                        container.setColorMode(1);
                        name.setColorMode(5);
                    }
                }
                return;
            }
        }
    }
}
