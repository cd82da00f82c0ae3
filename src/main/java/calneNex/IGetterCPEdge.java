/*
 * Read-only edge view that adds the mountain or valley flag.
 */
package calneNex;

import galviRio.IGetterEdge;

public interface IGetterCPEdge extends IGetterEdge{
	boolean getBeMountainFold();
}
