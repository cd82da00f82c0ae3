/*
 * Holds a table of eleven basic crease patterns, each a pair of 56-bit masks read by the
 * AlreMex(long, long, int) constructor, and hands out a requested pattern turned or mirrored.
 */
package alreMex;

public class BasicCalneNexGroupToORPixelModel{
	private int cpEdgeSize = 5;
	private Long[] cpID = new Long [11];
	private Long[] mountainMask = new Long[11];

	public BasicCalneNexGroupToORPixelModel(){
		cpID[ 0] = 16269005407131648L;
		mountainMask[ 0] = 13735112139079680L;
		
		cpID[ 1] = 47627112003492376L;
		mountainMask[ 1] = 38615514089787392L;

		cpID[ 2] = 11736853449628184L;
		mountainMask[ 2] = 2727454559178752L;
		
		cpID[ 3] = 56643072991517208L;
		mountainMask[ 3] = 56643072379064320L;
	
		cpID[ 4] = 11773133038377496L;
		mountainMask[ 4] = 2765864451702792L;

		cpID[ 5] = 11736853449628184L;
		mountainMask[ 5] = 2729584862953488L;

		cpID[ 6] = 56643072991517208L;
		mountainMask[ 6] = 56643072376967168L;

		cpID[ 7] = 11773133038377496L;
		mountainMask[ 7] = 11491588729536512L;

		cpID[ 8] = 11736853449628184L;
		mountainMask[ 8] = 11455309140787216L;

		cpID[ 9] = 16259149069638168L;
		mountainMask[ 9] = 15977604760732168L;

		cpID[10] = 16269005407131648L;
		mountainMask[10] = 13735112139079680L;
	}

	/**
	 * type runs from 1 to 11 and picks a table row. A state of 1 to 4 means state-1 quarter turns,
	 * and 5 to 8 means a mirror first and then state-5 turns, so state 7 gives a mirror plus two
	 * turns.
	 */
	public AlreMex
	getCP(int type, int state){
		AlreMex cp = new AlreMex(
			cpID[type-1], mountainMask[type-1], cpEdgeSize
		);
		if(state > 4){
			cp = cp.getReverse();
			state -= 4;
		}
		for(int i=1; i<state; i++)	cp = cp.getRotated90Step();
		return cp;
	}

	public int getCPEdgeSize(){return cpEdgeSize;}
}
