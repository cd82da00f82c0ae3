/*
 * Vertex observer: initialize receives all vertices, and updata receives an IGetterORMEdge.
 */
package talvoVik;

import java.util.Iterator;

public interface IObserverORMVertex {
	void updata(IGetterORMEdge data);
	void initialize(Iterator<? extends IGetterORMVertex> vertices);
}
