/*
 * Marker interface that extends q8.BonusPresenter and adds no members.
 */
package app.classdesc.registry;

import q8.BonusPresenter;

public interface Descriptor extends BonusPresenter {
}
