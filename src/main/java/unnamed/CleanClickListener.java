/*
 * Handles clicks on the clean screen, choosing its behaviour by an action index fixed at
 * construction. Index 0 opens the clean settings screen. Any other index collects the apps the
 * user has selected across all enabled categories. It then shows an OK/Cancel dialog whose message
 * listener receives that list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.caldazo.avengers.clean.CleanActivity;
import com.caldazo.avengers.clean.CleanSettingActivity;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;

import java.util.ArrayList;
import java.util.Iterator;

public final class CleanClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value takes the collect-and-confirm path.
     */
    public final int action;
    public final CleanActivity activity;

    public CleanClickListener(CleanActivity activity, int index) {
        super();
        this.action = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(activity, CleanSettingActivity.class));
                break;
            default:
                ArrayList<AppItem> selectedItems = new ArrayList<>();
                Iterator categoryIterator = activity.getEnabledItems().iterator();

                // An app counts as selected only when the key built from its category together
                // with the app is in the activity's selection set, so the same app can be chosen
                // under one category and not under another.
                while (categoryIterator.hasNext()) {
                    AppGroup categoryPairItem = (AppGroup) categoryIterator.next();
                    CleanCategory category = categoryPairItem.component1();

                    Iterator appIterator = categoryPairItem.component2().iterator();

                    while (appIterator.hasNext()) {
                        AppItem item = (AppItem) appIterator.next();
                        if (activity.selection.selectedKeys.contains(SelectionState.keyOf(category, item))) {
                            selectedItems.add(item);
                        }
                    }
                }

                int messageTextRes;
                // An empty selection still opens the dialog, only with the empty-message text in
                // place of the confirmation text.
                if (selectedItems.isEmpty()) {
                    messageTextRes = R$string.clean_empty;
                } else {
                    messageTextRes = R$string.clean_confirm;
                }

                DialogMessage dialog = new DialogMessage(5, activity.getString(messageTextRes));
                String positiveText = activity.getString(android.R.string.ok);
                dialog.positiveText = positiveText;
                String negativeText = activity.getString(android.R.string.cancel);
                dialog.negativeText = negativeText;
                dialog.messageListener = new DeleteAction(6, dialog, selectedItems, activity);
                dialog.showDialog(activity);
                break;
        }
    }
}
