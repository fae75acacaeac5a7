/*
 * Walks a view tree with a lazily driven iterator and calls onRelease on every listener in each
 * view's tagged PoolingContainerListenerHolder, adding an empty holder where none exists.
 */
package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.customview.poolingcontainer.R;

import java.util.ArrayList;

abstract public class PoolingContainerUtils {
    static public final int pollingTagKey;
    static public final int listenerHolderTagKey;

    static {
        // setTag with an int key requires a resource id, and these library ids are resource ids.
        pollingTagKey = R.id.is_pooling_container_tag;
        listenerHolderTagKey = R.id.pooling_container_listener_holder_tag;
    }

    static public final void markPoolingContainers( View view ) {
        // Walks the view and all of its descendants lazily
        SequenceIterator iterator = new SequenceIterator();
        DescendantsBlock block = new DescendantsBlock( view, iterator );
        // The block and the iterator are linked to each other before the first hasNext call starts
        // the walk.
        block.completion = iterator;
        iterator.nextStep = block;
        while ( iterator.hasNext() ) {
            View child = ( View ) iterator.next();

            PoolingContainerListenerHolder holder = ( PoolingContainerListenerHolder ) child.getTag( listenerHolderTagKey );
            // A view without a holder gets a new empty one stored under the tag, so the loop below
            // releases nothing for that view.
            if ( holder == null ) {
                holder = new PoolingContainerListenerHolder();
                child.setTag( listenerHolderTagKey, holder );
            }
            ArrayList listeners = holder.listeners;
            // Releases the view's listeners, the last one added first.
            for ( int lastIndex = listeners.size() - 1; -1 < lastIndex; lastIndex-- ) {
                ( ( PoolingContainerListener ) listeners.get( lastIndex ) ).onRelease();
            }
        }
    }
}
