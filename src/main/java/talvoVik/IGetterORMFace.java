/*
 * Read-only view of a face: its ID and its black flag.
 */
package talvoVik;

public interface IGetterORMFace {
	
	boolean getBeBlack();
	
	int getID();
}
