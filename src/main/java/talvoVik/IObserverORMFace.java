/*
 * Face observer: initialize receives all faces, and updata receives one changed face.
 */
package talvoVik;

import java.util.Iterator;

public interface IObserverORMFace {

	void updata(ORMFace data);
	void initialize(Iterator<? extends ORMFace> faces);
}
