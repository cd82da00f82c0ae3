/*
 * Stores a crease pattern as three separate lists of mountain, valley and outline edges, plus its
 * width and height. Observers register per list and are told about the edges only when
 * initializeObservers is called; adding edges does not notify them. AlreMex extends this class and
 * ConverterORPixelMToCalneNex fills one instance.
 */
package calneNex;

import java.util.ArrayList;
import java.util.Iterator;

public class CalneNex implements IGetterCalneNex{
	private ArrayList<CPEdge> monuntainFoldEdges = new ArrayList<CPEdge>();
	private ArrayList<CPEdge> vallyFoldEdges = new ArrayList<CPEdge>();
	private ArrayList<CPEdge> outlineEdges = new ArrayList<CPEdge>();

	private ArrayList<IObserverCPEdge> monuntainFoldEdgeObservers = new ArrayList<IObserverCPEdge>();
	private ArrayList<IObserverCPEdge> vallyFoldEdgeObservers = new ArrayList<IObserverCPEdge>();
	private ArrayList<IObserverCPEdge> outlineEdgeObservers = new ArrayList<IObserverCPEdge>();

	private int width = 0;
	private int height = 0;
	
	public int getWidth(){return width;}
	public int getHeight(){return height;}
	public void 
	setWidth(int width){this.width = width;}
	public void setHeight(int height){this.height = height;}

	public void
	addMountainFoldEdge(CPEdge edge){
		monuntainFoldEdges.add(edge);
	}

	public void
	addVallyFoldEdge(CPEdge edge){
		vallyFoldEdges.add(edge);
	}

	public void
	addOutlineEdge(CPEdge edge){
		outlineEdges.add(edge);
	}
	
	public void 
	addMonuntainFoldEdgeObserver(IObserverCPEdge ob){
		monuntainFoldEdgeObservers.add(ob);
	}

	public void 
	addVallyFoldEdgeObserver(IObserverCPEdge ob){
		vallyFoldEdgeObservers.add(ob);
	}

	public void 
	addOutlineEdgeObserver(IObserverCPEdge ob){
		outlineEdgeObservers.add(ob);
	}
	
	/**
	 * Passes each observer a fresh iterator over its list, so call it after the edges are in
	 * place.
	 */
	public void
	initializeObservers() {
		Iterator<IObserverCPEdge> it;
		for(it= monuntainFoldEdgeObservers.iterator(); it.hasNext();)
		{
			it.next().initialize(getMountainFoldEdges());
		}
		for(it= vallyFoldEdgeObservers.iterator(); it.hasNext();)
		{
			it.next().initialize(getVallyFoldEdges());
		}
		for(it= outlineEdgeObservers.iterator(); it.hasNext();)
		{
			it.next().initialize(getOutlineEdges());
		}
	}

	/**
	 * Returns a live iterator over the list; adding an edge of the same kind while iterating makes
	 * the ArrayList iterator throw ConcurrentModificationException.
	 */
	public Iterator<CPEdge> 
	getMountainFoldEdges(){return monuntainFoldEdges.iterator();}

	public Iterator<CPEdge> 
	getVallyFoldEdges(){return vallyFoldEdges.iterator();}

	public Iterator<CPEdge> 
	getOutlineEdges(){return outlineEdges.iterator();}

	/**
	 * Swaps in empty lists; the observers, width and height are kept.
	 */
	public void
	edgeInitialize() {
		monuntainFoldEdges = new ArrayList<CPEdge>();
		vallyFoldEdges = new ArrayList<CPEdge>();
		outlineEdges = new ArrayList<CPEdge>();
	}
	
	/**
	 * Replaces this pattern with copies of cp's edges, so later changes to either pattern do not
	 * touch the other. The CPEdge copies drop the edge ids.
	 */
	public void
	setCalneNex(CalneNex cp) {
		edgeInitialize();
		width = cp.getWidth();
		height = cp.getHeight();
		Iterator<CPEdge> itE = null;
		
		itE = cp.getMountainFoldEdges();
		while (itE.hasNext()) {
			addMountainFoldEdge(new CPEdge(itE.next()));
		}
		itE = cp.getVallyFoldEdges();
		while (itE.hasNext()) {
			addVallyFoldEdge(new CPEdge(itE.next()));
		}
		itE = cp.getOutlineEdges();
		while (itE.hasNext()) {
			addOutlineEdge(new CPEdge(itE.next()));
		}		
	}

	/**
	 * Here id is the position in the list, not CPEdge.getID().
	 */
	public CPEdge getMountainFoldEdge(int id) {return monuntainFoldEdges.get(id);}
	public CPEdge getvallyFoldEdge(int id) {return vallyFoldEdges.get(id);}
	public CPEdge getoutlineEdge(int id) {return outlineEdges.get(id);}

}
