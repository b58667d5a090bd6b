/*
 * Function with no arguments, run through invoke.
 */
package unnamed;

public interface Action {
    Object invoke();
}
