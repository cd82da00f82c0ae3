/*
 * Checks AlreMex crease patterns built from an id bit set, a mask bit set and a unit length, and
 * how their fold edges move under quarter turns and mirroring. It also checks the full conversion
 * from a pixel art, through the pixel model, to a CalneNex crease pattern. Edges are compared as
 * sorted strings, so the order an iterator gives them in never matters.
 */
package alreMex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Iterator;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import calneNex.CPEdge;
import calneNex.CalneNex;
import controllers.CTRLConvertORMtoCP;
import controllers.CTRLConvertPixelToORM;
import models.bPixelArt;
import velroRel.ORPixelModel;
import views.PanelForCalneNex;
import views.PanelForORModel;

class AlreMexTest {

	/**
	 * Writes each edge as start-end, optionally prefixed by its ID, into a TreeSet, so the output
	 * is sorted and identical strings appear once.
	 */
	private static String edges(Iterator<CPEdge> it, boolean withID) {
		TreeSet<String> set = new TreeSet<>();
		while (it.hasNext()) {
			CPEdge e = it.next();
			set.add((withID ? e.getID() + ":" : "") + e.getStart().getX() + "," + e.getStart().getY()
					+ "-" + e.getEnd().getX() + "," + e.getEnd().getY());
		}
		return set.toString();
	}

	@Test
	void bitsOfIdAndMaskGiveEdgesAndFolds() {
		// Bits in both id and mask (1, 37) come out as mountains, bits in id only (0, 50) as
		// valleys, at unit 5; bit 60 is set in both yet gives no edge.
		long id = 1L | 1L << 1 | 1L << 37 | 1L << 50 | 1L << 60;
		long mask = 1L << 1 | 1L << 37 | 1L << 60;
		AlreMex cp = new AlreMex(id, mask, 5);
		assertEquals("[1:5,0-0,5, 37:10,5-10,10]", edges(cp.getMountainFoldEdges(), true));
		assertEquals("[0:0,0-5,5, 50:10,10-15,10]", edges(cp.getVallyFoldEdges(), true));
	}

	@Test
	void quarterTurnAndMirrorStayInTheGridAndKeepFolds() {
		// Edge 0 is a valley and edge 32 a mountain; one turn moves both to y 15 to 20, four turns
		// give the start again, and the mirror keeps the diagonal 0,0-5,5.
		AlreMex cp = new AlreMex(1L << 32 | 1L, 1L << 32, 5);
		AlreMex turned = cp.getRotated90Step();
		assertEquals("[0,15-5,15]", edges(turned.getMountainFoldEdges(), false));
		assertEquals("[0,20-5,15]", edges(turned.getVallyFoldEdges(), false));
		AlreMex back = turned.getRotated90Step().getRotated90Step().getRotated90Step();
		assertEquals(edges(cp.getMountainFoldEdges(), false), edges(back.getMountainFoldEdges(), false));

		AlreMex mirrored = cp.getReverse();
		assertEquals("[0,5-5,5]", edges(mirrored.getMountainFoldEdges(), false));
		assertEquals("[0,0-5,5]", edges(mirrored.getVallyFoldEdges(), false));

		// states 5 to 8 of a basic structure are the mirror first, then the turns
		BasicCalneNexGroupToORPixelModel group = new BasicCalneNexGroupToORPixelModel();
		// Type 2 state 6 must equal state 1 mirrored and then turned once.
		assertEquals(edges(group.getCP(2, 1).getReverse().getRotated90Step().getVallyFoldEdges(), false),
				edges(group.getCP(2, 6).getVallyFoldEdges(), false));
	}

	@Test
	void creasePatternSizeFollowsPixelCountWithOutlineOnTheBorder() {
		// 150x150 is one white region far deeper than the call stack allows a recursive walk
		int[][] sizes = { { 3, 3, 65, 65 }, { 4, 2, 90, 40 }, { 150, 150, 3740, 3740 } };
		for (int[] s : sizes) {
			bPixelArt art = new bPixelArt(s[0], s[1]);
			art.setPixel(1, 1, true);
			ORPixelModel model = new ORPixelModel();
			// Each conversion is run directly, as its button action would be, with no event
			// passed.
			new CTRLConvertPixelToORM(art, model, new PanelForORModel(1, 1)).actionPerformed(null);
			CalneNex cp = new CalneNex();
			new CTRLConvertORMtoCP(model, cp, new PanelForCalneNex(1, 1)).actionPerformed(null);
			assertEquals(s[2], cp.getWidth());
			assertEquals(s[3], cp.getHeight());
			String w = String.valueOf(s[2]), h = String.valueOf(s[3]);
			// The outline is the four border edges of the full width and height.
			assertEquals("[0,0-0," + h + ", 0,0-" + w + ",0, 0," + h + "-" + w + "," + h + ", " + w + ",0-" + w + "," + h + "]",
					edges(cp.getOutlineEdges(), false));
			// The single black pixel must give at least one mountain fold and one valley fold.
			assertTrue(cp.getMountainFoldEdges().hasNext() && cp.getVallyFoldEdges().hasNext());
		}
	}
}
