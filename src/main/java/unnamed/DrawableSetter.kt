/*
 * Loads a drawable from drawableSource and sets it on imageView, running as a suspending lambda
 * over one WorkProvider argument. invoke builds a fresh copy with create and starts it at state 0,
 * where loadState tracks whether the load is starting or resuming with its result.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

class DrawableSetter(
    @JvmField val imageView: ImageView,
    @JvmField val drawableSource: AppInfo,
    completion: Continuation2,
    @JvmField val variant: Int,
) : TypedItem(2, completion), BinaryFunction {

    /**
     * Keeps the target view across the suspension so state 1 can set the drawable on it.
     */
    lateinit var pendingImage: ImageView

    @JvmField
    var loadState: Int = 0

    /**
     * create ignores its value argument, so the worker does not affect the load, and both variant
     * branches do the same work.
     */
    override fun invoke(worker: Any?, completion: Any?): Any? {
        val value = worker as WorkProvider
        val continuation = completion as Continuation2
        return when (variant) {
            0 -> (create(continuation, value) as DrawableSetter).invokeSuspend(UnitValue.INSTANCE)
            else -> (create(continuation, value) as DrawableSetter).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun create(completion: Continuation2, value: Any?): Continuation2 {
        return when (variant) {
            0 -> DrawableSetter(imageView, drawableSource, completion, 0)
            else -> DrawableSetter(imageView, drawableSource, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        var targetView: ImageView = imageView
        val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (loadState) {
            0 -> {
                MathUtils.throwOnFailure(value)
                pendingImage = targetView
                // The state advances to 1 before loadDrawable, so a later resume of this frame
                // takes the state 1 path.
                loadState = 1
                val drawable = drawableSource.loadDrawable(this@DrawableSetter)
                if (drawable === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                value = drawable
            }

            1 -> {
                targetView = pendingImage
                MathUtils.throwOnFailure(value)
            }

            else -> {
                // Any state other than 0 or 1 is rejected.
                LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        targetView.setImageDrawable(value as Drawable)
        return UnitValue.INSTANCE
    }
}
