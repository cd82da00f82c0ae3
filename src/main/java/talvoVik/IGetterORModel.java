/*
 * Read-only view of a model: iterators over faces, edges and vertices, and lookup of one element
 * by its integer ID.
 */
package talvoVik;

import java.util.Iterator;

public interface IGetterORModel {
	Iterator<? extends IGetterORMFace>getFaces();
	Iterator<? extends IGetterORMEdge>getEdges();
	Iterator<? extends IGetterORMVertex>getVertices();

	IGetterORMFace getORMFace(int faceID);
	IGetterORMEdge getORMEdge(int edgeID);
	IGetterORMVertex getORMVertex(int vertexID);
	
}
