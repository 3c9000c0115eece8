/*
 * Builds one abstract class descriptor when the class is loaded and publishes it in
 * classDescriptor. It places the descriptor in a package fragment made from a FallbackModule and
 * NavigationAction.PLACEHOLDER_PACKAGE, and takes its short name from PLACEHOLDER_CLASS. The
 * descriptor then gets shared storage, a default supertype, one type parameter T and a type
 * constructor, in that order.
 */
package app.classdesc.registry;

import O7.ContentLambdaSpec;

import O8.QualifiedName;
import O8.SimpleName;

import e9.SharedStorage;
import e9.Storage;
import e9.Visibilities;

import f9.DescriptorTypeConstructor;
import f9.VarianceKind;

import h9.FallbackModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import p8.PackageFragment;

import q8.BonusStatus;
import q8.CheckResult;
import q8.DescriptorKind;
import q8.Type;
import q8.Types;

import t8.BonusPresenter;
import t8.Member;
import t8.SizeSpec;

public abstract class BuiltInClassDescriptors {
    public static final BonusPresenter classDescriptor;

    static {
        h9.m_2 modules = h9.m_2.a;
        FallbackModule module = h9.m_2.b;
        QualifiedName packageName = NavigationAction.PLACEHOLDER_PACKAGE;
        PackageFragment packageFragment = new PackageFragment(module, packageName, 1);
        DescriptorKind kind = DescriptorKind.CLASS;
        SimpleName className = NavigationAction.PLACEHOLDER_CLASS.shortName();
        SharedStorage storage = Visibilities.SHARED;
        BonusPresenter descriptor = new BonusPresenter(packageFragment, className, storage);
        descriptor.modality = CheckResult.ABSTRACT;
        Type type = Types.DEFAULT;
        // Each null check here reports a numbered code through reportNull and then throws
        // NullPointerException.
        if (type == null) {
            BonusPresenter.reportNull(9);
            throw null;
        }
        descriptor.supertypeDefault = type;
        // A single type parameter named T, at index 0 with in-variance, owned by this descriptor
        // and using the same shared storage.
        List list = ContentLambdaSpec.listOf(SizeSpec.create(descriptor, VarianceKind.IN_VARIANCE, SimpleName.of("T"), 0, storage));
        if (list == null) {
            BonusPresenter.reportNull(14);
            throw null;
        }
        // Type parameters may be set only once; if the descriptor already has them, this throws
        // IllegalStateException naming the class.
        if (descriptor.typeParameters != null) {
            String message = "Type parameters are already set for " + descriptor.getName();
            throw new IllegalStateException(message);
        }
        ArrayList typeParameters = descriptor.typeParameters = new ArrayList<>(list);
        ArrayList supertypes = descriptor.supertypes;
        Storage descriptorStorage = descriptor.storage;
        // Built only after typeParameters is assigned, because it takes that list together with
        // the supertypes and storage.
        descriptor.typeConstructor = new DescriptorTypeConstructor(descriptor, typeParameters, supertypes, descriptorStorage);
        Set set = Collections.emptySet();
        if (set == null) {
            BonusPresenter.reportNull(13);
            throw null;
        }
        // Every member in the set is cast to Member and given the descriptor's default type; with
        // this empty set the body never runs.
        for (BonusStatus status : (Set<BonusStatus>) set) {
            ((Member) status).applyType(descriptor.getDefaultType());
        }
        classDescriptor = descriptor;
    }
}
