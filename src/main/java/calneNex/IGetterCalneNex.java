/*
 * Read-only access to a pattern's mountain, valley and outline edges.
 */
package calneNex;

import java.util.Iterator;

public interface IGetterCalneNex {
	Iterator<? extends IGetterCPEdge> getMountainFoldEdges();
	Iterator<? extends IGetterCPEdge> getVallyFoldEdges();
	Iterator<? extends IGetterCPEdge> getOutlineEdges();
}
