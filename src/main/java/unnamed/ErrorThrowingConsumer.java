/*
 * Shared consumer whose accept always throws an unsupported error built from its first argument.
 * Class initialization registers a RegisteredType binding tagged 2.
 */
package unnamed;

public final class ErrorThrowingConsumer implements PairConsumer {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        Registry.register(Bindings.bind(RegisteredType.class, RoutineOps.calls.tagged(Bindings.bind(type, new TypeFactory(1)), 2)));
    }

    @Override // unnamed.PairConsumer
    public final void accept(Object obj, Object obj2) {
        throw DelegateOps.errors.unsupported(obj);
    }
}
