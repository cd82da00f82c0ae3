/*
 * Observer that receives a whole ORModel through a single updata method.
 */
package talvoVik;

public interface IObserverORModel {
	void updata(ORModel data);
}
