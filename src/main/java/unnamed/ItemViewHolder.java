/*
 * Binds a list row in one of two layouts chosen by type. It stores the item's data in bean and
 * fills icon, title and text views from it. Config rows also get side margins, a divider, an
 * optional VIP badge, and one of three trailing states: a navigation arrow with a row click, a
 * switch, or no action area.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * type selects the binding: 0 binds a FloatingModel, and any other value binds an ItemConfig.
 */
public class ItemViewHolder extends RowBinder {
    /**
     * Replaced on every bind. It holds a FloatingModel for type 0 and an ItemConfig otherwise.
     */
    public Object bean;
    public final int type;

    @Override
    public void bind(ListItem item) {
        switch (type) {
            case 0:
                // The instanceof test turns a null item, null data or data of another type into a
                // null bean, without throwing.
                bean = (item != null ? item.data : null) instanceof FloatingModel ?
                        (FloatingModel) (item != null ? item.data : null) : null;
                FloatingModel model = (FloatingModel) bean;
                // With a null model the views keep their previous text and icon, but the click
                // listener below is still installed.
                if (model != null) {
                    ((ThemeIcon) getItemView().findViewById(R$id.floating_icon)).setImageResId(model.icon);
                    ((ThemeTextView) getItemView().findViewById(R$id.floating_title)).setText(model.title);
                    ((ThemeTextView) getItemView().findViewById(R$id.floating_desc)).setText(model.content);
                }
                getItemView().setOnClickListener(new ClickDispatcher(11, this));
                return;
            default:
                Object data = item != null ? item.data : null;
                // Throws NullPointerException for a null item or null data. The cast throws for
                // data that is not an ItemConfig.
                data.getClass();
                bean = (ItemConfig) data;
                ((ThemeIcon) getItemView().findViewById(R$id.item_icon)).setImageResId(getBean().iconResId);
                ((ThemeTextView) getItemView().findViewById(R$id.item_title)).setText(getBean().title);
                ((ThemeTextView) getItemView().findViewById(R$id.item_content)).setText(getBean().content);
                View itemContainer = getItemView().findViewById(R$id.item_container);
                // Margins are changed on the existing params. Passing them back through
                // setLayoutParams makes the change take effect.
                ViewGroup.LayoutParams layoutParams = itemContainer.getLayoutParams();
                // This throws if the container has no layout params. The cast after it needs
                // margin-capable params.
                layoutParams.getClass();
                ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = getBean().horizontalMargin;
                ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = getBean().horizontalMargin;
                itemContainer.setLayoutParams(layoutParams);
                // GONE removes the divider's space, so rows without one sit closer together.
                getItemView().findViewById(R$id.item_divider).setVisibility(getBean().showDivider ? View.VISIBLE : View.GONE);
                View vipIcon = getItemView().findViewById(R$id.item_vip);
                // VIP items watch DisplayConfig.stateFlow in a job on the owner's scope. The job
                // is kept in jobs with this holder's other work.
                if (getBean().vipOnly) {
                    vipIcon.setVisibility(View.VISIBLE);
                    MutableStateFlow<Boolean> state = DisplayConfig.stateFlow;
                    ActionDispatcher action = new ActionDispatcher(9, this);
                    state.getClass();
                    Job job = BuildersKt.launch(getHost().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new AppInfoLoader2(this, state, action, 9));
                    this.jobs.add(job);
                } else {
                    vipIcon.setVisibility(View.GONE);
                }
                // The three trailing views are fetched before deciding, since every branch but the
                // last sets all of them.
                View spaceAction = getItemView().findViewById(R$id.item_action);
                View goArrow = getItemView().findViewById(R$id.item_go);
                ThemeSwitch itemSwitch = (ThemeSwitch) getItemView().findViewById(R$id.item_switch);
                // clickAction takes priority. A config with both clickAction and checkedCallback
                // shows the arrow and a row click, and no switch.
                if (getBean().clickAction != null) {
                    spaceAction.setVisibility(View.VISIBLE);
                    goArrow.setVisibility(View.VISIBLE);
                    itemSwitch.setVisibility(View.GONE);
                    getItemView().setOnClickListener(new ClickDispatcher(25, this));
                } else if (getBean().checkedCallback != null) {
                    spaceAction.setVisibility(View.VISIBLE);
                    goArrow.setVisibility(View.GONE);
                    itemSwitch.setVisibility(View.VISIBLE);
                    // The switch shows the checked value as it is at bind time. Later toggles
                    // reach checkedCallback through the listener.
                    itemSwitch.setChecked(getBean().checked);
                    itemSwitch.setOnCheckedChangeListener(new ThemeSwitchCheckListener(this, itemSwitch));
                } else {
                    // With neither action, only item_action is hidden. The arrow and switch
                    // visibility are left as they were.
                    spaceAction.setVisibility(View.GONE);
                }
                return;
        }
    }

    /**
     * Valid only for non-zero type. Type 0 stores a FloatingModel, so the ItemConfig cast would
     * fail.
     */
    public ItemConfig getBean() {
        ItemConfig bean = (ItemConfig) this.bean;
        if (bean == null) {
            StringUtils.throwUninitializedProperty("bean");
            throw null;
        }
        return bean;
    }

    /**
     * The type is fixed for the holder's lifetime, so every bind uses the same branch.
     */
    public ItemViewHolder(int type) {
        super();
        this.type = type;
    }
}
