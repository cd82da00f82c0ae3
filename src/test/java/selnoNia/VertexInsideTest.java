/*
 * Builds a 4 by 3 pixel model of all-false pixels and checks which vertices and edges report being
 * inside. Vertex coordinates are divided by the edge size to get grid positions, and only the 3 by
 * 2 interior vertices should count.
 */
package selnoNia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Iterator;

import org.junit.jupiter.api.Test;

import velroRel.ORPixelEdge;
import velroRel.ORPixelModel;
import velroRel.ORPixelVertex;

class VertexInsideTest {

	@Test
	void onlyVerticesAwayFromTheBorderAreInside() {
		ORPixelModel model = new ORPixelModel(new boolean[4][3], 4, 3);
		int size = model.getEdgeSize();
		StringBuilder inside = new StringBuilder();
		for (Iterator<ORPixelVertex> it = model.getVertices(); it.hasNext();) {
			ORPixelVertex v = it.next();
			if (v.getBeInside()) {
				inside.append(v.getX() / size).append(',').append(v.getY() / size).append(' ');
			}
		}
		assertEquals("1,1 2,1 3,1 1,2 2,2 3,2 ", inside.toString());

		int insideEdges = 0;
		for (Iterator<ORPixelEdge> it = model.getEdges(); it.hasNext();) {
			insideEdges += it.next().getBeInside() ? 1 : 0;
		}
		// The three inner vertical lines have 3 edges each and the two inner horizontal lines have
		// 4 edges each.
		assertEquals(3 * 3 + 2 * 4, insideEdges);
	}
}
