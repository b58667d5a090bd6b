/*
 * Base of the small function objects: it records how many arguments invoke takes.
 */
package unnamed;

public abstract class AbstractLambda {
    public final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }
}
