package unnamed;

/**
 * A {@link PageChangeListenerBase} that performs no operations for each of its callbacks.
 */
public final class NoOpPageChangeListener extends PageChangeListenerBase
{
    /**
     * All three callbacks are final and empty, and the class is final, so it never reacts to page
     * events.
     */
    @Override
    public final void onPageSelected(int position)
    {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {

    }
}
