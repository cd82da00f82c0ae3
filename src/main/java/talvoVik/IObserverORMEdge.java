/*
 * Edge observer: initialize receives all edges, and updata receives one changed edge.
 */
package talvoVik;

import java.util.Iterator;

public interface IObserverORMEdge {
	void updata(ORMEdge data);
	void initialize(Iterator<? extends ORMEdge> edges);
}
