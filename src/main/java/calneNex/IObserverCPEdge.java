/*
 * Receives one list of edges from CalneNex.initializeObservers.
 */
package calneNex;

import java.util.Iterator;

public interface IObserverCPEdge {
	void initialize(Iterator<? extends IGetterCPEdge> edges);
}
