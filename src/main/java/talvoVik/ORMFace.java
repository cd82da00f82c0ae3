/*
 * Face of the model with a black flag that defaults to false and is changed only through
 * setBeBlack.
 */
package talvoVik;

import selnoNia.AbstractHEFace;
import selnoNia.AbstractHalfEdge;

public class ORMFace extends AbstractHEFace implements IGetterORMFace{

	private boolean beBlack = false;
	
	public ORMFace(AbstractHalfEdge hEdge) {
		super();
	}

	@Override
	public boolean getBeBlack() {
		return this.beBlack;
	}
	
	public void setBeBlack(boolean beBlack) {
		this.beBlack = beBlack;
	}

	@Override
	public AbstractHalfEdge getStartEdge() {
		return null;
	}
	
	
}
