/*
 * Read-only view of an edge: its ID, fold presence and fold direction.
 */
package talvoVik;

public interface IGetterORMEdge {

	int getID();

	boolean getHasFoldative();
	boolean getBeFoldativeLtoR();
	
}
