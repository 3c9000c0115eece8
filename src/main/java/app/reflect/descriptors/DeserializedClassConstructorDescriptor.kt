package app.reflect.descriptors

import q8.X_2
import q8.x_2

/**
 * A null source becomes X_2.a before it reaches the base constructor, so the base always gets a
 * non-null source.
 */
class DeserializedClassConstructorDescriptor(
    containingDeclaration: q8.g_2,
    original: q8.l_2?,
    annotations: r8.i_2,
    isPrimary: Boolean,
    kind: q8.c_2,
    proto: J8.l_2,
    nameResolver: L8.f_2,
    typeTable: B7.u_2,
    versionRequirementTable: L8.h_2,
    containerSource: d9.k_2?,
    source: X_2?,
) : t8.l_2(
    containingDeclaration, original, annotations, isPrimary, kind,
    source ?: X_2.a,
), d9.b_2 {
    val proto: J8.l_2 = proto;
    val nameResolver: L8.f_2 = nameResolver;
    val typeTable: B7.u_2 = typeTable;
    val versionRequirementTable: L8.h_2 = versionRequirementTable;
    val containerSource: d9.k_2? = containerSource;

    override fun F0_3(
        kind: q8.c_2,
        newOwner: q8.m_2,
        original: x_2?,
        source: X_2,
        annotations: r8.i_2,
        newName: O8.f_2?
    ): t8.l_2 {
        // newName is not passed on, so the copy is built without it.
        return createCopy(kind, newOwner, original, source, annotations);
    }

    override fun I(): Boolean {
        return false;
    }

    override fun L(): B7.u_2 {
        return typeTable;
    }

    fun createCopy(
        kind: q8.c_2,
        newOwner: q8.m_2,
        original: x_2?,
        source: X_2,
        annotations: r8.i_2
    ): DeserializedClassConstructorDescriptor {
        // newOwner and original are cast to this constructor's parameter types, so an owner that
        // is not a q8.g_2 throws ClassCastException. This instance's N goes into the isPrimary
        // position.
        val descriptor = DeserializedClassConstructorDescriptor(
            newOwner as q8.g_2,
            original as q8.l_2?,
            annotations,
            N,
            kind,
            proto,
            nameResolver,
            typeTable,
            versionRequirementTable,
            containerSource,
            source,
        );
        // F is set after construction because the constructor has no parameter for it.
        descriptor.F = F;

        return descriptor;
    }

    override fun S(): L8.f_2 {
        return nameResolver;
    }

    override fun U(): d9.k_2? {
        return containerSource;
    }

    override fun isExternal(): Boolean {
        return false;
    }

    override fun isInline(): Boolean {
        return false;
    }

    override fun isSuspend(): Boolean {
        return false;
    }

    override fun v(): P8.b_2 {
        return proto;
    }

    override fun w0(
        kind: q8.c_2,
        newOwner: q8.m_2,
        original: x_2?,
        source: X_2,
        annotations: r8.i_2,
        newName: O8.f_2?
    ): t8.x_2 {
        // Takes the same copy path as F0_3 and differs only in its declared return type.
        return createCopy(kind, newOwner, original, source, annotations);
    }
}
