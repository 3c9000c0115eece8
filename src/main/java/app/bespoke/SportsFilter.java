/*
 * Final subclass of BaseViewModel that adds no members.
 */
package app.bespoke;

public final class SportsFilter extends BaseViewModel {
}
