/*
 * Encodes one of 11 basic vertex structures in one of 8 orientations as two 4-bit masks, cells A
 * to D and edges AtoB to DtoA, each held in bits 3 to 0. One constructor builds the masks from
 * type and state by rotating and reversing the table entry. The other matches given cells and
 * edges against each type's orientations, and nextBasicStructure steps through orientations and
 * types.
 */
package prireVo;

/**
 * 4x4rectのOriRelifePixelで利用する11x8個の基本構造を表すクラスです。
 */
public class PrireVo {
	/**
	 * Base masks indexed by type-1; types 2 to 4 have one black cell, 5 to 7 two, 8 to 10 three,
	 * and 11 four.
	 */
	private static final int[] cellTypes = { 0, 0x8, 0x8, 0x8, 0x9, 0x9, 0xA, 0xD, 0xD, 0xD, 0xF };
	private static final int[] edgeTypes = { 0xF, 0x1, 0x3, 0x5, 0x2, 0x3, 0x5, 0x2, 0x3, 0xA, 0xF };

	public PrireVo(int type, int state){
		// Out-of-range arguments leave type, state, cell and edge at -1.
		if(type > 0 && type <= 11 && state > 0 && state <= 8){
			this.type = type;
			this.state = state;
			this.cell = cellTypes[type-1];
			this.edge = edgeTypes[type-1];

			// 状態5以降は4回転した後に反転させる
			for(int i = 1; i < state; i++){
				cell = rotation(cell);
				edge = rotation(edge);
				if(i == 4){
					cell = cellReverce(cell);
					edge = edgeReverce(edge);
				}
			}
		}
	}

	public PrireVo(boolean ACell, boolean BCell, boolean CCell, boolean DCell
																	, int AtoBEdge, int BtoCEdge, int CtoDEdge, int DtoAEdge){
		// Any zero edge argument, or a product that wraps to zero, leaves type and state at -1; a
		// positive edge sets its bit.
		if(AtoBEdge * BtoCEdge * CtoDEdge * DtoAEdge != 0){
			int count = 0;
			count     += ACell ? 1 : 0;
			count     += BCell ? 1 : 0;
			count     += CCell ? 1 : 0;
			count     += DCell ? 1 : 0;
			// Only type and state are stored; these masks stay local.
			int cell  = 0;
			cell      = (cell << 1) | (ACell         ? 1 : 0);
			cell      = (cell << 1) | (BCell         ? 1 : 0);
			cell      = (cell << 1) | (CCell         ? 1 : 0);
			cell      = (cell << 1) | (DCell         ? 1 : 0);
			int edge  = 0;
			edge      = (edge << 1) | (AtoBEdge > 0  ? 1 : 0);
			edge      = (edge << 1) | (BtoCEdge > 0  ? 1 : 0);
			edge      = (edge << 1) | (CtoDEdge > 0  ? 1 : 0);
			edge      = (edge << 1) | (DtoAEdge > 0  ? 1 : 0);
			// The black-cell count limits the candidate types; with no match, type stays -1.
			switch(count){
				case 0:
					state = this.matchType(1, cell, edge);
					if(state > 0){ type = 1; }
					break;
				case 1:
					for(int i = 2; i <= 4; i++){
						state = this.matchType(i, cell, edge);
						if(state > 0){
							type = i;
							break;
						}
					}
					break;
				case 2:
					for(int i = 5; i <= 7; i++){
						state = this.matchType(i, cell, edge);
						if(state > 0){
							type = i;
							break;
						}
					}
					break;
				case 3:
					for(int i = 8; i <= 10; i++){
						state = this.matchType(i, cell, edge);
						if(state > 0){
							type = i;
							break;
						}
					}
					break;
				case 4:
					state = this.matchType(11, cell, edge);
					if(state > 0){ type = 11; }
					break;
			}
		}
	}

	public PrireVo getBasicStructure(boolean ACell, boolean BCell, boolean CCell, boolean DCell
									,int AtoBEdge, int BtoCEdge, int CtoDEdge, int DtoAEdge){
		PrireVo bs
			= new PrireVo(ACell, BCell, CCell, DCell
											  , AtoBEdge, BtoCEdge, CtoDEdge, DtoAEdge);
		// Null unless both type and state were found.
		if(bs.getType() > 0 && bs.getState() > 0){ return bs; }
		else{ return null; }
	}

	public int getType(){ return type; }
	public int getState(){ return state; }
	public boolean getACell(){ return (cell & 0x8) >> 3 == 1; }
	public boolean getBCell(){ return (cell & 0x4) >> 2 == 1; }
	public boolean getCCell(){ return (cell & 0x2) >> 1 == 1; }
	public boolean getDCell(){ return (cell & 0x1) == 1; }
	public boolean getAtoBEdge(){ return (edge & 0x8) >> 3 == 1; }
	public boolean getBtoCEdge(){ return (edge & 0x4) >> 2 == 1; }
	public boolean getCtoDEdge(){ return (edge & 0x2) >> 1 == 1; }
	public boolean getDtoAEdge(){ return (edge & 0x1) == 1; }

