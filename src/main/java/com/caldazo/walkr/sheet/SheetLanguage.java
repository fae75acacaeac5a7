/*
 * Shows a language chooser in the shared bottom sheet. It builds a fixed list of a system-default
 * entry plus fourteen languages, each with a code and a display name. The items are laid out
 * round-robin across three columns, and the one whose code matches currentLanguage is highlighted.
 * Each item and both buttons get a LanguageButtonListener holding this sheet. The caller's
 * AxisProvider is exposed through getOnSelect.
 */
package com.caldazo.walkr.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AxisProvider;
import unnamed.LanguageButtonListener;
import unnamed.LanguageItem;

public final class SheetLanguage extends SheetBase {
    public static final int DEFAULT_FLAG4 = 0;
    /**
     * Code of the language to highlight, compared case-insensitively with each item's code;
     * "system_language" matches the system-default entry.
     */
    public String currentLanguage;
    public final AxisProvider onSelectListener;

    /**
     * Maps each language code to its inflated item view; it is filled during onBindContent, and a
     * repeated code would replace the earlier view.
     */
    public final HashMap viewsByLanguage = new HashMap<>();

    public SheetLanguage(Context context, String currentLanguage, AxisProvider onSelectListener) {
        super(context);

        this.currentLanguage = currentLanguage;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public final void onBindContent() {
        ArrayList<LanguageItem> languageList = new ArrayList<>();

        // Only the system entry's name comes from string resources; every other name is a fixed
        // literal.
        String systemLanguage = getContext().getString(R$string.setting_language_system);
        systemLanguage.getClass();
        LanguageItem system = new LanguageItem();
        system.code = "system_language";
        system.name = systemLanguage;
        languageList.add(system);
        LanguageItem english = new LanguageItem();
        english.code = "en";
        english.name = "English";
        languageList.add(english);
        LanguageItem simplifiedChinese = new LanguageItem();
        simplifiedChinese.code = "zh-cn";
        simplifiedChinese.name = "\u7b80\u4f53\u4e2d\u6587";
        languageList.add(simplifiedChinese);
        LanguageItem traditionalChinese = new LanguageItem();
        traditionalChinese.code = "zh-tw";
        traditionalChinese.name = "\u7e41\u9ad4\u4e2d\u6587";
        languageList.add(traditionalChinese);
        LanguageItem indonesian = new LanguageItem();
        indonesian.code = "in";
        indonesian.name = "Indonesia";
        languageList.add(indonesian);
        LanguageItem malay = new LanguageItem();
        malay.code = "ms";
        malay.name = "Melayu";
        languageList.add(malay);
        LanguageItem russian = new LanguageItem();
        russian.code = "ru";
        russian.name = "P\u0443\u0441\u0441\u043a\u0438\u0439";
        languageList.add(russian);
        LanguageItem thai = new LanguageItem();
        thai.code = "th";
        thai.name = "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22";
        languageList.add(thai);
        LanguageItem spanish = new LanguageItem();
        spanish.code = "es";
        spanish.name = "Espa\u00f1ol";
        languageList.add(spanish);
        LanguageItem japanese = new LanguageItem();
        japanese.code = "ja";
        japanese.name = "\u65e5\u672c\u8a9e";
        languageList.add(japanese);
        LanguageItem portuguese = new LanguageItem();
        portuguese.code = "pt";
        portuguese.name = "Portugu\u00eas";
        languageList.add(portuguese);
        LanguageItem french = new LanguageItem();
        french.code = "fr";
        french.name = "Fran\u00e7ais";
        languageList.add(french);
        LanguageItem vietnamese = new LanguageItem();
        vietnamese.code = "vi";
        vietnamese.name = "Ti\u1ebfng Vi\u1ec7t";
        languageList.add(vietnamese);
        LanguageItem german = new LanguageItem();
        german.code = "de";
        german.name = "Deutsch";
        languageList.add(german);
        LanguageItem korean = new LanguageItem();
        korean.code = "ko";
        korean.name = "\ud55c\uad6d\uc5b4";
        languageList.add(korean);

        ViewGroup leftContainer = findViewById(R$id.left_container);
        ViewGroup middleContainer = findViewById(R$id.middle_container);
        ViewGroup rightContainer = findViewById(R$id.right_container);

        // The columns are emptied first so that binding again does not stack duplicate items.
        leftContainer.removeAllViews();
        middleContainer.removeAllViews();
        rightContainer.removeAllViews();

        int size = languageList.size();
        for (int i = 0; i < size; i++) {
            View languageView;
            // Items go round-robin by index mod 3: indexes 0, 3, 6... go left, 1, 4, 7... middle
            // and 2, 5, 8... right, so the 15 items give five per column.
            int remainder = i % 3;

            if (remainder == 0) {
                // Inflated with attachToRoot false so the column's layout params are used, then
                // added explicitly.
                languageView = LayoutInflater.from(getContext()).inflate(R$layout.sheet_language_item, leftContainer, false);
                languageView.getClass();
                leftContainer.addView(languageView);
            } else if (remainder == 1) {
                languageView = LayoutInflater.from(getContext()).inflate(R$layout.sheet_language_item, middleContainer, false);
                languageView.getClass();
                middleContainer.addView(languageView);
            } else {
                languageView = LayoutInflater.from(getContext()).inflate(R$layout.sheet_language_item, rightContainer, false);
                languageView.getClass();
                rightContainer.addView(languageView);
            }

            String languageCode = languageList.get(i).code;
            viewsByLanguage.put(languageCode, languageView);

            ThemeRectRelativeLayout languageContainer = languageView.findViewById(R$id.language_container);
            ThemeTextView languageNameText = languageView.findViewById(R$id.language_name);

            languageNameText.setText(languageList.get(i).name);

            // A matching item gets the selected pair of color modes for container and text, and
            // every other item gets the unselected pair. If no code matches, nothing is
            // highlighted.
            if (languageList.get(i).code.equalsIgnoreCase(currentLanguage)) {
                languageContainer.setColorMode(2);
                languageNameText.setColorMode(0);
            } else {
                languageContainer.setColorMode(1);
                languageNameText.setColorMode(5);
            }

            // Each item's listener receives the whole list and its own index; the "ja" entry, for
            // example, gets index 9 and sits in the left column.
            languageView.setOnClickListener(new LanguageButtonListener(this, languageList, i, 2));
        }

        // The buttons use the same listener class as the items, told apart by the last constructor
        // argument: 0, 1 and 2.
        findViewById(R$id.button_positive).setOnClickListener(new LanguageButtonListener(this, 0));
        findViewById(R$id.button_negative).setOnClickListener(new LanguageButtonListener(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R$layout.sheet_language;
    }

    /**
     * Returns the callback given to the constructor.
     */
    public final AxisProvider getOnSelect() {
        return onSelectListener;
    }
}
