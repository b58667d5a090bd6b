/* What the SDK views need while they bind: the strings. Holder keeps the ones being bound, innermost on top. */
package com.garsavex.sdk.internal;

import java.util.ArrayDeque;

public final class ViewDependencies {
    public static final Holder holder = new Holder();
    public final Strings strings;

    public ViewDependencies(Strings strings) {
        this.strings = strings;
    }

    public static final class Holder {
        private final ArrayDeque<ViewDependencies> stack = new ArrayDeque<>();

        public final void push(ViewDependencies dependencies) {
            stack.push(dependencies);
        }

        public final void pop() {
            stack.pop();
        }

        // Throws NoSuchElementException outside a push and pop.
        public final Strings strings() {
            return stack.getFirst().strings;
        }
    }
}