	private int matchType(int type, int cell, int edge){
		int cType = cellTypes[type-1];
		int eType = edgeTypes[type-1];
		// Returns the first matching state, or -1.
		for(int i = 1; i <= 4; i++){
			if(((cell ^ cType) == 0) && ((edge ^ eType) == 0)){
				return i;
			}else{
				cType = rotation(cType);
				eType = rotation(eType);
			}
		}
		cType = cellReverce(cType);
		eType = edgeReverce(eType);
		for(int i = 5; i <= 8; i++){
			if(((cell ^ cType) == 0) && ((edge ^ eType) == 0)){
				return i;
			}else{
				cType = rotation(cType);
				eType = rotation(eType);
			}
		}

		return -1;
	}
	/**
	 * Defaults of -1 mark an instance whose arguments were rejected or unmatched.
	 */
	int type = -1;
	int state = -1;
	int cell = -1;
	int edge = -1;

	/**
	 * Shifts each bit down one place, with bit 0 wrapping to bit 3, so 0x9 becomes 0xC and four
	 * calls restore any value.
	 */
	private static int rotation(int val){
		int val1 = val & 0x8;
		int val2 = val & 0x4;
		int val3 = val & 0x2;
		int val4 = val & 0x1;
		val1 = val1 >> 1;
		val2 = val2 >> 1;
		val3 = val3 >> 1;
		val4 = val4 << 3;
		return val1 | val2 | val3 | val4;
	}

	/**
	 * Keeps A and C and swaps B and D: 0x9 becomes 0xC.
	 */
	private static int cellReverce(int cell){
		int ACell = cell & 0x8;
		int BCell = cell & 0x4;
		int CCell = cell & 0x2;
		int DCell = cell & 0x1;
		BCell = BCell >> 2;
		DCell = DCell << 2;
		return ACell | BCell | CCell | DCell;
	}

	/**
	 * Reverses the bit order and inverts each bit: 0x1 becomes 0x7.
	 */
	private static int edgeReverce(int edge){
		int AtoBEdge = edge & 0x8;
		int BtoCEdge = edge & 0x4;
		int CtoDEdge = edge & 0x2;
		int DtoAEdge = edge & 0x1;
		AtoBEdge = AtoBEdge >> 3;
		BtoCEdge = BtoCEdge >> 2;
		CtoDEdge = CtoDEdge >> 1;
		AtoBEdge = (AtoBEdge == 0) ? 1 : 0;
		BtoCEdge = (BtoCEdge == 0) ? 1 : 0;
		CtoDEdge = (CtoDEdge == 0) ? 1 : 0;
		DtoAEdge = (DtoAEdge == 0) ? 1 : 0;
		BtoCEdge = BtoCEdge << 1;
		CtoDEdge = CtoDEdge << 2;
		DtoAEdge = DtoAEdge << 3;
		return AtoBEdge | BtoCEdge | CtoDEdge | DtoAEdge;
	}

	public PrireVo nextBasicStructure(){
		// Types 1 and 11 alternate between states 1 and 5; the others count up to their own limit.
		int nextType = type;
		int nextState = -1;
		boolean bUp = false;
		switch(type){
			case 1:
				nextState = state + 4;
				bUp = nextState > 5;
				break;
			case 2:
				nextState = state + 1;
				bUp = nextState > 8;
				break;
			case 3:
				nextState = state + 1;
				bUp = nextState > 4;
				break;
			case 4:
				nextState = state + 1;
				bUp = nextState > 4;
				break;
			case 5:
				nextState = state + 1;
				bUp = nextState > 8;
				break;
			case 6:
				nextState = state + 1;
				bUp = nextState > 8;
				break;
			case 7:
				nextState = state + 1;
				bUp = nextState > 2;
				break;
			case 8:
				nextState = state + 1;
				bUp = nextState > 8;
				break;
			case 9:
				nextState = state + 1;
				bUp = nextState > 4;
				break;
			case 10:
				nextState = state + 1;
				bUp = nextState > 4;
				break;
			case 11:
				nextState = state + 4;
				bUp = nextState > 5;
				break;
		}
		int count = -1;
		// count is the type group, from 0 to 4. Past the limit the type moves to the next one in
		// its group, wrapping, and state restarts at 1, so type 4 state 4 gives type 2 state 1.
		count = (type + 1) / 3;
		if(bUp){
			switch(count){
				case 0:
					nextType = 1;
					break;
				case 1:
					nextType = ((type-1) % 3) + 2;
					break;
				case 2:
					nextType = ((type-4) % 3) + 5;
					break;
				case 3:
					nextType = ((type-7) % 3) + 8;
					break;
				case 4:
					nextType = 11;
					break;
			}
			nextState = 1;
		}

		return new PrireVo(nextType, nextState);
	}
}
