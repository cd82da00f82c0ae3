/*
 * Reads the four cells A to D around a pixel vertex: whether each is black, whether each edge
 * between neighbours has a fold, and that fold's direction in A-B-C-D order.
 */
package prireVo;

public interface IGetterAroundORMPixelVertex {
	abstract public boolean getBeBlackCellA();
	abstract public boolean getBeBlackCellB();
	abstract public boolean getBeBlackCellC();
	abstract public boolean getBeBlackCellD();
	abstract public boolean getBeFoldativeEdgeAB();
	abstract public boolean getBeFoldativeEdgeBC();
	abstract public boolean getBeFoldativeEdgeCD();
	abstract public boolean getBeFoldativeEdgeDA();
	abstract public boolean getBeFoldativeAtoB();
	abstract public boolean getBeFoldativeBtoC();
	abstract public boolean getBeFoldativeCtoD();
	abstract public boolean getBeFoldativeDtoA();
}
