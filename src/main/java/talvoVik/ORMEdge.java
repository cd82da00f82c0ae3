/*
 * Edge of the model that records whether it carries a fold and the fold's direction, defaulting to
 * no fold and left-to-right. Both side half-edges are returned as null, so the inherited
 * getBeInside reports false.
 */
package talvoVik;

import selnoNia.AbstractHEEdge;
import selnoNia.AbstractHEVertex;
import selnoNia.AbstractHalfEdge;

import galviRio.IGetterVertex;

public class ORMEdge extends AbstractHEEdge implements IGetterORMEdge{
	
	private boolean beFoldative = false;
	private boolean beFoldativeLtoR = true;
	
	public ORMEdge(AbstractHEVertex start,AbstractHEVertex end) {
		super();
	}

	public void setHasFoldative(boolean beFoldative) {
		this.beFoldative = beFoldative;
	}
	
	public void setBeFoldativeLtoR(boolean beFoldativeLtoR) {
		// Setting a direction also marks the edge as folded. setHasFoldative(false) clears the
		// fold but leaves the stored direction unchanged.
		this.beFoldative = true;
		this.beFoldativeLtoR = beFoldativeLtoR;
	}

	@Override
	public boolean getHasFoldative() {
		return this.beFoldative;
	}
	
	@Override
	public boolean getBeFoldativeLtoR() {
		return this.beFoldativeLtoR;
	}

	@Override
	public IGetterVertex getStart() {
		return null;
	}

	@Override
	public IGetterVertex getEnd() {
		return null;
	}

	@Override
	public AbstractHalfEdge getLeftHEdge() {
		return null;
	}

	@Override
	public AbstractHalfEdge getRightHEdge() {
		return null;
	}
}
