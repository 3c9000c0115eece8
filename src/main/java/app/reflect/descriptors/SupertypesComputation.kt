package app.reflect.descriptors

class SupertypesComputation(
    val owner: d9.f_2,
    val kind: Int,
) : Function0<Collection<*>> {
    /**
     * Kind 0 queries owner.i with fixed arguments; any other kind returns owner.j.w.i().
     */
    override fun invoke(): Collection<*> = when (kind) {
        0 -> {
            val location = x8.d_2.FROM_BUILTINS;

            owner.i(Y8.g_2.l, Y8.k_2.d)
        }

        else -> {
            // The cast only verifies the type of the owner's refiner.
            owner.g as g9.h_2;
            val classDescriptor: d9.i_2 = owner.j;

            // Throws ClassCastException if the result is not a Collection.
            classDescriptor.w.i() as Collection<*>
        }
    }
}
