/*
 * Holds a start and an end FaceNode, both null by default.
 */
package calsaVo;

public class DirectivityEdge {
	private FaceNode startNode = null;
	private FaceNode endNode = null;
}
