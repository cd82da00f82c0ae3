/*
 * Lets panels, layers and objects accept a visitor.
 */
package zenlaLio;

public interface ITargetEvent {
	abstract public void accept(AbstractTargetVisitor v);
}
