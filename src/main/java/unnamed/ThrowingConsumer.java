/*
 * Shared consumer whose accept always throws the unsupported error built from its first argument.
 * Class initialization registers a binding for RegisteredType, tagged 2 and 3, through the
 * registry.
 */
package unnamed;

public final class ThrowingConsumer implements PairConsumer {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<RegisteredType> firstType = RegisteredType.class;
        Class<RegisteredType> secondType = RegisteredType.class;
        Registry.register(RegistrationOps.types.wrap(RegisteredType.class, Registry.tagged(Bindings.bind(secondType, Registry.tagged(BindingOps.types.create(firstType, new TypeFactory(1)), 2)), 3)));
    }

    @Override // unnamed.PairConsumer
    public final void accept(Object obj, Object obj2) {
        throw CompatOps.errors.unsupported(obj);
    }
}
