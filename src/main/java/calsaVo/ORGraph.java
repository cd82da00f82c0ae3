/*
 * Groups FaceNode and DirectivityEdge objects in two package-visible lists, both initially empty.
 */
package calsaVo;

import java.util.ArrayList;

public class ORGraph {
	ArrayList<FaceNode> nodes = new ArrayList<FaceNode>();
	ArrayList<DirectivityEdge> edges = new ArrayList<DirectivityEdge>();

}
