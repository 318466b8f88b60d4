/*
 * Holds a focus state t and reacts to it by walking up the layout tree. C either calls l(true) on
 * focusOwner for Active and Captured, or calls F, which hands matching ancestor nodes to
 * focusOwner.f. v runs E, which reads properties through D inside u0_2.a, then calls s1.f_2.b only
 * if t changed. D, F and u share one walk: this node's d chain first, then each parent reached
 * from i_2.e(this) through v(). A layout node's chain is scanned only when its g0.e.c shares a bit
 * with the mask.
 */
package androidx.compose.ui.focus

import f2.i_2
import f2.k0_2
import f2.t0_2
import f2.u0_2
import f2.z_2
import p1.f_2
import s1.e_2
import s1.m_2
import s1.n_2
import s1.o_2
import s1.w_2

/**
 * Modifier node that holds the focus state of a focus target.
 */
class FocusTargetModifierNode : f_2.c_2(), t0_2, e2.f_2 {

    /**
     * The focus state of this node.
     */
    var t: w_2 = w_2.Inactive

    /**
     * Only the ActiveParent branch writes t, and only after F has run.
     */
    override fun C() {
        when (t) {
            w_2.Active, w_2.Captured -> i_2.f(this).focusOwner.l(true)
            w_2.ActiveParent -> {
                F()
                t = w_2.Inactive
            }
            w_2.Inactive -> {
                F()
            }
        }
    }

    /**
     * Collects the focus properties of the ancestors, stopping at the nearest focus target.
     */
    fun D(): n_2 {
        val properties = n_2()
        val self = a
        // Throws IllegalStateException when self.s is false, before any walking starts.
        check(self.s)
        var node: f_2.c_2? = self.d
        var layoutNode: z_2? = i_2.e(this)
        while (layoutNode != null) {
            // A layout node whose g0.e.c has neither bit of 0xc00 is skipped without visiting its
            // chain.
            if ((layoutNode.g0.e.c and 0xc00) != 0) {
                while (node != null) {
                    val kindSet = node.b
                    if ((kindSet and 0xc00) != 0) {
                        // The first node with bit 0x400 ends the walk and returns what has been
                        // gathered so far. A node with only 0x800 of these bits must be an o_2,
                        // and it adds to properties through w.
                        if ((kindSet and 0x400) != 0) {
                            return properties
                        }
                        check(node is o_2)
                        node.w(properties)
                    }
                    node = node.d
                }
            }
            layoutNode = layoutNode.v()
            // Moving up restarts the scan at the head of the parent's g0.d chain; a null parent
            // ends both loops.
            node = layoutNode?.g0?.d
        }
        return properties
    }

    fun E() {
        val previousFocusState = t
        // Only Active and Captured are checked. focusProperties is lateinit and is set inside the
        // block given to u0_2.a, so reading it throws UninitializedPropertyAccessException if that
        // block did not run.
        if ((previousFocusState == w_2.Active || previousFocusState == w_2.Captured)) {
            lateinit var focusProperties: m_2
            u0_2.a(this) { focusProperties = D() }
            if (!focusProperties.a()) {
                i_2.f(this).focusOwner.l(true)
            }
        }
    }

    /**
     * Schedules an invalidation for every ancestor focus event node, skipping focus targets.
     */
    fun F() {
        val self = a
        check(self.s)
        var node: f_2.c_2? = self.d
        var layoutNode: z_2? = i_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.g0.e.c and 0x1400) != 0) {
                while (node != null) {
                    val kindSet = node.b
                    // Unlike D, this walk does not stop at bit 0x400. It skips those nodes and
                    // passes on every node whose b has bit 0x1000, so b = 0x1000 is passed and b =
                    // 0x1400 is not.
                    if ((kindSet and 0x1400) != 0 && (kindSet and 0x400) == 0) {
                        check(node is e_2)
                        i_2.f(this).focusOwner.f(node)
                    }
                    node = node.d
                }
            }
            layoutNode = layoutNode.v()
            node = layoutNode?.g0?.d
        }
    }

    override fun o(): android.support.v4.media.a_2 = e2.b_2.a

    /**
     * Looks up the value among the ancestors that provide it, falling back to its default.
     */
    override fun u(local: e2.i_2): Any? {
        val self = a
        require(self.s)
        check(self.s)
        var node: f_2.c_2? = self.d
        var layoutNode: z_2? = i_2.e(this)
        while (layoutNode != null) {
            if ((layoutNode.g0.e.c and 0x20) != 0) {
                while (node != null) {
                    // The first match, the one nearest this node, wins. Nodes lacking bit 0x20 or
                    // not implementing e2.f_2 are passed over.
                    if ((node.b and 0x20) != 0 && node is e2.f_2) {
                        if (node.o().b(local)) {
                            return node.o().c(local)
                        }
                    }
                    node = node.d
                }
            }
            layoutNode = layoutNode.v()
            node = layoutNode?.g0?.d
        }
        // When no provider is found up to the root, the result comes from invoking local.a.
        return local.a.invoke()
    }

    override fun v() {
        // t is captured before E runs, so s1.f_2.b is called only when t differs once E has
        // returned.
        val previousState = t
        E()
        if (previousState != t) {
            s1.f_2.b(this)
        }
    }

    object FocusTargetModifierElement : k0_2<FocusTargetModifierNode>() {
        override fun a(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        override fun b(node: FocusTargetModifierNode): FocusTargetModifierNode = node

        /**
         * Every instance equals only itself, consistent with the constant hashCode. b returns the
         * given node unchanged, so an update keeps the existing node and its t.
         */
        override fun equals(other: Any?): Boolean = other === this

        override fun hashCode(): Int = 1739042953

    }
}
