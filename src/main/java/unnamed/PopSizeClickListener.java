/*
 * Click handler for one option of a PopSize popup. The mode selects a size key, which is applied
 * both to the popup and to its sizeTarget before the popup is dismissed.
 */
package unnamed;

import android.view.View;

import com.caldazo.avengers.popup.PopSize;

public final class PopSizeClickListener implements View.OnClickListener {
    public final int mode;
    public final PopSize popSize;

    public PopSizeClickListener(PopSize popSize, int i) {
        this.mode = i;
        this.popSize = popSize;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 3 map to small, normal, large and x-large; any other mode, including a
        // negative one, selects xx-large.
        int i = this.mode;
        PopSize popSize = this.popSize;
        switch (i) {
            case 0: {
                int defaultSize = PopSize.defaultSize;
                // The popup and its target both receive the same key so they agree, and dismissing
                // comes last so the choice is applied before the popup closes.
                popSize.setSize("floating_size_small");
                popSize.sizeTarget.setSize("floating_size_small");
                popSize.dismiss();
                return;
            }
            case 1: {
                int defaultSize = PopSize.defaultSize;
                popSize.setSize("floating_size_normal");
                popSize.sizeTarget.setSize("floating_size_normal");
                popSize.dismiss();
                return;
            }
            case 2: {
                int defaultSize = PopSize.defaultSize;
                popSize.setSize("floating_size_large");
                popSize.sizeTarget.setSize("floating_size_large");
                popSize.dismiss();
                return;
            }
            case 3: {
                int defaultSize = PopSize.defaultSize;
                popSize.setSize("floating_size_x_large");
                popSize.sizeTarget.setSize("floating_size_x_large");
                popSize.dismiss();
                return;
            }
            default: {
                int defaultSize = PopSize.defaultSize;
                popSize.setSize("floating_size_xx_large");
                popSize.sizeTarget.setSize("floating_size_xx_large");
                popSize.dismiss();
                return;
            }
        }
    }
}
