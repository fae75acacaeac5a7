/*
 * Supplies the view lookups behind SwipeBaseActivity's LazyView fields, one instance per view,
 * with index choosing which id to find in the activity.
 */
package unnamed;

import com.caldazo.marvel_framework.R$id;

/**
 * Finds one of SwipeBaseActivity's views in activity_swipe: 0 the list, 1 the corner card,
 * 2 the dimmed mask around it, 3 the card's background, 4 the header, 5 the footer, 6 the
 * content holder.
 */
public final class LazyViewInitializer implements Callable2 {
    public final SwipeBaseActivity activity;
    public final int index;

    public LazyViewInitializer(SwipeBaseActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Runs only when the LazyView is first read. If that happens before the activity's layout
        // is set, findViewById returns null and LazyView keeps that null for good. Any index above
        // 5 falls through to swipe_content.
        switch (index) {
            case 0:
                return activity.findViewById(R$id.recycler_view);
            case 1:
                return activity.findViewById(R$id.corner_layout);
            case 2:
                return activity.findViewById(R$id.mask);
            case 3:
                return activity.findViewById(R$id.rect_layout);
            case 4:
                return activity.findViewById(R$id.header);
            case 5:
                return activity.findViewById(R$id.footer);
            default:
                return activity.findViewById(R$id.swipe_content);
        }
    }
}
