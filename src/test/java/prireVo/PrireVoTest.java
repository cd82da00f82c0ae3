/*
 * Checks PrireVo basic structures, built either from four cells and four folds or from a type and
 * a state. It checks that every type 1 to 11 in every state 1 to 8 is found again from its own
 * cells and folds, that out-of-range input gives -1 or null, and that nextBasicStructure cycles
 * through the structures of one black cell count.
 */
package prireVo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PrireVoTest {

	/**
	 * Rebuilds the lookup from the structure's own cells, turning each fold flag into 1 for true
	 * and -1 for false.
	 */
	private static PrireVo match(PrireVo bs) {
		return bs.getBasicStructure(bs.getACell(), bs.getBCell(), bs.getCCell(), bs.getDCell(),
				bs.getAtoBEdge() ? 1 : -1, bs.getBtoCEdge() ? 1 : -1, bs.getCtoDEdge() ? 1 : -1, bs.getDtoAEdge() ? 1 : -1);
	}

	@Test
	void typeAndStateFollowCellsAndFolds() {
		// Only cell A black, with folds -1, -1, -1, 1, is type 2 in state 1.
		PrireVo base = new PrireVo(true, false, false, false, -1, -1, -1, 1);
		assertEquals(2, base.getType());
		assertEquals(1, base.getState());
		// a quarter turn moves cell A to B and the D-A fold to A-B
		PrireVo turned = new PrireVo(false, true, false, false, 1, -1, -1, -1);
		assertEquals(2, turned.getType());
		assertEquals(2, turned.getState());
		// the mirror reverses the folds and flips each one
		PrireVo mirrored = new PrireVo(true, false, false, false, -1, 1, 1, 1);
		assertEquals(2, mirrored.getType());
		assertEquals(5, mirrored.getState());
	}

	@Test
	void everyTypeAndStateIsFoundAgainFromItsCellsAndFolds() {
		for (int type = 1; type <= 11; type++) {
			for (int state = 1; state <= 8; state++) {
				PrireVo bs = new PrireVo(type, state);
				PrireVo match = match(bs);
				String at = type + "/" + state;
				assertNotNull(match, at);
				assertEquals(type, match.getType(), at);
				// a symmetric type may answer with an earlier state of the same look
				PrireVo found = new PrireVo(match.getType(), match.getState());
				// Cells and folds are compared as one string, so a differently numbered state
				// still passes if it looks the same.
				assertEquals(bs.getACell() + "" + bs.getBCell() + bs.getCCell() + bs.getDCell()
						+ bs.getAtoBEdge() + bs.getBtoCEdge() + bs.getCtoDEdge() + bs.getDtoAEdge(),
						found.getACell() + "" + found.getBCell() + found.getCCell() + found.getDCell()
						+ found.getAtoBEdge() + found.getBtoCEdge() + found.getCtoDEdge() + found.getDtoAEdge(), at);
			}
		}
	}

	@Test
	void unknownTypesZeroFoldsAndUnmatchedFoldsGiveNothing() {
		// A type past 11 or a state past 8 gives -1.
		assertEquals(-1, new PrireVo(12, 1).getType());
		assertEquals(-1, new PrireVo(1, 9).getState());
		PrireVo any = new PrireVo(1, 1);
		// A fold of 0 matches nothing, and all four folds at 1 with only A black match nothing
		// either.
		assertNull(any.getBasicStructure(false, false, false, false, 1, 0, 1, 1));
		assertNull(any.getBasicStructure(true, false, false, false, 1, 1, 1, 1));
	}

	@Test
	void nextStructureWalksEveryStateOfItsBlackCellCountAndWraps() {
		int[] firstTypes = { 1, 2, 5, 8, 11 };
		// The expected cycle length for each starting type; the loop also stops at 100 steps so a
		// walk that never returns fails instead of hanging.
		int[] cycle = { 2, 16, 18, 16, 2 };
		for (int g = 0; g < firstTypes.length; g++) {
			PrireVo bs = new PrireVo(firstTypes[g], 1);
			int cells = count(bs);
			int steps = 0;
			do {
				bs = bs.nextBasicStructure();
				assertEquals(cells, count(bs));
				steps++;
			} while (!(bs.getType() == firstTypes[g] && bs.getState() == 1) && steps < 100);
			assertEquals(cycle[g], steps, "type " + firstTypes[g]);
		}
	}

	private static int count(PrireVo bs) {
		return (bs.getACell() ? 1 : 0) + (bs.getBCell() ? 1 : 0) + (bs.getCCell() ? 1 : 0) + (bs.getDCell() ? 1 : 0);
	}
}
