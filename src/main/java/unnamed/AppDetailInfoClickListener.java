/*
 * Click listener that shows a list of text lines as one newline-joined string in a SheetTextInfo
 * sheet over the given AppDetailActivity. The activity, lines and type code are fixed at
 * construction and read on each click. Every branch of the switch, including the default, builds
 * and shows the same sheet, so the type code never changes what appears.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.caldazo.avengers.app.AppDetailActivity;
import com.caldazo.avengers.sheet.SheetTextInfo;

import java.util.List;

public final class AppDetailInfoClickListener implements View.OnClickListener {
    public final AppDetailActivity activity;
    /**
     * Raw List; TextUtils.join turns each element into text with its toString.
     */
    public final List infoLines;
    public final int infoType;

    public AppDetailInfoClickListener(AppDetailActivity appDetailActivity, List list, int i) {
        this.infoType = i;
        this.activity = appDetailActivity;
        this.infoLines = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.infoType) {
            case 0:
                new SheetTextInfo(this.activity, TextUtils.join("\n", this.infoLines)).show(this.activity);
                return;
            case 1:
                new SheetTextInfo(this.activity, TextUtils.join("\n", this.infoLines)).show(this.activity);
                return;
            case 2:
                new SheetTextInfo(this.activity, TextUtils.join("\n", this.infoLines)).show(this.activity);
                return;
            case 3:
                new SheetTextInfo(this.activity, TextUtils.join("\n", this.infoLines)).show(this.activity);
                return;
            default:
                new SheetTextInfo(this.activity, TextUtils.join("\n", this.infoLines)).show(this.activity);
                return;
        }
    }
}
