package unnamed

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * One name for several small holders, told apart by kind and by the constructor used:
 * - a formatted log message with its throwable (built by CoroutineBuildersKt.format);
 * - a flow combining the latest values of several flows through a combiner (kind 4 and 6 and
 *   others built with an array of flows);
 * - a view binding: a root view with its child views (label is the text view of a date row);
 * - a fragment transition, holding either a view Animation or an Animator;
 * - the saved-state registry controller of an owner (registerProvider, initialize, restoreState).
 */
class FormattedMessage : Flow<Any?> {
    @JvmField val kind: Int
    @JvmField var message: Any? = null
    @JvmField var throwable: Any? = null
    @JvmField var args: Array<Any?>? = null
    @JvmField var flows: Array<Any?>? = null
    @JvmField var combiner: Any? = null
    @JvmField var root: Any? = null
    @JvmField var label: Any? = null
    @JvmField var views: Array<out View>? = null
    @JvmField var animation: Animation? = null
    @JvmField var animator: Animator? = null
    @JvmField var controller: SavedStateRegistryController? = null

    /** A formatted log message, the arguments it was made from, and the throwable to log. */
    constructor(message: String?, throwable: Throwable?, args: Array<Any?>?) {
        kind = -1
        this.message = message
        this.throwable = throwable
        this.args = args
    }

    /**
     * With an array of flows, the flow combining them through combiner (a suspend function of the
     * array of latest values). Otherwise a binding of root with its label view.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        if (first is Array<*>) {
            @Suppress("UNCHECKED_CAST")
            flows = first as Array<Any?>
            combiner = second
        } else {
            root = first
            label = second
        }
    }

    /** A binding: the root view and its child views, in layout order. */
    constructor(root: View, vararg views: View) {
        kind = 0
        this.root = root
        this.views = views
    }

    /** A fragment transition: a view Animation or an Animator. */
    constructor(animation: Any) {
        kind = 1
        if (animation is Animation) {
            this.animation = animation
        } else {
            this.animator = animation as Animator
        }
    }

    /** The saved-state registry controller of owner. */
    constructor(owner: Any?, kind: Int) {
        this.kind = kind
        if (owner is SavedStateRegistryOwner) {
            controller = SavedStateRegistryController.create(owner)
        }
    }

    val registry: SavedStateRegistry?
        get() = controller?.savedStateRegistry

    fun registerProvider(key: String, provider: Any?) {
        registry?.registerSavedStateProvider(key, provider as SavedStateRegistry.SavedStateProvider)
    }

    fun initialize() {
        controller?.performAttach()
    }

    fun restoreState(state: Bundle?) {
        controller?.performRestore(state)
    }

    fun getRoot(): Any? = root

    override suspend fun collect(collector: FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val all = (flows ?: emptyArray()).map { it as Flow<Any?> }.toTypedArray()
        @Suppress("UNCHECKED_CAST")
        val transform = combiner as suspend (Array<Any?>) -> Any?
        combine(*all) { values -> transform(values) }.collect(collector)
    }
}
