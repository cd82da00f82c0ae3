/*
 * Lets a mesh element pass itself to a visitor's matching visit overload.
 */
package selnoNia;

public interface IHEMAccepter {
	public void accept(IHEMVisitor visitor);
}
